package app.grouptree;

import gf.c_2;

/**
 * get() returns a fresh UserCollector each time; only the factory is a singleton.
 */
public final class UserCollectorFactory implements c_2 {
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
