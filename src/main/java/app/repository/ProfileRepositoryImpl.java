/*
 * Loads profile data from the journal API, converts it with the injected mappers, and caches the
 * results in the student DAO, the profile DAO and session storage. fetchStudentProfile runs a
 * chain from network to database; when any step fails, it falls back to the cached row and carries
 * the error with it. syncProfile downloads the rules model, saves the students, gives two
 * user-info fields to the logger and stores the mapped profile entity in the session. The static
 * helpers hold the bodies of the Rx lambdas, each taking the repository as an explicit argument.
 */
package app.repository;

import app.dao.ProfileDao;
import app.dao.StudentDao;
import app.model2.ProfileUserInfoDbModel;
import domain.ProfileRepository;
import exceptions.NoVendorException;
import app.session.UserFormView;
import data.mapper.ProfileMapper;
import data.mapper.StudentMapper;
import data.mapper.UserInfoMapper;
import app.model.AuthPersistEntity;
import app.model.DataWithException;
import app.model.ExtraMenuItems;
import app.model.ExtraSectionItemEntity;
import app.model.ProfileEntity;
import app.model.ProfileUserInfo;
import app.network.JournalApi;
import session.storage.SessionStorage;

import com.tornetra.data.model.ExtraItemsMenuNwModel;
import com.tornetra.data.model.ExtraSectionItemNwModel;
import com.tornetra.data.model.ProfileUserInfoNwModel;
import com.tornetra.data.model.ProfileUserInfoResultNwModel;
import com.tornetra.data.model.profile.ProfileNwModel;
import com.tornetra.data.model.profile.common.RelationsNwModel;
import com.tornetra.data.model.profile.common.StudentsNwModel;
import com.tornetra.data.model.response.ApiResponse;
import com.tornetra.data.model.response.Response;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileRepositoryImpl implements ProfileRepository {
    public static final Companion Companion = new Companion(null);
    public final JournalApi coreAppApi;
    /**
     * Source of the auth record read by fetchVendorId and saveProfileInfo, and holder of the
     * profile entity that syncProfile writes and observeProfile reads.
     */
    public final SessionStorage userSession;
    public final StudentMapper studentMapper;
    public final UserInfoMapper profileUserInfoMapper;
    public final StudentDao studentDao;
    /**
     * Per-student user-info cache: written after each successful fetch and read as the fallback
     * when the fetch chain fails.
     */
    public final ProfileDao profileUserInfoDao;
    public final ProfileMapper mapper;
    /**
     * Receives the profile id and the login during syncProfile.
     */
    public final UserFormView crashlyticUserInfoLogger;

    public ProfileRepositoryImpl(
            JournalApi coreAppApi,
            SessionStorage userSession,
            StudentMapper studentMapper,
            UserInfoMapper profileUserInfoMapper,
            StudentDao studentDao,
            ProfileDao profileUserInfoDao,
            ProfileMapper mapper,
            UserFormView crashlyticUserInfoLogger
    ) {
        Intrinsics.checkNotNullParameter(coreAppApi,  "coreAppApi");
        Intrinsics.checkNotNullParameter(userSession, "userSession");
        Intrinsics.checkNotNullParameter(studentMapper, "studentMapper");
        Intrinsics.checkNotNullParameter(profileUserInfoMapper, "profileUserInfoMapper");
        Intrinsics.checkNotNullParameter(studentDao, "studentDao");
        Intrinsics.checkNotNullParameter(profileUserInfoDao, "profileUserInfoDao");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        Intrinsics.checkNotNullParameter(crashlyticUserInfoLogger, "crashlyticUserInfoLogger");


        this.coreAppApi = coreAppApi;
        this.userSession = userSession;
        this.studentMapper = studentMapper;
        this.profileUserInfoMapper = profileUserInfoMapper;
        this.studentDao = studentDao;
        this.profileUserInfoDao = profileUserInfoDao;
        this.mapper = mapper;
        this.crashlyticUserInfoLogger = crashlyticUserInfoLogger;
    }

    @Override
    public Single<String> fetchVendorId() {
        // The session is read at subscription time; a missing auth record and a null school both
        // end in NoVendorException, delivered as the Single's error.
        Single<String> fromCallable = Single.fromCallable(() -> {
            AuthPersistEntity auth = userSession.getAuthPersistEntity();
            if (auth != null) {
                String vendorId = auth.getSchool();
                if (vendorId != null) {
                    return vendorId;
                }
            }
            throw new NoVendorException();
        });
        Intrinsics.checkNotNullExpressionValue(fromCallable, "fromCallable {\n        u…NoVendorException()\n    }");
        return fromCallable;
    }

    @Override
    public Single<ExtraMenuItems> fetchExtraMenu(String userId) {
        // userId is not null-checked here because mapExtraMenu treats a null or empty value as no
        // user to substitute.
        Single<ExtraMenuItems> extraMenu = coreAppApi.getExtraItemsMenu()
                .map(response -> mapExtraMenu(userId, (Response) response));
        Intrinsics.checkNotNullExpressionValue(extraMenu, "coreAppApi.getExtraMenuI…/\n            )\n        }");
        return extraMenu;
    }

    @Override
    public Single<DataWithException<ProfileUserInfo>> fetchStudentProfile(String studentId) {
        Intrinsics.checkNotNullParameter(studentId, "studentId");

        // Order matters: the fresh model is inserted before it is wrapped, and onErrorResumeNext
        // comes after the insert, so a failure in the request, the extraction, the mapping or the
        // insert itself all go to fallbackStudent. The final map runs on both paths, converting
        // the database model to ProfileUserInfo and keeping any captured exception.
        Single profile = coreAppApi.getProfileUserInfo(studentId)
                .map(obj -> extractUserInfo((Response) obj))
                .map(nw -> mapUserInfo(this, studentId, (ProfileUserInfoNwModel) nw))
                .doOnSuccess(db ->
                    cacheStudent(this, (ProfileUserInfoDbModel) db)
                )
                .map(db -> toResult((ProfileUserInfoDbModel) db))
                .onErrorResumeNext(e ->
                    fallbackStudent(this, studentId, (Throwable) e)
                )
                .map(it ->
                     mapStudentProfile(this, (DataWithException) it)
                );

        Intrinsics.checkNotNullExpressionValue(profile, "coreAppApi.getProfileUse….exception)\n            }");
        return profile;
    }

    @Override
    public Completable syncProfile() {
        // The steps run in sequence: students are saved and the logger fields set before mapping,
        // so if mapProfile or storeProfile fails, the students are already stored; ignoreElement
        // drops the entity and reports only completion or error.
        Completable profileSync = coreAppApi.getRules()
                .map(obj -> extractProfile((Response) obj))
                .doOnSuccess(it ->
                     saveProfileInfo(this, (ProfileNwModel) it))
                .map(prof -> mapProfile(this, (ProfileNwModel) prof))
                .doOnSuccess(prof -> storeProfile(this, (ProfileEntity) prof))
                .ignoreElement();

        Intrinsics.checkNotNullExpressionValue(profileSync, "coreAppApi.getProfile()\n…         .ignoreElement()");
        return profileSync;
    }

    @Override
    public Single<ProfileEntity> observeProfile() {
        // Reads the session on every subscription, so each subscriber sees the entity stored at
        // that moment; fromCallable does not emit null, so a null entity reaches subscribers as an
        // error.
        Single<ProfileEntity> fromCallable = Single.fromCallable(() -> getProfileEntity(this));
        Intrinsics.checkNotNullExpressionValue(fromCallable, "fromCallable { userSession.profileEntity }");
        return fromCallable;
    }

    public static final DataWithException toResult(ProfileUserInfoDbModel it) {
        // Wrapper for the success path; only fallbackStudent attaches a throwable to the result.
        return new DataWithException(it, null, 2, null);
    }

    public static final ProfileNwModel extractProfile(Response it) {
        // Unwraps the response envelope to its result; a result of another type fails with a
        // ClassCastException inside the Rx chain and so becomes the stream's error.
        return (ProfileNwModel) ((ApiResponse) it.getResponse()).getResult();
    }

    public static final void saveProfileInfo(ProfileRepositoryImpl repository, ProfileNwModel model) {
        // Students are stored before the logger fields are set, so a failure while saving skips
        // the logging and fails the sync.
        repository.saveStudents(model);
        String id = model.getId();
        // Missing id or login are each logged as "Unknown", so the logger never receives
        // null.
        repository.crashlyticUserInfoLogger.setFirstName(id == null ? "Unknown" : id);
        // The login comes from the session's auth record, not from the fetched profile.
        String login = "Unknown";
        AuthPersistEntity auth = repository.userSession.getAuthPersistEntity();
        if (auth != null) {
            String authLogin = auth.getUserName();
            if (authLogin != null) {
                login = authLogin;
            }
        }
        repository.crashlyticUserInfoLogger.setMiddleName(login);
    }

    public static final ProfileEntity mapProfile(ProfileRepositoryImpl repository, ProfileNwModel it) {
        return repository.mapper.mapProfile(it);
    }

    public static final void storeProfile(ProfileRepositoryImpl repository, ProfileEntity profile) {
        repository.userSession.setProfileEntity(profile);
    }

    /**
     * Converts each extra-section item to an entity and puts the user id into links that ask for
     * it; the item order is kept.
     */
    public static final ExtraMenuItems mapExtraMenu(String userId, Response it) throws UnsupportedEncodingException {
        Intrinsics.checkNotNullParameter(it, "it");
        Iterable items = (Iterable) ((ExtraItemsMenuNwModel) ((ApiResponse) it.getResponse()).getResult()).getExtraSectionItems();
        // Capacity hint: the item count when the items form a Collection, otherwise 10.
        ArrayList entities = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10));

        for (ExtraSectionItemNwModel item : (Iterable<ExtraSectionItemNwModel>) items) {
            // Every link is URL-decoded as UTF-8, even when the decoded form goes unused; a
            // malformed percent sequence makes URLDecoder throw, which fails the whole menu.
            String decodedLink = URLDecoder.decode(item.getLink(), kotlin.text.Charsets.UTF_8.toString());
            String iconSection = item.getIconSection();
            String link;
            if (item.getSelectUser()) {
                Intrinsics.checkNotNullExpressionValue(decodedLink, "decodedLink");
                // Only items with selectUser set can be rewritten. Example: the decoded link
                // page?id={{user_id}} with userId 42 becomes page?id=42. With a null or empty
                // userId, the raw, still-encoded link is kept, as it is for a link without the
                // placeholder.
                if (kotlin.text.StringsKt.contains(decodedLink, "{{user_id}}", false)) {
                    //if extra-menu item contains {{user_id}} substring we try to replace it with real userId
                    link = (userId == null) || (userId.length() == 0) ? item.getLink() : kotlin.text.StringsKt.replace(decodedLink, "{{user_id}}", userId, false);
                } else {
                    link = item.getLink();
                }
            } else {
                link = item.getLink();
            }

            String nameSectionId = item.getNameSectionId();
            String nameRu = item.getNameRu();
            boolean selectUser = item.getSelectUser();


            // Argument order follows the entity constructor: icon, resolved link, nameRu,
            // nameSectionId, then the selectUser flag.
            entities.add(new ExtraSectionItemEntity(iconSection, link, nameRu, nameSectionId, selectUser));

        }

        return new ExtraMenuItems(entities);
    }

    public static final ProfileEntity getProfileEntity(ProfileRepositoryImpl repository) {
        return repository.userSession.getProfileEntity();
    }

    public static final SingleSource fallbackStudent(ProfileRepositoryImpl repository, String studentId, Throwable throwable) {
        // fall back to the cached user info, or an empty one, and keep the error
        ProfileUserInfoDbModel cached = repository.profileUserInfoDao.getSettings(studentId);
        // The throwable travels with the data instead of as a stream error, so the resumed Single
        // emits a value; the placeholder is built only when the DAO has no row for this student.
        return Single.just(new DataWithException(cached == null
                ? new ProfileUserInfoDbModel("", null, null, null, null, null, null, null, null, 510, null) : cached, throwable));
    }

    public static final DataWithException mapStudentProfile(ProfileRepositoryImpl repository, DataWithException it) {
        Object data = it.getData();
        // The cast holds on both paths, since toResult and fallbackStudent each wrap a
        // ProfileUserInfoDbModel.
        ProfileUserInfo userInfo = repository.profileUserInfoMapper.toUserInfoModel((ProfileUserInfoDbModel) data);
        Throwable exception = it.getException();
        return new DataWithException(userInfo, exception);
    }

    public static final ProfileUserInfoNwModel extractUserInfo(Response it) {
        return ((ProfileUserInfoResultNwModel) ((ApiResponse) it.getResponse()).getResult()).getProfileUserInfo();
    }

    public static final ProfileUserInfoDbModel mapUserInfo(ProfileRepositoryImpl repository, String studentId, ProfileUserInfoNwModel it) {
        // The mapper receives the requested student id along with the network model.
        return repository.profileUserInfoMapper.mapUserInfo(it, studentId);
    }

    public static final void cacheStudent(ProfileRepositoryImpl repository, ProfileUserInfoDbModel model) {
        // Runs inside doOnSuccess, so a failed insert sends the fetch down the fallback path.
        repository.profileUserInfoDao.insert(model);
    }

    /**
     * Maps every value of the relations' student map and inserts the results in one call; the map
     * keys are ignored. With no relations or no student map, the DAO still receives an empty list.
     */
    public final void saveStudents(ProfileNwModel rules) {
        StudentDao dao = this.studentDao;
        RelationsNwModel relations = rules.getRelations();
        Map studentsMap;
        List list;

        if (relations != null && (studentsMap = relations.getStudents()) != null) {
            list = new ArrayList<>(studentsMap.size());
            for (Map.Entry entry : (Set<Map.Entry>) studentsMap.entrySet()) {
                list.add(this.studentMapper.mapStudent((StudentsNwModel) entry.getValue()));
            }
        } else {
            list = kotlin.collections.CollectionsKt.emptyList();
        }

        dao.insert(list);
    }


    /**
     * Holder with no members; the constructor that takes a marker just delegates to the
     * no-argument one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {}
    }
}
