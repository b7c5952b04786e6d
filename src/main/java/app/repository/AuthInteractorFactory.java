/*
 * A Dagger factory that builds AuthInteractor instances from five raw javax.inject providers, one
 * per constructor argument. create only wraps the providers. get resolves each provider and passes
 * the results to newInstance, which can also be called directly when the dependencies are already
 * at hand.
 */
package app.repository;

import app.session.LogoutUseCase;
import app.session.UserFormView;
import dagger.internal.Factory;
import app.domain.TokenManager;
import session.storage.SessionStorage;
import auth.AuthGosLoader;

public final class AuthInteractorFactory implements Factory {
    /**
     * The providers are untyped, so their values are cast in get; a provider yielding the wrong
     * type fails there with a ClassCastException.
     */
    public final javax.inject.Provider userSessionProvider;
    public final javax.inject.Provider authGosDelegateProvider;
    public final javax.inject.Provider tokenManagerProvider;
    public final javax.inject.Provider crashlyticUserInfoLoggerProvider;
    public final javax.inject.Provider dataCleanerProvider;

    public AuthInteractorFactory(javax.inject.Provider userSessionProvider,
                                 javax.inject.Provider authGosDelegateProvider,
                                 javax.inject.Provider tokenManagerProvider,
                                 javax.inject.Provider crashlyticUserInfoLoggerProvider,
                                 javax.inject.Provider dataCleanerProvider) {
        this.userSessionProvider = userSessionProvider;
        this.authGosDelegateProvider = authGosDelegateProvider;
        this.tokenManagerProvider = tokenManagerProvider;
        this.crashlyticUserInfoLoggerProvider = crashlyticUserInfoLoggerProvider;
        this.dataCleanerProvider = dataCleanerProvider;
    }

    /**
     * Same as the constructor; no provider is called until get.
     */
    public static AuthInteractorFactory create(javax.inject.Provider  userSessionProvider, javax.inject.Provider  authGosDelegateProvider,
                                               javax.inject.Provider  tokenManagerProvider, javax.inject.Provider  crashlyticUserInfoLoggerProvider,
                                               javax.inject.Provider  dataCleanerProvider) {
        return new AuthInteractorFactory(userSessionProvider, authGosDelegateProvider, tokenManagerProvider,
                crashlyticUserInfoLoggerProvider, dataCleanerProvider);
    }

    /**
     * Just calls the constructor, so the null checks in AuthInteractor apply here too.
     */
    public static AuthInteractor newInstance(SessionStorage userSession, AuthGosLoader authGosDelegate,
                                             TokenManager tokenManager, UserFormView crashlyticUserInfoLogger, LogoutUseCase dataCleaner) {
        return new AuthInteractor(userSession, authGosDelegate, tokenManager, crashlyticUserInfoLogger, dataCleaner);
    }

    @Override
    public AuthInteractor get() {
        return newInstance(((SessionStorage) userSessionProvider.get()),
                (AuthGosLoader) authGosDelegateProvider.get(),
                (TokenManager) tokenManagerProvider.get(), ((UserFormView) crashlyticUserInfoLoggerProvider.get()),
                (LogoutUseCase) dataCleanerProvider.get());
    }
}
