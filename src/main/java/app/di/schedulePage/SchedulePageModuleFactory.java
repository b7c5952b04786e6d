/*
 * Creates a new AppointmentAdapter for the given SchedulePageFragment on every call, throwing
 * before construction when the fragment is null.
 */
package app.di.schedulePage;

import com.tornetra.client.feature.schedulePage.view.SchedulePageFragment;

import app.adapter.AppointmentAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class SchedulePageModuleFactory {
	public final AppointmentAdapter createModule(final SchedulePageFragment fragment) {
		Intrinsics.checkNotNullParameter(fragment, "fragment");
		return new AppointmentAdapter(fragment);
	}
}
