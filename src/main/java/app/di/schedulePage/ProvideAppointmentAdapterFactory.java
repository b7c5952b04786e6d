/*
 * Dagger factory that yields an AppointmentAdapter for the schedule page. get() takes the current
 * fragment from its provider and passes it, with the stored SchedulePageModuleFactory, to
 * provideAppointmentAdapter, which builds the adapter and rejects a null result.
 */
package app.di.schedulePage;

import com.tornetra.client.feature.schedulePage.view.SchedulePageFragment;

import app.adapter.AppointmentAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideAppointmentAdapterFactory implements Factory<AppointmentAdapter> {
    /**
     * The module is held directly rather than through a provider, so every get() uses the same
     * SchedulePageModuleFactory instance.
     */
    public final SchedulePageModuleFactory moduleFactory;

    public final Provider<SchedulePageFragment> fragmentProvider;

    public ProvideAppointmentAdapterFactory(SchedulePageModuleFactory moduleFactory,
            Provider<SchedulePageFragment> fragmentProvider) {
        this.moduleFactory = moduleFactory;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public AppointmentAdapter get() {
        return provideAppointmentAdapter(moduleFactory, fragmentProvider.get());
    }

    public static ProvideAppointmentAdapterFactory create(SchedulePageModuleFactory moduleFactory,
            Provider<SchedulePageFragment> fragmentProvider) {
        return new ProvideAppointmentAdapterFactory(moduleFactory, fragmentProvider);
    }

    public static AppointmentAdapter provideAppointmentAdapter(SchedulePageModuleFactory moduleFactory,
            SchedulePageFragment fragment) {
        // checkNotNullFromProvides throws when createModule returns null, so callers never receive
        // a null adapter.
        return (AppointmentAdapter) Preconditions.checkNotNullFromProvides(moduleFactory.createModule(fragment));
    }
}
