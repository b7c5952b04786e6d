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

/**
 * The field names do not match their types; the constructor order is what counts.
 */
public final class MessageListPresenterFactory implements Factory<MessageListPresenter> {
    public final Provider<Router> repositoryProvider;

    public final Provider<MessageFolderType> interactorProvider;

    public final Provider<LoadMessagesUseCase> dataProvider;

    public final Provider<ObserveMessagesUseCase> routerProvider;

    public final Provider<ObserveMessageSendingUseCase> messageStoreProvider;

    public final Provider<PageDelegate> attachmentProvider;

    public final Provider<MessageMapper> userProvider;

    public final Provider<ResourceRepository> schedulerProvider;

    public final Provider<CompositeDisposable> disposableProvider;

    public final Provider<RxSchedulers> navigatorProvider;

    public final Provider<ErrorHandler> eventBusProvider;

    public MessageListPresenterFactory(Provider<Router> provider, Provider<MessageFolderType> provider2, Provider<LoadMessagesUseCase> provider3, Provider<ObserveMessagesUseCase> provider4, Provider<ObserveMessageSendingUseCase> provider5, Provider<PageDelegate> provider6, Provider<MessageMapper> provider7, Provider<ResourceRepository> provider8, Provider<CompositeDisposable> provider9, Provider<RxSchedulers> provider10, Provider<ErrorHandler> provider11) {
        this.repositoryProvider = provider;
        this.interactorProvider = provider2;
        this.dataProvider = provider3;
        this.routerProvider = provider4;
        this.messageStoreProvider = provider5;
        this.attachmentProvider = provider6;
        this.userProvider = provider7;
        this.schedulerProvider = provider8;
        this.disposableProvider = provider9;
        this.navigatorProvider = provider10;
        this.eventBusProvider = provider11;
    }

    public static MessageListPresenterFactory create(Provider<Router> provider, Provider<MessageFolderType> provider2, Provider<LoadMessagesUseCase> provider3, Provider<ObserveMessagesUseCase> provider4, Provider<ObserveMessageSendingUseCase> provider5, Provider<PageDelegate> provider6, Provider<MessageMapper> provider7, Provider<ResourceRepository> provider8, Provider<CompositeDisposable> provider9, Provider<RxSchedulers> provider10, Provider<ErrorHandler> provider11) {
        return new MessageListPresenterFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11);
    }

    /**
     * Argument order must match the MessageListPresenter constructor, since several types sit side
     * by side.
     */
    public static MessageListPresenter newMessageListPresenter(Router router, MessageFolderType messageFolderType, LoadMessagesUseCase getMessagesUseCase, ObserveMessagesUseCase observeMessageChangesUseCase, ObserveMessageSendingUseCase observeMessageSendingUseCase, PageDelegate pageDelegate, MessageMapper messageMapper, ResourceRepository resourceRepository) {
        return new MessageListPresenter(router, messageFolderType, getMessagesUseCase, observeMessageChangesUseCase, observeMessageSendingUseCase, pageDelegate, messageMapper, resourceRepository);
    }

    @Override
    public MessageListPresenter get() {
        // Every get makes a new presenter and reads all eight constructor providers once.
        MessageListPresenter messageListPresenter = newMessageListPresenter(this.repositoryProvider.get(), this.interactorProvider.get(), this.dataProvider.get(), this.routerProvider.get(), this.messageStoreProvider.get(), this.attachmentProvider.get(), this.userProvider.get(), this.schedulerProvider.get());
        // These three members are set after construction and are not available inside the
        // constructor.
        AuthorizationPresenterInjector.injectDisposable(messageListPresenter, this.disposableProvider.get());
        AuthorizationPresenterInjector.injectErrorMapper(messageListPresenter, this.navigatorProvider.get());
        AuthorizationPresenterInjector.injectErrorHandler(messageListPresenter, this.eventBusProvider.get());
        return messageListPresenter;
    }
}
