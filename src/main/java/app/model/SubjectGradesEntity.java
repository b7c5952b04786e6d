/*
 * Immutable pair of a required name and a required raw list held in gradesEntity, compared, hashed
 * and printed by both.
 */
package app.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SubjectGradesEntity {

  @NotNull public final String name;
  @NotNull public final List gradesEntity;

  public SubjectGradesEntity(@NotNull String name, @NotNull List gradesEntity) {
    // A null for either argument throws before any field is set.
    Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(gradesEntity, "gradesEntity");
    this.name = name;
    this.gradesEntity = gradesEntity;
  }

  @NotNull
  public final List getGradesEntity() {
    return this.gradesEntity;
  }

  @NotNull
  public final String getName() {
    return this.name;
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (this != o) {
      if (!(o instanceof SubjectGradesEntity)) {
        return false;
      } else {
          SubjectGradesEntity other = (SubjectGradesEntity)o;
        if (!Intrinsics.areEqual(this.name, other.name)) {
          return false;
        } else {
          // List equality is element by element in order, so the same entries in a different order
          // make two objects unequal.
          return Intrinsics.areEqual(this.gradesEntity, other.gradesEntity);
        }
      }
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    // Example: name "M" (hash 77) with an empty list (hash 1) gives 77 * 31 + 1 = 2388.
    return this.name.hashCode() * 31 + this.gradesEntity.hashCode();
  }

  @NotNull
  @Override
  public String toString() {
    return "SubjectGradesEntity(name=" + this.name + ", gradesEntity=" + this.gradesEntity + ")";
  }
}
