/*
 * Dagger factory for VendorInterceptor: each get() takes the session storage from its provider and
 * builds a new interceptor, and newInstance serves code that already holds a SessionStorage.
 */
package app.network;

import dagger.internal.Factory;

import session.storage.SessionStorage;

public final class VendorInterceptor_Factory implements Factory<VendorInterceptor> {

    private final javax.inject.Provider<SessionStorage> userSessionProvider;

    public VendorInterceptor_Factory(javax.inject.Provider<SessionStorage> userSessionProvider) {
        this.userSessionProvider = userSessionProvider;
    }

    public static VendorInterceptor_Factory create(
            javax.inject.Provider<SessionStorage> userSessionProvider
    ) {
        return new VendorInterceptor_Factory(userSessionProvider);
    }

    public static VendorInterceptor newInstance(SessionStorage userSession) {
        return new VendorInterceptor(userSession);
    }

    @Override
    public VendorInterceptor get() {
        return newInstance(userSessionProvider.get());
    }
}
