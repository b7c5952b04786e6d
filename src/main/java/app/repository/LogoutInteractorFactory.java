/*
 * A Dagger factory that supplies LogoutInteractor instances from four raw javax.inject providers.
 * create only stores the providers. get resolves them on each call and builds a new interactor
 * through newInstance, which callers already holding the real dependencies can use directly.
 */
package app.repository;

import app.session.LogoutUseCase;
import app.session.UserFormView;
import app.platform.PersistentCookieManager;
import dagger.internal.Factory;
import app.domain.TokenManager;

public final class LogoutInteractorFactory implements Factory {

        /**
         * The providers are untyped: get casts each result, and a provider of the wrong type fails
         * there with a ClassCastException.
         */
        public final javax.inject.Provider dataCleanerProvider;
        public final javax.inject.Provider tokenManagerProvider;
        public final javax.inject.Provider crashlyticUserInfoLoggerProvider;
        public final javax.inject.Provider persistentCookieManagerProvider;

        /**
         * The argument order fixes which provider feeds which constructor slot in get.
         */
        public LogoutInteractorFactory(javax.inject.Provider dataCleanerProvider, javax.inject.Provider tokenManagerProvider,
                                       javax.inject.Provider crashlyticUserInfoLoggerProvider,
                                       javax.inject.Provider persistentCookieManagerProvider) {
                this.dataCleanerProvider = dataCleanerProvider;
                this.tokenManagerProvider = tokenManagerProvider;
                this.crashlyticUserInfoLoggerProvider = crashlyticUserInfoLoggerProvider;
                this.persistentCookieManagerProvider = persistentCookieManagerProvider;
        }

        /**
         * Stores the providers without calling any of them.
         */
        public static LogoutInteractorFactory create(javax.inject.Provider  dataCleanerProvider,
                                                     javax.inject.Provider  tokenManagerProvider,
                                                     javax.inject.Provider  crashlyticUserInfoLoggerProvider,
                                                     javax.inject.Provider  persistentCookieManagerProvider) {
                return new LogoutInteractorFactory(dataCleanerProvider, tokenManagerProvider,
                        crashlyticUserInfoLoggerProvider, persistentCookieManagerProvider);
        }

        /**
         * Builds the interactor directly, so its null checks apply to each of the four arguments.
         */
        public static LogoutInteractor newInstance(LogoutUseCase dataCleaner, TokenManager tokenManager,
                                                   UserFormView crashlyticUserInfoLogger,
                                                   PersistentCookieManager persistentCookieManagerProvider) {
                return new LogoutInteractor(dataCleaner, tokenManager, crashlyticUserInfoLogger,
                        persistentCookieManagerProvider);
        }

        @Override
        public LogoutInteractor get() {
                return newInstance((LogoutUseCase) dataCleanerProvider.get(),
                        (TokenManager) tokenManagerProvider.get(),
                        (UserFormView) crashlyticUserInfoLoggerProvider.get(),
                        (PersistentCookieManager)persistentCookieManagerProvider.get());
        }

}
