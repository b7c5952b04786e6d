package intents;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the intent that starts the app from its launcher entry, used to restart it. The caller
 * adds the task flags.
 */
public final class LaunchIntentBuilder {
    public final Context context;

    public LaunchIntentBuilder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * The launcher entry is whichever icon alias is enabled. When the package manager gives none,
     * the start screen is named directly.
     */
    public final Intent build() {
        Intent intent = this.context.getPackageManager().getLaunchIntentForPackage(this.context.getPackageName());
        // The package manager returns null when the package has no enabled launcher activity, for
        // example when every icon alias is switched off.
        if (intent != null) {
            return intent;
        }
        // Named by string, so renaming the splash activity breaks this fallback without any
        // compile error.
        Intent splash = new Intent().setClassName(this.context, "com.tornetra.client.feature.splash.view.SplashActivity");
        Intrinsics.checkNotNullExpressionValue(splash, "Intent().setClassName(context, SPLASH)");
        return splash;
    }
}
