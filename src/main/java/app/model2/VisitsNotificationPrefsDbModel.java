/*
 * Immutable pair of nullable Boolean switches, one for push and one for email notifications, set
 * once by the constructor and used as VisitsDbModel's notificationPrefs. Each switch has three
 * states: null, true and false. equals and hashCode treat all three as distinct, so an unset
 * switch never equals an explicit false.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VisitsNotificationPrefsDbModel {

    /**
     * A null means unset, so callers must check for null before unboxing the value into a boolean.
     */
    @Nullable
    public final Boolean pushNotificationsEnabled;

    @Nullable
    public final Boolean emailNotificationsEnabled;

    public VisitsNotificationPrefsDbModel(@Nullable Boolean pushNotificationsEnabled, @Nullable Boolean emailNotificationsEnabled) {
        this.pushNotificationsEnabled = pushNotificationsEnabled;
        this.emailNotificationsEnabled = emailNotificationsEnabled;
    }

    @Nullable
    public final Boolean getEmailNotificationsEnabled() {
        return this.emailNotificationsEnabled;
    }

    @Nullable
    public final Boolean getPushNotificationsEnabled() {
        return this.pushNotificationsEnabled;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VisitsNotificationPrefsDbModel)) {
            return false;
        }
        VisitsNotificationPrefsDbModel that = (VisitsNotificationPrefsDbModel) other;

        // Null-safe Boolean comparison; null matches only null.
        if (!Intrinsics.areEqual(this.pushNotificationsEnabled, that.pushNotificationsEnabled)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.emailNotificationsEnabled, that.emailNotificationsEnabled)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. Example: push true and email
        // false gives 1231 * 31 + 1237 = 39,398, and both null gives 0.
        int result = this.pushNotificationsEnabled == null ?
                0 :
                this.pushNotificationsEnabled.hashCode();
        result = (result * 31) + (this.emailNotificationsEnabled == null ?
                0 :
                this.emailNotificationsEnabled.hashCode());
        return result;
    }

    @NotNull
    @Override
    public String toString() {
        // Null switches print as "null", so unset and disabled stay distinguishable in logs.
        return "VisitsNotificationPrefsDbModel(" +
                "pushNotificationsEnabled=" + this.pushNotificationsEnabled +
                ", emailNotificationsEnabled=" + this.emailNotificationsEnabled +
                ")";
    }
}
