/*
 * Fetches board announcements from JournalApi and turns them into database rows with
 * AnnouncementMapper, stores those rows in AnnouncementDao, and returns them as domain entities
 * wrapped in DataWithException. The list path sets the announcement badge in
 * NotificationRepository to the server's unread count. The single-item path lowers that badge when
 * the cached row was unread, then pushes the fresh entity into the PublishSubject that
 * observeAnnouncements hands out. If the list path fails, it falls back to all cached rows, but
 * only when offset is 1. If the single path fails, it falls back to the cached row for that id.
 * When the cache is empty or the row is missing, the original error comes back instead. The static
 * helpers are the lambda bodies of these Rx chains, in chain order.
 */
package app.repository;

import androidx.room.EmptyResultSetException;
import app.dao.AnnouncementDao;
import app.model.AnnouncementEntity;
import app.model.DataWithException;
import app.model.FeedItemType;
import app.model2.AnnouncementDbModel;
import app.network.JournalApi;
import com.tornetra.data.model.AnnouncementList;
import com.tornetra.data.model.AnnouncementModel;
import com.tornetra.data.model.AnnouncementSingle;
import com.tornetra.data.model.response.ApiResponse;
import com.tornetra.data.model.response.Response;
import data.mapper.AnnouncementMapper;
import domain.AnnouncementsSource;
import domain.NotificationRepository;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.subjects.PublishSubject;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import session.storage.SessionStorage;

/**
 * Announcement source backed by the network, cached rows from AnnouncementDao and a subject that pushes
 * single announcements to observers. Network errors fall back to the cache where possible.
 */
public final class AnnouncementRepository implements AnnouncementsSource {

    public final JournalApi api;
    public final AnnouncementMapper announcementMapper;
    public final AnnouncementDao announcementDao;
    public final SessionStorage userSession;
    public final NotificationRepository notificationRepository;
    /**
     * A subject with no replay, so a subscriber only receives entities emitted after it
     * subscribes. In this class only emitAnnouncement feeds it, once per successful
     * getAnnouncementInfo.
     */
    public final PublishSubject<AnnouncementEntity> announcementSubject;

    public AnnouncementRepository(
        JournalApi api,
        AnnouncementMapper announcementMapper,
        AnnouncementDao announcementDao,
        SessionStorage userSession,
        NotificationRepository notificationRepository
    ) {
        this.api = api;
        this.announcementMapper = announcementMapper;
        this.announcementDao = announcementDao;
        this.userSession = userSession;
        this.notificationRepository = notificationRepository;

        // Created once per repository, so every caller of observeAnnouncements shares the same
        // stream.
        PublishSubject<AnnouncementEntity> announcementSubject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(announcementSubject, "create<AnnouncementEntity>()");
        this.announcementSubject = announcementSubject;
    }

    @Override
    public Observable<AnnouncementEntity> observeAnnouncements() {
        // Hands out the subject itself rather than a new stream per call. Within this class it
        // never emits an error or a completion.
        return this.announcementSubject;
    }

    @Override
    public Single getAnnouncements(final int maxSize, final int offset) {
        // The order of steps matters. The badge is set from the raw response before the items are
        // read. Rows are saved before they are mapped to entities, so the returned entities come
        // from the same rows that were written. A null list from the server becomes an empty list,
        // which still goes through saving and returns as a success. An error from any step goes to
        // retryOrFail, including a non-numeric unread count, a mapper failure or a DAO insert
        // failure.
        Single single = this.api.getBoardNotices(maxSize, offset)
            .map(AnnouncementRepository::extractAnnouncementList)
            .doOnSuccess(list -> AnnouncementRepository.updateUnreadCount(this, (AnnouncementList) list))
            .map(list -> AnnouncementRepository.listItemsOrEmpty((AnnouncementList) list))
            .map(items -> AnnouncementRepository.toDomainList(this, (List) items))
            .doOnSuccess(entities -> AnnouncementRepository.saveAnnouncements(this, (List) entities))
            .map(entities -> AnnouncementRepository.toEntityList(this, (List) entities))
            .map(entities -> AnnouncementRepository.wrapListAsCacheData((List) entities))
            .onErrorResumeNext(throwable -> AnnouncementRepository.retryOrFail(offset, this, (Throwable) throwable));
        Intrinsics.checkNotNullExpressionValue(single, "api.getAnnouncements(lim\u2026) else Single.error(it) }");
        return single;
    }

