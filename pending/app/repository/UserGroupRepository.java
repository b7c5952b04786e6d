package app.repository;

import app.dao.ScheduleDao;
import app.model.DataWithException;
import app.network.ApiService;
import com.tornetra.data.model.ReceiverResultModel;
import com.tornetra.data.model.response.ApiResponse;
import com.tornetra.data.model.response.Response;
import data.mapper.UserGroupMapper2;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.List;

import app.domain.UserGroupRepositoryContract;

import vf.k_2;

/**
 * Serves message receiver groups from the network, caching them, and falls back to the cache on
 * failure.
 */
public final class UserGroupRepository implements UserGroupRepositoryContract {
    public final ApiService api;
    public final ScheduleDao userGroupDao;
    public final UserGroupMapper2 mapperGroup;


    public UserGroupRepository(ApiService api, ScheduleDao userGroupDao, UserGroupMapper2 mapperGroup) {
        k_2.f(api, "api");
        k_2.f(userGroupDao, "userGroupDao");
        k_2.f(mapperGroup, "mapperGroup");
        this.api = api;
        this.userGroupDao = userGroupDao;
        this.mapperGroup = mapperGroup;
    }

    @Override
    public Single getUserGroups() {
        // The order is fetch, extract groups, map, save to the DAO, then wrap. Any error along the
        // way, including a failed save, is routed to the cached fallback.
        Single groups = this.api.getMessageReceivers().p((it) -> UserGroupRepository.extractGroups((Response) it)).p((it) -> UserGroupRepository.mapGroupModels((UserGroupRepository) this, (List) it)).e((it) -> UserGroupRepository.saveGroups((UserGroupRepository) this, (List) it)).p((it) -> UserGroupRepository.wrapData((UserGroupRepository) this, (List) it)).r((it) -> UserGroupRepository.handleError((UserGroupRepository) this, (Throwable) it));
        k_2.e(groups, "api.getReceiversUserGrou\u2026xt { loadCachedData(it) }");
        return groups;
    }

    public static final List extractGroups(Response it) {
        k_2.f(it, "it");
        // Assumes the response, its ApiResponse and the result are all present; a missing part
        // throws and triggers the fallback.
        return ((ReceiverResultModel) ((ApiResponse) it.getResponse()).getResult()).getGroups();
    }

    public static final List mapGroupModels(UserGroupRepository this$0, List it) {
        k_2.f(this$0, "this$0");
        k_2.f(it, "it");
        return this$0.mapperGroup.mapGroups(it);
    }

    public static final void saveGroups(UserGroupRepository this$0, List it) {
        k_2.f(this$0, "this$0");
        ScheduleDao groupDao = this$0.userGroupDao;
        k_2.e(it, "it");
        groupDao.insertAll(it);
    }

    public static final DataWithException wrapData(UserGroupRepository this$0, List it) {
        k_2.f(this$0, "this$0");
        k_2.f(it, "it");
        // Fresh data is wrapped with no exception attached; only the fallback path sets one.
        return new DataWithException(this$0.mapperGroup.toGroupEntities(it), null, 2, null);
    }

    public static final SingleSource handleError(UserGroupRepository this$0, Throwable it) {
        k_2.f(this$0, "this$0");
        k_2.f(it, "it");
        return this$0.loadCachedData2(it);
    }

    // falls back to the cached groups; with an empty cache the original error is passed on
    public final Single loadCachedData2(Throwable throwable) {
        // Reads the cache once, maps it to entities, then decides between the error and the cached
        // data.
        Single cached = this.userGroupDao.getAllGroups().p((it) -> UserGroupRepository.mapToEntities((UserGroupRepository) this, (List) it)).i((it) -> UserGroupRepository.errorOrCached((Throwable) throwable, (List) it));
        k_2.e(cached, "userGroupDao.getAllGroup\u2026ception(it, throwable)) }");
        return cached;
    }

    public static final List mapToEntities(UserGroupRepository this$0, List it) {
        k_2.f(this$0, "this$0");
        k_2.f(it, "it");
        return this$0.mapperGroup.toGroupEntities(it);
    }

    public static final SingleSource errorOrCached(Throwable $throwable, List it) {
        k_2.f($throwable, "$throwable");
        k_2.f(it, "it");
        // An empty cache re-emits the original failure. Otherwise the cached groups are returned
        // together with the error so callers can show stale data and report the problem.
        return it.isEmpty() ? Single.f((Throwable) $throwable) : Single.o(new DataWithException(it, $throwable));
    }

}
