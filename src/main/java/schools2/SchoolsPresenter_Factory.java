package schools2;

import com.tornetra.client.feature.schools.presenter.SchoolsPresenter;

import auth.usecase.ResetPasswordUseCase;
import app.base.AuthorizationPresenterInjector;
import dagger.internal.Factory;
import app.diary3.ItemMapper;
import app.errors.ErrorHandler;
import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;
import threading.RxSchedulers;
import app.navigation.screens.Router;
import school.search.SchoolSearchUseCase;

/**
 * Builds a SchoolsPresenter from four constructor dependencies, then injects three more through
 * setters.
 */
public final class SchoolsPresenter_Factory implements Factory<SchoolsPresenter> {
	/**
	 * Field names do not match their types: repositoryProvider yields a Router and routerProvider
	 * yields an RxSchedulers, so keep the parameter order of create and the constructor aligned
	 * with the types, not the names.
	 */
	public final Provider<Router> repositoryProvider;

	public final Provider<SchoolSearchUseCase> schedulerProvider;

	public final Provider<ResetPasswordUseCase> interactorProvider;

	public final Provider<ItemMapper> parserProvider;

	public final Provider<CompositeDisposable> disposablesProvider;

	public final Provider<RxSchedulers> routerProvider;

	public final Provider<ErrorHandler> errorHandlerProvider;

	public SchoolsPresenter_Factory(Provider<Router> repositoryProvider, Provider<SchoolSearchUseCase> schedulerProvider,
			Provider<ResetPasswordUseCase> interactorProvider, Provider<ItemMapper> parserProvider, Provider<CompositeDisposable> disposablesProvider,
			Provider<RxSchedulers> routerProvider, Provider<ErrorHandler> errorHandlerProvider) {
		this.repositoryProvider = repositoryProvider;
		this.schedulerProvider = schedulerProvider;
		this.interactorProvider = interactorProvider;
		this.parserProvider = parserProvider;
		this.disposablesProvider = disposablesProvider;
		this.routerProvider = routerProvider;
		this.errorHandlerProvider = errorHandlerProvider;
	}

	@Override
	public SchoolsPresenter get() {
		SchoolsPresenter instance = newInstance(repositoryProvider.get(), schedulerProvider.get(), interactorProvider.get(),
				parserProvider.get());
		AuthorizationPresenterInjector.injectDisposable(instance, disposablesProvider.get());
		AuthorizationPresenterInjector.injectErrorMapper(instance, routerProvider.get());
		AuthorizationPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
		return instance;
	}

	public static SchoolsPresenter_Factory create(Provider<Router> repositoryProvider, Provider<SchoolSearchUseCase> schedulerProvider,
			Provider<ResetPasswordUseCase> interactorProvider, Provider<ItemMapper> parserProvider, Provider<CompositeDisposable> disposablesProvider,
			Provider<RxSchedulers> routerProvider, Provider<ErrorHandler> errorHandlerProvider) {
		return new SchoolsPresenter_Factory(repositoryProvider, schedulerProvider, interactorProvider, parserProvider, disposablesProvider,
				routerProvider, errorHandlerProvider);
	}

	/**
	 * Creates the presenter without the disposable, error mapper or error handler; callers using
	 * this directly must inject those themselves.
	 */
	public static SchoolsPresenter newInstance(Router repository,
			SchoolSearchUseCase scheduler,
			ResetPasswordUseCase interactor,
			ItemMapper parser) {
		return new SchoolsPresenter(repository, scheduler, interactor, parser);
	}
}
