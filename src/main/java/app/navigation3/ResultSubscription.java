/*
 * Cancelable handle returned by ResultDispatcher.subscribe, pairing the dispatcher with the
 * subscribed key.
 */
package app.navigation3;

public final class ResultSubscription implements Cancelable {
    public final ResultDispatcher dispatcher;
    public final String key;

    public ResultSubscription(ResultDispatcher dispatcher, String key) {
        this.dispatcher = dispatcher;
        this.key = key;
    }
}
