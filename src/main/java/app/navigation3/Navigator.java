/*
 * Receives a batch of commands to carry out, handed over by QueueNavigatorHolder.
 */
package app.navigation3;

public interface Navigator {
    void execute(Command[] commands);
}
