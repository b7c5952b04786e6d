package app.di.fentaRio;

import com.tornetra.client.feature.fentaRio.presenter.FentaRioPresenter;

import app.analytics.Analytics;
import app.diary3.PeriodFormatter;
import app.navigation.screens.Router;

import app.errors.ErrorHandler;

import data.FileMapper;

import errors.ErrorMapper;

import gf.c_2;

import io.reactivex.disposables.b_2;

import presenter.AuthorizationPresenterInjector;
import presenter.BasePresenterInjector;

import repository.LocalStateRepository;
import repository.ResourceRepository;

/**
 * Builds a presenter from three constructor arguments and then sets six more dependencies on it.
 */
public final class FentaRioPresenterFactory implements c_2<FentaRioPresenter> {
    /**
     * Field names do not match the types they hold; each provider goes to the injector or
     * constructor slot of its type, not its name.
     */
    public final hf.a_2<FileMapper> interactorProvider;

    public final hf.a_2<PeriodFormatter> routerProvider;

    public final hf.a_2<LocalStateRepository> repositoryProvider;

    public final hf.a_2<b_2> disposablesProvider;

    public final hf.a_2<ErrorMapper> schedulersProvider;

    public final hf.a_2<ErrorHandler> analyticsProvider;

    public final hf.a_2<Analytics> resourceProvider;

    public final hf.a_2<Router> errorHandlerProvider;

    public final hf.a_2<ResourceRepository> navigatorProvider;

    /**
     * The seventh parameter, the Router, is stored in errorHandlerProvider and the eighth,
     * Analytics, in resourceProvider, so argument order differs from field declaration order.
     */
    public FentaRioPresenterFactory(hf.a_2<FileMapper> interactorProvider, hf.a_2<PeriodFormatter> routerProvider, hf.a_2<LocalStateRepository> repositoryProvider, hf.a_2<b_2> disposablesProvider, hf.a_2<ErrorMapper> schedulersProvider, hf.a_2<ErrorHandler> analyticsProvider, hf.a_2<Router> errorHandlerProvider, hf.a_2<Analytics> resourceProvider, hf.a_2<ResourceRepository> navigatorProvider) {
        this.interactorProvider = interactorProvider;
        this.routerProvider = routerProvider;
        this.repositoryProvider = repositoryProvider;
        this.disposablesProvider = disposablesProvider;
        this.schedulersProvider = schedulersProvider;
        this.analyticsProvider = analyticsProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.resourceProvider = resourceProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public FentaRioPresenter get() {
        FentaRioPresenter instance = newPresenter(interactorProvider.get(), routerProvider.get(), repositoryProvider.get());
        // Injection happens after construction, so these members are not yet set inside the
        // presenter constructor.
        AuthorizationPresenterInjector.injectDisposables(instance, disposablesProvider.get());
        AuthorizationPresenterInjector.injectErrorMapper(instance, schedulersProvider.get());
        AuthorizationPresenterInjector.injectErrorHandler(instance, analyticsProvider.get());
        // Router, analytics and resource repository are set through the base injector, after the
        // authorization injector has set its three members.
        BasePresenterInjector.injectRouter(instance, errorHandlerProvider.get());
        BasePresenterInjector.injectAnalytics(instance, resourceProvider.get());
        BasePresenterInjector.injectResourceRepository(instance, navigatorProvider.get());
        return instance;
    }

    /**
     * Static entry point taking the same arguments, in the same order, as the constructor.
     */
    public static FentaRioPresenterFactory create(hf.a_2<FileMapper> interactorProvider, hf.a_2<PeriodFormatter> routerProvider, hf.a_2<LocalStateRepository> repositoryProvider, hf.a_2<b_2> disposablesProvider, hf.a_2<ErrorMapper> schedulersProvider, hf.a_2<ErrorHandler> analyticsProvider, hf.a_2<Router> errorHandlerProvider, hf.a_2<Analytics> resourceProvider, hf.a_2<ResourceRepository> navigatorProvider) {
        return new FentaRioPresenterFactory(interactorProvider, routerProvider, repositoryProvider, disposablesProvider, schedulersProvider, analyticsProvider, errorHandlerProvider, resourceProvider, navigatorProvider);
    }

    /**
     * Creates a presenter without the member injection done in get.
     */
    public static FentaRioPresenter newPresenter(FileMapper interactor, PeriodFormatter router, LocalStateRepository repository) {
        return new FentaRioPresenter(interactor, router, repository);
    }
}
