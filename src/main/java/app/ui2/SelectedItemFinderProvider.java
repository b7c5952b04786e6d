/*
 * Dagger factory for SelectedItemFinder with one shared factory instance kept in a nested holder
 * class; get returns a new finder each time.
 */
package app.ui2;

import dagger.internal.Factory;

public final class SelectedItemFinderProvider implements Factory<SelectedItemFinder> {
    public static SelectedItemFinder createFinder() {
        return new SelectedItemFinder();
    }

    @Override
    public SelectedItemFinder get() {
        return createFinder();
    }

    /**
     * The holder is initialized on the first getInstance call, so INSTANCE is created lazily and
     * made visible to every thread by JVM class initialization.
     */
    public abstract static class InstanceHolder {
        public static final SelectedItemFinderProvider INSTANCE = new SelectedItemFinderProvider();

        public static SelectedItemFinderProvider getInstance() {
            return INSTANCE;
        }
    }

    public static SelectedItemFinderProvider getInstance() {
        return InstanceHolder.getInstance();
    }
}
