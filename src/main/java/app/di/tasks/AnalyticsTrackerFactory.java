/*
 * Dagger factory that turns a FirebaseAnalytics instance into a ScreenListener through
 * TasksModule's companion, which wraps the analytics object in a new ScreenTracker, so each get
 * call yields a new tracker.
 */
package app.di.tasks;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.analytics.ScreenListener;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsTrackerFactory implements Factory<ScreenListener> {
    public final Provider<FirebaseAnalytics> provider;

    public AnalyticsTrackerFactory(Provider<FirebaseAnalytics> provider) {
        this.provider = provider;
    }

    public static AnalyticsTrackerFactory create(Provider<FirebaseAnalytics> provider) {
        return new AnalyticsTrackerFactory(provider);
    }

    /**
     * Static entry the component can call directly; a null module result makes the Preconditions
     * check throw NullPointerException.
     */
    public static ScreenListener provideAnalyticsTracker(FirebaseAnalytics firebaseAnalytics) {
        // The module's result passes through Preconditions.checkNotNullFromProvides before being returned.
        return (ScreenListener) Preconditions.checkNotNullFromProvides(TasksModule.Companion.provideAnalyticsTracker(firebaseAnalytics));
    }

    @Override
    public ScreenListener get() {
        // The Firebase provider is read on every call before being handed to the static method.
        return provideAnalyticsTracker(this.provider.get());
    }
}
