/*
 * Dagger factory for StudentProfileUseCase that resolves the repository provider on each get call
 * and builds a new use case through newInstance; create only wraps the provider.
 */
package app.profile2;

import dagger.internal.Factory;

import javax.inject.Provider;

import domain.ProfileRepository;

public final class StudentProfileUseCaseFactory implements Factory<StudentProfileUseCase> {

    public final Provider<ProfileRepository> provider;

    public StudentProfileUseCaseFactory(final Provider<ProfileRepository> provider) {
        this.provider = provider;
    }

    public static StudentProfileUseCaseFactory create(final Provider<ProfileRepository> provider) {
        return new StudentProfileUseCaseFactory(provider);
    }

    public static StudentProfileUseCase newInstance(final ProfileRepository profileRepository) {
        return new StudentProfileUseCase(profileRepository);
    }

    @Override
    public final StudentProfileUseCase get() {
        // Nothing is cached, so each call returns a fresh use case around whatever the provider
        // supplies.
        return StudentProfileUseCaseFactory.newInstance((ProfileRepository) this.provider.get());
    }
}
