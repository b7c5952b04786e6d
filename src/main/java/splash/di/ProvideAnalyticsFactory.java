/*
 * Dagger factory that supplies the splash screen's ScreenListener. get() takes a FirebaseAnalytics
 * from the provider on each call and hands it to SplashModule.provideAnalytics, with no caching
 * here. create and the static helper let generated code build the factory or call the module
 * directly.
 */
package splash.di;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.analytics.ScreenListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Фабрика для создания аналитики.
 */
public final class ProvideAnalyticsFactory implements Factory<ScreenListener> {

    public final SplashModule module;

    public final Provider<FirebaseAnalytics> analyticsProvider;

    public ProvideAnalyticsFactory(final SplashModule module, final Provider<FirebaseAnalytics> analyticsProvider) {
        this.module = module;
        this.analyticsProvider = analyticsProvider;
    }

    public static ProvideAnalyticsFactory create(final SplashModule module,
                                                 final Provider<FirebaseAnalytics> analyticsProvider) {

        return new ProvideAnalyticsFactory(module, analyticsProvider);
    }

    public static ScreenListener provideAnalyticsInstance(final SplashModule module,
                                                          final FirebaseAnalytics analytics) {

        // checkNotNullFromProvides throws if the module method returns null.
        return Preconditions.checkNotNullFromProvides(module.provideAnalytics(analytics));
    }

    @Override
    public ScreenListener get() {
        return provideAnalyticsInstance(module, analyticsProvider.get());
    }

}
