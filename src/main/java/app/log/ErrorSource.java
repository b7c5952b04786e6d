/*
 * Lists where an error came from, each constant carrying a fixed label string that getLabel
 * returns.
 */
package app.log;

public enum ErrorSource {
    UNKNOWN(""),
    APP("app"),
    DEVELOPER("developer");
    
    public final String label;

    private ErrorSource(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }
}
