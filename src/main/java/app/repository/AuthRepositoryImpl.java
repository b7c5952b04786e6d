/*
 * Manages sign-in state through a remote API and local session storage. isAuthorized and
 * getSession check storage when they are called, not when subscribed, and turn a missing session
 * into an error Single. login runs two cleanup steps, records the school and login, calls the API,
 * stores the returned token and then registers through the token manager. rememberAccount updates
 * the stored school and login without any network call, and its work happens only on subscription.
 */
package app.repository;

import app.model.AuthEntity;
import app.model.AuthPersistEntity;
import app.network.AuthApi;
import app.session.LogoutUseCase;
import app.session.UserFormView;
import com.tornetra.data.model.auth.AuthNwModel;
import com.tornetra.data.model.response.ApiResponse;
import com.tornetra.data.model.response.Response;
import kotlin.Unit;
import domain.AuthRepository;
import app.errors.UnauthorizedException;
import errors.UnauthorizedError;
import io.reactivex.Completable;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import session.storage.SessionStorage;
import app.domain.TokenManager;

public final class AuthRepositoryImpl implements AuthRepository {
    public final AuthApi authApi;
    public final SessionStorage userSession;
    public final TokenManager tokenManager;
    /**
     * Receives the login and school at the start of each login attempt, through setMiddleName and
     * setLastName.
     */
    public final UserFormView crashlyticsLogger;
    /**
     * Supplies the two cleanup completables that login runs, in order, before authenticating.
     */
    public final LogoutUseCase dataCleaner;

    public AuthRepositoryImpl(AuthApi authApi, SessionStorage userSession, TokenManager tokenManager,
            UserFormView crashlyticUserInfoLogger, LogoutUseCase dataCleaner) {
        Intrinsics.checkNotNullParameter(authApi, "authApi");
        Intrinsics.checkNotNullParameter(userSession, "userSession");
        Intrinsics.checkNotNullParameter(tokenManager, "tokenManager");
        Intrinsics.checkNotNullParameter(crashlyticUserInfoLogger, "crashlyticUserInfoLogger");
        Intrinsics.checkNotNullParameter(dataCleaner, "dataCleaner");
        this.authApi = authApi;
        this.userSession = userSession;
        this.tokenManager = tokenManager;
        this.crashlyticsLogger = crashlyticUserInfoLogger;
        this.dataCleaner = dataCleaner;
    }

    @Override
    public Single isAuthorized() {
        Single single;
        String message;
        // Only the presence of an auth entity is checked, not its token. A Single kept and
        // subscribed later still reports the state at call time.
        if (this.userSession.hasAuthEntity()) {
            single = Single.just(Boolean.valueOf(true));
            message = "{\n            Single.just(true)\n        }";
        } else {
            single = Single.error(new UnauthorizedException(null, 1, null));
            message = "{\n            Single.err\u2026zedException())\n        }";
        }
        // The message string is only the label used if the checked value were null.
        Intrinsics.checkNotNullExpressionValue(single, message);
        return single;
    }

    @Override
    public Single getSession() {
        AuthPersistEntity persistEntity = this.userSession.getAuthPersistEntity();
        Single single;
        if (persistEntity != null) {
            single = Single.just(persistEntity);
        } else {
            single = null;
        }
        // A missing entity becomes an error Single carrying UnauthorizedError, so subscribers get
        // an error instead of a null item.
        if (single == null) {
            single = Single.error(new UnauthorizedError());
            Intrinsics.checkNotNullExpressionValue(single, "run {\n            Single\u2026ptyException())\n        }");
        }
        return single;
    }

    @Override
    public Completable login(String school, String login, String password) {
        Intrinsics.checkNotNullParameter(school, "school");
        Intrinsics.checkNotNullParameter(login, "login");
        Intrinsics.checkNotNullParameter(password, "password");
        // authChain is only assembled here; nothing in it runs until the outer chain reaches it.
        Completable authChain = this.authApi.login(login, password)
                .doOnSubscribe(disposable -> {
                    this.crashlyticsLogger.setMiddleName(login);
                    this.crashlyticsLogger.setLastName(school);
                    // This write happens on subscription, before the API answers, so a failed
                    // request still leaves the school and login stored.
                    this.userSession.setAuthPersistEntity(new AuthPersistEntity(school, login));
                })
                .doOnSuccess(response -> {
                    String token = ((AuthNwModel) ((ApiResponse) ((Response) response).getResponse()).getResult())
                            .getAuthToken();
                    // A missing token is stored as an empty string, with the password kept beside
                    // it.
                    this.userSession.setAuthEntity(new AuthEntity(token == null ? "" : token, password));
                })
                .flatMapCompletable(response -> this.tokenManager.registerOwn());
        Intrinsics.checkNotNullExpressionValue(authChain, "authApi.auth(login = log\u2026PushToken()\n            }");
        // Both cleanup steps must complete before authChain is subscribed, so every write in
        // authChain comes after them. An error in either step skips authentication entirely.
        Completable chain = this.dataCleaner.logoutCompletable()
                .andThen(this.dataCleaner.clearLocalStateCompletable())
                .andThen(authChain);
        Intrinsics.checkNotNullExpressionValue(chain, "dataCleaner.clearCache()\u2026      .andThen(authChain)");
        return chain;
    }

    @Override
    public Completable rememberAccount(String school, String login) {
        Intrinsics.checkNotNullParameter(school, "school");
        Intrinsics.checkNotNullParameter(login, "login");

        AuthRepositoryImpl repository = this;
        // fromAction defers the read-merge-write until subscription, and each subscription
        // re-reads the stored entity.
        Completable completable = Completable.fromAction(() -> {
            AuthPersistEntity persistEntity = repository.userSession.getAuthPersistEntity();
            Unit result;
            // Merge example: with ("North", "bob") stored, a call with ("", "ann") stores
            // ("North", "ann").
            if (persistEntity != null) {
                // An empty school keeps the stored school, and an empty login keeps the stored
                // user name.
                repository.userSession.setAuthPersistEntity(new AuthPersistEntity(
                        (school.length() == 0 ? 1 : 0) != 0 ? persistEntity.getSchool() : school,
                        (login.length() != 0 ? 0 : 1) != 0 ? persistEntity.getUserName() : login));
                // result stays null only when nothing was stored, and that selects the fallback
                // below.
                result = Unit.INSTANCE;
            } else {
                result = null;
            }
            if (result == null) {
                // With nothing stored, the arguments are saved exactly as given, empty strings
                // included; rememberAccount("", "ann") stores an empty school.
                repository.userSession.setAuthPersistEntity(new AuthPersistEntity(school, login));
            }
        });
        Intrinsics.checkNotNullExpressionValue(completable, "fromAction {\n           \u2026)\n            }\n        }");
        return completable;
    }
}
