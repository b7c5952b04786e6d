/*
 * Declares the logout operations, both blocking and as RxJava Completables.
 */
package app.session;

import io.reactivex.Completable;

public interface LogoutUseCase {
    Completable logoutCompletable();
    void logout();
    void logoutInBackground();
    Completable clearLocalStateCompletable();
}
