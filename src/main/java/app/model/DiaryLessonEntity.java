/*
 * Holds one lesson: homework and marks lists, a name and a num string, optional start and end
 * times, an optional topic, a sort index and an optional online-lesson entity. Only the two lists,
 * name and num are required non-null; the other nullable fields are stored as given. Equality and
 * hashing cover all nine fields. sortIndex is the only field that is not final, so it can be
 * reassigned after construction, and doing so changes what equals and hashCode return.
 */
package app.model;

import java.util.Date;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DiaryLessonEntity {

  @NotNull public final List homework;
  @NotNull public final List marks;
  @NotNull public final String name;
  @NotNull public final String num;
  @Nullable public final Date startTime;
  @Nullable public final Date endTime;
  @Nullable public final String topic;
  /**
   * Public and writable; because hashCode includes it, it must not be changed while the object is
   * a key in a hash-based set or map, or lookups will search under the old code.
   */
  public int sortIndex;
  @Nullable public final DiaryOnlineLessonEntity onlineLesson;

  public DiaryLessonEntity(@NotNull List homework, @NotNull List marks, @NotNull String name, @NotNull String num, @Nullable Date startTime, @Nullable Date endTime, @Nullable String topic, int sortIndex, @Nullable DiaryOnlineLessonEntity onlineLesson) {
    // Only the four non-null parameters are checked; startTime, endTime, topic and onlineLesson
    // may be null and are stored as null.
    Intrinsics.checkNotNullParameter(homework, "homework");
      Intrinsics.checkNotNullParameter(marks, "marks");
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(num, "num");
    this.homework = homework;
    this.marks = marks;
    this.name = name;
    this.num = num;
    this.startTime = startTime;
    this.endTime = endTime;
    this.topic = topic;
    this.sortIndex = sortIndex;
    this.onlineLesson = onlineLesson;
  }

  @Nullable
  public final Date getEndTime() {
    return this.endTime;
  }

  @NotNull
  public final List getHomework() {
    return this.homework;
  }

  @NotNull
  public final List getMarks() {
    return this.marks;
  }

  @NotNull
  public final String getName() {
    return this.name;
  }

  @NotNull
  public final String getNum() {
    return this.num;
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (this != o) {
      if (!(o instanceof DiaryLessonEntity)) {
        return false;
      } else {
          DiaryLessonEntity other = (DiaryLessonEntity)o;
        if (!Intrinsics.areEqual(this.homework, other.homework)) {
          return false;
        } else if (!Intrinsics.areEqual(this.marks, other.marks)) {
          return false;
        } else if (!Intrinsics.areEqual(this.name, other.name)) {
          return false;
        } else if (!Intrinsics.areEqual(this.num, other.num)) {
          return false;
        } else if (!Intrinsics.areEqual(this.startTime, other.startTime)) {
          return false;
        } else if (!Intrinsics.areEqual(this.endTime, other.endTime)) {
          return false;
        } else if (!Intrinsics.areEqual(this.topic, other.topic)) {
          return false;
        } else if (this.sortIndex != other.sortIndex) {
          return false;
        } else {
          return Intrinsics.areEqual(this.onlineLesson, other.onlineLesson);
        }
      }
    } else {
      return true;
    }
  }

  @Nullable
  public final DiaryOnlineLessonEntity getOnlineLesson() {
    return this.onlineLesson;
  }

  public final int getSortIndex() {
    return this.sortIndex;
  }

  @Nullable
  public final Date getStartTime() {
    return this.startTime;
  }

  @Override
  public int hashCode() {
      // Starts the 31-multiplier fold over the four required fields; the nullable fields that
      // follow add 0 when null, so a lesson without times, topic or online lesson still hashes
      // without error.
      int result = (((this.homework.hashCode() * 31 + this.marks.hashCode()) * 31 + this.name.hashCode()) * 31 + this.num.hashCode()) * 31;
    Date time = this.startTime;
    int partial = (result + (time == null ? 0 : time.hashCode())) * 31;
    time = this.endTime;
    result = (partial + (time == null ? 0 : time.hashCode())) * 31;
    String lessonTopic = this.topic;
    partial = result + (lessonTopic == null ? 0 : lessonTopic.hashCode());
    // result is reused to hold sortIndex, and the next line folds it as (partial * 31 + sortIndex)
    // * 31, leaving the final multiply ready for the onlineLesson hash added last.
    result = this.sortIndex;
    result = (partial * 31 + result) * 31;
    DiaryOnlineLessonEntity lesson = this.onlineLesson;
    result += lesson == null ? 0 : lesson.hashCode();
    return result;
  }

  @Nullable
  public final String getTopic() {
    return this.topic;
  }

  @NotNull
  @Override
  public String toString() {
    return "DiaryLessonEntity(homework=" + this.homework + ", marks=" + this.marks + ", name=" + this.name + ", num=" + this.num + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ", topic=" + this.topic + ", sortIndex=" + this.sortIndex + ", onlineLesson=" + this.onlineLesson + ")";
  }
}
