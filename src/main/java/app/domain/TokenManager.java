package app.domain;

import io.reactivex.Completable;

/**
 * Registers the push token with the server. register() sends the device token with activation off
 * (used on logout), registerOwn() with activation on, updateToken() sends a given new token.
 */
public interface TokenManager {
    Completable register();

    /**
     * Unlike register(), this takes the token to send explicitly.
     */
    Completable updateToken(String token);

    Completable registerOwn();
}
