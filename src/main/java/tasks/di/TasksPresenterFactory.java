/*
 * Dagger factory that assembles a TasksPresenter in two stages. The constructor takes the tasks
 * use case, the weeks use case and the local state repository. Six more dependencies are then set
 * through AuthorizationPresenterInjector and NotificationPresenterInjector. Each get call resolves
 * all nine providers once and returns a new presenter.
 */
package tasks.di;

import com.tornetra.client.feature.tasks.presenter.TasksPresenter;

import app.errors.ErrorHandler;
import app.navigation.screens.Router;
import app.submission.GetTasksUseCase;

import weekusecase.ObserveWeeksUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.base.AuthorizationPresenterInjector;
import app.base.NotificationPresenterInjector;

import io.reactivex.disposables.CompositeDisposable;

import threading.RxSchedulers;

import notifications.ObserveNotificationsUseCase;

import app.domain.LocalStateRepository;
import app.domain.ResourceRepository;

public final class TasksPresenterFactory implements Factory<TasksPresenter> {
    public final Provider<GetTasksUseCase> interactorProvider;
    /**
     * Supplies the ObserveNotificationsUseCase that get passes to
     * injectObserveNotificationsUseCase.
     */
    public final Provider<ObserveNotificationsUseCase> navigatorProvider;
    public final Provider<CompositeDisposable> disposableProvider;
    /**
     * Supplies the RxSchedulers instance, which get passes to injectErrorMapper.
     */
    public final Provider<RxSchedulers> filterProvider;
    /**
     * Supplies the ErrorHandler for injectErrorHandler.
     */
    public final Provider<ErrorHandler> dataProvider;
    public final Provider<ResourceRepository> resultProvider;
    /**
     * Supplies the Router for injectRouter.
     */
    public final Provider<Router> taskProvider;
    public final Provider<LocalStateRepository> repositoryProvider;
    /**
     * Supplies the ObserveWeeksUseCase, the presenter's second constructor argument.
     */
    public final Provider<ObserveWeeksUseCase> schedulerProvider;

    /**
     * Callers must pass providers in this order, which differs from the field declaration order
     * above. Every type argument is distinct, so a misplaced provider does not compile.
     */
    public TasksPresenterFactory(Provider<GetTasksUseCase> interactorProvider, Provider<ObserveWeeksUseCase> schedulerProvider, Provider<LocalStateRepository> repositoryProvider, Provider<CompositeDisposable> disposableProvider, Provider<RxSchedulers> filterProvider, Provider<ErrorHandler> dataProvider, Provider<Router> taskProvider, Provider<ObserveNotificationsUseCase> navigatorProvider, Provider<ResourceRepository> resultProvider) {
        this.interactorProvider = interactorProvider;
        this.schedulerProvider = schedulerProvider;
        this.repositoryProvider = repositoryProvider;
        this.disposableProvider = disposableProvider;
        this.filterProvider = filterProvider;
        this.dataProvider = dataProvider;
        this.taskProvider = taskProvider;
        this.navigatorProvider = navigatorProvider;
        this.resultProvider = resultProvider;
    }

    /**
     * Static creator with the same argument order as the constructor.
     */
    public static TasksPresenterFactory newInstance(Provider<GetTasksUseCase> interactorProvider, Provider<ObserveWeeksUseCase> schedulerProvider, Provider<LocalStateRepository> repositoryProvider, Provider<CompositeDisposable> disposableProvider, Provider<RxSchedulers> filterProvider, Provider<ErrorHandler> dataProvider, Provider<Router> taskProvider, Provider<ObserveNotificationsUseCase> navigatorProvider, Provider<ResourceRepository> resultProvider) {
        return new TasksPresenterFactory(interactorProvider, schedulerProvider, repositoryProvider, disposableProvider, filterProvider, dataProvider, taskProvider, navigatorProvider, resultProvider);
    }

    public static TasksPresenter provideTasksPresenter(GetTasksUseCase interactor, ObserveWeeksUseCase scheduler, LocalStateRepository repository) {
        return new TasksPresenter(interactor, scheduler, repository);
    }

    @Override
    public TasksPresenter get() {
        // Only these three dependencies exist at construction time. The rest are set afterwards,
        // so the presenter's constructor cannot use them.
        TasksPresenter instance = provideTasksPresenter(this.interactorProvider.get(), this.schedulerProvider.get(), this.repositoryProvider.get());
        // The three AuthorizationPresenterInjector calls run before the three
        // NotificationPresenterInjector calls, and each provider is queried exactly once per get.
        AuthorizationPresenterInjector.injectCompositeDisposable(instance, this.disposableProvider.get());
        AuthorizationPresenterInjector.injectErrorMapper(instance, this.filterProvider.get());
        AuthorizationPresenterInjector.injectErrorHandler(instance, this.dataProvider.get());
        NotificationPresenterInjector.injectRouter(instance, this.taskProvider.get());
        NotificationPresenterInjector.injectObserveNotificationsUseCase(instance, this.navigatorProvider.get());
        NotificationPresenterInjector.injectResourceRepository(instance, this.resultProvider.get());
        // The presenter has all nine dependencies only from this point on.
        return instance;
    }
}
