/*
 * Combines visit activities and notification preferences, read from JSON keys "activities" and
 * "notifications_prefs", into one object. It only holds the two nested models. Its equals,
 * hashCode and toString delegate to theirs, so comparing two instances compares every activity
 * item and both switches.
 */
package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VisitsNwModel  {
   @SerializedName(value = "activities")
   private final com.tornetra.data.model.VisitsActivitiesNwModel activities;
   /**
    * The JSON key is notifications_prefs, with an s on notifications, while the field is
    * notificationPrefs.
    */
   @SerializedName(value = "notifications_prefs")
   private final com.tornetra.data.model.VisitsNotificationPrefsNwModel notificationPrefs;
   public VisitsNwModel(final com.tornetra.data.model.VisitsActivitiesNwModel activities, final com.tornetra.data.model.VisitsNotificationPrefsNwModel notificationPrefs) {
      super();
      this.activities=activities;
      this.notificationPrefs=notificationPrefs;
   }
   public final com.tornetra.data.model.VisitsActivitiesNwModel getActivities() {return activities;}
   public final com.tornetra.data.model.VisitsNotificationPrefsNwModel getNotificationPrefs() {return notificationPrefs;}
   // Each bit set in mask replaces the matching argument with null.
   public VisitsNwModel(final com.tornetra.data.model.VisitsActivitiesNwModel activities, final com.tornetra.data.model.VisitsNotificationPrefsNwModel notificationPrefs, final int mask, final DefaultConstructorMarker marker) {
      // marker is not read. Mask 1 nulls activities, mask 2 nulls notificationPrefs, and mask 3
      // nulls both.
      this((mask & 1) != 0 ? (com.tornetra.data.model.VisitsActivitiesNwModel)null : activities, (mask & 2) != 0 ? (com.tornetra.data.model.VisitsNotificationPrefsNwModel)null : notificationPrefs);
   }
   public VisitsNwModel() {
      this(null,null,3,null);
   }
   @java.lang.Override
   public String toString() {
      // The nested toString results are embedded in this string, and a missing part prints as the
      // word null.
      return "VisitsNwModel(activities=" + activities + ", notificationPrefs=" + notificationPrefs + ")";
   }
   @java.lang.Override
   public int hashCode() {
      int result;
      // Suppose activities is null and both switches in the prefs are null. Then the prefs hash to
      // 0, and the result is 31*0+0 = 0.
      result = activities == null ? 0 : activities.hashCode();
      result = 31 * result + (notificationPrefs == null ? 0 : notificationPrefs.hashCode());
      return result;
   }
   @java.lang.Override
   public boolean equals(final java.lang.Object other) {
      if (this == other) {
         return true;
      }
      if (other instanceof VisitsNwModel) {} else {
         return false;
      }
      VisitsNwModel model = (VisitsNwModel)other;
      // activities is compared first, which can walk its whole items list before the prefs are
      // looked at.
      if (!Intrinsics.areEqual(activities, model.activities)) {
         return false;
      }
      if (!Intrinsics.areEqual(notificationPrefs, model.notificationPrefs)) {
         return false;
      }
      return true;
   }
}
