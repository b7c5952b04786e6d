/*
 * Dagger factory for the VisitsSettingsData shown by the settings screen. get() resolves the
 * activity and hands it to provideSettingsData, which reads the parcel from the activity's intent
 * through the module companion. The companion substitutes a fallback value when the intent carries
 * no data, so the null check here passes whether or not the intent has extras.
 */
package visits;

import com.tornetra.client.feature.visits.view.VisitsSettingsActivity;
import com.tornetra.client.feature.visits.view.VisitsSettingsView.VisitsSettingsData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VisitsSettingsModule_ProvideSettingsDataFactory implements Factory<VisitsSettingsData> {
	public final Provider<VisitsSettingsActivity> activityProvider;

	public VisitsSettingsModule_ProvideSettingsDataFactory(Provider<VisitsSettingsActivity> activityProvider) {
		this.activityProvider = activityProvider;
	}

	@Override
	public VisitsSettingsData get() {
		return provideSettingsData(activityProvider.get());
	}

	public static VisitsSettingsModule_ProvideSettingsDataFactory create(Provider<VisitsSettingsActivity> activityProvider) {
		return new VisitsSettingsModule_ProvideSettingsDataFactory(activityProvider);
	}

	public static VisitsSettingsData provideSettingsData(VisitsSettingsActivity activity) {
		return Preconditions.checkNotNullFromProvides(VisitsSettingsModule.companion.provideSettingsData(activity));
	}
}
