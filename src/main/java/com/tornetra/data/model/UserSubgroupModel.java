/*
 * Holds a named set of users read from JSON. The list comes from key "users" and the name from key
 * "name", kept as nameGroup. It is the element type of the subgroups list in UserGroupModel and
 * holds no deeper subgroups. Both fields are set once, and equality and hash follow the list and
 * the name.
 */
package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserSubgroupModel  {
   @SerializedName(value = "users")
   private final java.util.List<com.tornetra.data.model.UserModel> users;
   @SerializedName(value = "name")
   private final String nameGroup;
   public UserSubgroupModel(final java.util.List<com.tornetra.data.model.UserModel> users, final String nameGroup) {
      super();
      this.users=users;
      this.nameGroup=nameGroup;
   }
   public final java.util.List<com.tornetra.data.model.UserModel> getUsers() {return users;}
   public final String getNameGroup() {return nameGroup;}
   // Each bit set in mask replaces the matching argument with null.
   public UserSubgroupModel(final java.util.List users, final String nameGroup, final int mask, final DefaultConstructorMarker marker) {
      // marker is not read. Mask 1 nulls users, mask 2 nulls nameGroup, and mask 3 nulls both.
      this((mask & 1) != 0 ? (java.util.List<com.tornetra.data.model.UserModel>)null : users, (mask & 2) != 0 ? (String)null : nameGroup);
   }
   public UserSubgroupModel() {
      this(null,null,3,null);
   }
   @java.lang.Override
   public String toString() {
      return "UserSubgroupModel(users=" + users + ", nameGroup=" + nameGroup + ")";
   }
   @java.lang.Override
   public int hashCode() {
      int result;
      // An empty list hashes to 1 under the List contract. So an empty users list with a null
      // nameGroup gives 31*1+0 = 31, while a null list gives 0.
      result = users == null ? 0 : users.hashCode();
      result = 31 * result + (nameGroup == null ? 0 : nameGroup.hashCode());
      return result;
   }
   @java.lang.Override
   public boolean equals(final java.lang.Object other) {
      if (this == other) {
         return true;
      }
      if (other instanceof UserSubgroupModel) {} else {
         return false;
      }
      UserSubgroupModel model = (UserSubgroupModel)other;
      // The user lists must match element by element in the same order.
      if (!Intrinsics.areEqual(users, model.users)) {
         return false;
      }
      if (!Intrinsics.areEqual(nameGroup, model.nameGroup)) {
         return false;
      }
      return true;
   }
}
