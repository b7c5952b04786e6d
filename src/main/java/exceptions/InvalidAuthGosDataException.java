package exceptions;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The AuthGos log-in redirect gave no usable log-in data (no auth parameters, or an empty one).
 */
public final class InvalidAuthGosDataException extends Exception {
    public InvalidAuthGosDataException(String message) {
        super(message);
    }

    // Bit 1 of the mask: message left out, so it is null.
    public /* synthetic */ InvalidAuthGosDataException(String message, int mask, DefaultConstructorMarker marker) {
        // Every other mask bit is ignored; with bit 1 clear the given message is kept.
        this((mask & 1) != 0 ? null : message);
    }
}
