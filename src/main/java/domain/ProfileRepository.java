package domain;

import app.model.DataWithException;
import app.model.ProfileEntity;
import app.model.ProfileUserInfo;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * The signed-in user's profile: loaded from the server into the session, and the extra menu and
 * the per-student profile info that hang off it.
 */
public interface ProfileRepository {
    Single<String> fetchVendorId();

    /**
     * Emits the extra menu (app.model.ExtraMenuItems).
     */
    Single fetchExtraMenu(String userId);

    Single<DataWithException<ProfileUserInfo>> fetchStudentProfile(String studentId);

    Completable syncProfile();

    /**
     * Despite its name this is a Single, so it emits one profile and then completes, not a stream
     * of later changes.
     */
    Single<ProfileEntity> observeProfile();
}
