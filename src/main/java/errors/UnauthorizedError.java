package errors;

/**
 * No stored session: raised by the auth check and by a session read without a logged-in user.
 */
public final class UnauthorizedError extends Exception {
    /**
     * Carries no message or cause; callers tell this case apart by its type.
     */
    public UnauthorizedError() {
        super();
    }
}
