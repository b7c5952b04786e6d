/*
 * Supplies VisitsSettingsPresenter objects. get() resolves each of nine providers once and
 * constructs the presenter from the settings data, the notification-setting use case and the local
 * state repository. It then runs two injection passes: three base members through
 * AuthorizationPresenterInjector, followed by the router, the notifications observer and the
 * resource repository through NotificationPresenterInjector. create only stores providers, and
 * createPresenter builds with no injection at all.
 */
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
 * afterwards through two injectors.
 */
public final class VisitsSettingsPresenterFactory implements Factory<VisitsSettingsPresenter> {
    /**
     * settingsData is resolved on each get() call, so a presenter starts with whatever this
     * provider yields at that moment.
     */
    public final javax.inject.Provider<VisitsSettingsView.VisitsSettingsData> settingsData;
    public final javax.inject.Provider<SetVisitsNotificationsUseCase> setVisitsNotificationsUseCase;
    public final javax.inject.Provider<LocalStateRepository> localStateRepository;
    public final javax.inject.Provider<CompositeDisposable> disposables;
    public final javax.inject.Provider<RxSchedulers> schedulers;
    public final javax.inject.Provider<ErrorHandler> errorHandler;
    /**
     * Unlike in VisitsPresenterFactory, where router is a constructor argument, here it reaches
     * the presenter only through setter injection.
     */
    public final javax.inject.Provider<Router> router;
    public final javax.inject.Provider<ObserveNotificationsUseCase> observeNotificationsUseCase;
    public final javax.inject.Provider<ResourceRepository> resourceRepository;
    /**
     * Keeps the nine providers as passed, with no null checks; nothing is resolved until get().
     */
    public VisitsSettingsPresenterFactory(javax.inject.Provider<VisitsSettingsView.VisitsSettingsData> settingsData, javax.inject.Provider<SetVisitsNotificationsUseCase> setVisitsNotificationsUseCase, javax.inject.Provider<LocalStateRepository> localStateRepository, javax.inject.Provider<CompositeDisposable> disposables, javax.inject.Provider<RxSchedulers> schedulers, javax.inject.Provider<ErrorHandler> errorHandler, javax.inject.Provider<Router> router, javax.inject.Provider<ObserveNotificationsUseCase> observeNotificationsUseCase, javax.inject.Provider<ResourceRepository> resourceRepository) {
    this.settingsData = settingsData;
    this.setVisitsNotificationsUseCase = setVisitsNotificationsUseCase;
    this.localStateRepository = localStateRepository;
    this.disposables = disposables;
    this.schedulers = schedulers;
    this.errorHandler = errorHandler;
    this.router = router;
    this.observeNotificationsUseCase = observeNotificationsUseCase;
    this.resourceRepository = resourceRepository;
    }
    
    @Override
    public VisitsSettingsPresenter get() {
    // Only settingsData, setVisitsNotificationsUseCase and localStateRepository reach the constructor; the other
    // six providers are used for member injection below.
    VisitsSettingsPresenter instance = createPresenter(settingsData.get(), setVisitsNotificationsUseCase.get(), localStateRepository.get());
    // The base injections come first, in the order disposables, schedulers, errorHandler, which is
    // the same sequence VisitsPresenterFactory.get() uses.
    AuthorizationPresenterInjector.injectDisposables(instance, disposables.get());
    AuthorizationPresenterInjector.injectErrorMapper(instance, schedulers.get());
    AuthorizationPresenterInjector.injectErrorHandler(instance, errorHandler.get());
    // Router, ObserveNotificationsUseCase and ResourceRepository are set only through these setters, after the
    // base members.
    NotificationPresenterInjector.injectRouter(instance, router.get());
    NotificationPresenterInjector.injectObserveNotificationsUseCase(instance, observeNotificationsUseCase.get());
    NotificationPresenterInjector.injectResourceRepository(instance, resourceRepository.get());
    // Returned after all six injections; get() holds no reference, so each call yields a separate
    // presenter with its own resolved values.
    return instance;
    }
    
    /**
     * Static entry point that forwards the nine providers unchanged, in constructor order.
     */
    public static VisitsSettingsPresenterFactory create(javax.inject.Provider<VisitsSettingsView.VisitsSettingsData> settingsData, javax.inject.Provider<SetVisitsNotificationsUseCase> setVisitsNotificationsUseCase, javax.inject.Provider<LocalStateRepository> localStateRepository, javax.inject.Provider<CompositeDisposable> disposables, javax.inject.Provider<RxSchedulers> schedulers, javax.inject.Provider<ErrorHandler> errorHandler, javax.inject.Provider<Router> router, javax.inject.Provider<ObserveNotificationsUseCase> observeNotificationsUseCase, javax.inject.Provider<ResourceRepository> resourceRepository) {
        return new VisitsSettingsPresenterFactory(settingsData, setVisitsNotificationsUseCase, localStateRepository, disposables, schedulers, errorHandler, router, observeNotificationsUseCase, resourceRepository);
    }
    
    /**
     * Applies only the three constructor values, so a presenter built here directly gets none of
     * the six member injections that get() performs.
     */
    public static VisitsSettingsPresenter createPresenter(VisitsSettingsView.VisitsSettingsData settingsData, SetVisitsNotificationsUseCase setVisitsNotificationsUseCase, LocalStateRepository localStateRepository) {
        return new VisitsSettingsPresenter(settingsData, setVisitsNotificationsUseCase, localStateRepository);
    }
}
