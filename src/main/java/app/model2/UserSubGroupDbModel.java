/*
 * Describes a subgroup by a required id, an optional name and a raw list of users; all three take
 * part in equality and hashing.
 */
package app.model2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class UserSubGroupDbModel {
   public String idSubGroup;
   public String nameGroup;
   public List users;
   
   public UserSubGroupDbModel(String idSubGroup, String nameGroup, List users) {
      super();
      // Throws if the id is null; hashCode relies on this when it calls idSubGroup.hashCode
      // without a guard.
      Intrinsics.checkNotNullParameter(idSubGroup, "idSubGroup");
      this.idSubGroup = idSubGroup;
      this.nameGroup = nameGroup;
      // A null list is kept as is and hashes to 0.
      this.users = users;
   }
   
   public final String getIdSubGroup() {
      return this.idSubGroup;
   }
   
   public final String getNameGroup() {
      return this.nameGroup;
   }
   
   public final List getUsers() {
      return this.users;
   }
   
   @Override
   public String toString() {
      return "UserSubGroupDbModel(idSubGroup=" + this.idSubGroup + ", nameGroup=" + this.nameGroup + ", users=" + this.users + ")";
   }
   
   @Override
   public int hashCode() {
      // Example: id "a" with a null name and null users gives 97 * 31 * 31 = 93217.
      int result = this.idSubGroup.hashCode();
      result = result * 31 + (this.nameGroup == null ? 0 : this.nameGroup.hashCode());
      result = result * 31 + (this.users == null ? 0 : this.users.hashCode());
      return result;
   }
   
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UserSubGroupDbModel)) {
         return false;
      } else {
         UserSubGroupDbModel that = (UserSubGroupDbModel)other;
         // Two subgroups with the same id but different names or user lists are unequal, since
         // every field is compared.
         if (!Intrinsics.areEqual(this.idSubGroup, that.idSubGroup)) {
            return false;
         } else if (!Intrinsics.areEqual(this.nameGroup, that.nameGroup)) {
            return false;
         } else {
            if (!Intrinsics.areEqual(this.users, that.users)) {
               return false;
            }
            
            return true;
         }
      }
   }
}
