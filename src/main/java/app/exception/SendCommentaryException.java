package app.exception;

/**
 * A commentary or answer that cannot be sent; isEmptyText is true when its text is empty.
 */
public final class SendCommentaryException extends Exception {
    public final boolean isEmptyText;

    /**
     * No message is set. isEmptyText is the only detail carried.
     */
    public SendCommentaryException(boolean isEmptyText) {
        this.isEmptyText = isEmptyText;
    }

    public final boolean isEmptyText() {
        return this.isEmptyText;
    }
}
