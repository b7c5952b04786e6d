package app.di.schedulePage;

import com.tornetra.client.feature.schedulePage.view.SchedulePageFragment;

import app.adapter.AppointmentAdapter;

import vf.k_2;

/**
 * Creates the appointment adapter bound to a given schedule page fragment.
 */
public final class SchedulePageModuleFactory {
	public final AppointmentAdapter createModule(final SchedulePageFragment fragment) {
		// Throws if the fragment is null.
		k_2.f(fragment, "fragment");
		return new AppointmentAdapter(fragment);
	}
}
