/*
 * Forwards the student id from the parameter object to the repository and returns the repository's
 * Single unchanged, with no mapping or error handling in between.
 */
package app.profile2;

import io.reactivex.Single;

import app.model.DataWithException;
import app.model.ProfileUserInfo;
import app.usecase.SingleUseCase;
import domain.ProfileRepository;

/**
 * Use case loading the profile info of one student through the profile repository.
 */
public final class StudentProfileUseCase extends SingleUseCase<StudentProfileUseCase.StudentIdParams, DataWithException<ProfileUserInfo>> {

    public final ProfileRepository profileRepository;

    public StudentProfileUseCase(final ProfileRepository profileRepository) {
        super();
        this.profileRepository = profileRepository;
    }

    @Override
    public Single<DataWithException<ProfileUserInfo>> buildSingle(final StudentIdParams parameters) {
        return fetchByStudentId(parameters);
    }

    public final Single<DataWithException<ProfileUserInfo>> fetchByStudentId(final StudentIdParams parameters) {
        // Errors are neither caught nor converted here; whatever the repository emits, failures
        // included, reaches the subscriber as is.
        return profileRepository.fetchStudentProfile(parameters.getStudentId());
    }

    public static final class StudentIdParams {

        public final String studentId;

        /**
         * The id is stored as given, with no null or format check.
         */
        public StudentIdParams(final String studentID) {
            this.studentId = studentID;
        }

        public final String getStudentId() {
            return studentId;
        }
    }
}
