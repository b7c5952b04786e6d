/*
 * Navigation target, identified by the key that getScreenKey returns.
 */
package app.navigation3;

public interface Screen {
    String getScreenKey();
}
