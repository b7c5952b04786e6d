/*
 * Builds LogoutInteractor objects for Dagger: create wraps the five providers, and each get call
 * takes one value from every provider and passes them to newInstance in constructor order. Whether
 * those dependencies are shared or new each time depends on the providers, not on this class,
 * which keeps no interactor of its own.
 */
package app.session;

import app.domain.LocalStateRepository;
import app.platform.PreferencesManager;
import session.storage.SessionStorage;

import com.tornetra.data.database.TornetraDatabase;
import com.google.firebase.messaging.FirebaseMessaging;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutInteractorFactory implements Factory<LogoutInteractor> {
    /**
     * Providers are raw, so get casts each value; a provider bound to the wrong type fails with
     * ClassCastException only when get runs, not when the factory is built.
     */
    public final Provider prefManagerProvider;
    public final Provider tornetraDatabaseProvider;
    public final Provider firebaseInstanceProvider;
    public final Provider sessionStorageProvider;
    public final Provider localStateRepositoryProvider;

    public LogoutInteractorFactory(Provider prefManagerProvider, Provider tornetraDatabaseProvider,
            Provider firebaseInstanceProvider, Provider sessionStorageProvider,
            Provider localStateRepositoryProvider) {
        this.prefManagerProvider = prefManagerProvider;
        this.tornetraDatabaseProvider = tornetraDatabaseProvider;
        this.firebaseInstanceProvider = firebaseInstanceProvider;
        this.sessionStorageProvider = sessionStorageProvider;
        this.localStateRepositoryProvider = localStateRepositoryProvider;
    }

    public static LogoutInteractorFactory create(Provider prefManagerProvider, Provider tornetraDatabaseProvider,
            Provider firebaseInstanceProvider, Provider sessionStorageProvider,
            Provider localStateRepositoryProvider) {
        return new LogoutInteractorFactory(prefManagerProvider, tornetraDatabaseProvider, firebaseInstanceProvider,
                sessionStorageProvider, localStateRepositoryProvider);
    }

    /**
     * Lets callers that already hold the dependencies build the interactor without providers; the
     * argument order must match the LogoutInteractor constructor.
     */
    public static LogoutInteractor newInstance(PreferencesManager prefManager, TornetraDatabase database,
            FirebaseMessaging messaging, SessionStorage sessionStorage, LocalStateRepository localStateRepository) {
        return new LogoutInteractor(prefManager, database, messaging, sessionStorage, localStateRepository);
    }

    @Override
    public LogoutInteractor get() {
        // A new LogoutInteractor is made on every call.
        return newInstance((PreferencesManager) prefManagerProvider.get(), (TornetraDatabase) tornetraDatabaseProvider.get(),
                (FirebaseMessaging) firebaseInstanceProvider.get(), (SessionStorage) sessionStorageProvider.get(),
                (LocalStateRepository) localStateRepositoryProvider.get());
    }
}
