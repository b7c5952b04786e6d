package app.errors;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A message that cannot be sent because fields are empty; each flag names one empty field, so the
 * screen can list them all at once.
 */
public final class SendMessageException extends Exception {
    public final boolean isEmptySubject;
    public final boolean isEmptyText;
    /**
     * One flag per checked field. Several may be true at once.
     */
    public final boolean isEmptyUser;

    /**
     * No message is passed to Exception, so getMessage() is null, and the flags carry all the
     * detail.
     */
    public SendMessageException(boolean isEmptySubject, boolean isEmptyText, boolean isEmptyUser) {
        this.isEmptySubject = isEmptySubject;
        this.isEmptyText = isEmptyText;
        this.isEmptyUser = isEmptyUser;
    }

    // Mask bits 1, 2 and 4 stand for the three flags in order; a flag left out is false.
    public /* synthetic */ SendMessageException(boolean isEmptySubject, boolean isEmptyText, boolean isEmptyUser, int mask, DefaultConstructorMarker marker) {
        // Example: mask 3 with all three flags true gives (false, false, true).
        this((mask & 1) != 0 ? false : isEmptySubject, (mask & 2) != 0 ? false : isEmptyText, (mask & 4) != 0 ? false : isEmptyUser);
    }

    public final boolean isEmptySubject() {
        return this.isEmptySubject;
    }

    public final boolean isEmptyText() {
        return this.isEmptyText;
    }

    public final boolean isEmptyUser() {
        return this.isEmptyUser;
    }
}
