/*
 * Drives a compose-message screen: it prepares the view, tracks file uploads, loads recipient
 * chips and sends a new message or a reply. On first attach it fills the reply fields when
 * sendMessageType is a Detail and adds the profile signature. initialize registers a router result
 * listener and opens the receivers screen, and a ScanDocumentResult delivered to that listener
 * triggers loadChips. Each upload is keyed by a uuid whose subscription is kept in
 * disposablesByUuid so cancelUpload can stop it. sendMessage reads the cached receivers, picks a
 * use case from sendMessageType, and uses the isSending flag to drop calls while a send is
 * running.
 */
package com.tornetra.client.feature.sendmessage.presenter;

import android.net.Uri;

import app.user.AnnouncementAuthor;

import com.tornetra.client.base.BaseNotificationPresenter;
import com.tornetra.client.model.UploadedFileViewModel;

import app.model.ProfileEntity;
import app.model.UploadFileResponseEntity;

import search.filter.FilterSink;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.diary3.RecipientViewMapper;

import app.sendmessage.viewstate.SendMessageView;

import moxy.InjectViewState;

import domain.FileRepositoryContract;
import domain.ProfileRepository;
import app.domain.ReceiverCacheRepository;

import app.navigation.screens.MessagesScreen;
import app.navigation.screens.ReceiversScreen;

import app.messages.SendMessageUseCase;
import app.messages.SendNewMessageUseCase;

import app.viewmodel.ChipViewModel;
import app.viewmodel.MessageAction;
import app.viewmodel.ScanDocumentResult;

@InjectViewState
public final class SendMessagePresenter extends BaseNotificationPresenter<SendMessageView> {

    public static final Companion companion = new Companion(null);
    /**
     * Set to true when the receiver cache source is subscribed in sendMessage, and back to false
     * in doFinally, which runs on completion, error or disposal; while it is true, sendMessage
     * returns without doing anything.
     */
    public boolean isSending;
    public final ReceiverCacheRepository repository;
    public final ProfileRepository profileRepository;
    public final FileRepositoryContract fileRepository;
    public final SendNewMessageUseCase sendMessageUseCase;
    public final SendMessageUseCase replyMessageUseCase;
    /**
     * Chooses both the reply setup in onFirstViewAttach and, in sendMessageOrReply, whether a new
     * message or a reply is sent.
     */
    public final MessageAction sendMessageType;
    public final RecipientViewMapper chipViewMapper;
    public final FilterSink messagesFilterSetter;
    /**
     * Maps an upload uuid to its subscription; entries are added in uploadFileAsync and removed
     * only by cancelUpload, so finished uploads keep their entry.
     */
    public final Map disposablesByUuid = new LinkedHashMap();

    public SendMessagePresenter(ReceiverCacheRepository repository,
                                ProfileRepository profileRepository,
                                FileRepositoryContract fileRepository,
                                SendNewMessageUseCase sendMessageUseCase,
                                SendMessageUseCase replyMessageUseCase,
                                MessageAction sendMessageType,
                                RecipientViewMapper chipViewMapper,
                                FilterSink messagesFilterSetter) {
        this.repository = repository;
        this.profileRepository = profileRepository;
        this.fileRepository = fileRepository;
        this.sendMessageUseCase = sendMessageUseCase;
        this.replyMessageUseCase = replyMessageUseCase;
        this.sendMessageType = sendMessageType;
        this.chipViewMapper = chipViewMapper;
        this.messagesFilterSetter = messagesFilterSetter;
    }

    /**
     * Registers the SUBMIT_RECEIVER_USER listener first and then opens the receivers screen.
     */
    public final void initialize() {
        subscribeToReceiverSubmit();
        getRouter().navigateTo(ReceiversScreen.INSTANCE);
    }

    /**
     * Stops an upload started by uploadFileAsync under the same uuid; an unknown uuid leads only
     * to a no-op remove, and the entry is dropped after disposal, so a second call does nothing.
     */
    public final void cancelUpload(String uuid) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Disposable disposable = (Disposable) this.disposablesByUuid.get(uuid);
        if (disposable != null) {
            disposable.dispose();
        }

