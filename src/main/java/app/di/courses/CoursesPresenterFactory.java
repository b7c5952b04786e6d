/*
 * Dagger factory that builds a CoursesPresenter from six providers. The router, use case and
 * resource repository go into the constructor through newCoursesPresenter. get then injects a
 * composite disposable, a schedulers object and an error handler through
 * AuthorizationPresenterInjector. create and the constructor only store the providers, so nothing
 * is resolved until get runs, and each get call pulls values from every provider and returns a new
 * presenter.
 */
package app.di.courses;

import com.tornetra.client.feature.courses.presenter.CoursesPresenter;

import app.submission.CoursesUseCase;

import app.errors.ErrorHandler;

import threading.RxSchedulers;

import app.navigation.screens.Router;

import app.base.AuthorizationPresenterInjector;

import app.domain.ResourceRepository;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CoursesPresenterFactory implements Factory<CoursesPresenter> {
    public final Provider<Router> routerProvider;

    public final Provider<CoursesUseCase> interactorProvider;

    public final Provider<ResourceRepository> resourceRepositoryProvider;

    public final Provider<CompositeDisposable> disposableProvider;

    public final Provider<RxSchedulers> schedulersProvider;

    public final Provider<ErrorHandler> errorHandlerProvider;

    public CoursesPresenterFactory(Provider<Router> provider, Provider<CoursesUseCase> provider2, Provider<ResourceRepository> provider3, Provider<CompositeDisposable> provider4, Provider<RxSchedulers> provider5, Provider<ErrorHandler> provider6) {
        this.routerProvider = provider;
        this.interactorProvider = provider2;
        this.resourceRepositoryProvider = provider3;
        this.disposableProvider = provider4;
        this.schedulersProvider = provider5;
        this.errorHandlerProvider = provider6;
    }

    public static CoursesPresenterFactory create(Provider<Router> provider, Provider<CoursesUseCase> provider2, Provider<ResourceRepository> provider3, Provider<CompositeDisposable> provider4, Provider<RxSchedulers> provider5, Provider<ErrorHandler> provider6) {
        return new CoursesPresenterFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Kept static so a presenter can be built without a factory instance; it performs none of the
     * three injections done in get.
     */
    public static CoursesPresenter newCoursesPresenter(Router router, CoursesUseCase coursesUseCase, ResourceRepository resourceRepository) {
        return new CoursesPresenter(router, coursesUseCase, resourceRepository);
    }

    @Override
    public CoursesPresenter get() {
        // Java evaluates these arguments left to right, so the router, use case and repository
        // providers are called in that order.
        CoursesPresenter coursesPresenter = newCoursesPresenter(this.routerProvider.get(), this.interactorProvider.get(), this.resourceRepositoryProvider.get());
        // Field injection runs after construction, so the presenter's constructor cannot rely on
        // the disposable, schedulers or error handler being set.
        AuthorizationPresenterInjector.injectDisposable(coursesPresenter, this.disposableProvider.get());
        // The value from the schedulers provider is what injectErrorMapper receives here.
        AuthorizationPresenterInjector.injectErrorMapper(coursesPresenter, this.schedulersProvider.get());
        AuthorizationPresenterInjector.injectErrorHandler(coursesPresenter, this.errorHandlerProvider.get());
        return coursesPresenter;
    }
}
