/*
 * Fetches the user groups from the API and returns them wrapped in DataWithException; it keeps the
 * DAO's copy up to date and falls back to that copy when anything fails. The API response is
 * unwrapped to its group list, mapped by the mapper, written with insertAll and then mapped again
 * to entities. On error, loadCachedData2 reads all stored groups and returns either the cached
 * data paired with the error or the error alone.
 */
package app.repository;

import app.dao.UserGroupDao;
import app.model.DataWithException;
import app.network.JournalApi;
import com.tornetra.data.model.ReceiverResultModel;
import com.tornetra.data.model.response.ApiResponse;
import com.tornetra.data.model.response.Response;
import data.mapper.UserGroupMapper;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.List;

import app.domain.UserGroupRepositoryContract;

import kotlin.jvm.internal.Intrinsics;

public final class UserGroupRepository implements UserGroupRepositoryContract {
    public final JournalApi api;
    public final UserGroupDao userGroupDao;
    public final UserGroupMapper mapperGroup;


    public UserGroupRepository(JournalApi api, UserGroupDao userGroupDao, UserGroupMapper mapperGroup) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(userGroupDao, "userGroupDao");
        Intrinsics.checkNotNullParameter(mapperGroup, "mapperGroup");
        this.api = api;
        this.userGroupDao = userGroupDao;
        this.mapperGroup = mapperGroup;
    }

    @Override
    public Single getUserGroups() {
        // onErrorResumeNext catches errors from every earlier step, so a failed request, a missing
        // nested field or a failed insertAll all lead to the cache fallback. Example: with the
        // network down and three stored groups, subscribers get a success holding those three
        // groups and the network exception.
        Single groups = this.api.getMessageReceivers().map((it) -> UserGroupRepository.extractGroups((Response) it)).map((it) -> UserGroupRepository.mapGroupModels((UserGroupRepository) this, (List) it)).doOnSuccess((it) -> UserGroupRepository.saveGroups((UserGroupRepository) this, (List) it)).map((it) -> UserGroupRepository.wrapData((UserGroupRepository) this, (List) it)).onErrorResumeNext((it) -> UserGroupRepository.handleError((UserGroupRepository) this, (Throwable) it));
        Intrinsics.checkNotNullExpressionValue(groups, "api.getReceiversUserGrou\u2026xt { loadCachedData(it) }");
        return groups;
    }

    public static final List extractGroups(Response it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Walks response, result and groups in turn; a null at any level throws a
        // NullPointerException, which the fallback then handles.
        return ((ReceiverResultModel) ((ApiResponse) it.getResponse()).getResult()).getGroups();
    }

    public static final List mapGroupModels(UserGroupRepository this$0, List it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        return this$0.mapperGroup.mapGroups(it);
    }

    public static final void saveGroups(UserGroupRepository this$0, List it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        UserGroupDao groupDao = this$0.userGroupDao;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        groupDao.insertAll(it);
    }

    public static final DataWithException wrapData(UserGroupRepository this$0, List it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // Maps the stored-form list to entities for the result; that stored-form list was already
        // saved by the previous step.
        return new DataWithException(this$0.mapperGroup.toGroupEntities(it), null, 2, null);
    }

    public static final SingleSource handleError(UserGroupRepository this$0, Throwable it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        return this$0.loadCachedData2(it);
    }

    // falls back to the cached groups; with an empty cache the original error is passed on
    public final Single loadCachedData2(Throwable throwable) {
        // A failure while reading or mapping the cache replaces the original error in what the
        // subscriber sees.
        Single cached = this.userGroupDao.observeAll().map((it) -> UserGroupRepository.mapToEntities((UserGroupRepository) this, (List) it)).flatMap((it) -> UserGroupRepository.errorOrCached((Throwable) throwable, (List) it));
        Intrinsics.checkNotNullExpressionValue(cached, "userGroupDao.getAllGroup\u2026ception(it, throwable)) }");
        return cached;
    }

    public static final List mapToEntities(UserGroupRepository this$0, List it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        return this$0.mapperGroup.toGroupEntities(it);
    }

    public static final SingleSource errorOrCached(Throwable $throwable, List it) {
        Intrinsics.checkNotNullParameter($throwable, "$throwable");
        Intrinsics.checkNotNullParameter(it, "it");
        // Example with a non-empty cache: two stored groups give a success that carries both
        // entities together with the throwable.
        return it.isEmpty() ? Single.error((Throwable) $throwable) : Single.just(new DataWithException(it, $throwable));
    }

}
