/*
 * A Dagger factory that supplies StudentSessionState instances from one Navigator provider.
 */
package app.repository;

import app.platform.Navigator;

import dagger.internal.Factory;

public final class StudentSessionStateFactory implements Factory {
    public final javax.inject.Provider prefManagerProvider;
    public StudentSessionStateFactory(javax.inject.Provider prefManagerProvider) {
        this.prefManagerProvider = prefManagerProvider;
    }

    public static StudentSessionStateFactory create(javax.inject.Provider prefManagerProvider) {
        return new StudentSessionStateFactory(prefManagerProvider);
    }

    public static StudentSessionState newInstance(Navigator prefManager) {
        return new StudentSessionState(prefManager);
    }

    @Override
    public StudentSessionState get() {
        return newInstance(((Navigator) prefManagerProvider.get()));
    }
}
