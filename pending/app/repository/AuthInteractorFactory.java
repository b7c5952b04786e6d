package app.repository;

import app.session.LogoutUseCase;
import app.session.UserFormView;
import gf.c_2;
import app.token.TokenManager;
import session.storage.SessionStorage;
import auth.AuthGosLoader;

/**
 * Assembles an AuthInteractor from five providers, resolved freshly on each get().
 */
public final class AuthInteractorFactory implements c_2 {
    public final hf.a_2 userSessionProvider;
    public final hf.a_2 authGosDelegateProvider;
    public final hf.a_2 tokenManagerProvider;
    public final hf.a_2 crashlyticUserInfoLoggerProvider;
    public final hf.a_2 dataCleanerProvider;

    public AuthInteractorFactory(hf.a_2 userSessionProvider,
                                 hf.a_2 authGosDelegateProvider,
                                 hf.a_2 tokenManagerProvider,
                                 hf.a_2 crashlyticUserInfoLoggerProvider,
                                 hf.a_2 dataCleanerProvider) {
        this.userSessionProvider = userSessionProvider;
        this.authGosDelegateProvider = authGosDelegateProvider;
        this.tokenManagerProvider = tokenManagerProvider;
        this.crashlyticUserInfoLoggerProvider = crashlyticUserInfoLoggerProvider;
        this.dataCleanerProvider = dataCleanerProvider;
    }

    public static AuthInteractorFactory create(hf.a_2  userSessionProvider, hf.a_2  authGosDelegateProvider,
                                               hf.a_2  tokenManagerProvider, hf.a_2  crashlyticUserInfoLoggerProvider,
                                               hf.a_2  dataCleanerProvider) {
        return new AuthInteractorFactory(userSessionProvider, authGosDelegateProvider, tokenManagerProvider,
                crashlyticUserInfoLoggerProvider, dataCleanerProvider);
    }

    /**
     * The parameter order must match the AuthInteractor constructor exactly, because several
     * collaborators are passed in one after another.
     */
    public static AuthInteractor newInstance(SessionStorage userSession, AuthGosLoader authGosDelegate,
                                             TokenManager tokenManager, UserFormView crashlyticUserInfoLogger, LogoutUseCase dataCleaner) {
        return new AuthInteractor(userSession, authGosDelegate, tokenManager, crashlyticUserInfoLogger, dataCleaner);
    }

    @Override
    public AuthInteractor get() {
        // Every provider is cast to its expected type; a provider bound to the wrong type fails
        // here rather than at construction.
        return newInstance(((SessionStorage) userSessionProvider.get()),
                (AuthGosLoader) authGosDelegateProvider.get(),
                (TokenManager) tokenManagerProvider.get(), ((UserFormView) crashlyticUserInfoLoggerProvider.get()),
                (LogoutUseCase) dataCleanerProvider.get());
    }
}
