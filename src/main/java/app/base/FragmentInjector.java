/*
 * Static setters for BaseFragment's disposables and eventLogger fields, which BaseFragment's
 * getters require to be set before use.
 */
package app.base;

import app.analytics.ScreenListener;

public abstract class FragmentInjector {
    public static void setDisposables(BaseFragment instance, io.reactivex.disposables.CompositeDisposable disposables) {
        instance.disposables = disposables;
    }

    public static void setEventLogger(BaseFragment instance, ScreenListener eventLogger) {
        instance.eventLogger = eventLogger;
    }
}
