/*
 * Builds a new UpdatesDao on every get() or newInstance() call, while the factory itself is one
 * shared object held in the nested Holder and returned by getInstance().
 */
package data.mapper;

import dagger.internal.Factory;

public final class MapperProvider implements Factory {

    public MapperProvider() {
    }

    public static MapperProvider getInstance() {
        return Holder.getInstance();
    }

    public static UpdatesDao newInstance() {
        return new UpdatesDao();
    }

    @Override
    public UpdatesDao get() {
        return newInstance();
    }

    // Holds the shared factory instance
    public abstract static class Holder {
        public static final MapperProvider instance = new MapperProvider();

        public static MapperProvider getInstance() {
            return instance;
        }
    }
}
