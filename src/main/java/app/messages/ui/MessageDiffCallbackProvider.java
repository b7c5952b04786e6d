/*
 * Dagger factory kept as a single shared instance. Each get call still builds a new, empty diff
 * callback, so callers never share list state through it.
 */
package app.messages.ui;

import dagger.internal.Factory;

public final class MessageDiffCallbackProvider implements Factory {

    /**
     * The shared instance is created when this holder class is first used.
     */
    public abstract static class SingletonHolder {
        public static final MessageDiffCallbackProvider instance = new MessageDiffCallbackProvider();

        public static MessageDiffCallbackProvider getInstance() {
            return instance;
        }
    }

    public static MessageDiffCallbackProvider getInstance() {
        return SingletonHolder.getInstance();
    }

    public static MessageDiffCallback createDiffCallback() {
        return new MessageDiffCallback();
    }

    @Override
    public MessageDiffCallback get() {
        return createDiffCallback();
    }
}
