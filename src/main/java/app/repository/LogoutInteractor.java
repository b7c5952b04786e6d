/*
 * Logs the user out as one Completable in three ordered stages. First comes the token manager's
 * register step, whose failure is ignored; then data is cleared through the logout use case and
 * the user form view; then the persistent cookies are cleared. ClearData is the middle stage and
 * can also be used on its own. The static helpers are the side effects that it and logout attach
 * to the chain.
 */
package app.repository;

import app.session.LogoutUseCase;
import app.session.UserFormView;
import app.platform.PersistentCookieManager;
import io.reactivex.Completable;
import app.domain.TokenManager;
import app.domain.LogoutInteractorContract;
import kotlin.jvm.internal.Intrinsics;

public final class LogoutInteractor implements LogoutInteractorContract {
    public final LogoutUseCase dataCleaner;
    public final TokenManager tokenManager;
    public final UserFormView crashlyticUserInfoLogger;
    public final PersistentCookieManager persistentCookieManager;

    public LogoutInteractor(LogoutUseCase dataCleaner, TokenManager tokenManager, UserFormView crashlyticUserInfoLogger,
                            PersistentCookieManager persistentCookieManager) {
        Intrinsics.checkNotNullParameter(dataCleaner, "dataCleaner");
        Intrinsics.checkNotNullParameter(tokenManager, "tokenManager");
        Intrinsics.checkNotNullParameter(crashlyticUserInfoLogger, "crashlyticUserInfoLogger");
        Intrinsics.checkNotNullParameter(persistentCookieManager, "persistentCookieManager");
        this.dataCleaner = dataCleaner;
        this.tokenManager = tokenManager;
        this.crashlyticUserInfoLogger = crashlyticUserInfoLogger;
        this.persistentCookieManager = persistentCookieManager;
    }

    @Override
    public Completable logout() {
        // onErrorComplete turns a failed register into completion, so the local clean-up and the
        // cookie clearing still run. A failure inside ClearData, though, ends the chain before the
        // cookies are cleared.
        Completable logoutChain = this.tokenManager.register().onErrorComplete().andThen(ClearData()).andThen(Completable.fromAction(() -> clearCookies((LogoutInteractor) this)));

        Intrinsics.checkNotNullExpressionValue(logoutChain, "tokenManager.deactivateP\u2026tCookieManager.clear() })");
        return logoutChain;
    }

    public static final void clearCookies(LogoutInteractor this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.persistentCookieManager.clear();
    }

    public Completable ClearData() {
        // The form is cleared only after logoutCompletable completes, and local state is cleared
        // after that; an error in logoutCompletable skips both.
        Completable clearAll = this.dataCleaner.logoutCompletable().doOnComplete(() -> clearCache(this)).andThen(this.dataCleaner.clearLocalStateCompletable());
        Intrinsics.checkNotNullExpressionValue(clearAll, "dataCleaner.clearCache()\u2026en(dataCleaner.clearDb())");
        return clearAll;
    }

    public static final void clearCache(LogoutInteractor this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.crashlyticUserInfoLogger.clearForm();
    }


}
