/*
 * Attaches a WindowInsetsAnimation callback to a view after switching its window to handle system
 * insets itself.
 */
package app.ui;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsAnimation;

import androidx.core.view.WindowCompat;
import kotlin.jvm.internal.Intrinsics;

public abstract class InsetsCallbackInstaller {
    public static final void install(
            Window window,
            View view,
            WindowInsetsAnimation.Callback interceptor
    ) {

        Intrinsics.checkNotNullParameter(window, "<this>");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(interceptor, "interceptor");
        // With decor fitting off, the window no longer applies the system insets for the app, so
        // the callback can react to them.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        view.setWindowInsetsAnimationCallback(interceptor);
    }
}
