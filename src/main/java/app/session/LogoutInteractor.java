/*
 * Implements LogoutUseCase as two separate paths: logout and logoutCompletable clear the session
 * storage and then the preferences, while clearLocalStateCompletable and logoutInBackground clear
 * the local state repository and then every database table on the RxJava io scheduler. Neither
 * path calls the other, so clearing both kinds of data takes one call from each.
 */
package app.session;

import app.domain.LocalStateRepository;
import app.platform.PreferencesManager;
import session.storage.SessionStorage;

import com.tornetra.data.database.TornetraDatabase;
import com.google.firebase.messaging.FirebaseMessaging;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

public final class LogoutInteractor implements LogoutUseCase {
    public final PreferencesManager prefManager;
    public final TornetraDatabase database;
    public final FirebaseMessaging firebaseMessaging;
    public final SessionStorage sessionStorage;
    public final LocalStateRepository localStateRepository;

    public LogoutInteractor(PreferencesManager prefManager, TornetraDatabase tornetraDatabase,
            FirebaseMessaging firebaseInstance, SessionStorage sessionStorage,
            LocalStateRepository localStateRepository) {
        this.prefManager = prefManager;
        this.database = tornetraDatabase;
        this.firebaseMessaging = firebaseInstance;
        this.sessionStorage = sessionStorage;
        this.localStateRepository = localStateRepository;
    }

    @Override
    public Completable logoutCompletable() {
        // Nothing is cleared until the Completable is subscribed, and with no scheduler set it
        // then runs on the subscriber's thread.
        return Completable.fromAction(() -> {
            sessionStorage.clear();
            prefManager.clear();
        });
    }

    @Override
    public void logout() {
        sessionStorage.clear();
        prefManager.clear();
    }

    @Override
    public void logoutInBackground() {
        // Fire-and-forget: the returned Disposable is dropped, and with no error callback a
        // failure is passed to RxJavaPlugins' error handler.
        clearLocalStateCompletable().subscribe();
    }

    @Override
    public Completable clearLocalStateCompletable() {
        return Completable.fromAction(() -> {
            localStateRepository.clearState();
            database.clearAllTables();
        }).subscribeOn(Schedulers.io());
    }
}
