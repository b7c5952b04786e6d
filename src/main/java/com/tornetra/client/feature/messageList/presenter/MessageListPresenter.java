/*
 * Lists the messages of one folder page by page and keeps the view's list current: it reloads when
 * the filter text changes or, for the OUTCOME folder, when sending succeeds. On first attach it
 * starts loading and observing message changes. Paging goes through PageDelegate, which supplies
 * the page number, is told when loading finishes and receives each clean result, while
 * reloadMessages disposes the running request, clears the view and resets the delegate before
 * loading again. messagesDisposable holds only the current page request; the observers go into the
 * shared disposables.
 */
package com.tornetra.client.feature.messageList.presenter;

import com.tornetra.client.base.BasePresenter;

import mail.message.Message;
import mail.message.MessageFolderType;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.diary3.MessageMapper;

import app.messagelist.MessageListView;

import app.messages.LoadMessagesUseCase;
import app.messages.ObserveMessagesUseCase;
import app.messages.ObserveMessageSendingUseCase;

import moxy.InjectViewState;

import app.navigation.screens.MessageInfoScreen;
import app.navigation.screens.Router;

import paging.PageDelegate;

import domain.MessageRepository;
import app.domain.ResourceRepository;

import app.model.DataWithException;

import ru.tornetra.nschool.R;

import k4.NoticeType;

import app.viewmodel.MessageViewModel;

@InjectViewState
public final class MessageListPresenter extends BasePresenter<MessageListView> {
    public MessageListPresenter(
            Router router,
            MessageFolderType messagesType,
            LoadMessagesUseCase getMessagesUseCase,
            ObserveMessagesUseCase observeMessageChangesUseCase,
            ObserveMessageSendingUseCase observeMessageSendingUseCase,
            PageDelegate pageDelegate,
            MessageMapper messageMapper,
            ResourceRepository resourceRepository) {
        this.router = router;
        this.messagesType = messagesType;
        this.getMessagesUseCase = getMessagesUseCase;
        this.observeMessageChangesUseCase = observeMessageChangesUseCase;
        this.observeMessageSendingUseCase = observeMessageSendingUseCase;
        this.pageDelegate = pageDelegate;
        this.messageMapper = messageMapper;
        this.resourceRepository = resourceRepository;
        // An empty starting filter makes the first request unfiltered and lets setFilter("")
        // return early.
        this.filter = "";
    }

    // Router
    public final Router router;
    /**
     * Passed to the load and change-observing requests and to the message info screen.
     */
    public final MessageFolderType messagesType;

    // Use cases
    public final LoadMessagesUseCase getMessagesUseCase;
    public final ObserveMessagesUseCase observeMessageChangesUseCase;
    public final ObserveMessageSendingUseCase observeMessageSendingUseCase;
    /**
     * Holds the paging position and is attached to the view state on every attachView.
     */
    public final PageDelegate pageDelegate;

    public final MessageMapper messageMapper;
    public final ResourceRepository resourceRepository;

    // Filter
    public String filter;

    // Messages loading disposable
    public Disposable messagesDisposable;

    @Override
    public void attachView(final MessageListView view) {
        super.attachView(view);
        // The delegate gets the view state rather than the raw view, so its commands pass through
        // the same Moxy state as the presenter's.
        this.pageDelegate.attachView(this.getViewState());
    }

    public final void openMessage(MessageViewModel message) {
        // The info screen receives the message id together with this folder type.
        this.router.navigateTo(new MessageInfoScreen(message.getId(), this.messagesType));
    }

