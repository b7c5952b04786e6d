/*
 * Builds CoursePresenter instances for Dagger from ten untyped Providers. get() resolves four of
 * them as constructor arguments through newInstance, then sets six more members through
 * AuthorizationPresenterInjector and NotificationPresenterInjector. Every provider is asked again
 * on each get() call. Each value is cast at the point of use, so a provider holding the wrong type
 * fails with a ClassCastException only when get() runs.
 */
package app.course.di;

import com.tornetra.client.feature.course.presenter.CoursePresenter;

import notifications.ObserveNotificationsUseCase;

import app.errors.ErrorHandler;

import app.navigation.screens.Router;

import app.submission.CourseDetailsUseCase;

import feature.course.viewstate.CourseView;

import dagger.internal.Factory;

import javax.inject.Provider;

import io.reactivex.disposables.CompositeDisposable;

import app.base.AuthorizationPresenterInjector;
import app.base.NotificationPresenterInjector;

import app.domain.LocalStateRepository;
import app.domain.ResourceRepository;

import threading.RxSchedulers;

import weekusecase.ObserveWeeksUseCase;

public final class CoursePresenterFactory implements Factory {
    public final Provider analyticsProvider;
    public final Provider courseParamsProvider;
    public final Provider disposableProvider;
    public final Provider errorHandlerProvider;
    public final Provider gatewayProvider;
    public final Provider repositoryProvider;
    public final Provider routerProvider;
    public final Provider schedulerProvider;
    public final Provider storageProvider;
    public final Provider useCaseProvider;

    /**
     * Only stores the providers; nothing is resolved until get(). The parameter order differs from
     * the field declaration order, so callers must follow this signature, not the field list.
     */
    public CoursePresenterFactory(Provider courseParamsProvider, Provider repositoryProvider, Provider useCaseProvider, Provider gatewayProvider, Provider disposableProvider, Provider schedulerProvider, Provider analyticsProvider, Provider routerProvider, Provider errorHandlerProvider, Provider storageProvider) {
        this.courseParamsProvider = courseParamsProvider;
        this.repositoryProvider = repositoryProvider;
        this.useCaseProvider = useCaseProvider;
        this.gatewayProvider = gatewayProvider;
        this.disposableProvider = disposableProvider;
        this.schedulerProvider = schedulerProvider;
        this.analyticsProvider = analyticsProvider;
        this.routerProvider = routerProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.storageProvider = storageProvider;
    }

    /**
     * Static entry point that passes its ten providers, in the same order, to the constructor.
     */
    public static CoursePresenterFactory create(Provider courseParamsProvider, Provider repositoryProvider, Provider useCaseProvider, Provider gatewayProvider, Provider disposableProvider, Provider schedulerProvider, Provider analyticsProvider, Provider routerProvider, Provider errorHandlerProvider, Provider storageProvider) {
        return new CoursePresenterFactory(courseParamsProvider, repositoryProvider, useCaseProvider, gatewayProvider, disposableProvider, schedulerProvider, analyticsProvider, routerProvider, errorHandlerProvider, storageProvider);
    }

    /**
     * Builds a presenter from already resolved values without the field injection that get() adds
     * afterwards. A presenter made here directly has none of the six injected members set.
     */
    public static CoursePresenter newInstance(CourseView.CourseData courseParams, CourseDetailsUseCase courseDetailsUseCase, ObserveWeeksUseCase observeWeeksUseCase, LocalStateRepository localStateRepository) {
        return new CoursePresenter(courseParams, courseDetailsUseCase, observeWeeksUseCase, localStateRepository);
    }

    @Override // dagger.internal.Factory
    public CoursePresenter get() {
        // The constructor values come, in order, from courseParamsProvider, repositoryProvider
        // (cast to CourseDetailsUseCase), useCaseProvider (cast to ObserveWeeksUseCase) and
        // gatewayProvider (cast to LocalStateRepository).
        CoursePresenter presenter = newInstance((CourseView.CourseData) this.courseParamsProvider.get(), (CourseDetailsUseCase) this.repositoryProvider.get(), (ObserveWeeksUseCase) this.useCaseProvider.get(), (LocalStateRepository) this.gatewayProvider.get());
        // Field injection runs only after construction, so anything the constructor reads from
        // these members is not yet set.
        AuthorizationPresenterInjector.injectDisposables(presenter, (CompositeDisposable) this.disposableProvider.get());
        AuthorizationPresenterInjector.injectSchedulers(presenter, (RxSchedulers) this.schedulerProvider.get());
        // The ErrorHandler is taken from analyticsProvider.
        AuthorizationPresenterInjector.injectErrorHandler(presenter, (ErrorHandler) this.analyticsProvider.get());
        NotificationPresenterInjector.injectRouter(presenter, (Router) this.routerProvider.get());
        // This ObserveNotificationsUseCase comes from errorHandlerProvider, and the
        // ResourceRepository below comes from storageProvider.
        NotificationPresenterInjector.injectObserveNotificationsUseCase(presenter, (ObserveNotificationsUseCase) this.errorHandlerProvider.get());
        NotificationPresenterInjector.injectResourceRepository(presenter, (ResourceRepository) this.storageProvider.get());
        return presenter;
    }
}
