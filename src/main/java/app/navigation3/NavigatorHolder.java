/*
 * Attach and detach point for the Navigator that runs posted commands.
 */
package app.navigation3;

public interface NavigatorHolder {
    void setNavigator(Navigator navigator);

    void removeNavigator();
}
