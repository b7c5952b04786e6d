/*
 * Builds a MainPresenter on every get call from twelve raw providers held in a fixed order.
 * Providers 0 to 5 are resolved and passed to the presenter's constructor through
 * provideMainPresenter. Providers 6 to 11 are resolved afterwards and handed to static methods of
 * AuthorizationPresenterInjector and NotificationPresenterInjector, which set them on the already
 * built instance. Each get asks every provider again, so whether presenters or collaborators are
 * shared depends entirely on what those providers return. Because the providers are raw, a
 * provider at the wrong position fails only when get runs, with a ClassCastException.
 */
package app.provider.main;

import notifications.ObserveNotificationsUseCase;
import app.notifications2.RequestUnreadCountUseCase;

import javax.inject.Provider;

import app.errors.ErrorHandler;


import threading.RxSchedulers;

import app.platform.Navigator;

import app.navigation.screens.Router;

import app.base.AuthorizationPresenterInjector;
import app.base.NotificationPresenterInjector;

import app.profile2.ProfileRefreshUseCase;

import domain.NotificationRepository;
import app.domain.ResourceRepository;

import app.theme.ThemeSwitcher;

import auth.usecase.LogoutUseCase;

import com.tornetra.client.feature.main.presenter.MainPresenter;

import io.reactivex.disposables.CompositeDisposable;

public final class MainPresenterProvider implements Provider<MainPresenter> {
    /**
     * Slot order is the contract: get casts slot 0 to LogoutUseCase, slot 1 to
     * ProfileRefreshUseCase, and so on through slot 11 to ResourceRepository. Nothing checks these
     * types when this object is built.
     */
    public final Provider dependency0;
    public final Provider dependency1;
    public final Provider dependency2;
    public final Provider dependency3;
    public final Provider dependency4;
    public final Provider dependency5;
    public final Provider dependency6;
    public final Provider dependency7;
    public final Provider dependency8;
    public final Provider dependency9;
    public final Provider dependency10;
    public final Provider dependency11;

    /**
     * Stores the providers without resolving them, so nothing is created until get is called.
     */
    public MainPresenterProvider(Provider dependency0, Provider dependency1,
                                 Provider dependency2, Provider dependency3,
                                 Provider dependency4, Provider dependency5,
                                 Provider dependency6, Provider dependency7,
                                 Provider dependency8, Provider dependency9,
                                 Provider dependency10, Provider dependency11) {
        this.dependency0 = dependency0;
        this.dependency1 = dependency1;
        this.dependency2 = dependency2;
        this.dependency3 = dependency3;
        this.dependency4 = dependency4;
        this.dependency5 = dependency5;
        this.dependency6 = dependency6;
        this.dependency7 = dependency7;
        this.dependency8 = dependency8;
        this.dependency9 = dependency9;
        this.dependency10 = dependency10;
        this.dependency11 = dependency11;
    }

    /**
     * Takes the same argument order as the constructor, which it calls directly.
     */
    public static MainPresenterProvider create(Provider dependency0, Provider dependency1,
                                               Provider dependency2, Provider dependency3,
                                               Provider dependency4, Provider dependency5,
                                               Provider dependency6, Provider dependency7,
                                               Provider dependency8, Provider dependency9, Provider dependency10,
                                               Provider dependency11){
        return new MainPresenterProvider(dependency0, dependency1,
                dependency2, dependency3,
                dependency4, dependency5,
                dependency6, dependency7,
                dependency8, dependency9,
                dependency10, dependency11);
    }

    @Override
    public MainPresenter get() {
        // Constructor arguments come first, in slot order 0 to 5, so those providers run before
        // any member-injected value is requested.
        MainPresenter instance =
                provideMainPresenter(
                        (LogoutUseCase) dependency0.get(),
                        (ProfileRefreshUseCase) dependency1.get(),
                        (NotificationRepository) dependency2.get(),
                        (RequestUnreadCountUseCase) dependency3.get(),
                        (ThemeSwitcher) dependency4.get(),
                (Navigator) dependency5.get());
        // Member injection follows construction, so the presenter's constructor cannot rely on the
        // disposable container, schedulers, error handler, router, notification use case or
        // resource repository. They are set only just before get returns.
        AuthorizationPresenterInjector.injectDisposable(instance, (CompositeDisposable) dependency6.get());
        AuthorizationPresenterInjector.injectErrorMapper(instance, (RxSchedulers) dependency7.get());
        AuthorizationPresenterInjector.injectErrorHandler(instance, (ErrorHandler) dependency8.get());
        // The last three slots, 9 to 11, go through NotificationPresenterInjector rather than
        // AuthorizationPresenterInjector.
        NotificationPresenterInjector.injectRouter(instance, (Router) dependency9.get());
        NotificationPresenterInjector.injectObserveNotificationsUseCase(instance, (ObserveNotificationsUseCase) dependency10.get());
        NotificationPresenterInjector.injectResourceRepository(instance, (ResourceRepository) dependency11.get());
        return instance;
    }

    /**
     * Runs the constructor alone, with no member injection, so an instance made here lacks the six
     * values that get sets afterwards.
     */
    public static MainPresenter provideMainPresenter(LogoutUseCase logoutUseCase, ProfileRefreshUseCase profileRefreshUseCase, NotificationRepository notificationRepository, RequestUnreadCountUseCase requestNotificationsCountUseCase, ThemeSwitcher themeSwitcher, Navigator navigator){
        return new MainPresenter( logoutUseCase,  profileRefreshUseCase,  notificationRepository,  requestNotificationsCountUseCase,  themeSwitcher,  navigator);
    }
}
