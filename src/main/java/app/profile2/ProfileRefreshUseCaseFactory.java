/*
 * Dagger factory that builds ProfileRefreshUseCase from providers of the profile repository and
 * periods source. create wraps the two providers, and get resolves both on each call and passes
 * them to newInstance, which also serves for direct construction without providers.
 */
package app.profile2;

import dagger.internal.Factory;

import javax.inject.Provider;

import domain.PeriodsSource;
import domain.ProfileRepository;

public final class ProfileRefreshUseCaseFactory implements Factory<ProfileRefreshUseCase> {

    public final Provider<ProfileRepository> profileProvider;
    public final Provider<PeriodsSource> periodsProvider;

    public ProfileRefreshUseCaseFactory(final Provider<ProfileRepository> profileProvider, final Provider<PeriodsSource> periodsProvider) {
        this.profileProvider = profileProvider;
        this.periodsProvider = periodsProvider;
    }

    public static ProfileRefreshUseCaseFactory create(final Provider<ProfileRepository> profileProvider, final Provider<PeriodsSource> periodsProvider) {
        return new ProfileRefreshUseCaseFactory(profileProvider, periodsProvider);
    }

    public static ProfileRefreshUseCase newInstance(final ProfileRepository profileRepository, final PeriodsSource periodsRepository) {
        return new ProfileRefreshUseCase(profileRepository, periodsRepository);
    }

    @Override
    public final ProfileRefreshUseCase get() {
        // No instance is cached: every get call asks both providers again and returns a new use
        // case.
        return ProfileRefreshUseCaseFactory.newInstance((ProfileRepository) this.profileProvider.get(), (PeriodsSource) this.periodsProvider.get());
    }
}
