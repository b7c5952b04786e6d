/*
 * Holds one user: a required id, optional first, last and middle names, and optional search and
 * info strings. Every field is public and reassignable, and only userId is checked at
 * construction. Equality and hashing cover all six fields, so two records with the same id but
 * different names are unequal.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

public final class UserDbModel {
   public String userId;
   public String firstName;
   public String lastName;
   public String middleName;
   /**
    * Stored exactly as passed; nothing here builds it from the name fields.
    */
   public String search;
   public String info;

   public UserDbModel(String userId, String firstName, String lastName, String middleName, String search, String info) {
      super();
      // Throws if userId is null, which the unguarded userId.hashCode call below relies on.
      Intrinsics.checkNotNullParameter(userId, "userId");
      this.userId = userId;
      this.firstName = firstName;
      this.lastName = lastName;
      this.middleName = middleName;
      this.search = search;
      this.info = info;
   }

   public final String getFirstName() {
      return this.firstName;
   }

   public final String getInfo() {
      return this.info;
   }

   public final String getLastName() {
      return this.lastName;
   }

   public final String getMiddleName() {
      return this.middleName;
   }

   public final String getSearch() {
      return this.search;
   }

   public final String getUserId() {
      return this.userId;
   }
   
   @Override
   public String toString() {
      return "UserDbModel(userId=" + this.userId + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", middleName=" + this.middleName + ", search=" + this.search + ", info=" + this.info + ")";
   }

   @Override
   public int hashCode() {
      // Example: userId "a" with every other field null gives 97 * 31^5 = 2777027647, which wraps
      // within int to -1517939649.
      int result = this.userId.hashCode();
      result = result * 31 + (this.firstName == null ? 0 : this.firstName.hashCode());
      result = result * 31 + (this.lastName == null ? 0 : this.lastName.hashCode());
      result = result * 31 + (this.middleName == null ? 0 : this.middleName.hashCode());
      result = result * 31 + (this.search == null ? 0 : this.search.hashCode());
      result = result * 31 + (this.info == null ? 0 : this.info.hashCode());
      return result;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UserDbModel)) {
         return false;
      } else {
         UserDbModel that = (UserDbModel)other;
         // Compares the id first, so records for different users are rejected after a single
         // string comparison.
         if (!Intrinsics.areEqual(this.userId, that.userId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.firstName, that.firstName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.lastName, that.lastName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.middleName, that.middleName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.search, that.search)) {
            return false;
         } else {
            if (!Intrinsics.areEqual(this.info, that.info)) {
               return false;
            }

            return true;
         }
      }
   }
}
