/*
 * Builds a MessagesPresenter for injection in two stages. get first constructs it from the router,
 * the receiver cache repository, the message repository and the message-sending use case. It then
 * sets three more members through AuthorizationPresenterInjector. Every call asks all seven
 * providers again and returns a new presenter. The argument order of create must match the field
 * order assigned in the constructor.
 */
package app.messages.di;

import com.tornetra.client.feature.messages.presenter.MessagesPresenter;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import app.errors.ErrorHandler;
import app.navigation.screens.Router;

import javax.inject.Provider;

import threading.RxSchedulers;

import app.base.AuthorizationPresenterInjector;

import domain.MessageRepository;
import app.domain.ReceiverCacheRepository;

import app.messages.ObserveMessageSendingUseCase;

public final class MessagesPresenterFactory implements Factory {
    /**
     * Providers in the order create and the constructor receive them: provider through provider7
     * map top to bottom onto these fields.
     */
    public final Provider routerProvider;
    public final Provider receiverCacheRepositoryProvider;
    public final Provider messageRepositoryProvider;
    public final Provider observeMessageSendingUseCaseProvider;
    public final Provider compositeDisposableProvider;
    public final Provider schedulersProvider;
    public final Provider errorHandlerProvider;

    @Override
    public MessagesPresenter get() {
        // The four constructor dependencies are fetched and cast here; a provider returning the
        // wrong type fails with ClassCastException.
        MessagesPresenter newMessagesPresenter = newMessagesPresenter((Router) this.routerProvider.get(), (ReceiverCacheRepository) this.receiverCacheRepositoryProvider.get(), (MessageRepository) this.messageRepositoryProvider.get(), (ObserveMessageSendingUseCase) this.observeMessageSendingUseCaseProvider.get());
        // Member injection runs only after construction, so the presenter's constructor cannot
        // rely on the composite disposable, schedulers or error handler being set.
        AuthorizationPresenterInjector.injectCompositeDisposable(newMessagesPresenter, (CompositeDisposable) this.compositeDisposableProvider.get());
        AuthorizationPresenterInjector.injectErrorMapper(newMessagesPresenter, (RxSchedulers) this.schedulersProvider.get());
        AuthorizationPresenterInjector.injectErrorHandler(newMessagesPresenter, (ErrorHandler) this.errorHandlerProvider.get());
        return newMessagesPresenter;
    }

    public MessagesPresenterFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7) {
        this.routerProvider = provider;
        this.receiverCacheRepositoryProvider = provider2;
        this.messageRepositoryProvider = provider3;
        this.observeMessageSendingUseCaseProvider = provider4;
        this.compositeDisposableProvider = provider5;
        this.schedulersProvider = provider6;
        this.errorHandlerProvider = provider7;
    }

    public static MessagesPresenterFactory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7) {
        return new MessagesPresenterFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * Constructs the presenter without member injection; the three members stay unset until get
     * fills them in afterwards.
     */
    public static MessagesPresenter newMessagesPresenter(Router router, ReceiverCacheRepository receiverCacheRepository, MessageRepository messageRepository, ObserveMessageSendingUseCase observeMessageSendingUseCase) {
        return new MessagesPresenter(router, receiverCacheRepository, messageRepository, observeMessageSendingUseCase);
    }
}