    @Override
    public Single getAnnouncementInfo(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // The unread check reads the cached row before the fresh row is inserted, so it sees the
        // old read state. hasFilesOrResources is set before saving, so the stored row carries it.
        // The subject emits only after the save has succeeded. An error from any step goes to the
        // cache lookup for the same id.
        Single single = this.api.getBoardNoticeInfo(id)
            .map(AnnouncementRepository::extractAnnouncement)
            .doOnSuccess(item -> AnnouncementRepository.refreshUnreadState(this, id, (AnnouncementModel) item))
            .map(item -> AnnouncementRepository.toEntity(this, (AnnouncementModel) item))
            .doOnSuccess(item -> AnnouncementRepository.updateHasItems((AnnouncementDbModel) item))
            .doOnSuccess(item -> AnnouncementRepository.saveAnnouncement(this, (AnnouncementDbModel) item))
            .map(item -> AnnouncementRepository.toDomain(this, (AnnouncementDbModel) item))
            .doOnSuccess(item -> AnnouncementRepository.emitAnnouncement(this, (AnnouncementEntity) item))
            .map(item -> AnnouncementRepository.wrapAsCacheData((AnnouncementEntity) item))
            .onErrorResumeNext(throwable -> AnnouncementRepository.fallbackToCacheByIdError(this, id, (Throwable) throwable));
        Intrinsics.checkNotNullExpressionValue(single, "api.getAnnouncementInfo(\u2026SingleCacheData(id, it) }");
        return single;
    }

    @Override
    public Completable refreshAnnouncements() {
        // Calls getBoardNotices(0, 1) only to read the server's unread count. The listed
        // announcements are dropped and nothing is written to the DAO. Errors reach the caller
        // with no cache fallback.
        Completable completable = this.api.getBoardNotices(0, 1)
            .map(AnnouncementRepository::extractAnnouncementPage)
            .doOnSuccess(list -> AnnouncementRepository.updateUnreadCountFromPage(this, (AnnouncementList) list))
            .ignoreElement();
        Intrinsics.checkNotNullExpressionValue(completable, "api.getAnnouncements(0, \u2026        }.ignoreElement()");
        return completable;
    }

    /**
     * The unread-count request of the notification use cases: the same first-page fetch as
     * refreshAnnouncements, which sets the announcement badge from the server's count.
     */
    public Completable requestUnreadCount() {
        return refreshAnnouncements();
    }

    /**
     * Blocking DAO read on whatever thread the calling chain runs on. The badge drops by one only
     * when a cached row exists and is unread, so an unknown id or an already read row leaves the
     * count alone. The row's read state is not changed here.
     */
    public final void clearUnreadNotification(String id) {
        AnnouncementDbModel cached = this.announcementDao.getCourseById(id);
        if (cached == null || cached.isRead()) {
            return;
        }
        this.notificationRepository.decrementCount(FeedItemType.ANNOUNCEMENT);
    }

    public final Single fallbackToCachedList(final Throwable throwable) {
        // fromCallable defers the DAO read until subscription. Example: the network fails with 3
        // rows cached, giving DataWithException(3 entities, error). With 0 rows cached the result
        // is Single.error(error).
        Single single = Single.fromCallable(() -> AnnouncementRepository.loadAllCached(this))
            .map(list -> AnnouncementRepository.toEntityListFromCache(this, (List) list))
            .flatMap(entities -> AnnouncementRepository.errorOrCachedList(throwable, (List) entities));
        Intrinsics.checkNotNullExpressionValue(single, "fromCallable { announcem\u2026ception(it, throwable)) }");
        return single;
    }

