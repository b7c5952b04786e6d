/*
 * Builds ExtraMenuItemPresenter instances for a Dagger graph. get pulls five constructor arguments
 * from their providers and constructs the presenter. It then sets three more members through
 * AuthorizationPresenterInjector. Every get call builds a new presenter and reads every provider
 * again, so any sharing of dependencies comes from the providers themselves. create builds the
 * factory, and newInstance builds a bare presenter without going through get.
 */
package app.menu.di;

import com.tornetra.client.feature.extraMenuItemInfo.presenter.ExtraMenuItemPresenter;

import app.diary3.PeriodFormatter;
import app.errors.ErrorHandler;
import threading.RxSchedulers;
import app.navigation.screens.Router;
import app.base.AuthorizationPresenterInjector;
import app.domain.LocalStateRepository;
import app.students.ObserveStudentsUseCase;
import app.ui2.SelectedItemFinder;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal"
})
public final class ExtraMenuItemPresenter_Factory implements Factory<ExtraMenuItemPresenter> {
  // What each provider supplies is given by its type, not its name; this one yields the
  // ObserveStudentsUseCase passed as the first constructor argument.
  public final Provider<ObserveStudentsUseCase> repositoryProvider;

  public final Provider<PeriodFormatter> interactorProvider;

  public final Provider<LocalStateRepository> navigatorProvider;

  public final Provider<SelectedItemFinder> resourcesProvider;

  // Last of the five constructor providers; the three after it feed member injection only.
  public final Provider<Router> analyticsProvider;

  public final Provider<CompositeDisposable> disposablesProvider;

  public final Provider<RxSchedulers> schedulersProvider;

  public final Provider<ErrorHandler> messagesProvider;

  public ExtraMenuItemPresenter_Factory(Provider<ObserveStudentsUseCase> repositoryProvider,
      Provider<PeriodFormatter> interactorProvider,
      Provider<LocalStateRepository> navigatorProvider,
      Provider<SelectedItemFinder> resourcesProvider, Provider<Router> analyticsProvider,
      Provider<CompositeDisposable> disposablesProvider, Provider<RxSchedulers> schedulersProvider,
      Provider<ErrorHandler> messagesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.interactorProvider = interactorProvider;
    this.navigatorProvider = navigatorProvider;
    this.resourcesProvider = resourcesProvider;
    this.analyticsProvider = analyticsProvider;
    this.disposablesProvider = disposablesProvider;
    this.schedulersProvider = schedulersProvider;
    this.messagesProvider = messagesProvider;
  }

  @Override
  public ExtraMenuItemPresenter get() {
    // Providers are read in constructor order: repository, interactor, navigator, resources,
    // analytics.
    ExtraMenuItemPresenter instance = newInstance(repositoryProvider.get(), interactorProvider.get(), navigatorProvider.get(), resourcesProvider.get(), analyticsProvider.get());
    // These members are set only after construction, so the presenter's constructor cannot use
    // disposables, the error mapper or the error handler.
    AuthorizationPresenterInjector.injectDisposables(instance, disposablesProvider.get());
    // The RxSchedulers value from schedulersProvider is what injectErrorMapper receives.
    AuthorizationPresenterInjector.injectErrorMapper(instance, schedulersProvider.get());
    AuthorizationPresenterInjector.injectErrorHandler(instance, messagesProvider.get());
    return instance;
  }

  // Only stores the providers; none is read until get is called.
  public static ExtraMenuItemPresenter_Factory create(
      Provider<ObserveStudentsUseCase> repositoryProvider,
      Provider<PeriodFormatter> interactorProvider,
      Provider<LocalStateRepository> navigatorProvider,
      Provider<SelectedItemFinder> resourcesProvider, Provider<Router> analyticsProvider,
      Provider<CompositeDisposable> disposablesProvider, Provider<RxSchedulers> schedulersProvider,
      Provider<ErrorHandler> messagesProvider) {
    return new ExtraMenuItemPresenter_Factory(repositoryProvider, interactorProvider, navigatorProvider, resourcesProvider, analyticsProvider, disposablesProvider, schedulersProvider, messagesProvider);
  }

  // Leaves disposables, the error mapper and the error handler unset unless the caller injects
  // them afterwards.
  public static ExtraMenuItemPresenter newInstance(ObserveStudentsUseCase repository,
      PeriodFormatter interactor, LocalStateRepository navigator, SelectedItemFinder resources,
      Router analytics) {
    return new ExtraMenuItemPresenter(repository, interactor, navigator, resources, analytics);
  }
}
