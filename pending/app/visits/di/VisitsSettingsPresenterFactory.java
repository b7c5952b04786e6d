package app.visits.di;

import com.tornetra.client.feature.visits.presenter.VisitsSettingsPresenter;
import com.tornetra.client.feature.visits.view.VisitsSettingsView;

import cc.SettingsSource;

import gf.Factory;

import io.reactivex.disposables.b_2;

import lc.SetVisitsNotificationsUseCase;

import app.errors.ErrorHandler;

import app.navigation.screens.Router;

import sb.ErrorMapper;

import tb.LocalStateRepository;
import tb.ResourceRepository;

import y3.AuthorizationPresenterInjector;
import y3.SettingsPresenterInjector;

/**
 * Builds a VisitsSettingsPresenter: three values go to the constructor and six are injected
 * afterwards through two injectors. As in the visits factory, the field names do not describe
 * their types.
 */
public final class VisitsSettingsPresenterFactory implements Factory<VisitsSettingsPresenter> {
    public final hf.Provider<VisitsSettingsView.VisitsSettingsData> settingsData;
    public final hf.Provider<SetVisitsNotificationsUseCase> settingsInteractor;
    public final hf.Provider<LocalStateRepository> settingsRouter;
    public final hf.Provider<b_2> disposables;
    public final hf.Provider<ErrorMapper> schedulers;
    public final hf.Provider<ErrorHandler> analytics;
    public final hf.Provider<Router> sessionSource;
    public final hf.Provider<SettingsSource> settingsSource;
    public final hf.Provider<ResourceRepository> settingsUseCase;
    /**
     * Parameter order must match create; the providers are only stored here and resolved on each
     * get.
     */
    public VisitsSettingsPresenterFactory(hf.Provider<VisitsSettingsView.VisitsSettingsData> settingsData, hf.Provider<SetVisitsNotificationsUseCase> settingsInteractor, hf.Provider<LocalStateRepository> settingsRouter, hf.Provider<b_2> disposables, hf.Provider<ErrorMapper> schedulers, hf.Provider<ErrorHandler> analytics, hf.Provider<Router> sessionSource, hf.Provider<SettingsSource> settingsSource, hf.Provider<ResourceRepository> settingsUseCase) {
    this.settingsData = settingsData;
    this.settingsInteractor = settingsInteractor;
    this.settingsRouter = settingsRouter;
    this.disposables = disposables;
    this.schedulers = schedulers;
    this.analytics = analytics;
    this.sessionSource = sessionSource;
    this.settingsSource = settingsSource;
    this.settingsUseCase = settingsUseCase;
    }
    
    @Override
    public VisitsSettingsPresenter get() {
    // Only settingsData, settingsInteractor and settingsRouter reach the constructor; the other
    // six providers are used for member injection below.
    VisitsSettingsPresenter instance = createPresenter(settingsData.get(), settingsInteractor.get(), settingsRouter.get());
    // The three base members are injected before the settings-specific ones; none of them exists
    // while the constructor runs, so the constructor must not use them.
    AuthorizationPresenterInjector.injectDisposables(instance, disposables.get());
    AuthorizationPresenterInjector.injectErrorMapper(instance, schedulers.get());
    AuthorizationPresenterInjector.injectErrorHandler(instance, analytics.get());
    // Router, SettingsSource and ResourceRepository are set only through these setters, after the
    // base members.
    SettingsPresenterInjector.injectRouter(instance, sessionSource.get());
    SettingsPresenterInjector.injectSettingsSource(instance, settingsSource.get());
    SettingsPresenterInjector.injectResourceRepository(instance, settingsUseCase.get());
    return instance;
    }
    
    public static VisitsSettingsPresenterFactory create(hf.Provider<VisitsSettingsView.VisitsSettingsData> settingsData, hf.Provider<SetVisitsNotificationsUseCase> settingsInteractor, hf.Provider<LocalStateRepository> settingsRouter, hf.Provider<b_2> disposables, hf.Provider<ErrorMapper> schedulers, hf.Provider<ErrorHandler> analytics, hf.Provider<Router> sessionSource, hf.Provider<SettingsSource> settingsSource, hf.Provider<ResourceRepository> settingsUseCase) {
        return new VisitsSettingsPresenterFactory(settingsData, settingsInteractor, settingsRouter, disposables, schedulers, analytics, sessionSource, settingsSource, settingsUseCase);
    }
    
    /**
     * Constructs the presenter without any member injection, so the six injected members stay
     * unset when this is called on its own.
     */
    public static VisitsSettingsPresenter createPresenter(VisitsSettingsView.VisitsSettingsData settingsData, SetVisitsNotificationsUseCase settingsInteractor, LocalStateRepository settingsRouter) {
        return new VisitsSettingsPresenter(settingsData, settingsInteractor, settingsRouter);
    }
}
