/*
 * Describes one diary lesson: lists of homework and marks, a name, a number string, start and end
 * times, a topic, an int sort index and an optional online lesson. A second constructor takes a
 * bit mask that nulls chosen arguments, then delegates to the main constructor. Equality and
 * hashing use every field in constructor order. Lists are compared element by element, and the
 * nested online lesson is compared through its own equals.
 */
package app.model2;

import java.util.Date;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DiaryLessonDbModel {
   public List homework;
   public List marks;
   public String name;
   public String num;
   /**
    * java.util.Date is mutable and the constructor stores the caller's instance directly, so
    * changing that Date later changes this object's hash and equality.
    */
   public Date startTime;
   public Date endTime;
   public String topic;
   /**
    * Primitive int, so it cannot be null; equals compares it with != and hashCode adds it in
    * directly.
    */
   public int sortIndex;
   public final DiaryOnlineLessonDbModel onlineLesson;

   public DiaryLessonDbModel(List homework, List marks, String name, String num, Date startTime, Date endTime, String topic, int sortIndex, DiaryOnlineLessonDbModel onlineLesson) {
      super();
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

   // Default-arguments constructor: each set bit of mask replaces the matching argument with null.
   public DiaryLessonDbModel(List homework, List marks, String name, String num, Date startTime, Date endTime, String topic, int sortIndex, DiaryOnlineLessonDbModel onlineLesson, int mask, DefaultConstructorMarker marker) {
      // Each bit matches a parameter position: 1 homework, 2 marks, 4 name, 8 num, 16 startTime,
      // 32 endTime, 64 topic, 256 onlineLesson. Bit 128 would be sortIndex, but an int cannot be
      // nulled, so sortIndex passes through whatever the mask holds. For example, mask 5 (1 + 4)
      // nulls homework and name and keeps everything else. The marker argument only gives this
      // overload a distinct signature.
      this((mask & 1) != 0 ? null : homework, (mask & 2) != 0 ? null : marks, (mask & 4) != 0 ? null : name,
            (mask & 8) != 0 ? null : num, (mask & 16) != 0 ? null : startTime, (mask & 32) != 0 ? null : endTime,
            (mask & 64) != 0 ? null : topic, sortIndex, (mask & 256) != 0 ? null : onlineLesson);
   }

   public final Date getEndTime() {
      return this.endTime;
   }

   public final List getHomework() {
      return this.homework;
   }

   public final List getMarks() {
      return this.marks;
   }

   public final String getName() {
      return this.name;
   }

   public final String getNum() {
      return this.num;
   }

   public final DiaryOnlineLessonDbModel getOnlineLesson() {
      return this.onlineLesson;
   }

   public final int getSortIndex() {
      return this.sortIndex;
   }

   public final Date getStartTime() {
      return this.startTime;
   }

   public final String getTopic() {
      return this.topic;
   }
   
   @Override
   public String toString() {
      return "DiaryLessonDbModel(homework=" + this.homework + ", marks=" + this.marks + ", name=" + this.name + ", num=" + this.num + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ", topic=" + this.topic + ", sortIndex=" + this.sortIndex + ", onlineLesson=" + this.onlineLesson + ")";
   }

   @Override
   public int hashCode() {
      int result = this.homework == null ? 0 : this.homework.hashCode();
      result = result * 31 + (this.marks == null ? 0 : this.marks.hashCode());
      result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
      result = result * 31 + (this.num == null ? 0 : this.num.hashCode());
      result = result * 31 + (this.startTime == null ? 0 : this.startTime.hashCode());
      result = result * 31 + (this.endTime == null ? 0 : this.endTime.hashCode());
      result = result * 31 + (this.topic == null ? 0 : this.topic.hashCode());
      // sortIndex adds its raw value, so two lessons that differ only by sortIndex 1 and 2 get
      // hashes exactly one apart.
      result = result * 31 + this.sortIndex;
      result = result * 31 + (this.onlineLesson == null ? 0 : this.onlineLesson.hashCode());
      return result;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DiaryLessonDbModel)) {
         return false;
      } else {
         DiaryLessonDbModel that = (DiaryLessonDbModel)other;
         if (!Intrinsics.areEqual(this.homework, that.homework)) {
            return false;
         } else if (!Intrinsics.areEqual(this.marks, that.marks)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.num, that.num)) {
            return false;
         } else if (!Intrinsics.areEqual(this.startTime, that.startTime)) {
            return false;
         } else if (!Intrinsics.areEqual(this.endTime, that.endTime)) {
            return false;
         } else if (!Intrinsics.areEqual(this.topic, that.topic)) {
            return false;
         } else if (this.sortIndex != that.sortIndex) {
            return false;
         } else {
            // The online lesson is compared through DiaryOnlineLessonDbModel.equals, which matches
            // on both status and link.
            if (!Intrinsics.areEqual(this.onlineLesson, that.onlineLesson)) {
               return false;
            }

            return true;
         }
      }
   }

}
