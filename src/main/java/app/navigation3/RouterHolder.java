/*
 * Wraps one BaseRouter and exposes its command queue as the NavigatorHolder where a screen
 * attaches a Navigator. Navigation code uses getRouter, so both sides meet at the same queue.
 */
package app.navigation3;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RouterHolder {
    public final BaseRouter router;
    public static final Builder defaultBuilder = new Builder(null);

    public RouterHolder(BaseRouter router) {
        this.router = router;
    }

    /**
     * The marker argument is ignored; this constructor only delegates to the one-argument
     * constructor.
     */
    public RouterHolder(BaseRouter router, DefaultConstructorMarker defaultConstructorMarker) {
        this(router);
    }


    public final NavigatorHolder getNavigatorHolder() {
        return this.router.getCommandQueue();
    }

    public final BaseRouter getRouter() {
        return this.router;
    }

    public static final class Builder {
        public Builder() {
        }

        public Builder(DefaultConstructorMarker DefaultConstructorMarker) {
            this();
        }

        /**
         * Rejects a null router here, which the constructors themselves do not check.
         */
        public final RouterHolder create(BaseRouter customRouter) {
            Intrinsics.checkNotNullParameter(customRouter, "customRouter");
            return new RouterHolder(customRouter, null);
        }
    }
}
