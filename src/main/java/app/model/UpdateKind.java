/*
 * Lists the three update kinds; getAll returns a new array in declaration order.
 */
package app.model;

public enum UpdateKind {
    MARK,
    REBUKE,
    NOTE;

    public static final UpdateKind[] getAll() {
        return new UpdateKind[]{MARK, REBUKE, NOTE};
    }

}
