/*
 * Dagger factory for GroupTree. One shared factory lives in Holder, while get and create build a
 * new GroupTree on each call.
 */
package app.grouptree;

import dagger.internal.Factory;

public final class GroupTreeFactory implements Factory {
    public static GroupTreeFactory getInstance() {
        return GroupTreeFactory.Holder.getInstance();
    }

    @Override
    public GroupTree get() {
        return create();
    }

    public static GroupTree create() {
        return new GroupTree();
    }

    public static abstract class Holder {
        public static final GroupTreeFactory INSTANCE = new GroupTreeFactory();

        public static GroupTreeFactory getInstance() {
            return INSTANCE;
        }
    }
}
