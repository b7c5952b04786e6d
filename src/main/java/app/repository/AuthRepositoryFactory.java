/*
 * Builds AuthRepositoryImpl objects for dependency injection. It holds five providers, and each
 * get() call pulls one value from each provider, casts it to the type at that position and passes
 * the values to newInstance, so every call makes a new repository.
 */
package app.repository;

import app.network.AuthApi;
import app.session.LogoutUseCase;
import app.session.UserFormView;
import javax.inject.Provider;
import session.storage.SessionStorage;
import app.domain.TokenManager;

public final class AuthRepositoryFactory implements Provider {
    public final Provider provider;
    public final Provider provider2;
    public final Provider provider3;
    public final Provider provider4;
    public final Provider provider5;

    /**
     * The constructor only stores the providers and calls none of them. get() casts provider to
     * AuthApi, provider2 to SessionStorage and so on, so a provider passed in the wrong position
     * shows up as a ClassCastException on the first get().
     */
    public AuthRepositoryFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
        this.provider = provider;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
    }

    public static AuthRepositoryFactory create(Provider apiProvider, Provider userSessionProvider, Provider tokenManagerProvider, Provider crashlyticUserInfoLoggerProvider, Provider dataCleanerProvider) {
        return new AuthRepositoryFactory(apiProvider, userSessionProvider, tokenManagerProvider, crashlyticUserInfoLoggerProvider, dataCleanerProvider);
    }

    /**
     * Builds the repository straight from ready values without using any provider; get() delegates
     * here.
     */
    public static AuthRepositoryImpl newInstance(AuthApi authApi, SessionStorage userSession, TokenManager tokenManager, UserFormView crashlyticUserInfoLogger, LogoutUseCase dataCleaner) {
        return new AuthRepositoryImpl(authApi, userSession, tokenManager, crashlyticUserInfoLogger, dataCleaner);
    }

    @Override // javax.inject.Provider
    public AuthRepositoryImpl get() {
        // Provider order must match create(): api, session, token manager, logger, data cleaner.
        return newInstance((AuthApi) this.provider.get(), (SessionStorage) this.provider2.get(), (TokenManager) this.provider3.get(), (UserFormView) this.provider4.get(), (LogoutUseCase) this.provider5.get());
    }
}
