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

/**
 * Builds the messages presenter: four constructor arguments, then three fields set through the
 * member injector.
 */
public final class MessagesPresenterFactory implements Factory {
    public final Provider routerProvider;
    public final Provider interactorProvider;
    public final Provider useCaseProvider;
    public final Provider schedulerProvider;
    public final Provider compositeDisposableProvider;
    public final Provider contextProvider;
    public final Provider trackerProvider;

    @Override
    public MessagesPresenter get() {
        // The provider names do not match their types; the casts show the true order: router,
        // receiver cache, message repository, sending use case.
        MessagesPresenter newMessagesPresenter = newMessagesPresenter((Router) this.routerProvider.get(), (ReceiverCacheRepository) this.interactorProvider.get(), (MessageRepository) this.useCaseProvider.get(), (ObserveMessageSendingUseCase) this.schedulerProvider.get());
        // Injected members are set after construction, so the constructor must not use them.
        AuthorizationPresenterInjector.injectCompositeDisposable(newMessagesPresenter, (CompositeDisposable) this.compositeDisposableProvider.get());
        AuthorizationPresenterInjector.injectErrorMapper(newMessagesPresenter, (RxSchedulers) this.contextProvider.get());
        AuthorizationPresenterInjector.injectErrorHandler(newMessagesPresenter, (ErrorHandler) this.trackerProvider.get());
        return newMessagesPresenter;
    }

    /**
     * Argument order must match the types read in get(): the first four go to the constructor, the
     * last three are the disposable, error mapper and error handler.
     */
    public MessagesPresenterFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7) {
        this.routerProvider = provider;
        this.interactorProvider = provider2;
        this.useCaseProvider = provider3;
        this.schedulerProvider = provider4;
        this.compositeDisposableProvider = provider5;
        this.contextProvider = provider6;
        this.trackerProvider = provider7;
    }

    public static MessagesPresenterFactory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7) {
        return new MessagesPresenterFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    public static MessagesPresenter newMessagesPresenter(Router router, ReceiverCacheRepository receiverCacheRepository, MessageRepository messageRepository, ObserveMessageSendingUseCase observeMessageSendingUseCase) {
        return new MessagesPresenter(router, receiverCacheRepository, messageRepository, observeMessageSendingUseCase);
    }
}
