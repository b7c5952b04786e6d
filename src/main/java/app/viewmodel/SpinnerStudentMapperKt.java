/*
 * Converts a Student into the two strings a SpinnerStudentViewModel needs. A null first name or a
 * null class becomes an empty string, so the view model's non-null checks cannot fail. The student
 * itself must not be null.
 */
package app.viewmodel;

import kotlin.jvm.internal.Intrinsics;
import app.model.Student;

public abstract class SpinnerStudentMapperKt {
   public static final SpinnerStudentViewModel toSpinnerStudentViewModel(Student student) {
      Intrinsics.checkNotNullParameter(student, "<this>");
      String value = student.getFirstName();
      String firstName = value;
      if(value == null) {
         firstName = "";
      }

      value = student.getStudentClass();
      String className = value;
      if(value == null) {
         className = "";
      }

      return new SpinnerStudentViewModel(firstName, className);
   }
}
