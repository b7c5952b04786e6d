/*
 * Dagger factory for MessageListPresenter, wiring eleven providers. Eight of them feed the
 * constructor through newMessageListPresenter: the router, the message folder type, the three
 * message use cases, a page delegate, a message mapper and a resource repository. The three use
 * cases cover loading messages, observing messages and observing sending. The remaining three, a
 * composite disposable, schedulers and an error handler, are injected afterwards through
 * AuthorizationPresenterInjector. No provider is read until get, and each get call reads all
 * eleven and returns a new presenter.
 */
package app.di.messages;

import com.tornetra.client.feature.messageList.presenter.MessageListPresenter;

import app.diary3.MessageMapper;

import app.errors.ErrorHandler;

import threading.RxSchedulers;

import app.messages.LoadMessagesUseCase;
import app.messages.ObserveMessagesUseCase;
import app.messages.ObserveMessageSendingUseCase;

import app.navigation.screens.Router;

import paging.PageDelegate;

import app.base.AuthorizationPresenterInjector;

import app.domain.ResourceRepository;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import mail.message.MessageFolderType;

public final class MessageListPresenterFactory implements Factory<MessageListPresenter> {
    public final Provider<Router> routerProvider;

    /**
     * The folder type comes from the graph rather than from a call argument, so each presenter
     * uses whatever folder this provider yields when get runs.
     */
    public final Provider<MessageFolderType> messageFolderTypeProvider;

    public final Provider<LoadMessagesUseCase> loadMessagesUseCaseProvider;

    public final Provider<ObserveMessagesUseCase> observeMessagesUseCaseProvider;

    public final Provider<ObserveMessageSendingUseCase> observeMessageSendingUseCaseProvider;

    public final Provider<PageDelegate> pageDelegateProvider;

    public final Provider<MessageMapper> messageMapperProvider;

    public final Provider<ResourceRepository> resourceRepositoryProvider;

    public final Provider<CompositeDisposable> disposableProvider;

    public final Provider<RxSchedulers> schedulersProvider;

    public final Provider<ErrorHandler> errorHandlerProvider;

    /**
     * Stores the providers only; argument positions must match create and the component's call
     * order.
     */
    public MessageListPresenterFactory(Provider<Router> provider, Provider<MessageFolderType> provider2, Provider<LoadMessagesUseCase> provider3, Provider<ObserveMessagesUseCase> provider4, Provider<ObserveMessageSendingUseCase> provider5, Provider<PageDelegate> provider6, Provider<MessageMapper> provider7, Provider<ResourceRepository> provider8, Provider<CompositeDisposable> provider9, Provider<RxSchedulers> provider10, Provider<ErrorHandler> provider11) {
        this.routerProvider = provider;
        this.messageFolderTypeProvider = provider2;
        this.loadMessagesUseCaseProvider = provider3;
        this.observeMessagesUseCaseProvider = provider4;
        this.observeMessageSendingUseCaseProvider = provider5;
        this.pageDelegateProvider = provider6;
        this.messageMapperProvider = provider7;
        this.resourceRepositoryProvider = provider8;
        this.disposableProvider = provider9;
        this.schedulersProvider = provider10;
        this.errorHandlerProvider = provider11;
    }

    public static MessageListPresenterFactory create(Provider<Router> provider, Provider<MessageFolderType> provider2, Provider<LoadMessagesUseCase> provider3, Provider<ObserveMessagesUseCase> provider4, Provider<ObserveMessageSendingUseCase> provider5, Provider<PageDelegate> provider6, Provider<MessageMapper> provider7, Provider<ResourceRepository> provider8, Provider<CompositeDisposable> provider9, Provider<RxSchedulers> provider10, Provider<ErrorHandler> provider11) {
        return new MessageListPresenterFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11);
    }

    /**
     * Arguments are positional: the load use case arrives as getMessagesUseCase and the observe
     * use case as observeMessageChangesUseCase. Each of the three use case types is distinct, so
     * the compiler rejects a swapped argument.
     */
    public static MessageListPresenter newMessageListPresenter(Router router, MessageFolderType messageFolderType, LoadMessagesUseCase getMessagesUseCase, ObserveMessagesUseCase observeMessageChangesUseCase, ObserveMessageSendingUseCase observeMessageSendingUseCase, PageDelegate pageDelegate, MessageMapper messageMapper, ResourceRepository resourceRepository) {
        return new MessageListPresenter(router, messageFolderType, getMessagesUseCase, observeMessageChangesUseCase, observeMessageSendingUseCase, pageDelegate, messageMapper, resourceRepository);
    }

    @Override
    public MessageListPresenter get() {
        // Constructor arguments are resolved left to right, so the eight providers are called in
        // declared order before the presenter exists.
        MessageListPresenter messageListPresenter = newMessageListPresenter(this.routerProvider.get(), this.messageFolderTypeProvider.get(), this.loadMessagesUseCaseProvider.get(), this.observeMessagesUseCaseProvider.get(), this.observeMessageSendingUseCaseProvider.get(), this.pageDelegateProvider.get(), this.messageMapperProvider.get(), this.resourceRepositoryProvider.get());
        // The disposable, schedulers and error handler are set after construction, so none of them
        // is available to the constructor.
        AuthorizationPresenterInjector.injectDisposable(messageListPresenter, this.disposableProvider.get());
        AuthorizationPresenterInjector.injectErrorMapper(messageListPresenter, this.schedulersProvider.get());
        AuthorizationPresenterInjector.injectErrorHandler(messageListPresenter, this.errorHandlerProvider.get());
        return messageListPresenter;
    }
}
