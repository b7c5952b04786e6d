/*
 * Dagger factory that hands out a Policy from UseCaseModule.provideBackoffPolicy. create returns
 * one shared factory instance, and each get call asks the module again, so every call yields a
 * fresh Policy.
 */
package app.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BackoffPolicyProvider implements Factory {
    public static BackoffPolicyProvider create() {
        return SingletonHolder.getInstance();
    }

    public static Policy provideBackoffPolicy() {
        // A null module result is rejected here with a NullPointerException carrying this message.
        Policy instance = (Policy) Preconditions.checkNotNull(UseCaseModule.provideBackoffPolicy(), "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }

    @Override
    public Policy get() {
        return provideBackoffPolicy();
    }

    /**
     * The holder class is initialized on the first getInstance call, so the JVM builds INSTANCE
     * lazily and only once.
     */
    public abstract static class SingletonHolder {
        public static final BackoffPolicyProvider INSTANCE;

        static {
            BackoffPolicyProvider backoffPolicyProvider = new BackoffPolicyProvider();
            INSTANCE = backoffPolicyProvider;
        }

        public static BackoffPolicyProvider getInstance() {
            return INSTANCE;
        }
    }
}
