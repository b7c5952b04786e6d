/*
 * Dagger factory for the retry Policy from UseCaseModule.provideRetryPolicy. create returns the
 * single holder instance, while each get call reaches the module again and so returns a new
 * Policy.
 */
package app.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetryPolicyProvider implements Factory {
    public static RetryPolicyProvider create() {
        return SingletonHolder.getInstance();
    }

    public static Policy provideRetryPolicy() {
        // A null from the module fails here with a NullPointerException and this message.
        Policy instance = (Policy) Preconditions.checkNotNull(UseCaseModule.provideRetryPolicy(), "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }

    @Override
    public Policy get() {
        return provideRetryPolicy();
    }

    public abstract static class SingletonHolder {
        public static final RetryPolicyProvider INSTANCE;

        static {
            RetryPolicyProvider retryPolicyProvider = new RetryPolicyProvider();
            INSTANCE = retryPolicyProvider;
        }

        public static RetryPolicyProvider getInstance() {
            return INSTANCE;
        }
    }
}
