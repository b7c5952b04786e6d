/*
 * Wraps the platform NotificationChannel constructor in a static method, passing the id, display
 * name and importance through unchanged.
 */
package app.notifications;

import android.app.NotificationChannel;

public abstract class NotificationChannelFactory {

    public static NotificationChannel create(String channelId, CharSequence name, int importance) {
        return new NotificationChannel(channelId, name, importance);
    }
}
