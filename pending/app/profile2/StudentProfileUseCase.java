package app.profile2;

import io.reactivex.Single;

import domain.AuthRepository;
import repository.ProfileRepository;

/**
 * Use case resolving a string result for one student id through the profile repository.
 */
public final class StudentProfileUseCase extends AuthRepository<StudentProfileUseCase.StudentIdParams, String> {

    public final ProfileRepository profileRepository;

    public StudentProfileUseCase(final ProfileRepository profileRepository) {
        super();
        this.profileRepository = profileRepository;
    }

    @Override
    public Single<String> buildSingle(final StudentIdParams parameters) {
        return fetchByStudentId(parameters);
    }

    public final Single<String> fetchByStudentId(final StudentIdParams parameters) {
        // The id is passed through unchecked; how a null or unknown id is handled rests with the
        // repository.
        return profileRepository.getByStudentId(parameters.getStudentId());
    }

    public static final class StudentIdParams {

        public final String studentId;

        /**
         * Holds the id exactly as given, including null.
         */
        public StudentIdParams(final String studentID) {
            this.studentId = studentID;
        }

        public final String getStudentId() {
            return studentId;
        }
    }
}
