package app.pool;

/**
 * Provides a general purpose mechanism for recording and verifying state.
 */
public abstract class StateVerifier {

    /**
     * Throws an {@link IllegalStateException} if this object has been marked as released.
     */
    public abstract void throwIfReleased();

    public abstract void setReleased(boolean isReleased);

    /**
     * Creates a new {@link StateVerifier}.
     */
    public static StateVerifier newInstance() {
        return new DefaultStateVerifier();
    }

    /**
     * A {@link StateVerifier} implementation that always checks for the
     * {@link DefaultStateVerifier#throwIfReleased()} case.
     */
    public static class DefaultStateVerifier extends StateVerifier {
        /**
         * Volatile so a release on one thread is seen by a check on another.
         */
        public volatile boolean mIsReleased;

        public DefaultStateVerifier() {
        }

        @Override
        public void setReleased(boolean isReleased) {
            this.mIsReleased = isReleased;
        }

        @Override
        public void throwIfReleased() {
            // The check only reads the flag; it sets nothing, so it can be called any number of
            // times.
            if (this.mIsReleased) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
