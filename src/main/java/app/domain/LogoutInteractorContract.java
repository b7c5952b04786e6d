/*
 * Declares logout as a Completable: it finishes or fails, with no value.
 */
package app.domain;

import io.reactivex.Completable;

public interface LogoutInteractorContract {
    Completable logout();
}
