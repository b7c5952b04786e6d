/*
 * Loads one message by id and folder type, maps it for display and handles actions on it. On the
 * first view attach, loadMessageInfo runs the use case, maps the result, stores the mapped message
 * in a field and shows it, with showLoading and hideLoading around the request. A result can carry
 * data and an exception together; the data is shown and then the exception goes to the error
 * handler. shareMessage and openSender read the stored message, so before a load they pass nulls
 * in place of its fields. The remaining actions only navigate through the router.
 */
package com.tornetra.client.feature.messageinfo.presenter;

import com.tornetra.client.base.BaseNotificationPresenter;
import com.tornetra.client.feature.task.view.TaskActivity;

import dates.DateParser;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import mail.message.Message;
import mail.message.MessageFolderType;

import app.diary3.MessageMapper;

import messageinfo.MessageInfoView;

import app.model.DataWithException;

import moxy.InjectViewState;

import app.navigation.screens.MessageCommand;
import app.navigation.screens.OpenTaskCommand;
import app.navigation.screens.OpenUrlScreen;

import app.messages.GetMessageInfoUseCase;

import app.viewmodel.MessageAction;
import app.viewmodel.MessageViewModel;
import app.viewmodel.UserViewModel;

@InjectViewState
public final class MessageInfoPresenter extends BaseNotificationPresenter<MessageInfoView> {
    public final String messageId;
    public final MessageFolderType messageFolderType;
    public final GetMessageInfoUseCase getMessageInfoUseCase;
    public final MessageMapper messageMapper;
    public final DateParser dateParser;
    /**
     * Mapped message from the last successful load; it is null until then.
     */
    public MessageViewModel message;

    public MessageInfoPresenter(String messageId, MessageFolderType messageFolderType, GetMessageInfoUseCase getMessageInfoUseCase, MessageMapper messageMapper, DateParser dateParser) {
        super();
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        Intrinsics.checkNotNullParameter(messageFolderType, "messageFolderType");
        Intrinsics.checkNotNullParameter(getMessageInfoUseCase, "getMessageInfoUseCase");
        Intrinsics.checkNotNullParameter(messageMapper, "messageMapper");
        Intrinsics.checkNotNullParameter(dateParser, "dateParser");
        this.messageId = messageId;
        this.messageFolderType = messageFolderType;
        this.getMessageInfoUseCase = getMessageInfoUseCase;
        this.messageMapper = messageMapper;
        this.dateParser = dateParser;
    }


    @Override
    public void onFirstViewAttach() {
        loadMessageInfo();
    }

    public final void dismissNotification() {
        getRouter().exit();
    }

    public final void loadMessageInfo() {
        // map and doOnSuccess come before subscribeOn and observeOn, so they run on the io
        // scheduler and the message field is written there. doOnSubscribe runs on the subscribing
        // thread. doFinally sits after observeOn, so it runs on the ui scheduler after success,
        // error or disposal.
        Single map = this.getMessageInfoUseCase.execute(new GetMessageInfoUseCase.FolderParams(messageId, messageFolderType))
                .map(res -> mapMessageInfo(this, (DataWithException) res))
                .doOnSuccess(res -> storeMessageInfo(this, (DataWithException) res))
                .subscribeOn(getSchedulers().io())
                .observeOn(getSchedulers().ui())
                .doOnSubscribe(disposable -> onLoadingStarted(this, (Disposable) disposable))
                .doFinally(() -> onLoadingFinished(this));

        // The string is only the label used in the exception if the chain is null.
        Intrinsics.checkNotNullExpressionValue(map, "getMessageInfoUseCase.ex\u2026viewState.hideLoading() }");
        // The subscription joins the presenter's disposables, so it is disposed together with
        // them.
        DisposableKt.addTo(SubscribersKt.subscribeBy(
                map,
                (Function1<Throwable, Unit>) it -> {
                    // A stream error is reported and showMessageInfo is not called.
                    getErrorHandler().handleError(it);
                    return Unit.INSTANCE;
                },
                (Function1<DataWithException, Unit>) res -> {
                    MessageInfoView viewState = getViewState();
                    MessageViewModel it = (MessageViewModel) res.getData();
                    viewState.showMessageInfo(it);
                    Throwable exception = res.getException();
                    // A result can hold both data and an exception: the data is shown first and
                    // the exception is then reported, not dropped.
                    if (exception == null) {
                        return Unit.INSTANCE;
                    }
                    getErrorHandler().handleError(exception);
                    return Unit.INSTANCE;
                })
                , getDisposables());
    }

