/*
 * Dagger factory that builds a LoginUseCase from two providers: the URL-auth interactor first and
 * the profile repository second.
 */
package auth.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.domain.AuthInteractorContract;
import domain.ProfileRepository;

public final class LoginUseCaseFactory implements Factory<LoginUseCase> {
    public final Provider<AuthInteractorContract> authGosRepositoryProvider;
    public final Provider<ProfileRepository> profileRepositoryProvider;

    public LoginUseCaseFactory(Provider<AuthInteractorContract> provider, Provider<ProfileRepository> provider2) {
        this.authGosRepositoryProvider = provider;
        this.profileRepositoryProvider = provider2;
    }

    public static LoginUseCaseFactory create(Provider<AuthInteractorContract> provider, Provider<ProfileRepository> provider2) {
        return new LoginUseCaseFactory(provider, provider2);
    }

    /**
     * Creates a fresh use case on every call; nothing is cached.
     */
    public static LoginUseCase provideLoginUseCase(AuthInteractorContract authInteractorContract, ProfileRepository provider) {
        return new LoginUseCase(authInteractorContract, provider);
    }

    @Override
    public LoginUseCase get() {
        // Both providers are queried on every get, so the use case receives whatever instances
        // their scopes hand out at that moment.
        return provideLoginUseCase(this.authGosRepositoryProvider.get(), this.profileRepositoryProvider.get());
    }
}
