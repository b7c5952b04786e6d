package app.visits.di;

import com.tornetra.client.feature.visits.presenter.VisitsSettingsPresenter;
import com.tornetra.client.feature.visits.view.VisitsSettingsView;

import notifications.ObserveNotificationsUseCase;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import visits.SetVisitsNotificationsUseCase;

import app.errors.ErrorHandler;

import app.navigation.screens.Router;

import threading.RxSchedulers;

import app.domain.LocalStateRepository;
import app.domain.ResourceRepository;

import app.base.AuthorizationPresenterInjector;
import app.base.NotificationPresenterInjector;

/**
 * Builds a VisitsSettingsPresenter: three values go to the constructor and six are injected
 * afterwards through two injectors. As in the visits factory, the field names do not describe
 * their types.
 */
public final class VisitsSettingsPresenterFactory implements Factory<VisitsSettingsPresenter> {
    public final javax.inject.Provider<VisitsSettingsView.VisitsSettingsData> settingsData;
    public final javax.inject.Provider<SetVisitsNotificationsUseCase> settingsInteractor;
    public final javax.inject.Provider<LocalStateRepository> settingsRouter;
    public final javax.inject.Provider<CompositeDisposable> disposables;
    public final javax.inject.Provider<RxSchedulers> schedulers;
    public final javax.inject.Provider<ErrorHandler> analytics;
    public final javax.inject.Provider<Router> sessionSource;
    public final javax.inject.Provider<ObserveNotificationsUseCase> settingsSource;
    public final javax.inject.Provider<ResourceRepository> settingsUseCase;
    /**
     * Parameter order must match create; the providers are only stored here and resolved on each
     * get.
     */
    public VisitsSettingsPresenterFactory(javax.inject.Provider<VisitsSettingsView.VisitsSettingsData> settingsData, javax.inject.Provider<SetVisitsNotificationsUseCase> settingsInteractor, javax.inject.Provider<LocalStateRepository> settingsRouter, javax.inject.Provider<CompositeDisposable> disposables, javax.inject.Provider<RxSchedulers> schedulers, javax.inject.Provider<ErrorHandler> analytics, javax.inject.Provider<Router> sessionSource, javax.inject.Provider<ObserveNotificationsUseCase> settingsSource, javax.inject.Provider<ResourceRepository> settingsUseCase) {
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
    NotificationPresenterInjector.injectRouter(instance, sessionSource.get());
    NotificationPresenterInjector.injectObserveNotificationsUseCase(instance, settingsSource.get());
    NotificationPresenterInjector.injectResourceRepository(instance, settingsUseCase.get());
    return instance;
    }
    
    public static VisitsSettingsPresenterFactory create(javax.inject.Provider<VisitsSettingsView.VisitsSettingsData> settingsData, javax.inject.Provider<SetVisitsNotificationsUseCase> settingsInteractor, javax.inject.Provider<LocalStateRepository> settingsRouter, javax.inject.Provider<CompositeDisposable> disposables, javax.inject.Provider<RxSchedulers> schedulers, javax.inject.Provider<ErrorHandler> analytics, javax.inject.Provider<Router> sessionSource, javax.inject.Provider<ObserveNotificationsUseCase> settingsSource, javax.inject.Provider<ResourceRepository> settingsUseCase) {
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