    public final Single fallbackToCachedAnnouncement(final String id, final Throwable throwable) {
        // A found row comes back with the network error attached. Any failure of the lookup is
        // handed to selectError, which decides which error to report.
        Single single = this.announcementDao.getCourseFlow(id)
            .map(item -> AnnouncementRepository.wrapCachedWithError(this, throwable, (AnnouncementDbModel) item))
            .onErrorResumeNext(expected -> AnnouncementRepository.selectError(throwable, (Throwable) expected));
        Intrinsics.checkNotNullExpressionValue(single, "announcementDao.getAnnou\u2026) else Single.error(it) }");
        return single;
    }

    public static final AnnouncementModel extractAnnouncement(Response it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Unwraps Response, then ApiResponse, then AnnouncementSingle. A result of any other type
        // fails with ClassCastException, which the chain sends to the cache fallback.
        return ((AnnouncementSingle) ((ApiResponse) it.getResponse()).getResult()).getAnnouncementModel();
    }

    /**
     * The fetched model is ignored; only the id is used, because the read state comes from the
     * cached row.
     */
    public static final void refreshUnreadState(AnnouncementRepository this$0, String id, AnnouncementModel it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(id, "$id");
        this$0.clearUnreadNotification(id);
    }

    public static final AnnouncementDbModel toEntity(AnnouncementRepository this$0, AnnouncementModel it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        return this$0.announcementMapper.mapAnnouncement(it);
    }

    /**
     * Marks the row true only when the list is non-null and non-empty. Example: null gives false,
     * an empty list gives false, one file gives true.
     */
    public static final void updateHasItems(AnnouncementDbModel it) {
        List files = it.getFilesAndResources();
        it.setHasFilesOrResources((files == null ? 1 : (files.isEmpty() ? 1 : 0)) == 0);
    }

    public static final void saveAnnouncement(AnnouncementRepository this$0, AnnouncementDbModel it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        AnnouncementDao announcementDao = this$0.announcementDao;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        announcementDao.insertCourse(it);
    }

    public static final AnnouncementEntity toDomain(AnnouncementRepository this$0, AnnouncementDbModel it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        return this$0.announcementMapper.toAnnouncementModel(it);
    }

    /**
     * Runs after saveAnnouncement, so observers never receive an announcement whose insert threw.
     */
    public static final void emitAnnouncement(AnnouncementRepository this$0, AnnouncementEntity it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.announcementSubject.onNext(it);
    }

    /**
     * A fresh network result, wrapped with no exception, unlike the cache fallbacks, which carry
     * the error alongside the data.
     */
    public static final DataWithException wrapAsCacheData(AnnouncementEntity it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new DataWithException(it, null, 2, null);
    }

    /**
     * Catches errors from every earlier step of getAnnouncementInfo, such as mapping or saving,
     * not only the network call.
     */
    public static final SingleSource fallbackToCacheByIdError(AnnouncementRepository this$0, String id, Throwable it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(id, "$id");
        Intrinsics.checkNotNullParameter(it, "it");
        return this$0.fallbackToCachedAnnouncement(id, it);
    }

    /**
     * Same unwrapping as extractAnnouncementPage. A non-AnnouncementList result fails with
     * ClassCastException.
     */
    public static final AnnouncementList extractAnnouncementList(Response it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return (AnnouncementList) ((ApiResponse) it.getResponse()).getResult();
    }

