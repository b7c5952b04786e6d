/*
 * Wraps a single final, possibly null raw list of items; equality, hashing and the text form all
 * delegate to that list.
 */
package app.model2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class VisitsActivitiesDbModel {
   public final List items;
   
   public VisitsActivitiesDbModel(List items) {
      super();
      this.items = items;
   }
   
   public final List getItems() {
      return this.items;
   }
   
   @Override
   public String toString() {
      return "VisitsActivitiesDbModel(items=" + this.items + ")";
   }
   
   @Override
   public int hashCode() {
      // A null list hashes to 0 while an empty list hashes to 1, so the two states give different
      // hashes.
      return this.items == null ? 0 : this.items.hashCode();
   }
   
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VisitsActivitiesDbModel)) {
         return false;
      } else {
         VisitsActivitiesDbModel that = (VisitsActivitiesDbModel)other;
         // Two wrappers holding null lists are equal, because areEqual treats two nulls as equal.
         if (!Intrinsics.areEqual(this.items, that.items)) {
            return false;
         } else {
            return true;
         }
      }
   }
}
