/*
 * Holds a user's profile: identifiers, contact and school details, a gender flag and a map of
 * marks. The constructor requires every reference argument to be non-null and throws through
 * Kotlin's parameter check otherwise. Because of this, equals, hashCode and toString dereference
 * all fields without guards. Fields are set once, and the marks map is stored as the same
 * reference passed in.
 */
package app.model;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileUserInfo {
   public final String studentId;
   public final String userName;
   public final String email;
   public final String className;
   public final String schoolName;
   public final String teacher;
   public final String insuranceNumber;
   public final boolean isFemale;
   /**
    * The key and value types are unspecified. The map takes part in equality and hashing, so its
    * contents matter when profiles are compared.
    */
   public final Map<?, ?> marks;

   public ProfileUserInfo(String studentID, String userName, String email, String className, String schoolName, String teacher, String insuranceNumber, boolean isFemale, Map<?, ?> marks) {
      Intrinsics.checkNotNullParameter(studentID, "studentID");
      Intrinsics.checkNotNullParameter(userName, "userName");
      Intrinsics.checkNotNullParameter(email, "email");
      Intrinsics.checkNotNullParameter(className, "className");
      Intrinsics.checkNotNullParameter(schoolName, "schoolName");
      Intrinsics.checkNotNullParameter(teacher, "teacher");
      Intrinsics.checkNotNullParameter(insuranceNumber, "insuranceNumber");
      Intrinsics.checkNotNullParameter(marks, "marks");
      this.studentId = studentID;
      this.userName = userName;
      this.email = email;
      this.className = className;
      this.schoolName = schoolName;
      this.teacher = teacher;
      this.insuranceNumber = insuranceNumber;
      this.isFemale = isFemale;
      this.marks = marks;
   }

   public final String getClassName() {
      return this.className;
   }

   public final String getEmail() {
      return this.email;
   }

   public final String getInsuranceNumber() {
      return this.insuranceNumber;
   }

   public final Map<?, ?> getMarks() {
      return this.marks;
   }

   public final String getSchoolName() {
      return this.schoolName;
   }

   public final String getTeacher() {
      return this.teacher;
   }

   public final String getUserName() {
      return this.userName;
   }

   public final boolean isFemale() {
      return this.isFemale;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProfileUserInfo)) {
         return false;
      } else {
         ProfileUserInfo that = (ProfileUserInfo)other;
         // Compares the seven strings first, then the boolean with !=, then the marks map,
         // returning false at the first difference.
         if (!Intrinsics.areEqual(this.studentId, that.studentId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.userName, that.userName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.email, that.email)) {
            return false;
         } else if (!Intrinsics.areEqual(this.className, that.className)) {
            return false;
         } else if (!Intrinsics.areEqual(this.schoolName, that.schoolName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.teacher, that.teacher)) {
            return false;
         } else if (!Intrinsics.areEqual(this.insuranceNumber, that.insuranceNumber)) {
            return false;
         } else if (this.isFemale != that.isFemale) {
            return false;
         } else {
            return Intrinsics.areEqual(this.marks, that.marks);
         }
      }
   }

   @Override
   public int hashCode() {
      // All seven strings are hashed directly because the constructor already rejected nulls. The
      // running value is multiplied by 31 before each next field is added.
      int result = ((((((this.studentId.hashCode() * 31 + this.userName.hashCode()) * 31 + this.email.hashCode()) * 31 + this.className.hashCode()) * 31 + this.schoolName.hashCode()) * 31 + this.teacher.hashCode()) * 31 + this.insuranceNumber.hashCode()) * 31;
      int female = this.isFemale ? 1 : 0;
      // The flag contributes 1 when true and 0 when false, since the conditional always yields
      // that same 0 or 1. marks is added last, after one more multiply by 31.
      return (result + (female != 0 ? 1 : female)) * 31 + this.marks.hashCode();
   }

   @Override
   public String toString() {
      // The printed label is ProfileUserInfoEntity, and the output includes every field in full,
      // including email and insurance number.
      return "ProfileUserInfoEntity(studentID=" + this.studentId + ", userName=" + this.userName + ", email=" + this.email + ", className=" + this.className + ", schoolName=" + this.schoolName + ", teacher=" + this.teacher + ", insuranceNumber=" + this.insuranceNumber + ", isFemale=" + this.isFemale + ", marks=" + this.marks + ")";
   }
}
