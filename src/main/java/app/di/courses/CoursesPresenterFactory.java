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

/**
 * The field names do not match the types they hold; the constructor order is what counts.
 */
public final class CoursesPresenterFactory implements Factory<CoursesPresenter> {
    public final Provider<Router> repositoryProvider;

    public final Provider<CoursesUseCase> interactorProvider;

    public final Provider<ResourceRepository> routerProvider;

    public final Provider<CompositeDisposable> disposableProvider;

    public final Provider<RxSchedulers> navigatorProvider;

    public final Provider<ErrorHandler> eventBusProvider;

    public CoursesPresenterFactory(Provider<Router> provider, Provider<CoursesUseCase> provider2, Provider<ResourceRepository> provider3, Provider<CompositeDisposable> provider4, Provider<RxSchedulers> provider5, Provider<ErrorHandler> provider6) {
        this.repositoryProvider = provider;
        this.interactorProvider = provider2;
        this.routerProvider = provider3;
        this.disposableProvider = provider4;
        this.navigatorProvider = provider5;
        this.eventBusProvider = provider6;
    }

    public static CoursesPresenterFactory create(Provider<Router> provider, Provider<CoursesUseCase> provider2, Provider<ResourceRepository> provider3, Provider<CompositeDisposable> provider4, Provider<RxSchedulers> provider5, Provider<ErrorHandler> provider6) {
        return new CoursesPresenterFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Only the constructor arguments are set here; the disposable, error mapper and error handler
     * are injected by get.
     */
    public static CoursesPresenter newCoursesPresenter(Router router, CoursesUseCase coursesUseCase, ResourceRepository resourceRepository) {
        return new CoursesPresenter(router, coursesUseCase, resourceRepository);
    }

    @Override
    public CoursesPresenter get() {
        // Each get builds a new presenter and pulls fresh values from every provider.
        CoursesPresenter coursesPresenter = newCoursesPresenter(this.repositoryProvider.get(), this.interactorProvider.get(), this.routerProvider.get());
        // Injection runs after construction, so the presenter's constructor cannot use these three
        // members.
        AuthorizationPresenterInjector.injectDisposable(coursesPresenter, this.disposableProvider.get());
        AuthorizationPresenterInjector.injectErrorMapper(coursesPresenter, this.navigatorProvider.get());
        AuthorizationPresenterInjector.injectErrorHandler(coursesPresenter, this.eventBusProvider.get());
        return coursesPresenter;
    }
}
