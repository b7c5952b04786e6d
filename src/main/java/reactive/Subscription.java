/*
 * Handle a Subscriber uses to request a count of items or to cancel.
 */
package reactive;

public interface Subscription {
    void cancel();

    void request(long j);
}
