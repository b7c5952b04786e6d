package app.di.messageInfo;

import com.tornetra.client.feature.messageinfo.presenter.MessageInfoPresenter;

import notifications.ObserveNotificationsUseCase;
import app.navigation.screens.Router;
import app.diary3.MessageMapper;

import app.errors.ErrorHandler;

import dates.DateParser;

import threading.RxSchedulers;

import dagger.internal.Factory;
import javax.inject.Provider;

import io.reactivex.disposables.CompositeDisposable;

import mail.message.MessageFolderType;

import app.messages.GetMessageInfoUseCase;

import app.base.AuthorizationPresenterInjector;
import app.base.NotificationPresenterInjector;

import app.domain.ResourceRepository;

/**
 * Builds a message info presenter from five constructor arguments, including a message id and
 * folder type, then injects six more dependencies.
 */
public final class MessageInfoPresenterFactory implements Factory<MessageInfoPresenter> {
    /**
     * Field names do not match their types; each provider is used where its type fits, in the
     * order the fields are assigned.
     */
    public final Provider<String> messageIdProvider;

    public final Provider<MessageFolderType> interactorProvider;

    public final Provider<GetMessageInfoUseCase> resourceProvider;

    public final Provider<MessageMapper> routerProvider;

    public final Provider<DateParser> analyticsProvider;

    public final Provider<CompositeDisposable> disposablesProvider;

    public final Provider<RxSchedulers> schedulersProvider;

    public final Provider<ErrorHandler> messageRepositoryProvider;

    public final Provider<Router> errorHandlerProvider;

    public final Provider<ObserveNotificationsUseCase> navigatorProvider;

    public final Provider<ResourceRepository> viewStateProvider;

    /**
     * Parameters are stored in the order given, so the first five feed the constructor and the
     * rest feed the injectors.
     */
    public MessageInfoPresenterFactory(Provider<String> messageIdProvider, Provider<MessageFolderType> interactorProvider, Provider<GetMessageInfoUseCase> resourceProvider, Provider<MessageMapper> routerProvider, Provider<DateParser> analyticsProvider, Provider<CompositeDisposable> disposablesProvider, Provider<RxSchedulers> schedulersProvider, Provider<ErrorHandler> messageRepositoryProvider, Provider<Router> errorHandlerProvider, Provider<ObserveNotificationsUseCase> navigatorProvider, Provider<ResourceRepository> viewStateProvider) {
        this.messageIdProvider = messageIdProvider;
        this.interactorProvider = interactorProvider;
        this.resourceProvider = resourceProvider;
        this.routerProvider = routerProvider;
        this.analyticsProvider = analyticsProvider;
        this.disposablesProvider = disposablesProvider;
        this.schedulersProvider = schedulersProvider;
        this.messageRepositoryProvider = messageRepositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.navigatorProvider = navigatorProvider;
        this.viewStateProvider = viewStateProvider;
    }

    @Override
    public MessageInfoPresenter get() {
        MessageInfoPresenter instance = newPresenter(messageIdProvider.get(), interactorProvider.get(), resourceProvider.get(), routerProvider.get(), analyticsProvider.get());
        // Authorization members are set first, then the base presenter members.
        AuthorizationPresenterInjector.injectDisposables(instance, disposablesProvider.get());
        AuthorizationPresenterInjector.injectErrorMapper(instance, schedulersProvider.get());
        AuthorizationPresenterInjector.injectErrorHandler(instance, messageRepositoryProvider.get());
        NotificationPresenterInjector.injectRouter(instance, errorHandlerProvider.get());
        NotificationPresenterInjector.injectObserveNotificationsUseCase(instance, navigatorProvider.get());
        NotificationPresenterInjector.injectResourceRepository(instance, viewStateProvider.get());
        return instance;
    }

    /**
     * Static entry point taking the same arguments as the constructor.
     */
    public static MessageInfoPresenterFactory create(Provider<String> messageIdProvider, Provider<MessageFolderType> interactorProvider, Provider<GetMessageInfoUseCase> resourceProvider, Provider<MessageMapper> routerProvider, Provider<DateParser> analyticsProvider, Provider<CompositeDisposable> disposablesProvider, Provider<RxSchedulers> schedulersProvider, Provider<ErrorHandler> messageRepositoryProvider, Provider<Router> errorHandlerProvider, Provider<ObserveNotificationsUseCase> navigatorProvider, Provider<ResourceRepository> viewStateProvider) {
        return new MessageInfoPresenterFactory(messageIdProvider, interactorProvider, resourceProvider, routerProvider, analyticsProvider, disposablesProvider, schedulersProvider, messageRepositoryProvider, errorHandlerProvider, navigatorProvider, viewStateProvider);
    }

    /**
     * Creates a presenter without the member injection done in get.
     */
    public static MessageInfoPresenter newPresenter(String messageId, MessageFolderType interactor,
            GetMessageInfoUseCase resource, MessageMapper router, DateParser analytics) {
        return new MessageInfoPresenter(messageId, interactor, resource, router, analytics);
    }
}
