package visits;

import com.tornetra.client.feature.visits.view.VisitsSettingsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import k4.SnackbarDelegate;

/**
 * Despite the name, this factory supplies a SnackbarDelegate rooted at the activity's root view.
 */
public final class VisitsSettingsModule_ProvideDataSourceFactory implements Factory<SnackbarDelegate> {
	public final Provider<VisitsSettingsActivity> activityProvider;

	public VisitsSettingsModule_ProvideDataSourceFactory(Provider<VisitsSettingsActivity> activityProvider) {
		this.activityProvider = activityProvider;
	}

	@Override
	public SnackbarDelegate get() {
		return provideDataSource(activityProvider.get());
	}

	public static VisitsSettingsModule_ProvideDataSourceFactory create(Provider<VisitsSettingsActivity> activityProvider) {
		return new VisitsSettingsModule_ProvideDataSourceFactory(activityProvider);
	}

	/**
	 * Each call creates a new delegate; null from the module is rejected.
	 */
	public static SnackbarDelegate provideDataSource(VisitsSettingsActivity activity) {
		return Preconditions.checkNotNullFromProvides(VisitsSettingsModule.companion.provideSnackbarDelegate(activity));
	}
}
