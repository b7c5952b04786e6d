package app.repository;

import app.local.Navigator;

import gf.c_2;

/**
 * Each get() creates a new StudentSessionState, so in-memory period and week are not shared
 * between instances.
 */
public final class StudentSessionStateFactory implements c_2 {
    public final hf.a_2 prefManagerProvider;
    public StudentSessionStateFactory(hf.a_2 prefManagerProvider) {
        this.prefManagerProvider = prefManagerProvider;
    }

    public static StudentSessionStateFactory create(hf.a_2 prefManagerProvider) {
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
