package app.errors;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A call that needs a logged-in user was made with no auth entity in the session.
 */
public final class UnauthorizedException extends Exception {
    public UnauthorizedException(String message) {
        super(message);
    }

    // Bit 1 of the mask: message left out, so it is null.
    public /* synthetic */ UnauthorizedException(String message, int mask, DefaultConstructorMarker marker) {
        // Example: mask 1 gives a null message whatever message was passed.
        this((mask & 1) != 0 ? null : message);
    }
}
