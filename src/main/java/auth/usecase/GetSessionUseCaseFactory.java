/*
 * Dagger factory for GetSessionUseCase: each get call resolves the repository provider once and
 * wraps the result in a new use case.
 */
package auth.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import domain.AuthRepository;

public final class GetSessionUseCaseFactory implements Factory<GetSessionUseCase> {
    public final Provider<AuthRepository> authRepositoryProvider;

    public GetSessionUseCaseFactory(Provider<AuthRepository> provider) {
        this.authRepositoryProvider = provider;
    }

    public static GetSessionUseCaseFactory create(Provider<AuthRepository> provider) {
        return new GetSessionUseCaseFactory(provider);
    }

    public static GetSessionUseCase provideGetSessionUseCase(AuthRepository authRepository) {
        return new GetSessionUseCase(authRepository);
    }

    @Override
    public GetSessionUseCase get() {
        // Nothing is cached here, so two get calls yield two distinct use cases even if the
        // provider returns the same repository.
        return provideGetSessionUseCase(this.authRepositoryProvider.get());
    }
}
