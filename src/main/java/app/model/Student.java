/*
 * Identifies a student by a required id plus optional name parts and a class. The constructor
 * throws on a null id and stores the other strings unchanged, null or not. equals, hashCode and
 * toString cover all five fields, so two records with the same id but different names are unequal.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class Student {
   public final String studentId;
   /**
    * Stored separately from lastName and firstName and not built from them here.
    */
   public final String fullName;
   public final String lastName;
   public final String firstName;
   public final String studentClass;

   public Student(String id, String fullName, String lastName, String firstName, String studentClass) {
      Intrinsics.checkNotNullParameter(id, "id");
      this.studentId = id;
      this.fullName = fullName;
      this.lastName = lastName;
      this.firstName = firstName;
      this.studentClass = studentClass;
   }

   public final String getFirstName() {
      return this.firstName;
   }

   public final String getStudentId() {
      return this.studentId;
   }

   public final String getStudentClass() {
      return this.studentClass;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Student)) {
         return false;
      } else {
         Student that = (Student)other;
         if (!Intrinsics.areEqual(this.studentId, that.studentId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.fullName, that.fullName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.lastName, that.lastName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.firstName, that.firstName)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.studentClass, that.studentClass);
         }
      }
   }

   @Override
   public int hashCode() {
      // studentId needs no null check. Each later field is folded in as (result + hash) * 31 with
      // 0 for null, and studentClass is added last with no final multiply.
      int result = this.studentId.hashCode() * 31;
      int fieldHash;
      if (this.fullName == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.fullName.hashCode();
      }

      result = (result + fieldHash) * 31;
      if (this.lastName == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.lastName.hashCode();
      }

      result = (result + fieldHash) * 31;
      if (this.firstName == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.firstName.hashCode();
      }

      result = (result + fieldHash) * 31;
      fieldHash = 0;
      if (this.studentClass != null) {
         fieldHash = this.studentClass.hashCode();
      }

      return result + fieldHash;
   }

   @Override
   public String toString() {
      // Printed under the label StudentEntity, with the id field shown as id.
      return "StudentEntity(id=" + this.studentId + ", fullName=" + this.fullName + ", lastName=" + this.lastName + ", firstName=" + this.firstName + ", studentClass=" + this.studentClass + ")";
   }
}
