/*
 * Dagger factory that turns the provided VisitsSettingsActivity into a Navigator. get() resolves
 * the activity, then the static provideRouter asks the module companion for a new AppNavigator
 * bound to that activity and throws a NullPointerException if none comes back. Each call creates a
 * separate navigator.
 */
package visits;

import com.tornetra.client.feature.visits.view.VisitsSettingsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.navigation3.Navigator;

public final class VisitsSettingsModule_ProvideRouterFactory implements Factory<Navigator> {
	public final Provider<VisitsSettingsActivity> activityProvider;

	public VisitsSettingsModule_ProvideRouterFactory(Provider<VisitsSettingsActivity> activityProvider) {
		this.activityProvider = activityProvider;
	}

	@Override
	public Navigator get() {
		return provideRouter(activityProvider.get());
	}

	public static VisitsSettingsModule_ProvideRouterFactory create(Provider<VisitsSettingsActivity> activityProvider) {
		return new VisitsSettingsModule_ProvideRouterFactory(activityProvider);
	}

	public static Navigator provideRouter(VisitsSettingsActivity activity) {
		return Preconditions.checkNotNullFromProvides(VisitsSettingsModule.companion.provideRouter(activity));
	}
}
