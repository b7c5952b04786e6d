/*
 * Holds a named subgroup of receivers and a mutable selected flag; the name and member list are
 * fixed and non-null. equals and hashCode cover all three fields, so toggling the flag through
 * setSelected changes both.
 */
package app.viewmodel;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class UserSubGroupViewModel {
   public final String name;
   public final List listUser;
   public boolean isSelected;

   /**
    * Throws if name or listUser is null. The list is kept as the caller's reference, so later
    * changes to it show through equals and hashCode.
    */
   public UserSubGroupViewModel(String name, List listUser, boolean isSelected) {
      super();
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(listUser, "listUser");
      this.name = name;
      this.listUser = listUser;
      this.isSelected = isSelected;
   }

   public final List getListUser() {
      return this.listUser;
   }

   public final String getName() {
      return this.name;
   }

   public final boolean isSelected() {
      return this.isSelected;
   }

   public final void setSelected(boolean isSelected) {
      this.isSelected = isSelected;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof UserSubGroupViewModel)) {
            return false;
         }

         UserSubGroupViewModel that = (UserSubGroupViewModel)other;
         if(!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.listUser, that.listUser)) {
            return false;
         }

         if(this.isSelected != that.isSelected) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      int nameHash = this.name.hashCode();
      int listUserHash = this.listUser.hashCode();
      // The flag has weight 1. For name "a" and an empty list (hash 1) the result is (97*31+1)*31
      // = 93248 when unselected and 93249 when selected.
      return (nameHash * 31 + listUserHash) * 31 + (this.isSelected ? 1 : 0);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("UserSubGroupViewModel(name=");
      builder.append(this.name);
      builder.append(", listUser=");
      builder.append(this.listUser);
      builder.append(", isSelected=");
      builder.append(this.isSelected);
      builder.append(')');
      return builder.toString();
   }
}
