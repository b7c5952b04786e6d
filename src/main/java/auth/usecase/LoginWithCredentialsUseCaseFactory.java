/*
 * Dagger factory for LoginWithCredentialsUseCase. It takes the auth repository provider first and
 * the profile repository provider second, and returns a new use case on every get call.
 */
package auth.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import domain.AuthRepository;
import domain.ProfileRepository;

public final class LoginWithCredentialsUseCaseFactory implements Factory<LoginWithCredentialsUseCase> {
    public final Provider<AuthRepository> authRepositoryProvider;
    public final Provider<ProfileRepository> profileRepositoryProvider;

    public LoginWithCredentialsUseCaseFactory(Provider<AuthRepository> provider, Provider<ProfileRepository> provider2) {
        this.authRepositoryProvider = provider;
        this.profileRepositoryProvider = provider2;
    }

    public static LoginWithCredentialsUseCaseFactory create(Provider<AuthRepository> provider, Provider<ProfileRepository> provider2) {
        return new LoginWithCredentialsUseCaseFactory(provider, provider2);
    }

    public static LoginWithCredentialsUseCase provideLoginWithCredentialsUseCase(AuthRepository authRepository, ProfileRepository provider) {
        return new LoginWithCredentialsUseCase(authRepository, provider);
    }

    @Override
    public LoginWithCredentialsUseCase get() {
        // Each provider is asked once per get, auth first and then profile, before the constructor
        // runs. A provider that throws stops creation.
        return provideLoginWithCredentialsUseCase(this.authRepositoryProvider.get(), this.profileRepositoryProvider.get());
    }
}
