/*
 * Builds the school's web address from the vendor id held by the profile repository, wrapped as a
 * use case whose parameter object carries nothing.
 */
package app.profile2;

import io.reactivex.Single;

import app.usecase.SingleUseCase;
import domain.ProfileRepository;

public final class SchoolUrlUseCase extends SingleUseCase<SchoolUrlUseCase.VenueParams, String> {

    public static final Companion companion = new Companion();
    public final ProfileRepository profileRepository;

    public SchoolUrlUseCase(final ProfileRepository profileRepository) {
        super();
        this.profileRepository = profileRepository;
    }

    private static String buildSchoolUrl(final String venue) {
        return "https://" + venue + ".journal.example";
    }

    @Override
    public Single<String> buildSingle(final VenueParams parameters) {
        return loadSchoolUrl(parameters);
    }

    public final Single<String> loadSchoolUrl(final VenueParams parameters) {
        // An error from fetchVendorId is not caught and reaches the subscriber.
        Single<String> single = profileRepository.fetchVendorId().map((v) -> {
            return buildSchoolUrl((java.lang.String) v);
        });
        return single;
    }

    public static final class Companion {

        public Companion() {
        }
    }

    public static final class VenueParams {
    }
}
