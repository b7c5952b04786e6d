/*
 * Refreshes the stored profile in two remote steps that never fail on their own: the extra menu is
 * fetched and merged into the profile, then the periods are re-synced. Each step falls back to the
 * profile it received, so only a failure of the initial profile read reaches the subscriber.
 */
package app.profile2;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import app.usecase.SingleUseCase;
import app.model.ExtraMenuItems;
import app.model.ProfileEntity;
import domain.PeriodsSource;
import domain.ProfileRepository;

public final class ProfileRefreshUseCase extends SingleUseCase<ProfileRefreshUseCase.RefreshParams, ProfileEntity> {

    public final ProfileRepository profileRepository;
    public final PeriodsSource periodsRepository;

    public ProfileRefreshUseCase(final ProfileRepository profileRepository, final PeriodsSource periodsRepository) {
        super();
        this.profileRepository = profileRepository;
        this.periodsRepository = periodsRepository;
    }

    /**
     * Looks up the extra menu by the profile's id and swaps it into a copy of the profile; any
     * fetch error emits the original profile instead.
     */
    private static SingleSource<ProfileEntity> refreshProfile(ProfileRefreshUseCase profileRefreshUseCase, final ProfileEntity profile) {
        return profileRefreshUseCase.profileRepository.fetchExtraMenu(profile.getId()).map(
                (v) -> {
                    return ProfileRefreshUseCase.withGrades(profile, (ExtraMenuItems) v);
                }).onErrorReturn(
                (v) -> {
                    return ProfileRefreshUseCase.keepProfileOnRefreshError(profile, (java.lang.Throwable) v);
                });
    }

    private static ProfileEntity withGrades(ProfileEntity profile, final ExtraMenuItems items) {
        // the mask 520191 leaves every property but the extra menu items unchanged
        profile = ProfileEntity.copy$default(profile, null, null, null, null, null, null, null, null, null, null, false, null, items, null, null, null, null, null, null, 520191, null);
        return profile;
    }

    private static ProfileEntity keepProfileOnRefreshError(ProfileEntity profile, final Throwable it) {
        return profile;
    }

    /**
     * Emits the given profile once the periods refresh completes; nothing from the refresh itself
     * is kept, and on error the profile is emitted unchanged.
     */
    private static SingleSource<ProfileEntity> syncPeriods(ProfileRefreshUseCase profileRefreshUseCase, final ProfileEntity profile) {
        return profileRefreshUseCase.periodsRepository.refreshPeriods().toSingleDefault(profile).onErrorReturn((v) -> {
            return ProfileRefreshUseCase.keepProfileOnSyncError(profile, (java.lang.Throwable) v);
        });
    }

    private static ProfileEntity keepProfileOnSyncError(ProfileEntity profile, final Throwable it) {
        return profile;
    }

    @Override
    public Single<ProfileEntity> buildSingle(final RefreshParams parameters) {
        return loadProfile(parameters);
    }

    public final Single<ProfileEntity> loadProfile(final RefreshParams parameters) {
        // The parameters are ignored; the profile comes from the repository, and periods are
        // refreshed only after the menu step has emitted, so the two remote calls never overlap.
        Single<ProfileEntity> single = profileRepository.observeProfile().flatMap((v) -> {
            return ProfileRefreshUseCase.refreshProfile(this, (ProfileEntity) v);
        }).flatMap((v) -> {
            return ProfileRefreshUseCase.syncPeriods(this, (ProfileEntity) v);
        });
        return single;
    }

    public static final class RefreshParams {
    }
}
