/*
 * Module methods that build a new retry or backoff Policy on every call.
 */
package app.providers;

public abstract class UseCaseModule {

    public static Policy provideRetryPolicy() {
        return new RetryPolicyImpl();
    }

    public static Policy provideBackoffPolicy() {
        return new BackoffPolicyImpl();
    }
}
