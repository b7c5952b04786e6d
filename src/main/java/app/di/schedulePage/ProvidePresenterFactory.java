package app.di.schedulePage;

import com.tornetra.client.feature.schedulePage.view.SchedulePageFragment;

import app.adapter.AppointmentAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides an appointment adapter by asking the module for one with the current fragment.
 */
public final class ProvidePresenterFactory implements Factory<AppointmentAdapter> {
    public final SchedulePageModuleFactory moduleFactory;

    public final Provider<SchedulePageFragment> fragmentProvider;

    public ProvidePresenterFactory(SchedulePageModuleFactory moduleFactory,
            Provider<SchedulePageFragment> fragmentProvider) {
        this.moduleFactory = moduleFactory;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public AppointmentAdapter get() {
        return providePresenter(moduleFactory, fragmentProvider.get());
    }

    public static ProvidePresenterFactory create(SchedulePageModuleFactory moduleFactory,
            Provider<SchedulePageFragment> fragmentProvider) {
        return new ProvidePresenterFactory(moduleFactory, fragmentProvider);
    }

    public static AppointmentAdapter providePresenter(SchedulePageModuleFactory moduleFactory,
            SchedulePageFragment fragment) {
        return (AppointmentAdapter) Preconditions.checkNotNullFromProvides(moduleFactory.createModule(fragment));
    }
}
