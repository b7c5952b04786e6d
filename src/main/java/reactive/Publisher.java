/*
 * Source that accepts a Subscriber through subscribe.
 */
package reactive;

public interface Publisher {
    void subscribe(Subscriber subscriber);
}
