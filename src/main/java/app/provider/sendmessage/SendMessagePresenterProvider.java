/*
 * Builds a SendMessagePresenter on every get call from fourteen raw providers in a fixed order.
 * Slots 0 to 7 are resolved and passed to the presenter's constructor through
 * provideSendMessagePresenter. Slots 8 to 13 are resolved after construction and set on the
 * instance by AuthorizationPresenterInjector and NotificationPresenterInjector. Nothing is cached
 * here, so each get asks all providers again. Because the providers are raw, a provider placed in
 * the wrong slot fails only at get time, with a ClassCastException.
 */
package app.provider.sendmessage;

import notifications.ObserveNotificationsUseCase;

import app.diary3.RecipientViewMapper;

import javax.inject.Provider;

import app.errors.ErrorHandler;


import threading.RxSchedulers;

import app.messages.SendMessageUseCase;
import app.messages.SendNewMessageUseCase;

import app.navigation.screens.Router;

import app.base.AuthorizationPresenterInjector;
import app.base.NotificationPresenterInjector;

import domain.FileRepositoryContract;
import domain.ProfileRepository;
import app.domain.ReceiverCacheRepository;
import app.domain.ResourceRepository;

import app.viewmodel.MessageAction;

import com.tornetra.client.feature.sendmessage.presenter.SendMessagePresenter;

import io.reactivex.disposables.CompositeDisposable;

import search.filter.FilterSink;

public final class SendMessagePresenterProvider implements Provider<SendMessagePresenter> {
    /**
     * Slot order must match the casts in get: 0 ReceiverCacheRepository, 1 ProfileRepository, 2
     * FileRepositoryContract, 3 SendNewMessageUseCase, 4 SendMessageUseCase, 5 MessageAction, 6
     * RecipientViewMapper, 7 FilterSink. Slots 8 to 13 hold the injected members.
     */
    public final Provider dependency0;
    public final Provider dependency1;
    public final Provider dependency2;
    public final Provider dependency3;
    public final Provider dependency4;
    public final Provider dependency5;
    public final Provider dependency6;
    public final Provider dependency7;
    public final Provider dependency8;
    public final Provider dependency9;
    public final Provider dependency10;
    public final Provider dependency11;
    public final Provider dependency12;
    public final Provider dependency13;

    /**
     * Only stores the providers; no dependency is resolved until get.
     */
    public SendMessagePresenterProvider(Provider dependency0, Provider dependency1, Provider dependency2, Provider dependency3, Provider dependency4, Provider dependency5, Provider dependency6, Provider dependency7, Provider dependency8, Provider dependency9, Provider dependency10, Provider dependency11, Provider dependency12, Provider dependency13) {
        this.dependency0 = dependency0;
        this.dependency1 = dependency1;
        this.dependency2 = dependency2;
        this.dependency3 = dependency3;
        this.dependency4 = dependency4;
        this.dependency5 = dependency5;
        this.dependency6 = dependency6;
        this.dependency7 = dependency7;
        this.dependency8 = dependency8;
        this.dependency9 = dependency9;
        this.dependency10 = dependency10;
        this.dependency11 = dependency11;
        this.dependency12 = dependency12;
        this.dependency13 = dependency13;
    }

    /**
     * Passes the fourteen providers through to the constructor in the same order.
     */
    public static SendMessagePresenterProvider create( Provider dependency0,  Provider dependency1,  Provider dependency2,  Provider dependency3,  Provider dependency4,  Provider dependency5,  Provider dependency6,  Provider dependency7,  Provider dependency8,  Provider dependency9,  Provider dependency10,  Provider dependency11,  Provider dependency12,  Provider dependency13){
        return new SendMessagePresenterProvider( dependency0,  dependency1,  dependency2,  dependency3,  dependency4,  dependency5,  dependency6,  dependency7,  dependency8,  dependency9,  dependency10,  dependency11, dependency12, dependency13);
    }

    @Override
    public SendMessagePresenter get() {
        // The eight constructor slots are resolved left to right before any member-injected value
        // is requested.
        SendMessagePresenter instance =
                provideSendMessagePresenter(
                        (ReceiverCacheRepository) dependency0.get(),
                        (ProfileRepository) dependency1.get(),
                        (FileRepositoryContract) dependency2.get(),
                        (SendNewMessageUseCase) dependency3.get(),
                        (SendMessageUseCase) dependency4.get(),
                        (MessageAction) dependency5.get(),
                        (RecipientViewMapper) dependency6.get(),
                        (FilterSink) dependency7.get());
        // These six values are set only after the constructor has returned, so the presenter's
        // constructor cannot use them.
        AuthorizationPresenterInjector.injectDisposable(instance, (CompositeDisposable) dependency8.get());
        AuthorizationPresenterInjector.injectErrorMapper(instance, (RxSchedulers) dependency9.get());
        AuthorizationPresenterInjector.injectErrorHandler(instance, (ErrorHandler) dependency10.get());
        // Slots 11 to 13 go to NotificationPresenterInjector, while slots 8 to 10 above go to
        // AuthorizationPresenterInjector.
        NotificationPresenterInjector.injectRouter(instance, (Router) dependency11.get());
        NotificationPresenterInjector.injectObserveNotificationsUseCase(instance, (ObserveNotificationsUseCase) dependency12.get());
        NotificationPresenterInjector.injectResourceRepository(instance, (ResourceRepository) dependency13.get());
        return instance;
    }

    /**
     * Slot 3's SendNewMessageUseCase arrives here as sendMessageUseCase and slot 4's
     * SendMessageUseCase as replyMessageUseCase, and both are passed on in that order. Exchanging
     * those two providers would fail the casts in get. A presenter built directly here has none of
     * the six injected members.
     */
    public static SendMessagePresenter provideSendMessagePresenter(ReceiverCacheRepository receiverCacheRepository, ProfileRepository profileRepository, FileRepositoryContract fileRepository, SendNewMessageUseCase sendMessageUseCase, SendMessageUseCase replyMessageUseCase, MessageAction messageAction, RecipientViewMapper recipientViewMapper, FilterSink filterSink){
        return new SendMessagePresenter( receiverCacheRepository,  profileRepository,  fileRepository,  sendMessageUseCase,  replyMessageUseCase,  messageAction, recipientViewMapper, filterSink);
    }
}
