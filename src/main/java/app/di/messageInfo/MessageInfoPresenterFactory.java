/*
 * Builds MessageInfoPresenter instances for Dagger. The message id and folder type arrive through
 * providers like any other dependency. get() passes them, together with the message-info use case,
 * the message mapper and the date parser, into the constructor. The six remaining members are then
 * set by the authorization injector, followed by the notification injector. create builds the
 * factory, and newPresenter builds a presenter without member injection.
 */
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

public final class MessageInfoPresenterFactory implements Factory<MessageInfoPresenter> {
    /**
     * The message id and folder type are drawn again on every get(), so each presenter is tied to
     * whatever values the providers return at that moment.
     */
    public final Provider<String> messageIdProvider;

    public final Provider<MessageFolderType> messageFolderTypeProvider;

    public final Provider<GetMessageInfoUseCase> getMessageInfoUseCaseProvider;

    public final Provider<MessageMapper> messageMapperProvider;

    public final Provider<DateParser> dateParserProvider;

    public final Provider<CompositeDisposable> disposablesProvider;

    public final Provider<RxSchedulers> schedulersProvider;

    public final Provider<ErrorHandler> errorHandlerProvider;

    public final Provider<Router> routerProvider;

    public final Provider<ObserveNotificationsUseCase> observeNotificationsUseCaseProvider;

    public final Provider<ResourceRepository> resourceRepositoryProvider;

    /**
     * Parameter order here matches both the field order and create: the message-specific values
     * lead, followed by the dependencies shared with other presenters.
     */
    public MessageInfoPresenterFactory(Provider<String> messageIdProvider, Provider<MessageFolderType> messageFolderTypeProvider, Provider<GetMessageInfoUseCase> getMessageInfoUseCaseProvider, Provider<MessageMapper> messageMapperProvider, Provider<DateParser> dateParserProvider, Provider<CompositeDisposable> disposablesProvider, Provider<RxSchedulers> schedulersProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<Router> routerProvider, Provider<ObserveNotificationsUseCase> observeNotificationsUseCaseProvider, Provider<ResourceRepository> resourceRepositoryProvider) {
        this.messageIdProvider = messageIdProvider;
        this.messageFolderTypeProvider = messageFolderTypeProvider;
        this.getMessageInfoUseCaseProvider = getMessageInfoUseCaseProvider;
        this.messageMapperProvider = messageMapperProvider;
        this.dateParserProvider = dateParserProvider;
        this.disposablesProvider = disposablesProvider;
        this.schedulersProvider = schedulersProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.routerProvider = routerProvider;
        this.observeNotificationsUseCaseProvider = observeNotificationsUseCaseProvider;
        this.resourceRepositoryProvider = resourceRepositoryProvider;
    }

    @Override
    public MessageInfoPresenter get() {
        // Five of the eleven providers feed the constructor, and the presenter exists before any
        // member is injected.
        MessageInfoPresenter instance = newPresenter(messageIdProvider.get(), messageFolderTypeProvider.get(), getMessageInfoUseCaseProvider.get(), messageMapperProvider.get(), dateParserProvider.get());
        // Authorization members go in first, in this order: disposables, then the RxSchedulers
        // value through injectErrorMapper, then the error handler.
        AuthorizationPresenterInjector.injectDisposables(instance, disposablesProvider.get());
        AuthorizationPresenterInjector.injectErrorMapper(instance, schedulersProvider.get());
        AuthorizationPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        // Notification members follow, in this order: router, notifications use case, resource
        // repository. All six members are set on each new instance before it is returned.
        NotificationPresenterInjector.injectRouter(instance, routerProvider.get());
        NotificationPresenterInjector.injectObserveNotificationsUseCase(instance, observeNotificationsUseCaseProvider.get());
        NotificationPresenterInjector.injectResourceRepository(instance, resourceRepositoryProvider.get());
        return instance;
    }

    public static MessageInfoPresenterFactory create(Provider<String> messageIdProvider, Provider<MessageFolderType> messageFolderTypeProvider, Provider<GetMessageInfoUseCase> getMessageInfoUseCaseProvider, Provider<MessageMapper> messageMapperProvider, Provider<DateParser> dateParserProvider, Provider<CompositeDisposable> disposablesProvider, Provider<RxSchedulers> schedulersProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<Router> routerProvider, Provider<ObserveNotificationsUseCase> observeNotificationsUseCaseProvider, Provider<ResourceRepository> resourceRepositoryProvider) {
        // No provider is queried here; queries begin with get().
        return new MessageInfoPresenterFactory(messageIdProvider, messageFolderTypeProvider, getMessageInfoUseCaseProvider, messageMapperProvider, dateParserProvider, disposablesProvider, schedulersProvider, errorHandlerProvider, routerProvider, observeNotificationsUseCaseProvider, resourceRepositoryProvider);
    }

    public static MessageInfoPresenter newPresenter(String messageId, MessageFolderType messageFolderType,
            GetMessageInfoUseCase getMessageInfoUseCase, MessageMapper messageMapper, DateParser dateParser) {
        // A presenter built through newPresenter alone carries only these five constructor values,
        // and its six injected members stay unset.
        return new MessageInfoPresenter(messageId, messageFolderType, getMessageInfoUseCase, messageMapper, dateParser);
    }
}
