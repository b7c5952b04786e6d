package network;

/**
 * No network connection. ErrorHandler shows the no-internet message for it.
 */
public final class NoConnectionException extends java.io.IOException {
    /**
     * Carries no message or cause; the type alone marks the case.
     */
    public NoConnectionException() {
        super();
    }
}
