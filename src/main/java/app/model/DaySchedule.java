/*
 * Groups one day's date and name with two lesson lists, regular and extra. The constructor rejects
 * a null date or a null list through Kotlin's parameter check, which throws before any field is
 * set. After construction, only dayName can be null.
 */
package app.model;

import java.util.Date;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DaySchedule {
   public final Date dayDate;
   public final String dayName;
   public final List lessons;
   public final List extraLessons;

   public DaySchedule(Date dayDate, String dayName, List lessons, List extraLessons) {
      Intrinsics.checkNotNullParameter(dayDate, "dayDate");
      Intrinsics.checkNotNullParameter(lessons, "lessons");
      Intrinsics.checkNotNullParameter(extraLessons, "extraLessons");
      this.dayDate = dayDate;
      this.dayName = dayName;
      this.lessons = lessons;
      this.extraLessons = extraLessons;
   }

   public final Date getDayDate() {
      return this.dayDate;
   }

   public final String getDayName() {
      return this.dayName;
   }

   public final List getExtraLessons() {
      return this.extraLessons;
   }

   public final List getLessons() {
      return this.lessons;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DaySchedule)) {
         return false;
      } else {
         DaySchedule that = (DaySchedule)other;
         if (!Intrinsics.areEqual(this.dayDate, that.dayDate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.dayName, that.dayName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.lessons, that.lessons)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.extraLessons, that.extraLessons);
         }
      }
   }

   @Override
   public int hashCode() {
      // dayDate, lessons and extraLessons are dereferenced directly because the constructor
      // rejects nulls for them; only dayName needs the 0 fallback. The hash is ((dateHash * 31 +
      // nameHash) * 31 + lessonsHash) * 31 + extraHash.
      int result = this.dayDate.hashCode();
      int nameHash;
      if (this.dayName == null) {
         nameHash = 0;
      } else {
         nameHash = this.dayName.hashCode();
      }

      result = ((result * 31 + nameHash) * 31 + this.lessons.hashCode()) * 31;
      return result + this.extraLessons.hashCode();
   }

   @Override
   public String toString() {
      // The printed label is ScheduleEntity rather than the class name.
      return "ScheduleEntity(dayDate=" + this.dayDate + ", dayName=" + this.dayName + ", lessons=" + this.lessons + ", extraLessons=" + this.extraLessons + ")";
   }
}
