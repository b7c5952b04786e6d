package app.navigation3;

/**
 * Handle returned for one result-listener registration (see ResultDispatcher.subscribe).
 */
public interface Cancelable {
}
