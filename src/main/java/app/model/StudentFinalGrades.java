/*
 * Pairs a Student with a list of subject grade entries; the constructor throws if either is null.
 * Equality and hashing combine the student and the whole list, and the hash is studentHash * 31 +
 * listHash.
 */
package app.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class StudentFinalGrades {
   public final Student student;
   /**
    * A raw List with no declared element type, stored as the same reference passed to the
    * constructor.
    */
   public final List subjectGrades;

   public StudentFinalGrades(Student student, List subjectGradesEntities) {
      Intrinsics.checkNotNullParameter(student, "student");
      Intrinsics.checkNotNullParameter(subjectGradesEntities, "subjectGradesEntities");
      this.student = student;
      this.subjectGrades = subjectGradesEntities;
   }

   public final Student getStudent() {
      return this.student;
   }

   public final List getSubjectGrades() {
      return this.subjectGrades;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StudentFinalGrades)) {
         return false;
      } else {
         StudentFinalGrades that = (StudentFinalGrades)other;
         if (!Intrinsics.areEqual(this.student, that.student)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.subjectGrades, that.subjectGrades);
         }
      }
   }

   @Override
   public int hashCode() {
      return this.student.hashCode() * 31 + this.subjectGrades.hashCode();
   }

   @Override
   public String toString() {
      // Printed using the constructor parameter name subjectGradesEntities rather than the field
      // name.
      return "StudentFinalGradesEntity(student=" + this.student + ", subjectGradesEntities=" + this.subjectGrades + ")";
   }
}
