/*
 * ExceptionReporter that hands each message and throwable to a library ExceptionProcessor, which
 * is created from a context and a crashes-directory provider when not given.
 */
package app.reporting;

import android.content.Context;

import com.yandex.metrica.rtm.client.ExceptionProcessor;

public class SafeExceptionReporter implements ExceptionReporter {

    public final ExceptionProcessor exceptionProcessor;

    public SafeExceptionReporter(ReporterDependencies dependencies, Context context) {
        this(new ExceptionProcessor(context, new ReporterCrashesDirectoryProvider(dependencies)));
    }

    @Override
    public void reportException(String message, Throwable throwable) {
        // Any Throwable from the processor is dropped, so reporting an exception cannot raise
        // another one.
        try {
            this.exceptionProcessor.onException(message, throwable);
        } catch (Throwable ignored) {
        }
    }

    public SafeExceptionReporter(final ExceptionProcessor exceptionProcessor) {
        this.exceptionProcessor = exceptionProcessor;
    }
}
