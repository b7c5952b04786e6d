/*
 * Dagger factory that resolves the auth repository from its provider and builds a new
 * ResetPasswordUseCase on every get call.
 */
package auth.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import domain.AuthRepository;

public final class ResetPasswordUseCaseFactory implements Factory<ResetPasswordUseCase> {
    public final Provider<AuthRepository> authRepositoryProvider;

    public ResetPasswordUseCaseFactory(Provider<AuthRepository> provider) {
        this.authRepositoryProvider = provider;
    }

    public static ResetPasswordUseCaseFactory create(Provider<AuthRepository> provider) {
        return new ResetPasswordUseCaseFactory(provider);
    }

    public static ResetPasswordUseCase provideResetPasswordUseCase(AuthRepository authRepository) {
        return new ResetPasswordUseCase(authRepository);
    }

    @Override
    public ResetPasswordUseCase get() {
        // No instance is cached; any reuse of the repository is up to the provider.
        return provideResetPasswordUseCase(this.authRepositoryProvider.get());
    }
}
