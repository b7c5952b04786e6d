/*
 * Holds one day's diary record for a student: two required keys (a date string and a student id)
 * plus an optional day name, alert, holiday name and a raw list of lessons. Equality and hashing
 * cover all six fields. Two records therefore match only when their lesson lists match element by
 * element, in the same order.
 */
package app.model2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DiaryDbModel {
   public final String dayDate;
   public final String studentId;
   public String dayName;
   public String alert;
   public String holidayName;
   /**
    * Raw List with no element type, so nothing here checks what it holds, and it may be null.
    */
   public List diaryLessons;

   public DiaryDbModel(String dayDate, String studentId, String dayName, String alert, String holidayName, List diaryLessons) {
      super();
      // Kotlin's null check throws at construction if either key is null, so hashCode can call
      // dayDate.hashCode and studentId.hashCode without a guard.
      Intrinsics.checkNotNullParameter(dayDate, "dayDate");
      Intrinsics.checkNotNullParameter(studentId, "studentId");
      this.dayDate = dayDate;
      this.studentId = studentId;
      this.dayName = dayName;
      this.alert = alert;
      this.holidayName = holidayName;
      this.diaryLessons = diaryLessons;
   }

   public final String getAlert() {
      return this.alert;
   }

   public final String getDayDate() {
      return this.dayDate;
   }

   public final String getDayName() {
      return this.dayName;
   }

   public final List getDiaryLessons() {
      return this.diaryLessons;
   }

   public final String getHolidayName() {
      return this.holidayName;
   }

   public final String getStudentId() {
      return this.studentId;
   }
   
   @Override
   public String toString() {
      return "DiaryDbModel(dayDate=" + this.dayDate + ", studentId=" + this.studentId + ", dayName=" + this.dayName + ", alert=" + this.alert + ", holidayName=" + this.holidayName + ", diaryLessons=" + this.diaryLessons + ")";
   }

   @Override
   public int hashCode() {
      // Starts from the first required key, then for each later field multiplies by 31 and adds
      // that field's hash, counting null as 0; int overflow wraps silently.
      int result = this.dayDate.hashCode();
      result = result * 31 + this.studentId.hashCode();
      result = result * 31 + (this.dayName == null ? 0 : this.dayName.hashCode());
      result = result * 31 + (this.alert == null ? 0 : this.alert.hashCode());
      result = result * 31 + (this.holidayName == null ? 0 : this.holidayName.hashCode());
      result = result * 31 + (this.diaryLessons == null ? 0 : this.diaryLessons.hashCode());
      return result;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DiaryDbModel)) {
         return false;
      } else {
         DiaryDbModel that = (DiaryDbModel)other;
         // areEqual is null-safe, so two null optional fields compare equal, and the comparison
         // stops at the first field that differs.
         if (!Intrinsics.areEqual(this.dayDate, that.dayDate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.studentId, that.studentId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.dayName, that.dayName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.alert, that.alert)) {
            return false;
         } else if (!Intrinsics.areEqual(this.holidayName, that.holidayName)) {
            return false;
         } else {
            if (!Intrinsics.areEqual(this.diaryLessons, that.diaryLessons)) {
               return false;
            }

            return true;
         }
      }
   }

}
