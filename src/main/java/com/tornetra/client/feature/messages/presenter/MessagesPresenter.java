/*
 * Presenter for the messages screen that reacts to the repository's sending state and starts the
 * compose flow. On first view attach it subscribes to the sending-state stream on the io scheduler
 * and delivers results on the ui scheduler. Each item whose state is true resets the repository's
 * sending state and tells the view to show outgoing messages. subscribeReceivers clears the
 * receiver cache and navigates to the message command screen once that completes. Errors in both
 * chains go to the shared error handler, and both subscriptions are added to the presenter's
 * disposables so they are disposed with it.
 */
package com.tornetra.client.feature.messages.presenter;

import com.tornetra.client.base.BasePresenter;

import kotlin.Unit;

import io.reactivex.Completable;
import io.reactivex.Observable;

import messages2.MessagesView;

import moxy.InjectViewState;

import app.navigation.screens.MessageCommand;
import app.navigation.screens.Router;

import domain.MessageRepository;
import app.domain.ReceiverCacheRepository;

import app.messages.ObserveMessageSendingUseCase;

@InjectViewState
public final class MessagesPresenter extends BasePresenter<MessagesView> {

    public final Router router;
    public final ReceiverCacheRepository receiverCacheRepository;
    public final MessageRepository messagesRepository;
    public final ObserveMessageSendingUseCase observeMessageSendingUseCase;

    public MessagesPresenter(Router router,
                             ReceiverCacheRepository receiverCacheRepository,
                             MessageRepository messagesRepository,
                             ObserveMessageSendingUseCase observeMessageSendingUseCase) {
        this.router = router;
        this.receiverCacheRepository = receiverCacheRepository;
        this.messagesRepository = messagesRepository;
        this.observeMessageSendingUseCase = observeMessageSendingUseCase;
    }

    @Override
    public void onFirstViewAttach() {
        Observable sendingState = observeMessageSendingUseCase.execute(new ObserveMessageSendingUseCase.NoParams())
                .subscribeOn(getSchedulers().io())
                .observeOn(getSchedulers().ui())
                .filter(it -> {
                    // The state is a nullable Boolean, so a null state counts as false and only an
                    // explicit true passes the filter.
                    Boolean state = ((MessageRepository.SendingState) it).getState();
                    return state != null ? state : false;
                });
        // onComplete is the default no-op handler
        io.reactivex.rxkotlin.DisposableKt.addTo(io.reactivex.rxkotlin.SubscribersKt.subscribeBy(sendingState, throwable -> {
            getErrorHandler().handleError((Throwable) throwable);
            return Unit.INSTANCE;
        }, () -> Unit.INSTANCE, state -> {
            // The reset comes before the page switch, and both run on the ui scheduler because of
            // the observeOn above.
            messagesRepository.resetSendingState();
            getViewState().showOutcomeMessages();
            return Unit.INSTANCE;
        }), getDisposables());
    }

    public final void subscribeReceivers() {
        // The clear runs on the io scheduler while its result is observed on the ui scheduler, so
        // navigation happens on the main thread.
        final Completable receivers = receiverCacheRepository.clearCache()
                .subscribeOn(getSchedulers().io())
                .observeOn(getSchedulers().ui());
        io.reactivex.rxkotlin.DisposableKt.addTo(io.reactivex.rxkotlin.SubscribersKt.subscribeBy(
                receivers,
                throwable -> {
                    getErrorHandler().handleError((Throwable) throwable);
                    return Unit.INSTANCE;
                },
                () -> {
                    // Navigation sits only in the completion handler, so a failed cache clear
                    // reports the error and the screen does not change.
                    router.navigateTo(new MessageCommand());
                    return Unit.INSTANCE;
                }),
                getDisposables());
    }

}
