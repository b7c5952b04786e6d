/*
 * Dagger factory that builds a SnackbarDelegate for the visits settings activity: get takes the
 * activity from its provider and hands it to the module companion's provideSnackbarDelegate. The
 * static create and provideSnackbarDelegate let generated components build the factory or call the
 * provision directly.
 */
package visits;

import com.tornetra.client.feature.visits.view.VisitsSettingsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import k4.SnackbarDelegate;

/**
 * Supplies a SnackbarDelegate rooted at the activity's root view.
 */
public final class VisitsSettingsModule_ProvideSnackbarDelegateFactory implements Factory<SnackbarDelegate> {
	public final Provider<VisitsSettingsActivity> activityProvider;

	public VisitsSettingsModule_ProvideSnackbarDelegateFactory(Provider<VisitsSettingsActivity> activityProvider) {
		this.activityProvider = activityProvider;
	}

	@Override
	public SnackbarDelegate get() {
		// Each call looks up the activity again and builds a new delegate; nothing is cached here.
		return provideSnackbarDelegate(activityProvider.get());
	}

	public static VisitsSettingsModule_ProvideSnackbarDelegateFactory create(Provider<VisitsSettingsActivity> activityProvider) {
		return new VisitsSettingsModule_ProvideSnackbarDelegateFactory(activityProvider);
	}

	public static SnackbarDelegate provideSnackbarDelegate(VisitsSettingsActivity activity) {
		// If the module method returns null, this throws a NullPointerException instead of
		// injecting null.
		return Preconditions.checkNotNullFromProvides(VisitsSettingsModule.companion.provideSnackbarDelegate(activity));
	}
}
