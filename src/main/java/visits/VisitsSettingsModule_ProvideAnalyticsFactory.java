/*
 * Dagger factory for the visits-settings ScreenListener. get() reads FirebaseAnalytics from its
 * provider and passes it to the static provideAnalytics, which delegates to the module companion
 * and throws a NullPointerException if the companion returns null. Every get() call wraps the
 * analytics object in a new ScreenTracker.
 */
package visits;

import app.analytics.ScreenListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VisitsSettingsModule_ProvideAnalyticsFactory implements Factory<ScreenListener> {
	public final Provider<FirebaseAnalytics> analyticsProvider;

	public VisitsSettingsModule_ProvideAnalyticsFactory(Provider<FirebaseAnalytics> analyticsProvider) {
		this.analyticsProvider = analyticsProvider;
	}

	@Override
	public ScreenListener get() {
		return provideAnalytics(analyticsProvider.get());
	}

	public static VisitsSettingsModule_ProvideAnalyticsFactory create(Provider<FirebaseAnalytics> analyticsProvider) {
		return new VisitsSettingsModule_ProvideAnalyticsFactory(analyticsProvider);
	}

	public static ScreenListener provideAnalytics(FirebaseAnalytics analytics) {
		return Preconditions.checkNotNullFromProvides(VisitsSettingsModule.companion.provideAnalytics(analytics));
	}
}
