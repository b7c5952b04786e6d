/*
 * Pairs a student's first name and class name. Both are final and must be non-null, and equals,
 * hashCode and toString are value-based.
 */
package app.viewmodel;

import kotlin.jvm.internal.Intrinsics;

public final class SpinnerStudentViewModel {
   public final String firstName;
   public final String className;

   /**
    * Throws if either argument is null. The mapper in this package passes empty strings in place
    * of missing values.
    */
   public SpinnerStudentViewModel(String firstName, String className) {
      super();
      Intrinsics.checkNotNullParameter(firstName, "firstName");
      Intrinsics.checkNotNullParameter(className, "className");
      this.firstName = firstName;
      this.className = className;
   }

   public final String getClassName() {
      return this.className;
   }

   public final String getFirstName() {
      return this.firstName;
   }

   @Override
   public boolean equals(Object other) {
      // Comparing an object with itself skips straight to true.
      if(this != other) {
         if(!(other instanceof SpinnerStudentViewModel)) {
            return false;
         }

         SpinnerStudentViewModel that = (SpinnerStudentViewModel)other;
         if(!Intrinsics.areEqual(this.firstName, that.firstName)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.className, that.className)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // First name "a" with class name "b" gives 97*31+98 = 3105. Swapping the two values gives
      // 98*31+97 = 3135, so the order of the fields matters.
      return this.firstName.hashCode() * 31 + this.className.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("SpinnerStudentViewModel(firstName=");
      builder.append(this.firstName);
      builder.append(", className=");
      builder.append(this.className);
      builder.append(')');
      return builder.toString();
   }
}
