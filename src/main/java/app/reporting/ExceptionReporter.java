/*
 * Contract for reporting a message with its Throwable; SafeExceptionReporter implements it.
 */
package app.reporting;

public interface ExceptionReporter {
    void reportException(String message, Throwable throwable);
}
