/*
 * Supplies GroupFormatter instances to dependency injection through one shared factory.
 */
package app.ui;

import dagger.internal.Factory;

public final class GroupFormatterProvider implements Factory<GroupFormatter> {
    /**
     * Creates and returns new GroupFormatter.
     */
    public static GroupFormatter newGroupFormatter() {
        return new GroupFormatter();
    }

    /**
     * Returns the Singleton GroupFormatterProvider.
     */
    public static GroupFormatterProvider getInstance() {
        return Holder.getInstance();
    }

    @Override
    public GroupFormatter get() {
        // Creates a new formatter on every get, and no instance is cached.
        return newGroupFormatter();
    }

    public abstract static class Holder {
        /**
         * Kept in a nested class, so the single factory is built the first time Holder is touched.
         */
        public static final GroupFormatterProvider instance = new GroupFormatterProvider();

        public static GroupFormatterProvider getInstance() {
            return instance;
        }
    }
}
