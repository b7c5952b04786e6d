/*
 * Static setters that write dependencies straight into a BaseActivity's public fields, one field
 * per method, for a member-injection step that runs after the activity exists. Each call
 * overwrites the previous value, and none checks for null, so a null argument is stored as is.
 */
package app.base;

import app.analytics.ScreenListener;
import app.navigation3.NavigatorHolder;
import com.tornetra.client.base.BaseActivity;
import dagger.android.DispatchingAndroidInjector;

public abstract class ActivityInjector {
    public static void setDisposables(BaseActivity instance, io.reactivex.disposables.CompositeDisposable disposables) {
        // The field is BaseActivity.disposables, which onDestroy clears.
        instance.disposables = disposables;
    }

    public static void setEventLogger(BaseActivity instance, ScreenListener eventLogger) {
        instance.eventLogger = eventLogger;
    }

    public static void setNavigatorHolder(BaseActivity instance, NavigatorHolder navigatorHolder) {
        instance.navigatorHolder = navigatorHolder;
    }

    public static void setSupportFragmentInjector(BaseActivity instance, DispatchingAndroidInjector supportFragmentInjector) {
        instance.supportFragmentInjector = supportFragmentInjector;
    }
}
