/*
 * Keeps one listener per result key and hands a result to that listener once.
 */
package app.navigation3;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ResultDispatcher {
    public final Map listeners;

    public ResultDispatcher() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        this.listeners = linkedHashMap;
    }

    public final void dispatchResult(String key, Object data) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(data, "data");
        // remove both looks up the listener and unregisters it, so a second dispatch on the same
        // key finds nothing and its data is dropped.
        ResultListener listener = (ResultListener) listeners.remove(key);
        if (listener != null) {
            listener.onResult(data);
        }
    }

    public final Cancelable subscribe(String key, ResultListener listener) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // put replaces any listener already waiting on this key.
        listeners.put(key, listener);
        return new ResultSubscription(this, key);
    }
}
