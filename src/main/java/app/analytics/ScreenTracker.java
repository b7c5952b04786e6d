/*
 * Reports each opened Screen to Firebase Analytics as one SCREEN_VIEW event.
 */
package app.analytics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Обработчик событий об открытии экранов в firebase
 */
public final class ScreenTracker implements ScreenListener {

    public final FirebaseAnalytics analytics;

    public ScreenTracker(FirebaseAnalytics firebaseAnalytics) {
        analytics = firebaseAnalytics;
    }

    @Override
    public void trackScreen(Screen screenInfo) {
        Bundle bundle = new Bundle();
        // The parameter is the constant's name(), e.g. GRADES, so renaming a constant changes what
        // analytics records.
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenInfo.name());
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }
}
