/*
 * Signs a user in from a URL as one Completable: local state is cleared, the URL is loaded into
 * AuthGosData, the vendor, login and token from that data are written to the session storage and
 * the user form view, and then the token manager's registerOwn step runs. The five collaborators
 * are set once in the constructor and never reassigned. authByUrl is the entry point, and
 * saveSession and clearSessionTokens are the per-item steps it wires into the chain.
 */
package app.repository;

import app.model.AuthEntity;
import app.model.AuthPersistEntity;
import app.session.LogoutUseCase;
import app.session.UserFormView;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import app.domain.TokenManager;
import session.storage.SessionStorage;
import app.domain.AuthInteractorContract;
import kotlin.jvm.internal.Intrinsics;
import auth.AuthGosLoader;
import auth.AuthGosParser.AuthGosData;

public final class AuthInteractor implements AuthInteractorContract {
    public final SessionStorage userSession;
    public final AuthGosLoader authGosDelegate;
    public final TokenManager tokenManager;
    public final UserFormView crashlyticUserInfoLogger;
    public final LogoutUseCase dataCleaner;

    public AuthInteractor(SessionStorage userSession, AuthGosLoader authGosDelegate, TokenManager tokenManager,
                          UserFormView crashlyticUserInfoLogger, LogoutUseCase dataCleaner) {
        // Each dependency is checked up front, so a null fails at construction, with the
        // parameter's name, instead of later inside the chain.
        Intrinsics.checkNotNullParameter(userSession, "userSession");
        Intrinsics.checkNotNullParameter(authGosDelegate, "authGosDelegate");
        Intrinsics.checkNotNullParameter(tokenManager, "tokenManager");
        Intrinsics.checkNotNullParameter(crashlyticUserInfoLogger, "crashlyticUserInfoLogger");
        Intrinsics.checkNotNullParameter(dataCleaner, "dataCleaner");
        this.userSession = userSession;
        this.authGosDelegate = authGosDelegate;
        this.tokenManager = tokenManager;
        this.crashlyticUserInfoLogger = crashlyticUserInfoLogger;
        this.dataCleaner = dataCleaner;
    }

    @Override
    public Completable authByUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");

        // Errors stop the chain where they occur. A failed load skips both the session write and
        // registerOwn, while a failed registerOwn leaves the session already saved.
        Completable authChain = this.authGosDelegate.loadAuthGos(url).doOnSuccess(it -> AuthInteractor.saveSession(this, (AuthGosData) it)).flatMapCompletable(it -> AuthInteractor.clearSessionTokens(this, (AuthGosData) it));

        Intrinsics.checkNotNullExpressionValue(authChain, "authGosDelegate.authByUr\u2026PushToken()\n            }");
        // local data is cleared before the new session is stored
        Completable cleanAndAuth = this.dataCleaner.clearLocalStateCompletable().andThen(authChain);
        Intrinsics.checkNotNullExpressionValue(cleanAndAuth, "dataCleaner\n            \u2026      .andThen(authChain)");
        return cleanAndAuth;
    }

    public static final void saveSession(AuthInteractor this$0, AuthGosData it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The vendor and login entity is stored before the token entity, so both are set by the
        // time the chain moves on to registerOwn.
        this$0.userSession.setAuthPersistEntity(new AuthPersistEntity(it.getVendor(), it.getLogin()));
        this$0.crashlyticUserInfoLogger.setLastName(it.getVendor());
        this$0.crashlyticUserInfoLogger.setMiddleName(it.getLogin());
        this$0.userSession.setAuthEntity(new AuthEntity(it.getToken(), null, 2, null));
    }


    /**
     * Ignores the loaded data and returns the token manager's registerOwn Completable, which
     * flatMapCompletable subscribes to only after saveSession has run.
     */
    public static final CompletableSource clearSessionTokens(AuthInteractor this$0, AuthGosData it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        return this$0.tokenManager.registerOwn();
    }
}
