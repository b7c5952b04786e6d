/*
 * Buffers command batches until a Navigator is attached. postCommands always defers to a Handler
 * on the main looper, and there each batch either runs on the current navigator or is appended to
 * pendingCommands. setNavigator then replays the stored batches in posting order and empties the
 * list.
 */
package app.navigation3;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class QueueNavigatorHolder implements NavigatorHolder {
    public Navigator navigator;
    /**
     * Each element is one Command[] batch, not a single command.
     */
    public final List pendingCommands;
    public final Handler mainHandler;

    public QueueNavigatorHolder() {
        ArrayList arrayList = new ArrayList();
        this.pendingCommands = arrayList;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }


    public static final void executeOrQueue(QueueNavigatorHolder holder, Command[] commands) {
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(commands, "$commands");
        Navigator navigator = holder.navigator;
        Unit unit = null;
        if (navigator != null) {
            navigator.execute(commands);
            unit = Unit.INSTANCE;
        }
        // unit stays null only when no navigator was set, which is the queueing case.
        if (unit == null) {
            holder.pendingCommands.add(commands);
        }
    }

    @Override
    public void setNavigator(Navigator navigator) {
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        this.navigator = navigator;
        // Replays synchronously on the calling thread, unlike postCommands.
        int len = pendingCommands.size();
        for (int i = 0; i < len; i++) {
            navigator.execute((Command[]) pendingCommands.get(i));
        }
        pendingCommands.clear();
    }

    @Override
    public void removeNavigator() {
        // Batches posted after this are queued again until the next setNavigator.
        this.navigator = null;
    }

    public final void postCommands(Command[] commands) {
        Intrinsics.checkNotNullParameter(commands, "commands");
        this.mainHandler.post(() -> executeOrQueue(this, commands));
    }
}
