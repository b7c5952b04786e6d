/*
 * Immutable grouping of a required id string with a required list of items, compared, hashed and
 * printed by both.
 */
package app.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StudentGradesEntity {

  @NotNull public final String id;
  /**
   * Raw list kept by reference, so its contents at the time of the call decide equality and
   * hashing.
   */
  @NotNull public final List items;

  public StudentGradesEntity(@NotNull String id, @NotNull List items) {
    // Throws before any assignment if either argument is null.
    Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(items, "items");
    this.id = id;
    this.items = items;
  }

  @NotNull
  public final String getId() {
    return this.id;
  }

  @NotNull
  public final List getItems() {
    return this.items;
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (this != o) {
      if (!(o instanceof StudentGradesEntity)) {
        return false;
      } else {
          StudentGradesEntity other = (StudentGradesEntity)o;
        if (!Intrinsics.areEqual(this.id, other.id)) {
          return false;
        } else {
          return Intrinsics.areEqual(this.items, other.items);
        }
      }
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    // Example: id "1" (hash 49) with an empty items list (hash 1) gives 49 * 31 + 1 = 1520.
    return this.id.hashCode() * 31 + this.items.hashCode();
  }

  @NotNull
  @Override
  public String toString() {
    return "StudentGradesEntity(id=" + this.id + ", items=" + this.items + ")";
  }
}
