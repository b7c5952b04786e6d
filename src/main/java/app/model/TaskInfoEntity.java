/*
 * Immutable bundle of four optional parts about a task: a Course, a Payload, and two raw lists of
 * commentaries and interactions. No argument is checked, so any combination, including all nulls,
 * is accepted. equals, hashCode and toString cover all four parts.
 */
package app.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TaskInfoEntity {

  @Nullable public final Course courseInfo;
  @Nullable public final Payload taskInfo;
  @Nullable public final List commentaries;
  @Nullable public final List interactions;

  /**
   * Every argument may be null and is stored as given; the lists are kept by reference.
   */
  public TaskInfoEntity(@Nullable Course courseInfo, @Nullable Payload taskInfo, @Nullable List commentaries, @Nullable List interactions) {
    this.courseInfo = courseInfo;
    this.taskInfo = taskInfo;
    this.commentaries = commentaries;
    this.interactions = interactions;
  }

  @Nullable
  public final List getCommentaries() {
    return this.commentaries;
  }

  @Nullable
  public final Course getCourseInfo() {
    return this.courseInfo;
  }

  @Nullable
  public final List getInteractions() {
    return this.interactions;
  }

  @Nullable
  public final Payload getTaskInfo() {
    return this.taskInfo;
  }

  /**
   * The task or material itself; the same value as getTaskInfo.
   */
  @Nullable
  public final Payload getPayload() {
    return this.taskInfo;
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (this != o) {
      if (!(o instanceof TaskInfoEntity)) {
        return false;
      } else {
          TaskInfoEntity other = (TaskInfoEntity)o;
        // Intrinsics.areEqual makes two null parts equal and a null part against a non-null one
        // unequal, so whether each part is present must match as well as its content.
        if (!Intrinsics.areEqual(this.courseInfo, other.courseInfo)) {
          return false;
        } else if (!Intrinsics.areEqual(this.taskInfo, other.taskInfo)) {
          return false;
        } else if (!Intrinsics.areEqual(this.commentaries, other.commentaries)) {
          return false;
        } else {
          return Intrinsics.areEqual(this.interactions, other.interactions);
        }
      }
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    Course course = this.courseInfo;
    // A null part adds 0 before the multiply by 31. Example: when all four parts are null, the
    // result is 0.
    int result = (course == null ? 0 : course.hashCode()) * 31;
    Payload payload = this.taskInfo;
    result = (result + (payload == null ? 0 : payload.hashCode())) * 31;
    List list = this.commentaries;
    result = (result + (list == null ? 0 : list.hashCode())) * 31;
    list = this.interactions;
    // The last part is added without a following multiply, so the final value is the running total
    // plus the interactions hash.
    result += list == null ? 0 : list.hashCode();
    return result;
  }

  @NotNull
  @Override
  public String toString() {
    // Absent parts are printed as null through string concatenation.
    return "TaskInfoEntity(courseInfo=" + this.courseInfo + ", taskInfo=" + this.taskInfo + ", commentaries=" + this.commentaries + ", interactions=" + this.interactions + ")";
  }
}
