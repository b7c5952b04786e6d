package domain;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Sign-in with school, login and password, and the stored session.
 */
public interface AuthRepository {
    Single isAuthorized();

    Single getSession();

    Completable login(String school, String login, String password);

    /**
     * Takes only the school and the login; there is no password parameter.
     */
    Completable rememberAccount(String school, String login);
}
