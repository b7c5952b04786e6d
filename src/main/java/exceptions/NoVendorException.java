package exceptions;

/**
 * No school (vendor) is known: there is no auth entity, or it has no school.
 */
public final class NoVendorException extends Exception {
    /**
     * Carries no message or cause; callers match on the type alone.
     */
    public NoVendorException() {
        super();
    }
}
