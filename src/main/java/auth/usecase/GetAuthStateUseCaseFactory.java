/*
 * Dagger factory that builds a new GetAuthStateUseCase on each get call, pulling the repository
 * from its provider at that moment.
 */
package auth.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import domain.AuthRepository;

public final class GetAuthStateUseCaseFactory implements Factory<GetAuthStateUseCase> {
    public final Provider<AuthRepository> authRepositoryProvider;

    public GetAuthStateUseCaseFactory(Provider<AuthRepository> provider) {
        this.authRepositoryProvider = provider;
    }

    public static GetAuthStateUseCaseFactory create(Provider<AuthRepository> provider) {
        return new GetAuthStateUseCaseFactory(provider);
    }

    /**
     * Static entry point that builds the use case directly from an already resolved repository,
     * with no provider involved.
     */
    public static GetAuthStateUseCase provideGetAuthStateUseCase(AuthRepository authRepository) {
        return new GetAuthStateUseCase(authRepository);
    }

    @Override
    public GetAuthStateUseCase get() {
        return provideGetAuthStateUseCase(this.authRepositoryProvider.get());
    }
}