    public static final void updateUnreadCount(AnnouncementRepository this$0, AnnouncementList response) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        NotificationRepository notificationRepository = this$0.notificationRepository;
        FeedItemType feedItemType = FeedItemType.ANNOUNCEMENT;
        String unreadCount = response.getUnreadCount();
        // Replaces the badge value rather than adding to it, and a null count counts as 0. A
        // non-numeric string makes parseInt throw NumberFormatException, which fails the chain
        // before any item is mapped or saved. Example: "5" gives setCount(ANNOUNCEMENT, 5).
        notificationRepository.setCount(feedItemType, unreadCount == null ? 0 : Integer.parseInt(unreadCount));
    }

    public static final List listItemsOrEmpty(AnnouncementList it) {
        Intrinsics.checkNotNullParameter(it, "it");
        List list = it.getList();
        return list == null ? CollectionsKt.emptyList() : list;
    }

    public static final List toDomainList(AnnouncementRepository this$0, List it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        return this$0.announcementMapper.mapAnnouncements(it);
    }

    public static final void saveAnnouncements(AnnouncementRepository this$0, List it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        AnnouncementDao announcementDao = this$0.announcementDao;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        announcementDao.insertCourses(it);
    }

    public static final List toEntityList(AnnouncementRepository this$0, List it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        return this$0.announcementMapper.toAnnouncementModels(it);
    }

    public static final DataWithException wrapListAsCacheData(List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new DataWithException(it, null, 2, null);
    }

    /**
     * Receives getAnnouncements' offset as maxSize, and only the value 1 reads the cache. Example:
     * a network failure with offset 1 returns the cached list, while offset 2 passes the error
     * through unchanged.
     */
    public static final SingleSource retryOrFail(int maxSize, AnnouncementRepository this$0, Throwable it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        if (maxSize == 1) {
            return this$0.fallbackToCachedList(it);
        }
        return Single.error(it);
    }

    public static final List loadAllCached(AnnouncementRepository this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        return this$0.announcementDao.getAllCourses();
    }

    public static final List toEntityListFromCache(AnnouncementRepository this$0, List it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        return this$0.announcementMapper.toAnnouncementModels(it);
    }

    /**
     * An empty cache is treated as having no data, so the caller gets the original error rather
     * than an empty success.
     */
    public static final SingleSource errorOrCachedList(Throwable throwable, List cached) {
        Intrinsics.checkNotNullParameter(throwable, "$throwable");
        Intrinsics.checkNotNullParameter(cached, "it");
        if (cached.isEmpty()) {
            return Single.error(throwable);
        }
        return Single.just(new DataWithException(cached, throwable));
    }

    /**
     * Pairs the cached entity with the original network error, not with any lookup error.
     */
    public static final DataWithException wrapCachedWithError(AnnouncementRepository this$0, Throwable throwable, AnnouncementDbModel it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(throwable, "$throwable");
        Intrinsics.checkNotNullParameter(it, "it");
        return new DataWithException(this$0.announcementMapper.toAnnouncementModel(it), throwable);
    }

    // A missing cached row reports the original error instead of the lookup failure.
    public static final SingleSource selectError(Throwable throwable, Throwable expected) {
        Intrinsics.checkNotNullParameter(throwable, "$throwable");
        Intrinsics.checkNotNullParameter(expected, "it");
        if (expected instanceof EmptyResultSetException) {
            return Single.error(throwable);
        }
        // Any other DAO failure is reported in place of the network error.
        return Single.error(expected);
    }

    public static final AnnouncementList extractAnnouncementPage(Response it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return (AnnouncementList) ((ApiResponse) it.getResponse()).getResult();
    }

    public static final void updateUnreadCountFromPage(AnnouncementRepository this$0, AnnouncementList response) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        NotificationRepository notificationRepository = this$0.notificationRepository;
        FeedItemType feedItemType = FeedItemType.ANNOUNCEMENT;
        String unreadCount = response.getUnreadCount();
        // Identical to updateUnreadCount: null becomes 0 and a non-numeric count fails the
        // refresh.
        notificationRepository.setCount(feedItemType, unreadCount == null ? 0 : Integer.parseInt(unreadCount));
    }
}
