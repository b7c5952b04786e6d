package app.repository;

import app.session.LogoutUseCase;
import app.session.UserFormView;
import app.local.PersistentCookieManager;
import io.reactivex.Completable;
import app.token.TokenManager;
import app.domain.LogoutInteractorContract;
import vf.k_2;

/**
 * Logs out by deactivating the push token, clearing data and then clearing cookies, in that order.
 */
public final class LogoutInteractor implements LogoutInteractorContract {
    public final LogoutUseCase dataCleaner;
    public final TokenManager tokenManager;
    public final UserFormView crashlyticUserInfoLogger;
    public final PersistentCookieManager persistentCookieManager;

    public LogoutInteractor(LogoutUseCase dataCleaner, TokenManager tokenManager, UserFormView crashlyticUserInfoLogger,
                            PersistentCookieManager persistentCookieManager) {
        k_2.f(dataCleaner, "dataCleaner");
        k_2.f(tokenManager, "tokenManager");
        k_2.f(crashlyticUserInfoLogger, "crashlyticUserInfoLogger");
        k_2.f(persistentCookieManager, "persistentCookieManager");
        this.dataCleaner = dataCleaner;
        this.tokenManager = tokenManager;
        this.crashlyticUserInfoLogger = crashlyticUserInfoLogger;
        this.persistentCookieManager = persistentCookieManager;
    }

    @Override
    public Completable logout() {
        // The push token is deactivated first, while the session still exists; the following steps
        // run only after it completes.
        Completable logoutChain = this.tokenManager.deactivatePushToken().k().a(ClearData()).a(Completable.i(() -> clearCookies((LogoutInteractor) this)));

        k_2.e(logoutChain, "tokenManager.deactivateP\u2026tCookieManager.clear() })");
        return logoutChain;
    }

    public static final void clearCookies(LogoutInteractor this$0) {
        k_2.f(this$0, "this$0");
        this$0.persistentCookieManager.clear();
    }

    public Completable ClearData() {
        // Runs the logout cleanup first, then clears the user form, then clears local state.
        Completable clearAll = this.dataCleaner.logoutCompletable().e(() -> clearCache(this)).a(this.dataCleaner.clearLocalStateCompletable());
        k_2.e(clearAll, "dataCleaner.clearCache()\u2026en(dataCleaner.clearDb())");
        return clearAll;
    }

    public static final void clearCache(LogoutInteractor this$0) {
        k_2.f(this$0, "this$0");
        this$0.crashlyticUserInfoLogger.clearForm();
    }


}
