package app.repository;

import app.network.AuthApi;
import app.session.LogoutUseCase;
import app.session.UserFormView;
import di.Provider;
import inject.Supplier;
import session.storage.SessionStorage;
import token.TokenManager;

/**
 * Dependency factory that fetches all five collaborators from their suppliers on each get(), so
 * each call builds a new repository.
 */
public final class AuthRepositoryFactory implements Provider {
    public final Supplier provider;
    public final Supplier provider2;
    public final Supplier provider3;
    public final Supplier provider4;
    public final Supplier provider5;

    public AuthRepositoryFactory(Supplier provider, Supplier provider2, Supplier provider3, Supplier provider4, Supplier provider5) {
        this.provider = provider;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
    }

    public static AuthRepositoryFactory create(Supplier apiProvider, Supplier userSessionProvider, Supplier tokenManagerProvider, Supplier crashlyticUserInfoLoggerProvider, Supplier dataCleanerProvider) {
        return new AuthRepositoryFactory(apiProvider, userSessionProvider, tokenManagerProvider, crashlyticUserInfoLoggerProvider, dataCleanerProvider);
    }

    public static AuthRepositoryImpl newInstance(AuthApi authApi, SessionStorage userSession, TokenManager tokenManager, UserFormView crashlyticUserInfoLogger, LogoutUseCase dataCleaner) {
        return new AuthRepositoryImpl(authApi, userSession, tokenManager, crashlyticUserInfoLogger, dataCleaner);
    }

    @Override // di.Provider
    public AuthRepositoryImpl get() {
        // Supplier order must match create(): api, session, token manager, logger, data cleaner.
        return newInstance((AuthApi) this.provider.get(), (SessionStorage) this.provider2.get(), (TokenManager) this.provider3.get(), (UserFormView) this.provider4.get(), (LogoutUseCase) this.provider5.get());
    }
}
