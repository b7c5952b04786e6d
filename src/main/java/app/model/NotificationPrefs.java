/*
 * Holds two independent on/off notification settings, push and email, as an immutable value
 * compared field by field.
 */
package app.model;

public final class NotificationPrefs {
    public final boolean pushEnabled;
    public final boolean emailEnabled;

    public NotificationPrefs(boolean pushEnabled, boolean emailEnabled) {
        this.pushEnabled = pushEnabled;
        this.emailEnabled = emailEnabled;
    }

    public final boolean isEmailEnabled() {
        return this.emailEnabled;
    }

    public final boolean isPushEnabled() {
        return this.pushEnabled;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NotificationPrefs)) {
            return false;
        } else {
            NotificationPrefs prefs = (NotificationPrefs)other;
            if (this.pushEnabled != prefs.pushEnabled) {
                return false;
            } else {
                return this.emailEnabled == prefs.emailEnabled;
            }
        }
    }

    @Override
    public int hashCode() {
        // Each flag maps to 1 or 0, and push is weighted by 31. The four combinations therefore
        // hash to 0, 1, 31 and 32 and never collide. Example: push on and email off give 1 * 31 +
        // 0 = 31.
        int push = this.pushEnabled ? 1 : 0;
        int result = push * 31;
        int email = this.emailEnabled ? 1 : 0;
        return result + email;
    }

    @Override
    public String toString() {
        // The printed label and keys differ from the class and field names.
        return "VisitsNotificationPrefsEntity(pushNotificationsEnabled=" + this.pushEnabled + ", emailNotificationsEnabled=" + this.emailEnabled + ")";
    }
}
