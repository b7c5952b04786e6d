/*
 * Wraps the JSON "items" array of visit activity entries in one nullable list of
 * VisitsActivityItemNwModel. It is the type of the activities field in VisitsNwModel, and its
 * equality and hash are those of the list.
 */
package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VisitsActivitiesNwModel  {
   @SerializedName(value = "items")
   private final java.util.List<com.tornetra.data.model.VisitsActivityItemNwModel> items;
   public VisitsActivitiesNwModel(final java.util.List<com.tornetra.data.model.VisitsActivityItemNwModel> items) {
      super();
      this.items=items;
   }
   public final java.util.List<com.tornetra.data.model.VisitsActivityItemNwModel> getItems() {return items;}
   // A set bit 1 in mask replaces the argument with null.
   public VisitsActivitiesNwModel(final java.util.List items, final int mask, final DefaultConstructorMarker marker) {
      // Only bit 1 of mask is tested, so any odd mask gives a null list; marker is not read.
      this((mask & 1) != 0 ? (java.util.List<com.tornetra.data.model.VisitsActivityItemNwModel>)null : items);
   }
   public VisitsActivitiesNwModel() {
      this(null,1,null);
   }
   @java.lang.Override
   public String toString() {
      return "VisitsActivitiesNwModel(items=" + items + ")";
   }
   @java.lang.Override
   public int hashCode() {
      int result;
      // A null list gives 0 and an empty list gives 1, so null and empty differ in hash. They also
      // differ in equals, since areEqual(null, empty) is false.
      result = items == null ? 0 : items.hashCode();
      return result;
   }
   @java.lang.Override
   public boolean equals(final java.lang.Object other) {
      if (this == other) {
         return true;
      }
      if (other instanceof VisitsActivitiesNwModel) {} else {
         return false;
      }
      VisitsActivitiesNwModel model = (VisitsActivitiesNwModel)other;
      if (!Intrinsics.areEqual(items, model.items)) {
         return false;
      }
      return true;
   }
}
