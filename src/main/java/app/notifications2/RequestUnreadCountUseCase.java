/*
 * Completable use case that refreshes unread counts, first for messages through MessageRepository
 * and then for announcements through AnnouncementRepository.
 */
package app.notifications2;

import io.reactivex.Completable;

import kotlin.jvm.internal.Intrinsics;

import app.repository.AnnouncementRepository;
import domain.MessageRepository;

import app.usecase.CompletableUseCase;

public final class RequestUnreadCountUseCase extends CompletableUseCase {

    public final MessageRepository messageRepository;

    public final AnnouncementRepository announcementRepository;


    public RequestUnreadCountUseCase(MessageRepository messageRepository, AnnouncementRepository announcementRepository) {
        Intrinsics.checkNotNullParameter(messageRepository, "messageRepository");
        Intrinsics.checkNotNullParameter(announcementRepository, "announcementRepository");
        this.messageRepository = messageRepository;
        this.announcementRepository = announcementRepository;
    }

    @Override
    public Completable buildCompletable(Object parameters) {
        return requestUnreadCount((Params) parameters);
    }

    public Completable requestUnreadCount(Params parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // The message call goes through DefaultImpls with a null first argument and flag 1, so
        // that argument takes its declared default. andThen subscribes to the announcement request
        // only after the message Completable completes; an error from the first skips the second
        // and is passed on.
        Completable requestCount = MessageRepository.DefaultImpls.loadUnreadCount$default(this.messageRepository, (String) null, 1, (Object) null).andThen(this.announcementRepository.requestUnreadCount());
        Intrinsics.checkNotNullExpressionValue(requestCount, "messageRepository.reques…ory.requestUnreadCount())");
        return requestCount;
    }

    public static final class Params {
    }
}
