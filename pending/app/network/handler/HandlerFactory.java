/*
 * Contract for building a Handler from parameters and a version flag.
 */
package app.network.handler;

import app.network.params.HandlerParams;

public interface HandlerFactory {

    Handler create(HandlerParams params, boolean isVersion2);
}
