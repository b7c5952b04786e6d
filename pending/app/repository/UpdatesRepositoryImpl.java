package app.repository;

import app.dao.UpdateDao;
import app.model.DataWithException;
import app.model2.UpdatesDbModel;
import app.network.SchoolApi;
import com.tornetra.data.model.auth.UpdatesNwModel;
import com.tornetra.data.model.auth.UpdatesResponseNwModel;
import com.tornetra.data.model.auth.UpdatesStudentNwModel;
import com.tornetra.data.model.response.ApiResponse;
import com.tornetra.data.model.response.Response;
import data.mapper.UpdatesMapper;
import database.EmptyResultSetException;
import domain.NotificationRepository;
import domain.UpdatesRepository;
import errors.UnsuccessfulResponseError;
import io.reactivex.Single;
import runtime.Intrinsics;

import java.util.Collection;
import java.util.HashMap;

public final class UpdatesRepositoryImpl implements UpdatesRepository {
    public final SchoolApi api;
    public final NotificationRepository notificationRepository;
    public final UpdateDao updatesDao;
    public final UpdatesMapper updatesMapper;

    public UpdatesRepositoryImpl(SchoolApi api, UpdateDao updatesDao, UpdatesMapper updatesMapper, NotificationRepository notificationRepository) {
        Intrinsics.f(api, "api");
        Intrinsics.f(updatesDao, "updatesDao");
        Intrinsics.f(updatesMapper, "updatesMapper");
        Intrinsics.f(notificationRepository, "notificationRepository");
        this.api = api;
        this.updatesDao = updatesDao;
        this.updatesMapper = updatesMapper;
        this.notificationRepository = notificationRepository;
    }

    @Override
    public Single getUpdates(String studentId, int offset, int mode) {
        Intrinsics.f(studentId, "studentId");
        Single p = this.api.getUpdates(studentId, offset, mode)
                .p(response -> (UpdatesResponseNwModel) ((ApiResponse) ((Response) response).getResponse()).getResult())
                .e(model -> {
                    // A state that is false or null is treated as a failure, even when the HTTP
                    // call succeeds.
                    if (!Intrinsics.a(((UpdatesResponseNwModel) model).getState(), Boolean.TRUE)) {
                        throw new UnsuccessfulResponseError();
                    }
                })
                .p(model -> {
                    HashMap students = ((UpdatesResponseNwModel) model).getStudents();
                    if (students != null) {
                        UpdatesStudentNwModel student = (UpdatesStudentNwModel) students.get(studentId);
                        if (student != null) {
                            return student.getUpdates();
                        }
                    }
                    // A missing student yields null, which the next map step receives.
                    return null;
                })
                .p(updates -> this.updatesMapper.toDbModel((UpdatesNwModel) updates, studentId))
                .e(updates -> saveUpdates((UpdatesDbModel) updates, studentId, mode))
                .p(updates -> new DataWithException(this.updatesMapper.toDomainModel((UpdatesDbModel) updates), null, 2, null))
                .r(throwable -> mode == 1 && !(throwable instanceof UnsuccessfulResponseError)
                        ? getUpdatesFromCache(studentId, (Throwable) throwable)
                        : Single.f((Throwable) throwable));
        Intrinsics.e(p, "api.getUpdates(studentId\u2026          )\n            }");
        return p;
    }

    public final Single getUpdatesFromCache(String studentId, Throwable throwable) {
        Single p = this.updatesDao.observeUpdates(studentId)
                .p(updates -> new DataWithException(this.updatesMapper.toDomainModel((UpdatesDbModel) updates), throwable))
                .r(error -> error instanceof EmptyResultSetException ? Single.f(throwable) : Single.f((Throwable) error));
        Intrinsics.e(p, "updatesDao.getUpdatesSin\u2026          )\n            }");
        return p;
    }

    public final void saveUpdates(UpdatesDbModel updates, String studentId, int mode) {
        // Mode 1 replaces the stored updates; other modes add the new old items onto the existing
        // record.
        if (mode == 1) {
            this.updatesDao.save(updates);
            return;
        }
        UpdatesDbModel updates2 = this.updatesDao.findUpdates(studentId);
        // With no stored record, non-mode-1 results are dropped and not saved.
        if (updates2 != null) {
            updates2.getOld().addAll((Collection) updates.getOld());
            this.updatesDao.save(updates2);
        }
    }
}