        this.disposablesByUuid.remove(uuid);
    }

    @Override
    public void onFirstViewAttach() {
        // Only a Detail action changes the view here, filling it with the original message for a
        // reply; Delete and Empty leave it as it is.
        if (this.sendMessageType instanceof MessageAction.Detail) {
            this.showAttachedFile((MessageAction.Detail) this.sendMessageType);
        } else if (this.sendMessageType instanceof MessageAction.Delete) {

        } else if (this.sendMessageType instanceof MessageAction.Empty) {

        }
        Function1 onProfile = new Function1() {
            @Override
            public Object invoke(Object o) {
                ProfileEntity profile = (ProfileEntity) o;
                Intrinsics.checkNotNullParameter(profile, "it");
                SendMessageView view = SendMessagePresenter.this.getViewState();
                String signature = profile.getMessageSignature();
                // A missing signature is passed as an empty string, so addSignature always gets a
                // value.
                if (signature == null) {
                    signature = "";
                }

                view.addSignature(signature);
                return Unit.INSTANCE;
            }
        };
        // Profile errors are swallowed by IgnoreErrorConsumer, and the subscription is added to
        // the presenter's disposables.
        Disposable disposable = SubscribersKt.subscribeBy(this.profileRepository.observeProfile(), IgnoreErrorConsumer.INSTANCE, onProfile);
        DisposableKt.addTo(disposable, this.getDisposables());
    }

    public final void subscribeToReceiverSubmit() {
        SendMessagePresenter presenter = this;
        // Each router result is forwarded to onReceiverUserSubmitted together with this presenter.
        this.getRouter().addResultListener("SUBMIT_RECEIVER_USER", result -> onReceiverUserSubmitted(presenter, result));
    }

    public final void showAttachedFile(MessageAction.Detail model) {
        this.getViewState().setupForReply(model.getSubject(), model.getText(), model.getSender(), model.getDate());
    }

    /**
     * Uploads one file in the background and reports its state to the view under uuid: progress
     * 0.0 or a new file row when subscribed, 1.0 with the server file id and name on success, and
     * -1.0 with null fields on failure. When isProgressUpdate is true, the row for uuid is only
     * reset to 0.0 instead of being added; onProgressCallback is handed on to the file repository.
     */
    public final void uploadFileAsync(final InputStream stream, final String uuid,
                                      final Uri uri, final Pair fileNameAndSize,
                                      String extension, final boolean isProgressUpdate,
                                      final Function1 onProgressCallback) {
        Intrinsics.checkNotNullParameter(stream, "stream");
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(fileNameAndSize, "fileNameAndSize");
        Intrinsics.checkNotNullParameter(extension, "extension");
        Intrinsics.checkNotNullParameter(onProgressCallback, "onProgressCallback");
        // The profile is fetched first because the upload URL comes from it; the upload itself
        // runs in uploadFile on the io scheduler, and results are delivered on the ui scheduler.
        Single single = this.profileRepository.observeProfile()
                .subscribeOn(this.getSchedulers().io())
                .flatMap(profile -> uploadFile(this, stream, extension, fileNameAndSize, onProgressCallback, (ProfileEntity) profile))
                .subscribeOn(this.getSchedulers().io()).observeOn(this.getSchedulers().ui())
                .doOnSubscribe(subscription -> updateUploadProgress(isProgressUpdate, this, fileNameAndSize, uuid, uri, (Disposable) subscription));
        Intrinsics.checkNotNullExpressionValue(single, "profileRepository.getPro…bserveOn(schedulers.ui())");
        Function1 onError = new Function1() {
            @Override
            public Object invoke(Object o) {
                Intrinsics.checkNotNullParameter(o, "it");
                // -1.0 marks the upload as failed; the error itself is not passed on.
                SendMessagePresenter.this.getViewState()
                        .updateUploadFileInfo(uuid, -1.0F, (String) null, (String) null);
                return Unit.INSTANCE;
            }
        };
        Function1 onSuccess = new Function1() {
            @Override
            public Object invoke(Object o) {
                UploadFileResponseEntity uploadedFile = (UploadFileResponseEntity) o;
                // 1.0 marks completion, together with the file id and name returned by the server.
                SendMessagePresenter.this.getViewState().updateUploadFileInfo(uuid, 1.0F, uploadedFile.getFile(), uploadedFile.getName());
                return Unit.INSTANCE;
            }
        };
        Disposable disposable = SubscribersKt.subscribeBy(single, onError, onSuccess);
        this.getDisposables().add(disposable);
        // kept per upload so that cancelUpload can dispose it
        this.disposablesByUuid.put(uuid, disposable);
    }

    /**
     * Builds two index-aligned lists from the same filtered files. For example, files A (id "7",
     * name "a.pdf"), B (id null) and C (id "", name "c.png") give fileIds ["7"] and fileNames
     * ["a.pdf"].
     */
    public final void sendMessage(String subject, String text, List uploadedFiles) {
        Intrinsics.checkNotNullParameter(subject, "subject");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(uploadedFiles, "uploadedFiles");
        if (this.isSending) {
            return;
        }
        // only files that already have an id are attached
        List list = new ArrayList();
        for (Object element : uploadedFiles) {
            CharSequence fileId = ((UploadedFileViewModel) element).getFileId();
            if (fileId != null && fileId.length() != 0) {
                list.add(element);
            }
        }

        // collectionSizeOrDefault returns the list's size here, since list is a Collection, so it
        // serves only as an initial capacity.
        final List fileIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Object element : list) {
            String fileId = ((UploadedFileViewModel) element).getFileId();
            // A null id is mapped to an empty string, so the list holds no nulls.
            fileIds.add(fileId == null ? "" : fileId);
        }

        final List fileNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Object element : list) {
            String serverFilename = ((UploadedFileViewModel) element).getServerFilename();
            // A file without a server filename keeps its place with an empty string, so names
            // still line up with ids by index.
            fileNames.add(serverFilename == null ? "" : serverFilename);
        }

        SendMessagePresenter presenter = this;
        // markSending runs when the cache is subscribed; the cached receivers then go to
        // sendMessageOrReply, the work runs on io, results arrive on ui, and resetSending in
        // doFinally clears the flag on success, error or disposal.
        Completable completable = this.repository.getCache()
                .doOnSubscribe(subscription -> markSending(this, (Disposable) subscription))
                .flatMapCompletable(users -> sendMessageOrReply(this, subject, text, fileIds, fileNames, (List) users))
                .subscribeOn(this.getSchedulers().io()).observeOn(this.getSchedulers().ui())
                .doFinally(() -> resetSending(presenter));
        Intrinsics.checkNotNullExpressionValue(completable, "repository.getCachedUser…lly { isSending = false }");
        // Send failures go to the shared error handler, and no navigation happens.
        Function1 onError = new Function1() {
            @Override
            public Object invoke(Object o) {
                Intrinsics.checkNotNullParameter(o, "it");
                SendMessagePresenter.this.getErrorHandler().handleError((Throwable) o);
                return Unit.INSTANCE;
            }
        };
        Function0 onComplete = new Function0() {
            @Override
            public Object invoke() {
                // On success, the messages list filter query is cleared before navigating to the
                // messages screen.
                SendMessagePresenter.getMessagesFilterSetter(SendMessagePresenter.this).setQuery("");
                SendMessagePresenter.this.getRouter().navigateTo(MessagesScreen.INSTANCE);
                return Unit.INSTANCE;
            }
        };
        DisposableKt.addTo(SubscribersKt.subscribeBy(completable, onError, onComplete), this.getDisposables());
    }

    public static final void resetSending(SendMessagePresenter this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.isSending = false;
    }

    public static final void markSending(SendMessagePresenter this$0, Disposable subscription) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.isSending = true;
    }

    /**
     * Turns the cached receivers into chips for the view: each AnnouncementAuthor goes through
     * chipViewMapper, and the chips are collected into a list and then into a set, so equal chips
     * collapse into one before displayRecipients; errors go to the shared error handler.
     */
    public final void loadChips() {
        Single single = this.repository.getCache()
                .flattenAsObservable(users -> toIterable((List) users))
                .map(author -> mapToChip(this, (AnnouncementAuthor) author))
                .toList().map(chips -> toSet((List) chips))
                .subscribeOn(this.getSchedulers().io()).observeOn(this.getSchedulers().ui());
        Intrinsics.checkNotNullExpressionValue(single, "repository.getCachedUser…bserveOn(schedulers.ui())");
        Function1 onError = new Function1() {
            @Override
            public Object invoke(Object o) {
                Intrinsics.checkNotNullParameter(o, "it");
                SendMessagePresenter.this.getErrorHandler().handleError((Throwable) o);
                return Unit.INSTANCE;
            }
        };
        Function1 onSuccess = new Function1() {
            @Override
            public Object invoke(Object o) {
                SendMessageView view = SendMessagePresenter.this.getViewState();
                Intrinsics.checkNotNullExpressionValue(o, "it");
                view.displayRecipients((Set) o);
                return Unit.INSTANCE;
            }
        };
        DisposableKt.addTo(SubscribersKt.subscribeBy(single, onError, onSuccess), this.getDisposables());
    }

    /**
     * Only a ScanDocumentResult reloads the chips; any other result type is ignored.
     */
    public static final void onReceiverUserSubmitted(SendMessagePresenter this$0, Object it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        if (it instanceof ScanDocumentResult) {
            this$0.loadChips();
        }
    }

    /**
     * Runs when an upload is subscribed: for a new upload it adds a file row with name, size, uuid
     * and uri, and for a progress update it only resets that row's progress to 0.0, with no file
     * id or name.
     */
    public static final void updateUploadProgress(
            boolean isProgressUpdate, SendMessagePresenter this$0, Pair fileNameAndSize,
            String uuid,
            Uri uri,
            Disposable it
    ) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(fileNameAndSize, "$fileNameAndSize");
        Intrinsics.checkNotNullParameter(uuid, "$uuid");
        Intrinsics.checkNotNullParameter(uri, "$uri");
        if (!isProgressUpdate) {
            // Pair component1 is the file name and component2 is the size as a Number, which is read as a
            // long.
            this$0.getViewState().displayUploadedFileInfo((String) fileNameAndSize.component1(), ((Number) fileNameAndSize.component2()).longValue(), uuid, uri);
        } else {
            this$0.getViewState().updateUploadFileInfo(uuid, 0.0F, (String) null, (String) null);
        }
    }

    /**
     * Uploads to the URL taken from the profile, or to an empty URL when the profile has none;
     * only the file name from fileNameAndSize is sent, not the size.
     */
    public static final SingleSource uploadFile(SendMessagePresenter this$0, InputStream stream, String extension,
                                                Pair fileNameAndSize,
                                                Function1 onProgressCallback,
                                                ProfileEntity it) throws IOException {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(stream, "$stream");
        Intrinsics.checkNotNullParameter(extension, "$extension");
        Intrinsics.checkNotNullParameter(fileNameAndSize, "$fileNameAndSize");
        Intrinsics.checkNotNullParameter(onProgressCallback, "$onProgressCallback");
        Intrinsics.checkNotNullParameter(it, "it");
        FileRepositoryContract fileRepository = this$0.fileRepository;
        String uploadFileUrl = it.getUploadFileUrl();
        return fileRepository.uploadFile(uploadFileUrl != null ? uploadFileUrl : "", stream, extension, (String) fileNameAndSize.component1(), onProgressCallback);
    }

    /**
     * Kotlin's toSet keeps the first of any equal chips and keeps their order.
     */
    public static final Set toSet(List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return CollectionsKt.toSet((Iterable) it);
    }

    public static final Iterable toIterable(List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return (Iterable) it;
    }

    public static final ChipViewModel mapToChip(SendMessagePresenter this$0, AnnouncementAuthor it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        return this$0.chipViewMapper.mapToRecipient(it);
    }

    /**
     * Chooses the use case from sendMessageType. Empty, compared by equality with its singleton,
     * sends a new message with subject, text, the cached receivers and both file lists. Detail
     * replies to its message id with text and files only, so subject and receivers are not used. A
     * type matched by no branch throws NoWhenBranchMatchedException.
     */
    public static final CompletableSource sendMessageOrReply(SendMessagePresenter this$0, String subject, String text,
                                                             List fileIds, List fileNames, List it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(subject, "$subject");
        Intrinsics.checkNotNullParameter(text, "$text");
        Intrinsics.checkNotNullParameter(fileIds, "$fileIds");
        Intrinsics.checkNotNullParameter(fileNames, "$fileNames");
        Intrinsics.checkNotNullParameter(it, "it");
        MessageAction type = this$0.sendMessageType;

        Completable result;
        if (Intrinsics.areEqual(type, MessageAction.Empty.INSTANCE)) {
            result = this$0.sendMessageUseCase.execute(
                    new SendNewMessageUseCase.SendNewMessageParams(
                            subject, text, it, fileIds, fileNames
                    )
            );
        } else if (type instanceof MessageAction.Detail) {
            SendMessageUseCase.SendMessageParams params = new SendMessageUseCase.SendMessageParams(
                    ((MessageAction.Detail) this$0.sendMessageType).getMessageId(), text, fileIds, fileNames
            );
            result = this$0.replyMessageUseCase.execute(params);
        } else if (type instanceof MessageAction.Delete) {
            result = Completable.error(
                    new Throwable("NOT IMPLEMENTED")
            );
        } else {
            throw new NoWhenBranchMatchedException();
        }

        return result;
    }

    /**
     * Static accessor used by the onComplete callback in sendMessage.
     */
    public static final FilterSink getMessagesFilterSetter(SendMessagePresenter presenter) {
        return presenter.messagesFilterSetter;
    }

    /**
     * Has no members; it exists only as the companion instance.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
