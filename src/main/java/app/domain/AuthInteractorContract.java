package app.domain;

import io.reactivex.Completable;

/**
 * Signs in with the URL the external (Gosuslugi) login page redirected to.
 */
public interface AuthInteractorContract {
    /**
     * Completable: reports only success or failure, with no result value.
     */
    Completable authByUrl(String url);
}
