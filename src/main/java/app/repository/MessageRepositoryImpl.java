/*
 * Fetches, sends and caches journal messages and keeps the message notification count in step with
 * them. Reads go network first: responses are unwrapped, mapped to database rows, stored through
 * MessageDao and mapped again to Message entities wrapped in DataWithException; on failure the
 * code falls back to the cached rows and attaches the network error. Sending and replying only
 * report success through a BehaviorSubject of sending states, which resetSendingState sets back to
 * Unknown. Each message loaded from the network is also pushed to a PublishSubject stream, and the
 * unread count for the inbox is written to NotificationRepository before the inbox list is
 * fetched.
 */
package app.repository;

import app.dao.MessageDao;
import app.model.DataWithException;
import app.model.FeedItemType;
import app.model2.MessageDbModel;
import app.network.JournalApi;
import com.tornetra.data.model.MessageList;
import com.tornetra.data.model.MessageModel;
import com.tornetra.data.model.MessageSingle;
import com.tornetra.data.model.UnreadMessageCount;
import com.tornetra.data.model.response.ApiResponse;
import com.tornetra.data.model.response.Response;
import app.user.AnnouncementAuthor;
import data.mapper.MessageMapper;
import domain.MessageRepository;
import domain.NotificationRepository;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import androidx.room.EmptyResultSetException;
import kotlin.collections.CollectionsKt;
import mail.message.Message;
import mail.message.MessageFolderType;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class MessageRepositoryImpl implements MessageRepository {
    public final JournalApi api;
    public final MessageDao messageDao;
    public final MessageMapper messageMapper;
    /**
     * Emits each message loaded by loadMessageInfo from the network; cached fallbacks are not
     * emitted, and subscribers only see messages loaded after they subscribe.
     */
    public final PublishSubject messageSubject;
    /**
     * Starts with no value, so a subscriber receives nothing until a send, a reply or a reset
     * emits; afterwards new subscribers get the latest state at once.
     */
    public final BehaviorSubject sendingStateSubject;
    public final NotificationRepository notificationRepository;

    public MessageRepositoryImpl(final JournalApi api, final MessageMapper messageMapper, final MessageDao messageDao, final NotificationRepository notificationRepository) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(messageMapper, "messageMapper");
        Intrinsics.checkNotNullParameter(messageDao, "messageDao");
        Intrinsics.checkNotNullParameter(notificationRepository, "notificationRepository");
        this.api = api;
        this.messageMapper = messageMapper;
        this.messageDao = messageDao;
        this.notificationRepository = notificationRepository;
        PublishSubject publishSubject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(publishSubject, "create<MessageEntity>()");
        this.messageSubject = publishSubject;
        BehaviorSubject behaviorSubject = BehaviorSubject.create();
        Intrinsics.checkNotNullExpressionValue(behaviorSubject, "create<MessageRepository.SendingState>()");
        this.sendingStateSubject = behaviorSubject;
    }

    @Override
    public Observable sendingStates() {
        return this.sendingStateSubject;
    }

    @Override
    public Observable messageStream() {
        return this.messageSubject;
    }

    @Override
    public void resetSendingState() {
        // Lets callers clear a previous True so a later subscriber does not take an older send as
        // a fresh success.
        this.sendingStateSubject.onNext(MessageRepository.SendingState.Unknown);
    }

    @Override
    public Completable sendMessage(String subject, String text, List users, List mForms, List attachedLinks) {
        Intrinsics.checkNotNullParameter(subject, "subject");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(users, "users");
        // Recipients are sent as one comma-separated string of user ids with no truncation, e.g.
        // users with ids "a" and "b" become "a,b"; only completion sets the state to True, and an
        // error leaves the sending state unchanged.
        Completable doOnComplete = api.sendMessage(
                subject,
                text,
                CollectionsKt.joinToString((Iterable) users, ",", "", "", -1, "...", it -> MessageRepositoryImpl.sendMessage$lambda$0((AnnouncementAuthor) it)),
                mForms,
                attachedLinks).doOnComplete(() -> MessageRepositoryImpl.sendMessage$lambda$1(this));
        Intrinsics.checkNotNullExpressionValue(doOnComplete, "api.sendMessage(subject,\u2026tory.SendingState.True) }");
        return doOnComplete;
    }

    @Override
    public Completable replyToMessage(String messageId, String text, List mForms, List linkAdd) {
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        Intrinsics.checkNotNullParameter(text, "text");
        // Reply success sets the same True state as a new message, so observers cannot tell the
        // two apart.
        Completable doOnComplete = api.sendReplyMessage(
                messageId,
                text,
                mForms,
                linkAdd).doOnComplete(() -> MessageRepositoryImpl.replyToMessage$lambda$2(this));
        Intrinsics.checkNotNullExpressionValue(doOnComplete, "api.replyMessage(message\u2026tory.SendingState.True) }");
        return doOnComplete;
    }

    @Override
    public Single loadMessageInfo(final String id, final MessageFolderType messageFolderType) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(messageFolderType, "messageFolderType");
        // The steps run in a fixed order: the notification count is checked against the old cached
        // row, the flag for attachments is set, the row is stored, mapped to an entity, emitted on
        // messageSubject and wrapped; any failure, including a failing insert, falls back to the
        // cached message with this id.
        Single map = api.getMessageInfo(id).map(it -> MessageRepositoryImpl.loadMessageInfo$lambda$3((Response) it)).doOnSuccess(it -> MessageRepositoryImpl.loadMessageInfo$lambda$4(this, id, (MessageModel) it)).map(it -> MessageRepositoryImpl.loadMessageInfo$lambda$5(this, messageFolderType, (MessageModel) it)).doOnSuccess(it -> MessageRepositoryImpl.loadMessageInfo$lambda$6((MessageDbModel) it)).doOnSuccess(it -> MessageRepositoryImpl.loadMessageInfo$lambda$7(this, (MessageDbModel) it)).map(it -> MessageRepositoryImpl.loadMessageInfo$lambda$8(this, (MessageDbModel) it)).doOnSuccess(it -> MessageRepositoryImpl.loadMessageInfo$lambda$9(this, (Message) it)).map(it -> MessageRepositoryImpl.loadMessageInfo$lambda$10((Message) it)).onErrorResumeNext(it -> MessageRepositoryImpl.loadMessageInfo$lambda$11(this, id, (Throwable) it));
        Intrinsics.checkNotNullExpressionValue(map, "api.getMessageInfo(id)\n \u2026oadCachedSingle(id, it) }");
        return map;
    }

    // Clears message notifications when the cached copy of the message is still unread
    public final void loadMessageNotified(String str) {
        // Runs before the fresh copy is inserted, so the read flag checked here is the one stored
        // earlier; a message not yet cached leaves the count untouched.
        MessageDbModel message = messageDao.getById(str);
        if (message != null && !message.getIsRead()) {
            notificationRepository.decrementCount(FeedItemType.MESSAGE);
        }
    }

    @Override
    public Single loadMessages(final MessageFolderType messageFolderType, boolean read, int limit, int page, String filter) {
        // The list is fetched only after the unread count completes, so a failing count request
        // also fails the list and sends it down the fallback path.
        Intrinsics.checkNotNullParameter(messageFolderType, "messageFolderType");
        Intrinsics.checkNotNullParameter(filter, "filter");
        // Only the inbox refreshes the unread count; other folders continue immediately with an
        // already completed step.
        Completable loadUnreadCount = messageFolderType == MessageFolderType.INCOME
                ? loadUnreadCount(filter)
                : Completable.complete();
        // The folder name, page size, page number and filter are passed.
        Single map = loadUnreadCount.andThen(api.getMessages(messageFolderType.getFolderName(), limit, page, filter)).map(it -> MessageRepositoryImpl.loadMessages$lambda$12((Response) it)).map(it -> MessageRepositoryImpl.loadMessages$lambda$13(this, messageFolderType, (List) it)).doOnSuccess(it -> MessageRepositoryImpl.loadMessages$lambda$15(this, (List) it)).map(it -> MessageRepositoryImpl.loadMessages$lambda$16(this, (List) it)).map(it -> MessageRepositoryImpl.loadMessages$lambda$17((List) it)).onErrorResumeNext(it -> MessageRepositoryImpl.loadMessages$lambda$18(page, this, messageFolderType, (Throwable) it));
        Intrinsics.checkNotNullExpressionValue(map, "if (messageFolderType ==\u2026) else Single.error(it) }");
        return map;
    }

    @Override
    public Completable loadUnreadCount(String filter) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        // Emits no value: the count is only written to the notification repository, and any
        // request failure is passed on as the Completable's error.
        Completable ignoreElement = api.getTotalUnreadMessage(filter)
                .map(it -> MessageRepositoryImpl.loadUnreadCount$lambda$19((Response) it)).doOnSuccess(it -> MessageRepositoryImpl.loadUnreadCount$lambda$20(this, (Integer) it)).ignoreElement();
        Intrinsics.checkNotNullExpressionValue(ignoreElement, "api.getTotalUnreadMessag\u2026         .ignoreElement()");
        return ignoreElement;
    }

    public static final CharSequence sendMessage$lambda$0(final AnnouncementAuthor it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Each recipient contributes just its user id to the joined list.
        return it.getUserId();
    }

    public static final void sendMessage$lambda$1(MessageRepositoryImpl this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Runs only when the send completes; it records the outcome without carrying any message
        // data.
        this$0.sendingStateSubject.onNext(MessageRepository.SendingState.True);
    }

    public static final void replyToMessage$lambda$2(MessageRepositoryImpl this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.sendingStateSubject.onNext(MessageRepository.SendingState.True);
    }

    public static final MessageModel loadMessageInfo$lambda$3(Response it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Unwraps the envelope down to the single message model.
        return ((MessageSingle) ((ApiResponse) it.getResponse()).getResult()).getMessage();
    }

    public static final void loadMessageInfo$lambda$4(MessageRepositoryImpl this$0, String id, MessageModel it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(id, "$id");
        // The network model is ignored; the id is enough to look up the cached row.
        this$0.loadMessageNotified(id);
    }

    public static final MessageDbModel loadMessageInfo$lambda$5(final MessageRepositoryImpl this$0, final MessageFolderType messageFolderType, final MessageModel it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(messageFolderType, "$messageFolderType");
        Intrinsics.checkNotNullParameter(it, "it");
        return this$0.messageMapper.mapMessage(it, messageFolderType);
    }

    public static final void loadMessageInfo$lambda$6(final MessageDbModel it) {
        List items = it.getFilesAndResources();
        // A null or empty list of files and resources clears the flag, so the stored row always
        // has the flag set before the insert that follows.
        it.setHasFilesOrResources(items != null && !items.isEmpty());
    }

    public static final void loadMessageInfo$lambda$7(final MessageRepositoryImpl this$0, final MessageDbModel it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // Replaces the cached copy with the fresh one, so later fallbacks see the latest version.
        this$0.messageDao.insert(it);
    }

    public static final Message loadMessageInfo$lambda$8(final MessageRepositoryImpl this$0, final MessageDbModel it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        return this$0.messageMapper.toMessageEntity(it);
    }

    public static final void loadMessageInfo$lambda$9(final MessageRepositoryImpl this$0, final Message it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Emitted before wrapping, so stream subscribers get the plain entity and not the
        // DataWithException.
        this$0.messageSubject.onNext(it);
    }

    public static final DataWithException loadMessageInfo$lambda$10(final Message it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The message is wrapped without passing an error, unlike the cached fallback.
        return new DataWithException(it, null, 2, null);
    }

    public static final SingleSource loadMessageInfo$lambda$11(MessageRepositoryImpl messageRepositoryImpl, String str, Throwable it) {
        Intrinsics.checkNotNullParameter(messageRepositoryImpl, "this$0");
        Intrinsics.checkNotNullParameter(str, "$id");
        Intrinsics.checkNotNullParameter(it, "it");
        return messageRepositoryImpl.loadCachedSingle(str, it);
    }

    public static final List loadMessages$lambda$12(Response it) {
        Intrinsics.checkNotNullParameter(it, "it");
        List list = ((MessageList) ((ApiResponse) it.getResponse()).getResult()).getList();
        // A null list in the response is treated as an empty page rather than an error.
        return list == null ? CollectionsKt.emptyList() : list;
    }

    public static final List loadMessages$lambda$13(final MessageRepositoryImpl this$0, final MessageFolderType messageFolderType, final List it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(messageFolderType, "$messageFolderType");
        Intrinsics.checkNotNullParameter(it, "it");
        return this$0.messageMapper.mapMessages(it, messageFolderType);
    }

    public static final void loadMessages$lambda$15(final MessageRepositoryImpl this$0, final List it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // Stores the page before mapping; a failing insert makes the whole load fail and go to the
        // page check below.
        this$0.messageDao.insertAll(it);
    }

    public static final List loadMessages$lambda$16(final MessageRepositoryImpl this$0, final List it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        return this$0.messageMapper.toMessageEntities(it);
    }

    public static final DataWithException loadMessages$lambda$17(final List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Fresh pages are wrapped without passing an error.
        return new DataWithException(it, null, 2, null);
    }

    /**
     * Any page other than 1 fails with the network error: page 1 reads from the cache, while page
     * 0 or page 2 return Single.error(it).
     */
    public static final SingleSource loadMessages$lambda$18(int page, final MessageRepositoryImpl this$0, final MessageFolderType messageFolderType, final Throwable it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(messageFolderType, "$messageFolderType");
        Intrinsics.checkNotNullParameter(it, "it");
        // The cache fallback applies only to the first page; later pages propagate the error as is.
        return page != 1 ? (SingleSource) Single.error((Throwable) it) : (SingleSource) this$0.loadCachedMessages(messageFolderType, it);
    }

    // Serves the cached messages together with the original error; fails with that error if nothing is cached
    public final Single loadCachedMessages(final MessageFolderType messageFolderType, final Throwable error) {
        // The DAO query runs inside fromCallable, so it happens on each subscription and an
        // exception it throws becomes this Single's error instead of the network error.
        Single flatMap = Single.fromCallable(() -> {
            return MessageRepositoryImpl.loadCachedMessages$lambda$21(this, messageFolderType);
        }).map(it -> MessageRepositoryImpl.loadCachedMessages$lambda$22(this, (List) it)).flatMap(it -> MessageRepositoryImpl.loadCachedMessages$lambda$23(error, (List) it));
        Intrinsics.checkNotNullExpressionValue(flatMap, "fromCallable { messageDa\u2026ception(it, throwable)) }");
        return flatMap;
    }

    public static final List loadCachedMessages$lambda$21(MessageRepositoryImpl messageRepositoryImpl, MessageFolderType messageFolderType) {
        Intrinsics.checkNotNullParameter(messageRepositoryImpl, "this$0");
        Intrinsics.checkNotNullParameter(messageFolderType, "$messageFolderType");
        return messageRepositoryImpl.messageDao.getByPeriod(messageFolderType);
    }

    public static final List loadCachedMessages$lambda$22(MessageRepositoryImpl messageRepositoryImpl, List it) {
        Intrinsics.checkNotNullParameter(messageRepositoryImpl, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        return messageRepositoryImpl.messageMapper.toMessageEntities(it);
    }

    public static final SingleSource loadCachedMessages$lambda$23(Throwable throwable, List it) {
        Intrinsics.checkNotNullParameter(throwable, "$throwable");
        Intrinsics.checkNotNullParameter(it, "it");
        // With zero cached rows the caller gets the network error; with any rows it gets them
        // together with that error.
        if (it.isEmpty())
            return Single.error(throwable);
        else
            return (SingleSource) Single.just(new DataWithException(it, throwable));
    }

    public static final Integer loadUnreadCount$lambda$19(Response it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Integer total = ((UnreadMessageCount) ((ApiResponse) it.getResponse()).getResult()).getTotal();
        // A missing total becomes -1, which is then passed to setCount like any other count.
        return total == null ? -1 : total;
    }

    public static final void loadUnreadCount$lambda$20(MessageRepositoryImpl messageRepositoryImpl, Integer num) {
        Intrinsics.checkNotNullParameter(messageRepositoryImpl, "this$0");
        NotificationRepository notificationRepository = messageRepositoryImpl.notificationRepository;
        FeedItemType feedItemType = FeedItemType.MESSAGE;
        Intrinsics.checkNotNullExpressionValue(num, "it");
        // The server total replaces the stored message count outright rather than adjusting it.
        notificationRepository.setCount(feedItemType, num.intValue());
    }

    // A missing cached message surfaces the original error instead of the lookup error
    public final Single loadCachedSingle(final String id, final Throwable error) {
        // The cached row is mapped to an entity and paired with the network error, so the caller
        // can show stale data while still seeing the failure.
        Single onErrorResumeNext = messageDao.observeByStudent(id).map(it -> MessageRepositoryImpl.loadCachedSingle$lambda$24(this, error, (MessageDbModel) it)).onErrorResumeNext(it -> MessageRepositoryImpl.loadCachedSingle$lambda$25(error, (Throwable) it));
        Intrinsics.checkNotNullExpressionValue(onErrorResumeNext, "messageDao.getMessageSin\u2026) else Single.error(it) }");
        return onErrorResumeNext;
    }

    public static final DataWithException loadCachedSingle$lambda$24(MessageRepositoryImpl this$0, Throwable throwable, MessageDbModel it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(throwable, "$throwable");
        Intrinsics.checkNotNullParameter(it, "it");
        // The original network error is always attached, marking the message as served from the
        // cache.
        return new DataWithException(this$0.messageMapper.toMessageEntity(it), throwable);
    }

    public static final SingleSource loadCachedSingle$lambda$25(Throwable throwable, Throwable it) {
        Intrinsics.checkNotNullParameter(throwable, "$throwable");
        Intrinsics.checkNotNullParameter(it, "it");
        // Only an EmptyResultSetException failure from the cache lookup is replaced by the original network error; any
        // other cache error propagates as itself.
        if (it instanceof EmptyResultSetException)
            return (SingleSource) Single.error(throwable);
        else
            return (SingleSource) Single.error(it);
    }
}
