/*
 * Holds one activity entry from JSON: an Integer id kept in field ID, plus a state string and a
 * date string. The date stays a raw string and is not parsed or checked here. All three fields are
 * nullable and feed equals, hashCode and toString in declaration order.
 */
package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VisitsActivityItemNwModel  {
   @SerializedName(value = "id")
   private final java.lang.Integer ID;
   @SerializedName(value = "state")
   private final String state;
   @SerializedName(value = "date")
   private final String date;
   public VisitsActivityItemNwModel(final java.lang.Integer ID, final String state, final String date) {
      super();
      this.ID=ID;
      this.state=state;
      this.date=date;
   }
   public final java.lang.Integer getID() {return ID;}
   public final String getState() {return state;}
   public final String getDate() {return date;}
   // Each bit set in mask replaces the matching argument with null.
   public VisitsActivityItemNwModel(final java.lang.Integer ID, final String state, final String date, final int mask, final DefaultConstructorMarker marker) {
      // marker is not read. Mask 6 keeps ID and nulls state and date.
      this((mask & 1) != 0 ? (java.lang.Integer)null : ID, (mask & 2) != 0 ? (String)null : state, (mask & 4) != 0 ? (String)null : date);
   }
   public VisitsActivityItemNwModel() {
      this(null,null,null,7,null);
   }
   @java.lang.Override
   public String toString() {
      return "VisitsActivityItemNwModel(ID=" + ID + ", state=" + state + ", date=" + date + ")";
   }
   @java.lang.Override
   public int hashCode() {
      int result;
      // Integer.hashCode is the value itself. With ID 5 and state and date null, result goes from
      // 5 to 155 to 4805.
      result = ID == null ? 0 : ID.hashCode();
      result = 31 * result + (state == null ? 0 : state.hashCode());
      result = 31 * result + (date == null ? 0 : date.hashCode());
      return result;
   }
   @java.lang.Override
   public boolean equals(final java.lang.Object other) {
      if (this == other) {
         return true;
      }
      if (other instanceof VisitsActivityItemNwModel) {} else {
         return false;
      }
      VisitsActivityItemNwModel model = (VisitsActivityItemNwModel)other;
      // areEqual compares Integer values with equals rather than by identity, so two separately
      // boxed 1000 values are equal.
      if (!Intrinsics.areEqual(ID, model.ID)) {
         return false;
      }
      if (!Intrinsics.areEqual(state, model.state)) {
         return false;
      }
      if (!Intrinsics.areEqual(date, model.date)) {
         return false;
      }
      return true;
   }
}
