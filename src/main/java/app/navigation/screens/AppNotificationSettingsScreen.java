/*
 * Singleton screen that opens the system notification settings page for the app whose package name
 * the given context reports.
 */
package app.navigation.screens;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class AppNotificationSettingsScreen extends Screen {
    public static final AppNotificationSettingsScreen INSTANCE = new AppNotificationSettingsScreen();

    public AppNotificationSettingsScreen() {
        super(null);
    }

    @Override // navigator.ActivityDestination
    public Intent createIntent(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The APP_PACKAGE extra carries context.getPackageName(), so the page shown depends on
        // which package the context belongs to.
        Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS").addFlags(268435456)
                .putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
        Intrinsics.checkNotNullExpressionValue(intent, "Intent(\"android.settings\u2026GE\", context.packageName)");
        return intent;
    }
}
