/*
 * Describes a user group by a required name, an optional key, and raw lists of users and
 * subgroups. Equality and hashing cover all four fields, so groups with the same name but
 * different member lists compare unequal.
 */
package app.model2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class UserGroupDbModel {
   public String nameGroup;
   public String key;
   public List users;
   public List subgroups;
   
   public UserGroupDbModel(String nameGroup, String key, List users, List subgroups) {
      super();
      // Only the group name is required; it throws here if the name is null, and hashCode calls
      // nameGroup.hashCode without a guard on that basis.
      Intrinsics.checkNotNullParameter(nameGroup, "nameGroup");
      this.nameGroup = nameGroup;
      this.key = key;
      // Lists are stored as passed, so later changes made by whoever else holds them show up here
      // too.
      this.users = users;
      this.subgroups = subgroups;
   }
   
   public final String getKey() {
      return this.key;
   }
   
   public final String getNameGroup() {
      return this.nameGroup;
   }
   
   public final List getSubgroups() {
      return this.subgroups;
   }
   
   public final List getUsers() {
      return this.users;
   }
   
   @Override
   public String toString() {
      return "UserGroupDbModel(nameGroup=" + this.nameGroup + ", key=" + this.key + ", users=" + this.users + ", subgroups=" + this.subgroups + ")";
   }
   
   @Override
   public int hashCode() {
      int result = this.nameGroup.hashCode();
      result = result * 31 + (this.key == null ? 0 : this.key.hashCode());
      // A list hashes from its elements in order, so reordering the users changes the group's
      // hash.
      result = result * 31 + (this.users == null ? 0 : this.users.hashCode());
      result = result * 31 + (this.subgroups == null ? 0 : this.subgroups.hashCode());
      return result;
   }
   
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UserGroupDbModel)) {
         return false;
      } else {
         UserGroupDbModel that = (UserGroupDbModel)other;
         if (!Intrinsics.areEqual(this.nameGroup, that.nameGroup)) {
            return false;
         } else if (!Intrinsics.areEqual(this.key, that.key)) {
            return false;
         } else if (!Intrinsics.areEqual(this.users, that.users)) {
            return false;
         } else {
            // Subgroup lists are compared element by element, each element through its own equals.
            if (!Intrinsics.areEqual(this.subgroups, that.subgroups)) {
               return false;
            }
            
            return true;
         }
      }
   }
}