    public final void openLink(String link) {
        Intrinsics.checkNotNullParameter(link, "link");
        getRouter().navigateTo(new OpenUrlScreen(link));
    }

    public final void shareMessage() {
        // Each value falls back to null when no message is stored.
        UserViewModel userFrom = message == null ? null : message.getUserFrom();
        // The date is formatted with DAY_MONTH; with no stored message, format receives null.
        getRouter().navigateTo(new MessageCommand(new MessageAction.Detail(messageId, userFrom == null ? null : userFrom.getShortName(), message == null ? null : message.getSubject(), message == null ? null : message.getText(), dateParser.format(message == null ? null : message.getDate(), DateParser.DateFormat.DAY_MONTH))));
    }

    public final void openSender() {
        // Passes only the id and the subject, and the subject is null before a load.
        getRouter().navigateTo(new MessageCommand(new MessageAction.Delete(messageId, message == null ? null : message.getSubject())));
    }

    public final void openTask(String taskID, String courseID, String taskType, String taskPartNavigation) {
        Intrinsics.checkNotNullParameter(taskID, "taskID");
        Intrinsics.checkNotNullParameter(courseID, "courseID");
        Intrinsics.checkNotNullParameter(taskType, "taskType");
        Intrinsics.checkNotNullParameter(taskPartNavigation, "taskPartNavigation");
        getRouter().navigateTo(new OpenTaskCommand(taskID, courseID, taskType, taskPartNavigation));
    }

    // Default-argument bridge: bit 8 of the mask means no task part was given.
    public static void openTask$default(MessageInfoPresenter presenter, String taskID, String courseID, String taskType, String taskPartNavigation, int mask, Object marker) {
        // When the mask has the 8 flag, e.g. mask = 8, the task part becomes the name of
        // TaskPartNavigation.Begin. With mask 0, the given value passes through, and the marker is
        // ignored.
        presenter.openTask(taskID, courseID, taskType, (mask & 8) != 0 ? TaskActivity.TaskPartNavigation.Begin.name() : taskPartNavigation);
    }

    /**
     * Runs in the io part of the chain; it swaps the raw Message for the mapper's view model and
     * keeps the exception unchanged.
     */
    public static final DataWithException mapMessageInfo(MessageInfoPresenter messageInfoPresenter, DataWithException dataWithException) {
        Intrinsics.checkNotNullParameter(messageInfoPresenter, "this$0");
        Intrinsics.checkNotNullParameter(dataWithException, "it");
        Message message = (Message) dataWithException.getData();
        MessageMapper messageMapper = messageInfoPresenter.messageMapper;
        return new DataWithException(messageMapper.mapMessage(message), dataWithException.getException());
    }

    public static final void storeMessageInfo(MessageInfoPresenter messageInfoPresenter, DataWithException dataWithException) {
        Intrinsics.checkNotNullParameter(messageInfoPresenter, "this$0");
        // The cast holds because mapMessageInfo already replaced the data with a MessageViewModel.
        messageInfoPresenter.message = (MessageViewModel)dataWithException.getData();
    }

    public static final void onLoadingStarted(MessageInfoPresenter messageInfoPresenter, Disposable disposable) {
        Intrinsics.checkNotNullParameter(messageInfoPresenter, "this$0");
        messageInfoPresenter.getViewState().showLoading();
    }

    /**
     * Called from doFinally, so loading is hidden whether the request succeeds, fails or is
     * disposed.
     */
    public static final void onLoadingFinished(MessageInfoPresenter messageInfoPresenter) {
        Intrinsics.checkNotNullParameter(messageInfoPresenter, "this$0");
        messageInfoPresenter.getViewState().hideLoading();
    }
}
