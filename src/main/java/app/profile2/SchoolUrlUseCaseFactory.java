/*
 * Dagger factory for SchoolUrlUseCase: get reads the repository from the stored provider on every
 * call and hands it to newInstance, so each call yields a new use case; create and newInstance are
 * static shortcuts for the same construction.
 */
package app.profile2;

import dagger.internal.Factory;

import javax.inject.Provider;

import domain.ProfileRepository;

public final class SchoolUrlUseCaseFactory implements Factory<SchoolUrlUseCase> {

    public final Provider<ProfileRepository> provider;

    public SchoolUrlUseCaseFactory(final Provider<ProfileRepository> provider) {
        this.provider = provider;
    }

    public static SchoolUrlUseCaseFactory create(final Provider<ProfileRepository> provider) {
        return new SchoolUrlUseCaseFactory(provider);
    }

    public static SchoolUrlUseCase newInstance(final ProfileRepository profileRepository) {
        return new SchoolUrlUseCase(profileRepository);
    }

    @Override
    public final SchoolUrlUseCase get() {
        return SchoolUrlUseCaseFactory.newInstance((ProfileRepository) this.provider.get());
    }
}
