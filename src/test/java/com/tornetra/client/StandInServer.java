package com.tornetra.client;

import com.google.firebase.FirebaseApp;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import schoolserver.SchoolServer;

/** Starts the stand-in school server on a free port and points the app at it for one test. */
public final class StandInServer extends ExternalResource {

    public SchoolServer server;

    @Override
    protected void before() {
        // Port 0 lets the system choose a free port, so no fixed port has to be available.
        server = SchoolServer.start(0);
        // The property is cleared in after(), so later tests do not reach a server that has
        // stopped.
        System.setProperty("tornetra.server", server.baseUrl());
        // On a device Firebase's init provider does this before the app starts; Robolectric runs no providers.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
    }

    @Override
    protected void after() {
        System.clearProperty("tornetra.server");
        server.stop();
    }
}
