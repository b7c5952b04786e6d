package app.di.schedulePage;

import com.tornetra.client.feature.schedulePage.view.SchedulePageFragment;

import app.adapter.AppointmentAdapter;

import gf.c_2;
import gf.f_2;

/**
 * Provides an appointment adapter by asking the module for one with the current fragment.
 */
public final class ProvidePresenterFactory implements c_2<AppointmentAdapter> {
    public final SchedulePageModuleFactory moduleFactory;

    public final hf.a_2<SchedulePageFragment> fragmentProvider;

    public ProvidePresenterFactory(SchedulePageModuleFactory moduleFactory,
            hf.a_2<SchedulePageFragment> fragmentProvider) {
        this.moduleFactory = moduleFactory;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public AppointmentAdapter get() {
        return providePresenter(moduleFactory, fragmentProvider.get());
    }

    public static ProvidePresenterFactory create(SchedulePageModuleFactory moduleFactory,
            hf.a_2<SchedulePageFragment> fragmentProvider) {
        return new ProvidePresenterFactory(moduleFactory, fragmentProvider);
    }

    public static AppointmentAdapter providePresenter(SchedulePageModuleFactory moduleFactory,
            SchedulePageFragment fragment) {
        return (AppointmentAdapter) f_2.d(moduleFactory.createModule(fragment));
    }
}
