package errors;

/**
 * The server answered, but not with a usable result: the updates feed comes back with paid not
 * true. The updates screen shows the need-to-pay message for it, and no cached feed is used.
 */
public final class UnsuccessfulResponseError extends Exception {
    /**
     * No message or cause; the screen reacts to the type alone.
     */
    public UnsuccessfulResponseError() {
        super();
    }
}
