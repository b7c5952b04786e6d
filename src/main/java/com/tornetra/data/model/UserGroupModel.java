/*
 * Holds a group read from JSON: its users, its name (kept as nameGroup), its key and its
 * subgroups. Each subgroup is a UserSubgroupModel with its own user list. The four fields are set
 * once by the main constructor, which the mask and no-argument constructors feed. Group equality
 * and hash rest on List equality and hash, and so on UserModel and UserSubgroupModel for every
 * element.
 */
package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserGroupModel  {
   @SerializedName(value = "users")
   private final java.util.List<com.tornetra.data.model.UserModel> users;
   /**
    * The JSON key is "name", but the field and getter use nameGroup.
    */
   @SerializedName(value = "name")
   private final String nameGroup;
   @SerializedName(value = "key")
   private final String key;
   @SerializedName(value = "subgroups")
   private final java.util.List<com.tornetra.data.model.UserSubgroupModel> subgroups;
   public UserGroupModel(final java.util.List<com.tornetra.data.model.UserModel> users, final String nameGroup, final String key, final java.util.List<com.tornetra.data.model.UserSubgroupModel> subgroups) {
      super();
      this.users=users;
      this.nameGroup=nameGroup;
      this.key=key;
      this.subgroups=subgroups;
   }
   public final java.util.List<com.tornetra.data.model.UserModel> getUsers() {return users;}
   public final String getNameGroup() {return nameGroup;}
   public final String getKey() {return key;}
   public final java.util.List<com.tornetra.data.model.UserSubgroupModel> getSubgroups() {return subgroups;}
   // Each bit set in mask replaces the matching argument with null.
   public UserGroupModel(final java.util.List users, final String nameGroup, final String key, final java.util.List subgroups, final int mask, final DefaultConstructorMarker marker) {
      // marker is not read. Mask 8 nulls only subgroups, and mask 3 nulls users and nameGroup.
      this((mask & 1) != 0 ? (java.util.List<com.tornetra.data.model.UserModel>)null : users, (mask & 2) != 0 ? (String)null : nameGroup, (mask & 4) != 0 ? (String)null : key, (mask & 8) != 0 ? (java.util.List<com.tornetra.data.model.UserSubgroupModel>)null : subgroups);
   }
   public UserGroupModel() {
      // 15 is binary 1111, which nulls all four fields.
      this(null,null,null,null,15,null);
   }
   @java.lang.Override
   public String toString() {
      return "UserGroupModel(users=" + users + ", nameGroup=" + nameGroup + ", key=" + key + ", subgroups=" + subgroups + ")";
   }
   @java.lang.Override
   public int hashCode() {
      int result;
      // A List hash folds in every element's hash in order, so this walks each user and each
      // subgroup, including the subgroup user lists.
      result = users == null ? 0 : users.hashCode();
      result = 31 * result + (nameGroup == null ? 0 : nameGroup.hashCode());
      result = 31 * result + (key == null ? 0 : key.hashCode());
      result = 31 * result + (subgroups == null ? 0 : subgroups.hashCode());
      return result;
   }
   @java.lang.Override
   public boolean equals(final java.lang.Object other) {
      if (this == other) {
         return true;
      }
      if (other instanceof UserGroupModel) {} else {
         return false;
      }
      UserGroupModel model = (UserGroupModel)other;
      // List equality is element by element and in order, so two groups holding the same users in
      // a different order are not equal.
      if (!Intrinsics.areEqual(users, model.users)) {
         return false;
      }
      if (!Intrinsics.areEqual(nameGroup, model.nameGroup)) {
         return false;
      }
      if (!Intrinsics.areEqual(key, model.key)) {
         return false;
      }
      if (!Intrinsics.areEqual(subgroups, model.subgroups)) {
         return false;
      }
      return true;
   }
}
