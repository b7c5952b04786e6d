/*
 * Dagger factory that builds a SchoolsPresenter from seven providers. get() first calls
 * newInstance with the four constructor dependencies, then sets three more through
 * AuthorizationPresenterInjector. The presenter therefore exists before its injected fields are
 * set, and every provider's get() is called once per factory get(). create() and newInstance are
 * static entry points, so a component can build the factory or the presenter without calling the
 * constructor itself.
 */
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

public final class SchoolsPresenter_Factory implements Factory<SchoolsPresenter> {
	public final Provider<Router> routerProvider;

	public final Provider<SchoolSearchUseCase> schoolSearchUseCaseProvider;

	public final Provider<ResetPasswordUseCase> interactorProvider;

	public final Provider<ItemMapper> itemMapperProvider;

	public final Provider<CompositeDisposable> disposablesProvider;

	public final Provider<RxSchedulers> schedulersProvider;

	public final Provider<ErrorHandler> errorHandlerProvider;

	/**
	 * The constructor only stores the providers. No provider is queried until get() runs, so the
	 * order in which dependencies become available does not matter here.
	 */
	public SchoolsPresenter_Factory(Provider<Router> routerProvider, Provider<SchoolSearchUseCase> schoolSearchUseCaseProvider,
			Provider<ResetPasswordUseCase> interactorProvider, Provider<ItemMapper> itemMapperProvider, Provider<CompositeDisposable> disposablesProvider,
			Provider<RxSchedulers> schedulersProvider, Provider<ErrorHandler> errorHandlerProvider) {
		this.routerProvider = routerProvider;
		this.schoolSearchUseCaseProvider = schoolSearchUseCaseProvider;
		this.interactorProvider = interactorProvider;
		this.itemMapperProvider = itemMapperProvider;
		this.disposablesProvider = disposablesProvider;
		this.schedulersProvider = schedulersProvider;
		this.errorHandlerProvider = errorHandlerProvider;
	}

	@Override
	public SchoolsPresenter get() {
		SchoolsPresenter instance = newInstance(routerProvider.get(), schoolSearchUseCaseProvider.get(), interactorProvider.get(),
				itemMapperProvider.get());
		// These three injections run after construction, so the SchoolsPresenter constructor
		// cannot rely on the disposable or the error handler being set.
		AuthorizationPresenterInjector.injectDisposable(instance, disposablesProvider.get());
		AuthorizationPresenterInjector.injectErrorMapper(instance, schedulersProvider.get());
		AuthorizationPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
		return instance;
	}

	public static SchoolsPresenter_Factory create(Provider<Router> routerProvider, Provider<SchoolSearchUseCase> schoolSearchUseCaseProvider,
			Provider<ResetPasswordUseCase> interactorProvider, Provider<ItemMapper> itemMapperProvider, Provider<CompositeDisposable> disposablesProvider,
			Provider<RxSchedulers> schedulersProvider, Provider<ErrorHandler> errorHandlerProvider) {
		return new SchoolsPresenter_Factory(routerProvider, schoolSearchUseCaseProvider, interactorProvider, itemMapperProvider, disposablesProvider,
				schedulersProvider, errorHandlerProvider);
	}

	public static SchoolsPresenter newInstance(Router router,
			SchoolSearchUseCase schoolSearchUseCase,
			ResetPasswordUseCase interactor,
			ItemMapper itemMapper) {
		return new SchoolsPresenter(router, schoolSearchUseCase, interactor, itemMapper);
	}
}
