package app.di.solreTix;

import com.tornetra.client.feature.solretix.presenter.SolreTixPresenter;

import app.navigation.screens.Router;

import auth.usecase.LoginUseCase;

import app.errors.ErrorHandler;

import threading.RxSchedulers;

import dagger.internal.Factory;
import javax.inject.Provider;

import io.reactivex.disposables.CompositeDisposable;

import app.base.AuthorizationPresenterInjector;

/**
 * Builds the authorization presenter from a router and a login use case, then sets three more
 * members.
 */
public final class SolreTixPresenterFactory implements Factory<SolreTixPresenter> {
    /**
     * Field names do not match their types; the Router is stored as repositoryProvider and the
     * LoginUseCase as resourceProvider.
     */
    public final Provider<Router> repositoryProvider;

    public final Provider<LoginUseCase> resourceProvider;

    public final Provider<CompositeDisposable> disposablesProvider;

    public final Provider<RxSchedulers> schedulersProvider;

    public final Provider<ErrorHandler> analyticsProvider;

    public SolreTixPresenterFactory(Provider<Router> repositoryProvider, Provider<LoginUseCase> resourceProvider, Provider<CompositeDisposable> disposablesProvider, Provider<RxSchedulers> schedulersProvider, Provider<ErrorHandler> analyticsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.resourceProvider = resourceProvider;
        this.disposablesProvider = disposablesProvider;
        this.schedulersProvider = schedulersProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public SolreTixPresenter get() {
        SolreTixPresenter instance = newPresenter(repositoryProvider.get(), resourceProvider.get());
        AuthorizationPresenterInjector.injectDisposables(instance, disposablesProvider.get());
        AuthorizationPresenterInjector.injectErrorMapper(instance, schedulersProvider.get());
        AuthorizationPresenterInjector.injectErrorHandler(instance, analyticsProvider.get());
        return instance;
    }

    /**
     * Static entry point taking the same arguments as the constructor.
     */
    public static SolreTixPresenterFactory create(Provider<Router> repositoryProvider,
            Provider<LoginUseCase> resourceProvider, Provider<CompositeDisposable> disposablesProvider, Provider<RxSchedulers> schedulersProvider, Provider<ErrorHandler> analyticsProvider) {
        return new SolreTixPresenterFactory(repositoryProvider, resourceProvider, disposablesProvider, schedulersProvider, analyticsProvider);
    }

    /**
     * Creates a presenter without the member injection done in get.
     */
    public static SolreTixPresenter newPresenter(Router router, LoginUseCase loginUseCase) {
        return new SolreTixPresenter(router, loginUseCase);
    }
}
