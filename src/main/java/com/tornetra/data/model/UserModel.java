/*
 * Holds one person read from JSON: an identifier, first, last and middle names, and search and
 * info strings. All six are nullable Strings fixed at construction, and the no-argument
 * constructor leaves all six null. equals and hashCode cover all six fields, so two records that
 * differ only in search or info are different. That matters wherever these records sit in lists
 * that UserGroupModel or UserSubgroupModel compare.
 */
package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserModel  {
   /**
    * The field is named id, but it is filled from the JSON key "name", and getId returns that
    * value.
    */
   @SerializedName(value = "name")
   private final String id;
   @SerializedName(value = "firstname")
   private final String firstName;
   @SerializedName(value = "lastname")
   private final String lastName;
   @SerializedName(value = "middlename")
   private final String middleName;
   @SerializedName(value = "search")
   private final String search;
   @SerializedName(value = "info")
   private final String info;
   public UserModel(final String id, final String firstName, final String lastName, final String middleName, final String search, final String info) {
      super();
      this.id=id;
      this.firstName=firstName;
      this.lastName=lastName;
      this.middleName=middleName;
      this.search=search;
      this.info=info;
   }
   public final String getId() {return id;}
   public final String getFirstName() {return firstName;}
   public final String getLastName() {return lastName;}
   public final String getMiddleName() {return middleName;}
   public final String getSearch() {return search;}
   public final String getInfo() {return info;}
   // Each bit set in mask replaces the matching argument with null.
   public UserModel(final String id, final String firstName, final String lastName, final String middleName, final String search, final String info, final int mask, final DefaultConstructorMarker marker) {
      // marker is not read. Bits 1, 2, 4, 8, 16 and 32 map in order to id, firstName, lastName,
      // middleName, search and info. For example, mask 48 nulls only search and info.
      this((mask & 1) != 0 ? (String)null : id, (mask & 2) != 0 ? (String)null : firstName, (mask & 4) != 0 ? (String)null : lastName, (mask & 8) != 0 ? (String)null : middleName, (mask & 16) != 0 ? (String)null : search, (mask & 32) != 0 ? (String)null : info);
   }
   public UserModel() {
      // 63 has the six lowest bits set, so every field is null.
      this(null,null,null,null,null,null,63,null);
   }
   @java.lang.Override
   public String toString() {
      return "UserModel(id=" + id + ", firstName=" + firstName + ", lastName=" + lastName + ", middleName=" + middleName + ", search=" + search + ", info=" + info + ")";
   }
   @java.lang.Override
   public int hashCode() {
      int result;
      // Suppose only id is set, with hash h. Each later step multiplies by 31 and adds 0, so the
      // result is h times 31 to the fifth power, wrapped to int.
      result = id == null ? 0 : id.hashCode();
      result = 31 * result + (firstName == null ? 0 : firstName.hashCode());
      result = 31 * result + (lastName == null ? 0 : lastName.hashCode());
      result = 31 * result + (middleName == null ? 0 : middleName.hashCode());
      result = 31 * result + (search == null ? 0 : search.hashCode());
      result = 31 * result + (info == null ? 0 : info.hashCode());
      return result;
   }
   @java.lang.Override
   public boolean equals(final java.lang.Object other) {
      if (this == other) {
         return true;
      }
      if (other instanceof UserModel) {} else {
         return false;
      }
      UserModel model = (UserModel)other;
      // id is compared first, and a null id matches only another null id.
      if (!Intrinsics.areEqual(id, model.id)) {
         return false;
      }
      if (!Intrinsics.areEqual(firstName, model.firstName)) {
         return false;
      }
      if (!Intrinsics.areEqual(lastName, model.lastName)) {
         return false;
      }
      if (!Intrinsics.areEqual(middleName, model.middleName)) {
         return false;
      }
      if (!Intrinsics.areEqual(search, model.search)) {
         return false;
      }
      if (!Intrinsics.areEqual(info, model.info)) {
         return false;
      }
      return true;
   }
}
