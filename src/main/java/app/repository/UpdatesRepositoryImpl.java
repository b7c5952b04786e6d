/*
 * Fetches a student's update feed from the journal API and keeps a local copy. getUpdates rejects
 * responses not marked paid and picks out the requested student's updates. It then maps them to a
 * database model, stores them through saveUpdates and returns them as an entity inside a
 * DataWithException. If the fetch fails in mode 1 for any reason other than an unpaid response,
 * getUpdatesFromCache answers from stored data and attaches the original error.
 */
package app.repository;

import app.dao.UpdateDao;
import app.model.DataWithException;
import app.model2.UpdatesDbModel;
import app.network.JournalApi;
import com.tornetra.data.model.auth.UpdatesNwModel;
import com.tornetra.data.model.auth.UpdatesResponseNwModel;
import com.tornetra.data.model.auth.UpdatesStudentNwModel;
import com.tornetra.data.model.response.ApiResponse;
import com.tornetra.data.model.response.Response;
import data.mapper.UpdateMapper;
import androidx.room.EmptyResultSetException;
import domain.NotificationRepository;
import domain.UpdatesRepository;
import errors.UnsuccessfulResponseError;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.HashMap;

public final class UpdatesRepositoryImpl implements UpdatesRepository {
    public final JournalApi api;
    public final NotificationRepository notificationRepository;
    public final UpdateDao updatesDao;
    public final UpdateMapper updatesMapper;

    public UpdatesRepositoryImpl(JournalApi api, UpdateDao updatesDao, UpdateMapper updatesMapper, NotificationRepository notificationRepository) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(updatesDao, "updatesDao");
        Intrinsics.checkNotNullParameter(updatesMapper, "updatesMapper");
        Intrinsics.checkNotNullParameter(notificationRepository, "notificationRepository");
        this.api = api;
        this.updatesDao = updatesDao;
        this.updatesMapper = updatesMapper;
        this.notificationRepository = notificationRepository;
    }

    @Override
    public Single getUpdates(String studentId, int offset, int mode) {
        Intrinsics.checkNotNullParameter(studentId, "studentId");
        // mode goes to the API unchanged and then decides how results are saved and whether the
        // cache may answer a failure; mode 1 is the only value that replaces the stored model or
        // allows the cache.
        Single p = this.api.getUpdates(studentId, offset, mode)
                .map(response -> (UpdatesResponseNwModel) ((ApiResponse) ((Response) response).getResponse()).getResult())
                .doOnSuccess(model -> {
                    // Both false and null count as unpaid. Throwing inside doOnSuccess becomes an
                    // error signal, and the fallback below never serves the cache for this error.
                    if (!Intrinsics.areEqual(((UpdatesResponseNwModel) model).getPaid(), Boolean.TRUE)) {
                        throw new UnsuccessfulResponseError();
                    }
                })
                .map(model -> {
                    HashMap students = ((UpdatesResponseNwModel) model).getStudents();
                    if (students != null) {
                        UpdatesStudentNwModel student = (UpdatesStudentNwModel) students.get(studentId);
                        if (student != null) {
                            return student.getUpdates();
                        }
                    }
                    // A missing student has no updates.
                    return new UpdatesNwModel();
                })
                .map(updates -> this.updatesMapper.mapUpdates((UpdatesNwModel) updates, studentId))
                .doOnSuccess(updates -> saveUpdates((UpdatesDbModel) updates, studentId, mode))
                .map(updates -> new DataWithException(this.updatesMapper.toUpdatesEntity((UpdatesDbModel) updates), null, 2, null))
                .onErrorResumeNext(throwable -> mode == 1 && !(throwable instanceof UnsuccessfulResponseError)
                        ? getUpdatesFromCache(studentId, (Throwable) throwable)
                        : Single.error((Throwable) throwable));
        Intrinsics.checkNotNullExpressionValue(p, "api.getUpdates(studentId\u2026          )\n            }");
        return p;
    }

    /**
     * Each cached result carries the network error. An EmptyResultSetException from Room, meaning
     * nothing is stored, is replaced by that original error, so the caller sees why the fetch
     * failed and not that the cache was empty. Other database errors pass through as they are.
     */
    public final Single getUpdatesFromCache(String studentId, Throwable throwable) {
        Single p = this.updatesDao.observeUpdates(studentId)
                .map(updates -> new DataWithException(this.updatesMapper.toUpdatesEntity((UpdatesDbModel) updates), throwable))
                .onErrorResumeNext(error -> error instanceof EmptyResultSetException ? Single.error(throwable) : Single.error((Throwable) error));
        Intrinsics.checkNotNullExpressionValue(p, "updatesDao.getUpdatesSin\u2026          )\n            }");
        return p;
    }

    public final void saveUpdates(UpdatesDbModel updates, String studentId, int mode) {
        // Mode 1 overwrites the stored model with the fetched one.
        if (mode == 1) {
            this.updatesDao.save(updates);
            return;
        }
        // Other modes append the fetched old items to the stored model and save it; 20 stored plus
        // 10 fetched gives 30. With nothing stored, the fetched page is not saved.
        UpdatesDbModel updates2 = this.updatesDao.findUpdates(studentId);
        if (updates2 != null) {
            updates2.getOld().addAll((Collection) updates.getOld());
            this.updatesDao.save(updates2);
        }
    }
}
