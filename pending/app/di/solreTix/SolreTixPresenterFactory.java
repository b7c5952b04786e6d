package app.di.solreTix;

import com.tornetra.client.feature.solretix.presenter.SolreTixPresenter;

import app.navigation.screens.Router;

import auth.usecase.LoginUseCase;

import app.errors.ErrorHandler;

import errors.ErrorMapper;

import gf.c_2;

import io.reactivex.disposables.b_2;

import presenter.AuthorizationPresenterInjector;

/**
 * Builds the authorization presenter from a router and a login use case, then sets three more
 * members.
 */
public final class SolreTixPresenterFactory implements c_2<SolreTixPresenter> {
    /**
     * Field names do not match their types; the Router is stored as repositoryProvider and the
     * LoginUseCase as resourceProvider.
     */
    public final hf.a_2<Router> repositoryProvider;

    public final hf.a_2<LoginUseCase> resourceProvider;

    public final hf.a_2<b_2> disposablesProvider;

    public final hf.a_2<ErrorMapper> schedulersProvider;

    public final hf.a_2<ErrorHandler> analyticsProvider;

    public SolreTixPresenterFactory(hf.a_2<Router> repositoryProvider, hf.a_2<LoginUseCase> resourceProvider, hf.a_2<b_2> disposablesProvider, hf.a_2<ErrorMapper> schedulersProvider, hf.a_2<ErrorHandler> analyticsProvider) {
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
    public static SolreTixPresenterFactory create(hf.a_2<Router> repositoryProvider,
            hf.a_2<LoginUseCase> resourceProvider, hf.a_2<b_2> disposablesProvider, hf.a_2<ErrorMapper> schedulersProvider, hf.a_2<ErrorHandler> analyticsProvider) {
        return new SolreTixPresenterFactory(repositoryProvider, resourceProvider, disposablesProvider, schedulersProvider, analyticsProvider);
    }

    /**
     * Creates a presenter without the member injection done in get.
     */
    public static SolreTixPresenter newPresenter(Router router, LoginUseCase loginUseCase) {
        return new SolreTixPresenter(router, loginUseCase);
    }
}
