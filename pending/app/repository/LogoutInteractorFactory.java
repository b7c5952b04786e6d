package app.repository;

import app.session.LogoutUseCase;
import app.session.UserFormView;
import app.local.PersistentCookieManager;
import gf.c_2;
import app.token.TokenManager;

/**
 * Builds a LogoutInteractor from four providers, resolved again on every get() call.
 */
public final class LogoutInteractorFactory implements c_2 {

        public final hf.a_2 dataCleanerProvider;
        public final hf.a_2 tokenManagerProvider;
        public final hf.a_2 crashlyticUserInfoLoggerProvider;
        public final hf.a_2 persistentCookieManagerProvider;

        public LogoutInteractorFactory(hf.a_2 dataCleanerProvider, hf.a_2 tokenManagerProvider,
                                       hf.a_2 crashlyticUserInfoLoggerProvider,
                                       hf.a_2 persistentCookieManagerProvider) {
                this.dataCleanerProvider = dataCleanerProvider;
                this.tokenManagerProvider = tokenManagerProvider;
                this.crashlyticUserInfoLoggerProvider = crashlyticUserInfoLoggerProvider;
                this.persistentCookieManagerProvider = persistentCookieManagerProvider;
        }

        public static LogoutInteractorFactory create(hf.a_2  dataCleanerProvider,
                                                     hf.a_2  tokenManagerProvider,
                                                     hf.a_2  crashlyticUserInfoLoggerProvider,
                                                     hf.a_2  persistentCookieManagerProvider) {
                return new LogoutInteractorFactory(dataCleanerProvider, tokenManagerProvider,
                        crashlyticUserInfoLoggerProvider, persistentCookieManagerProvider);
        }

        /**
         * Arguments follow the LogoutInteractor constructor: data cleaner, token manager, form
         * view, then cookie manager.
         */
        public static LogoutInteractor newInstance(LogoutUseCase dataCleaner, TokenManager tokenManager,
                                                   UserFormView crashlyticUserInfoLogger,
                                                   PersistentCookieManager persistentCookieManagerProvider) {
                return new LogoutInteractor(dataCleaner, tokenManager, crashlyticUserInfoLogger,
                        persistentCookieManagerProvider);
        }

        @Override
        public LogoutInteractor get() {
                // Each provider's cast must match its slot, or resolution fails at runtime.
                return newInstance((LogoutUseCase) dataCleanerProvider.get(),
                        (TokenManager) tokenManagerProvider.get(),
                        (UserFormView) crashlyticUserInfoLoggerProvider.get(),
                        (PersistentCookieManager)persistentCookieManagerProvider.get());
        }

}
