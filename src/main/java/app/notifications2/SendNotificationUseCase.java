/*
 * Completable use case that records an incoming notification in NotificationRepository and then
 * refreshes the matching unread count. send builds the chain: an action that stores a
 * NotificationEntity made from Params, followed by the Completable that completionFor picks by
 * notification type. Messages reload the message unread count, announcements request theirs, and
 * updates or name-section items finish at once.
 */
package app.notifications2;

import io.reactivex.Completable;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import app.model.FeedItemType;
import app.model.NotificationEntity;

import app.repository.AnnouncementRepository;
import domain.MessageRepository;
import domain.NotificationRepository;

import app.usecase.CompletableUseCase;

public final class SendNotificationUseCase extends CompletableUseCase {

    public final NotificationRepository notificationRepository;

    public final MessageRepository messageRepository;

    public final AnnouncementRepository announcementRepository;


    public SendNotificationUseCase(NotificationRepository notificationRepository, MessageRepository messageRepository, AnnouncementRepository announcementRepository) {
        Intrinsics.checkNotNullParameter(notificationRepository, "notificationRepository");
        Intrinsics.checkNotNullParameter(messageRepository, "messageRepository");
        Intrinsics.checkNotNullParameter(announcementRepository, "announcementRepository");
        this.notificationRepository = notificationRepository;
        this.messageRepository = messageRepository;
        this.announcementRepository = announcementRepository;
    }

    /**
     * Static body of the fromAction lambda: converts Params to a NotificationEntity of type, id
     * and text and hands it to the notification repository.
     */
    public static final void sendNotification(SendNotificationUseCase useCase, Params parameters) {
        Intrinsics.checkNotNullParameter(useCase, "this$0");
        Intrinsics.checkNotNullParameter(parameters, "$parameters");
        useCase.notificationRepository.onNotificationReceived(new NotificationEntity(parameters.getNotificationType(), parameters.getId(), parameters.getText()));
    }

    @Override
    public Completable buildCompletable(Object parameters) {
        return send((Params) parameters);
    }

    public Completable send(Params parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // fromAction defers the store until subscription and runs it again on each subscription,
        // while completionFor is called right here when the chain is built. If the store throws,
        // the count refresh after andThen is skipped and the error is passed on.
        Completable sendAll = Completable.fromAction(() -> {
            sendNotification(this, parameters);
        }).andThen(completionFor(parameters.getNotificationType()));
        Intrinsics.checkNotNullExpressionValue(sendAll, "fromAction {\n           …meters.notificationType))");
        return sendAll;
    }

    public final Completable completionFor(FeedItemType notificationType) {
        Completable complete;
        // A null type makes this switch throw NullPointerException. Enum constants outside the
        // four listed cases reach NoWhenBranchMatchedException.
        switch (notificationType) {
            case MESSAGE:
                // Null and flag 1 make the first argument of loadUnreadCount take its default.
                complete = MessageRepository.DefaultImpls.loadUnreadCount$default(this.messageRepository, (String) null, 1, (Object) null);
                break;
            case ANNOUNCEMENT:
                complete = this.announcementRepository.requestUnreadCount();
                break;
            case UPDATE:
            case NAME_SECTION:
                // Types with no counter still need a Completable for andThen, so an already
                // completed one is returned.
                complete = Completable.complete();
                Intrinsics.checkNotNullExpressionValue(complete, "complete()");
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return complete;
    }

    public static final class Params {
        public final FeedItemType notificationType;

        public final String id;

        public final String text;


        public Params(FeedItemType notificationType, String id, String text) {
            Intrinsics.checkNotNullParameter(notificationType, "notificationType");
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(text, "text");
            this.notificationType = notificationType;
            this.id = id;
            this.text = text;
        }


        public final String getId() {
            return id;
        }

        public final FeedItemType getNotificationType() {
            return notificationType;
        }

        public final String getText() {
            return text;
        }

        /**
         * Value equality: the same enum constant by identity, then id and text compared with
         * null-safe equals.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Params)) {
                return false;
            }
            Params params = (Params) other;
            if (this.notificationType != params.notificationType) {
                return false;
            }
            if (!Intrinsics.areEqual(this.id, params.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.text, params.text)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Example with id "a" (97) and text "b" (98): (h*31 + 97)*31 + 98 = 961h + 3105, where
            // h is the type's hash; int overflow wraps silently. Enum hashCode is identity-based,
            // so the result can differ between runs.
            int hashCode = this.notificationType.hashCode();
            int i = hashCode;
            int result = (((i * 31) + this.id.hashCode()) * 31) + this.text.hashCode();
            return result;
        }

        public String toString() {
            // Produces, for example, Params(notificationType=MESSAGE, id=7, text=hi).
            String str = "Params(notificationType=" + this.notificationType + ", id=" + this.id + ", text=" + this.text + ')';
            return str;
        }
    }
}
