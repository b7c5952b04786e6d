/*
 * Dagger factory for ItemMapper, which needs no dependencies. create hands back the one factory
 * held in InstanceHolder, while get builds a new ItemMapper on each call.
 */
package app.diary3;

import dagger.internal.Factory;

public final class ItemMapperProvider implements Factory {

    public abstract static class InstanceHolder {
        public static final ItemMapperProvider INSTANCE = new ItemMapperProvider();

        public static ItemMapperProvider getInstance() {
            return INSTANCE;
        }
    }

    public static ItemMapperProvider create() {
        return InstanceHolder.getInstance();
    }

    public static ItemMapper newInstance() {
        return new ItemMapper();
    }

    @Override
    public ItemMapper get() {
        return newInstance();
    }
}
