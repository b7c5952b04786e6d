/*
 * Declares an action with no input and an int-to-int transform.
 */
package transform;

public interface Transformer {

    void apply();

    int transform(int value);

}
