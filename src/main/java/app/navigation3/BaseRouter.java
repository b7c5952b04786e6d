/*
 * Base for routers: the constructor creates one command queue and one result dispatcher. Commands
 * go to the queue for whichever Navigator is attached, and results go through the dispatcher to
 * the listener registered under the same key.
 */
package app.navigation3;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseRouter {
    public final QueueNavigatorHolder commandQueue;
    public final ResultDispatcher resultDispatcher;

    public BaseRouter() {
        QueueNavigatorHolder queueNavigatorHolder = new QueueNavigatorHolder();
        this.commandQueue = queueNavigatorHolder;
        this.resultDispatcher = new ResultDispatcher();
    }

    /**
     * All varargs commands form one Command[] batch, so a Navigator receives them in a single
     * execute call.
     */
    public final void executeCommands(Command... commands) {
        Intrinsics.checkNotNullParameter(commands, "commands");
        this.commandQueue.postCommands(commands);
    }

    public final QueueNavigatorHolder getCommandQueue() {
        return this.commandQueue;
    }

    public final void sendResult(String key, Object data) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(data, "data");
        // Delivered at most once: the dispatcher drops the listener as it calls it, and data sent
        // to a key with no listener is lost.
        this.resultDispatcher.dispatchResult(key, data);
    }

    public final Cancelable addResultListener(String key, ResultListener listener) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Registering again under the same key replaces the earlier listener.
        return this.resultDispatcher.subscribe(key, listener);
    }
}
