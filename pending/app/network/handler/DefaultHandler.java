/*
 * Supplies one shared DefaultHandler through a factory whose create ignores both its parameters
 * and its version flag, so every caller receives the same object.
 */
package app.network.handler;

import app.network.params.HandlerParams;

public class DefaultHandler implements Handler {

    public static final HandlerFactory factory = new DefaultHandlerFactory();
    /**
     * The single object that every create call returns.
     */
    public static final DefaultHandler instance = new DefaultHandler();

    public static HandlerFactory getFactory() {
        return factory;
    }

    // Always hands out the shared instance, whatever the parameters.
    public static class DefaultHandlerFactory implements HandlerFactory {

        @Override
        public Handler create(HandlerParams params, boolean isVersion2) {
            return instance;
        }
    }
}
