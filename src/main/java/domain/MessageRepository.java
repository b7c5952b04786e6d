package domain;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import mail.message.MessageFolderType;

/**
 * Messages: the folders from the server with the local cache as fallback, sending and replying,
 * and the unread counter.
 */
public interface MessageRepository {
    /**
     * Emits a SendingState whenever a message has been sent.
     */
    Observable sendingStates();

    /**
     * Emits every message loaded one by one (message info), for lists to update in place.
     */
    Observable messageStream();

    void resetSendingState();

    /**
     * The recipient, form and link lists are raw, so their element types are not checked here.
     */
    Completable sendMessage(String subject, String text, List users, List mForms, List attachedLinks);

    Completable replyToMessage(String messageId, String text, List mForms, List linkAdd);

    Single loadMessageInfo(String id, MessageFolderType messageFolderType);

    Single loadMessages(MessageFolderType messageFolderType, boolean read, int limit, int page, String filter);

    Completable loadUnreadCount(String filter);

    /**
     * The state of the last send; state is null while nothing was sent.
     */
    enum SendingState {
        /**
         * Unknown holds a null state, so check for null before unboxing. There is no false state.
         */
        True(Boolean.TRUE),
        Unknown(null);

        public final Boolean state;

        SendingState(Boolean state) {
            this.state = state;
        }

        public final Boolean getState() {
            return this.state;
        }
    }

    final class DefaultImpls {
        /**
         * loadUnreadCount with its default filter "" when bit 1 of the mask is set.
         */
        public static Completable loadUnreadCount$default(MessageRepository messageRepository, String filter, int mask, Object marker) {
            // A non-null marker means a super call, which this bridge always rejects.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadUnreadCount");
            }
            // A mask of 1 means the caller left filter out, so "" replaces whatever value was
            // passed.
            if ((mask & 1) != 0) {
                filter = "";
            }
            return messageRepository.loadUnreadCount(filter);
        }
    }
}
