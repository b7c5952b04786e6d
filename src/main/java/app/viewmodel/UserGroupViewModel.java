/*
 * Holds a named group of receivers for selection: its members, its subgroups and a mutable
 * selected flag. The name and both lists are fixed and non-null, and the lists are the caller's
 * own references. equals and hashCode cover all four fields, the flag included, so setSelected
 * changes both.
 */
package app.viewmodel;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class UserGroupViewModel {
   public final String name;
   public final List listUser;
   public final List listSub;
   /**
    * This is the only mutable field. Flipping it makes the object unequal to a copy taken before
    * the change.
    */
   public boolean isSelected;

   public UserGroupViewModel(String name, List listUser, List listSub, boolean isSelected) {
      super();
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(listUser, "listUser");
      Intrinsics.checkNotNullParameter(listSub, "listSub");
      this.name = name;
      this.listUser = listUser;
      this.listSub = listSub;
      this.isSelected = isSelected;
   }

   public final List getListSub() {
      return this.listSub;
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
         if(!(other instanceof UserGroupViewModel)) {
            return false;
         }

         UserGroupViewModel that = (UserGroupViewModel)other;
         if(!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         }

         // List equality compares elements in order, so the same members in a different order make
         // two groups unequal.
         if(!Intrinsics.areEqual(this.listUser, that.listUser)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.listSub, that.listSub)) {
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
      int listSubHash = this.listSub.hashCode();
      // The flag is added last with no multiply. A selected and an unselected group with the same
      // name and lists therefore hash exactly 1 apart.
      return ((nameHash * 31 + listUserHash) * 31 + listSubHash) * 31 + (this.isSelected ? 1 : 0);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("UserGroupViewModel(name=");
      builder.append(this.name);
      builder.append(", listUser=");
      builder.append(this.listUser);
      builder.append(", listSub=");
      builder.append(this.listSub);
      builder.append(", isSelected=");
      builder.append(this.isSelected);
      builder.append(')');
      return builder.toString();
   }
}
