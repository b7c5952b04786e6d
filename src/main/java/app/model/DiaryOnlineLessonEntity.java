/*
 * Immutable pairing of an online lesson's status with its link string, together with the enum of
 * possible statuses. Both fields are required and both take part in equals, hashCode and toString.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DiaryOnlineLessonEntity {

  @NotNull public final OnlineLessonStatus status;
  @NotNull public final String link;

    public DiaryOnlineLessonEntity(@NotNull OnlineLessonStatus status, @NotNull String link) {
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(link, "link");
        this.status = status;
        this.link = link;
    }

  @NotNull
  public final String getLink() {
    return this.link;
  }

  @NotNull
  public final OnlineLessonStatus getStatus() {
    return this.status;
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (this != o) {
      if (!(o instanceof DiaryOnlineLessonEntity)) {
        return false;
      } else {
          DiaryOnlineLessonEntity other = (DiaryOnlineLessonEntity)o;
        // Status values are enum constants, so != compares them by identity, which is the same as
        // enum equality.
        if (this.status != other.status) {
          return false;
        } else {
          return Intrinsics.areEqual(this.link, other.link);
        }
      }
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    // Enum hashCode is identity-based, so this code can differ between JVM runs for equal objects,
    // though it stays stable within one run.
    return this.status.hashCode() * 31 + this.link.hashCode();
  }

  @NotNull
  @Override
  public String toString() {
    return "DiaryOnlineLessonEntity(status=" + this.status + ", link=" + this.link + ")";
  }

  /**
   * Six constants; their declaration order fixes ordinal(), so reordering them changes the ordinal
   * values.
   */
  public enum OnlineLessonStatus {

    Created,
    Started,
    Canceled,
    Completed,
    Deleted,
    Unknown;
  }
}
