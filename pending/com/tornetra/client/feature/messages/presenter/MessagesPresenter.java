package com.tornetra.client.feature.messages.presenter;

import com.tornetra.client.base.BasePresenter;

import if_.s_2;

import io.reactivex.b_2;
import io.reactivex.m_2;

import messages2.MessagesView;

import moxy.InjectViewState;

import app.navigation.screens.MessageCommand;
import navigation.Router;

import repository.MessageRepository;
import repository.ReceiverCacheRepository;

import usecase.ObserveMessageSendingUseCase;

/**
 * Presenter for the messages screen: it refreshes and switches to sent messages when a send
 * finishes, and it opens the compose screen.
 */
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
        // Sending statuses are observed off the UI thread and delivered on it, and a null state is
        // treated as false.
        m_2 sendingState = observeMessageSendingUseCase.execute(new ObserveMessageSendingUseCase.Params())
                .H(getSchedulers().io())
                .C(getSchedulers().ui())
                .q(it -> {
                    Boolean state = ((MessageRepository.SendingStatus) it).getState();
                    return state != null ? state : false;
                });
        // The mask 2 leaves onComplete at its default handler
        io.reactivex.rxkotlin.a_2.a(io.reactivex.rxkotlin.b_2.j(sendingState, throwable -> {
            getErrorHandler().handle((Throwable) throwable);
            return s_2.a;
        }, null, state -> {
            // The message list is refreshed before the view switches to the outgoing tab.
            messagesRepository.refresh();
            getViewState().showOutcomeMessages();
            return s_2.a;
        }, 2, null), getDisposables());
    }

    /**
     * The receiver cache is cleared before navigating, so the compose screen starts without stale
     * receivers.
     */
    public final void subscribeReceivers() {
        final b_2 receivers = receiverCacheRepository.clear()
                .n(getSchedulers().io())
                .j(getSchedulers().ui());
        io.reactivex.rxkotlin.a_2.a(io.reactivex.rxkotlin.b_2.d(
                receivers,
                throwable -> {
                    getErrorHandler().handle((Throwable) throwable);
                    return s_2.a;
                },
                () -> {
                    // This runs only after the clear completes, on the UI thread.
                    router.navigateTo(new MessageCommand());
                    return s_2.a;
                }),
                getDisposables());
    }

}
