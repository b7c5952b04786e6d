/*
 * Holds two notification switches read from JSON keys push_notifications_enabled and
 * email_notifications_enabled. Each is a boxed Boolean, so a switch has three states: true, false,
 * or null when the reply did not set it. Instances are carried as notificationPrefs inside
 * VisitsNwModel, which folds their equality and hash into its own.
 */
package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VisitsNotificationPrefsNwModel  {
   @SerializedName(value = "push_notifications_enabled")
   private final java.lang.Boolean pushNotificationsEnabled;
   @SerializedName(value = "email_notifications_enabled")
   private final java.lang.Boolean emailNotificationsEnabled;
   public VisitsNotificationPrefsNwModel(final java.lang.Boolean pushNotificationsEnabled, final java.lang.Boolean emailNotificationsEnabled) {
      super();
      this.pushNotificationsEnabled=pushNotificationsEnabled;
      this.emailNotificationsEnabled=emailNotificationsEnabled;
   }
   public final java.lang.Boolean getPushNotificationsEnabled() {return pushNotificationsEnabled;}
   public final java.lang.Boolean getEmailNotificationsEnabled() {return emailNotificationsEnabled;}
   // Each bit set in mask replaces the matching argument with null.
   public VisitsNotificationPrefsNwModel(final java.lang.Boolean pushNotificationsEnabled, final java.lang.Boolean emailNotificationsEnabled, final int mask, final DefaultConstructorMarker marker) {
      // marker is not read. Mask 1 nulls only the push switch, mask 2 only the email switch, and
      // mask 3 both.
      this((mask & 1) != 0 ? (java.lang.Boolean)null : pushNotificationsEnabled, (mask & 2) != 0 ? (java.lang.Boolean)null : emailNotificationsEnabled);
   }
   public VisitsNotificationPrefsNwModel() {
      this(null,null,3,null);
   }
   @java.lang.Override
   public String toString() {
      return "VisitsNotificationPrefsNwModel(pushNotificationsEnabled=" + pushNotificationsEnabled + ", emailNotificationsEnabled=" + emailNotificationsEnabled + ")";
   }
   @java.lang.Override
   public int hashCode() {
      int result;
      // Boolean.hashCode gives 1231 for true and 1237 for false, and null adds 0. Both true gives
      // 31*1231+1231 = 39392; both null gives 0.
      result = pushNotificationsEnabled == null ? 0 : pushNotificationsEnabled.hashCode();
      result = 31 * result + (emailNotificationsEnabled == null ? 0 : emailNotificationsEnabled.hashCode());
      return result;
   }
   @java.lang.Override
   public boolean equals(final java.lang.Object other) {
      if (this == other) {
         return true;
      }
      if (other instanceof VisitsNotificationPrefsNwModel) {} else {
         return false;
      }
      VisitsNotificationPrefsNwModel model = (VisitsNotificationPrefsNwModel)other;
      // null and FALSE are not equal, so an unset switch and a switch set to off count as
      // different prefs.
      if (!Intrinsics.areEqual(pushNotificationsEnabled, model.pushNotificationsEnabled)) {
         return false;
      }
      if (!Intrinsics.areEqual(emailNotificationsEnabled, model.emailNotificationsEnabled)) {
         return false;
      }
      return true;
   }
}
