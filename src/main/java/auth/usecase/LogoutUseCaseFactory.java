/*
 * Dagger factory that wraps the logout interactor from its provider in a new LogoutUseCase on each
 * get call.
 */
package auth.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.domain.LogoutInteractorContract;

public final class LogoutUseCaseFactory implements Factory<LogoutUseCase> {
    public final Provider<LogoutInteractorContract> logoutRepositoryProvider;

    public LogoutUseCaseFactory(Provider<LogoutInteractorContract> provider) {
        this.logoutRepositoryProvider = provider;
    }

    public static LogoutUseCaseFactory create(Provider<LogoutInteractorContract> provider) {
        return new LogoutUseCaseFactory(provider);
    }

    /**
     * Lets callers that already hold an interactor build the use case without a Provider.
     */
    public static LogoutUseCase provideLogoutUseCase(LogoutInteractorContract logoutInteractorContract) {
        return new LogoutUseCase(logoutInteractorContract);
    }

    @Override
    public LogoutUseCase get() {
        return provideLogoutUseCase(this.logoutRepositoryProvider.get());
    }
}
