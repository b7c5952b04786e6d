/*
 * Immutable pair of a required text value and a required list of files and resources, compared,
 * hashed and printed by both fields.
 */
package app.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DiaryHomeworkEntity {

  @NotNull public final String value;
  @NotNull public final List filesAndResources;

  public DiaryHomeworkEntity(@NotNull String value, @NotNull List filesAndResources) {
    // Both arguments must be non-null; Intrinsics.checkNotNullParameter throws otherwise, before
    // either field is assigned.
    Intrinsics.checkNotNullParameter(value, "value");
      Intrinsics.checkNotNullParameter(filesAndResources, "filesAndResources");
    this.value = value;
    this.filesAndResources = filesAndResources;
  }

  @NotNull
  public final List getFilesAndResources() {
    return this.filesAndResources;
  }

  @NotNull
  public final String getValue() {
    return this.value;
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (this != o) {
      if (!(o instanceof DiaryHomeworkEntity)) {
        return false;
      } else {
          DiaryHomeworkEntity other = (DiaryHomeworkEntity)o;
        if (!Intrinsics.areEqual(this.value, other.value)) {
          return false;
        } else {
          // The list's own equals decides the result, and under the List contract the elements
          // must match in the same order.
          return Intrinsics.areEqual(this.filesAndResources, other.filesAndResources);
        }
      }
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    // Example: value "a" (hash 97) with an empty list (hash 1) gives 97 * 31 + 1 = 3008.
    return this.value.hashCode() * 31 + this.filesAndResources.hashCode();
  }

  @NotNull
  @Override
  public String toString() {
    return "DiaryHomeworkEntity(value=" + this.value + ", filesAndResources=" + this.filesAndResources + ")";
  }
}
