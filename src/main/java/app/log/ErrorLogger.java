/*
 * Declares a sink for error messages tagged with an ErrorSource, and for exceptions.
 */
package app.log;

public interface ErrorLogger {
    void log(String str, ErrorSource errorSource);

    void logException(Throwable th);
}
