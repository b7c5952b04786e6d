/*
 * Dagger factory for UserCollector. It keeps a single factory instance in Holder, and its get and
 * create methods each build a new collector.
 */
package app.grouptree;

import dagger.internal.Factory;

public final class UserCollectorFactory implements Factory {
    public static UserCollectorFactory getInstance() {
        return Holder.getInstance();
    }

    @Override
    public UserCollector get() {
        return create();
    }

    public static UserCollector create() {
        return new UserCollector();
    }

    public static abstract class Holder {
        public static final UserCollectorFactory INSTANCE = new UserCollectorFactory();


        public static UserCollectorFactory getInstance() {
            return INSTANCE;
        }
    }
}
