/*
 * Provides InMemoryStore objects. A single factory instance is held in Holder, and each get()
 * returns a new, empty store, so stores from separate calls share no entries.
 */
package app.repository;

import javax.inject.Provider;

public final class InMemoryStoreFactory implements Provider {

    public abstract static class Holder {
        public static final InMemoryStoreFactory INSTANCE = new InMemoryStoreFactory();

        public static InMemoryStoreFactory getInstance() {
            return INSTANCE;
        }
    }

    public static InMemoryStoreFactory getInstance() {
        return Holder.getInstance();
    }

    public static InMemoryStore newInstance() {
        return new InMemoryStore();
    }

    @Override // javax.inject.Provider
    public InMemoryStore get() {
        return newInstance();
    }
}