    public final void loadMessages() {
        // finishLoading runs on every successful result, before mapping and also when it carries
        // an exception, but not when the Single fails. No subscribeOn is applied here, so
        // subscription happens on the calling thread and only the results move to the UI
        // scheduler.
        Single messagesResult =
                this.getMessagesUseCase.execute(
                                new LoadMessagesUseCase.LoadMessagesParams(this.messagesType, false, 200, this.pageDelegate.getPage(), this.filter))
                        .doOnSuccess(result -> this.pageDelegate.finishLoading())
                        .map(result -> {
                            DataWithException data = (DataWithException) result;
                            return new DataWithException(this.messageMapper.mapMessages((List) data.getData()), data.getException());
                        })
                        .observeOn(this.getSchedulers().ui())
                        .doOnSubscribe(d -> this.getViewState().showLoading())
                        .doFinally(() -> this.getViewState().hideLoading());

        // Kept apart from getDisposables so reloadMessages and onDestroy can cancel just this
        // request.
        this.messagesDisposable =
                SubscribersKt.subscribeBy(
                        messagesResult,
                        throwable -> {
                            this.getErrorHandler().handleError((Throwable) throwable);
                            return Unit.INSTANCE;
                        },
                        (result) -> {
                            DataWithException data = (DataWithException) result;
                            Throwable exception = data.getException();
                            // A result carrying an exception is appended to the view directly and
                            // the error reported, bypassing onPageLoaded; only a clean result goes
                            // to the delegate.
                            if (exception != null) {
                                this.getViewState().addData((List) data.getData());
                                this.getErrorHandler().handleError(exception);
                            } else {
                                this.pageDelegate.onPageLoaded((List) data.getData());
                            }
                            return Unit.INSTANCE;
                        });
    }

    public final void observeMessageChanges() {
        Observable messageObservable =
                this.observeMessageChangesUseCase
                        .execute(new ObserveMessagesUseCase.ObserveMessagesParams(this.messagesType))
                        .map(message -> this.messageMapper.mapMessage((Message) message))
                        .subscribeOn(this.getSchedulers().io())
                        .observeOn(this.getSchedulers().ui());

        // Each changed message is mapped and handed to insertOrUpdateMessage; the subscription
        // lives in the shared disposables.
        Disposable d =
                SubscribersKt.subscribeBy(
                        messageObservable,
                        t -> {
                            this.getErrorHandler().handleError((Throwable) t);
                            return Unit.INSTANCE;
                        },
                        // completion needs no handling
                        () -> Unit.INSTANCE,
                        (result) -> {
                            this.getViewState().insertOrUpdateMessage((MessageViewModel) result);
                            return Unit.INSTANCE;
                        });
        DisposableKt.addTo(d, this.getDisposables());
    }

    public final void observeMessageSending() {
        Observable messageSendingObservable =
                this.observeMessageSendingUseCase
                        .execute(new ObserveMessageSendingUseCase.NoParams())
                        .subscribeOn(this.getSchedulers().io())
                        .observeOn(this.getSchedulers().ui());

        Disposable d =
                SubscribersKt.subscribeBy(
                        messageSendingObservable,
                        (it) -> {
                            this.getErrorHandler().handleError((Throwable) it);
                            return Unit.INSTANCE;
                        },
                        // completion needs no handling
                        () -> Unit.INSTANCE,
                        (state) -> {
                            // Other sending states are ignored; after a successful send the notice
                            // is shown and the list reloaded so the sent message can appear.
                            if (state == MessageRepository.SendingState.True) {
                                this.getViewState().showMessage(NoticeType.SUCCESS, this.resourceRepository.getString(R.string.successful_sending_message));
                                this.reloadMessages();
                            }

                            return Unit.INSTANCE;
                        });
        DisposableKt.addTo(d, this.getDisposables());
    }

    public final void setFilter(String filter) {
        // Equal text, null included, returns early: calling setFilter("abc") twice reloads only
        // once.
        if (Intrinsics.areEqual(this.filter, filter)) {
            return;
        }
        this.filter = filter;
        this.reloadMessages();
    }

    public final void reloadMessages() {
        // Disposing first keeps a still-running request from adding its result to the list about
        // to be cleared.
        if (this.messagesDisposable != null) {
            this.messagesDisposable.dispose();
        }

        this.getViewState().clearData();
        // Reset after clearing so the following loadMessages asks the delegate for its starting
        // page again.
        this.pageDelegate.reset();
        this.loadMessages();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposed here because this request is not added to getDisposables.
        if (this.messagesDisposable != null) {
            this.messagesDisposable.dispose();
        }
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        // The first page is asked for here; later ones when the list is scrolled to its end.
        this.loadMessages();
        this.observeMessageChanges();
        // Only the OUTCOME folder observes the sending state.
        if (this.messagesType == MessageFolderType.OUTCOME) {
            this.observeMessageSending();
        }
    }
}
