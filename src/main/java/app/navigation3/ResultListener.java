/*
 * Callback that receives the data sent for its key, at most once per subscription.
 */
package app.navigation3;

public interface ResultListener {
    void onResult(Object result);
}
