/*
 * Router for this app with no members beyond those of app.navigation3.Router.
 */
package app.navigation.screens;

public final class Router extends app.navigation3.Router {
}
