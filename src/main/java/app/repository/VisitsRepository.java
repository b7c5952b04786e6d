/*
 * Fetches a student's visits from the journal API and converts them into a stored model tagged
 * with the student id. The stored model is saved through the DAO and then mapped to the UI form
 * inside DataWithException. The repository also sends two optional notification flags to the API
 * as 1/0 integers. Unlike the schedule path there is no cache fallback, so every error reaches the
 * subscriber.
 */
package app.repository;

import app.dao.VisitsDao;
import app.model.DataWithException;
import app.model2.VisitsDbModel;
import app.network.JournalApi;

import com.tornetra.data.model.VisitsNwModel;
import com.tornetra.data.model.response.ApiResponse;
import com.tornetra.data.model.response.Response;

import data.mapper.VisitsMapper;

import io.reactivex.Completable;
import io.reactivex.Single;

public final class VisitsRepository implements app.domain.VisitsRepository {
    
    public final JournalApi coreAppApi;
    
    public final VisitsMapper visitsMapper;
    
    public final VisitsDao visitsDao;
    
    public VisitsRepository(
            JournalApi coreAppApi,
            VisitsMapper visitsMapper,
            VisitsDao visitsDao
    ) {
        this.coreAppApi = coreAppApi;
        this.visitsMapper = visitsMapper;
        this.visitsDao = visitsDao;
    }
    
    public static final DataWithException wrapVisitsResult(VisitsDbModel it) {
        // Passes no exception, so this is the success value.
        return new DataWithException(it, null, 2, null);
    }
    
    public static final VisitsNwModel extractVisits(Response it) {
        return (VisitsNwModel) ((ApiResponse) it.getResponse()).getResult();
    }
    
    public static final VisitsDbModel mapVisitsForStudent(
            VisitsRepository repository,
            String studentId,
            VisitsNwModel it
    ) {
        return repository.visitsMapper.fromNetwork(it, studentId);
    }
    
    public static final void saveVisits(
            VisitsRepository repository,
            VisitsDbModel it
    ) {
        VisitsDao dao = repository.visitsDao;
        dao.insert(it);
    }
    
    public static final DataWithException mapVisitsResult(
            VisitsRepository repository,
            DataWithException it
    ) {
        VisitsMapper mapper = repository.visitsMapper;
        Object data = it.getData();
        // The data is cast back to VisitsDbModel for UI mapping, and the input's exception is
        // carried over unchanged.
        return new DataWithException(mapper.toUiVisits((VisitsDbModel) data), it.getException());
    }
    
    @Override
    public Single getVisits(String studentId) {
        // The save runs before the two wrapping steps, so a DAO failure fails the whole Single and
        // nothing is returned.
        Single singleK = this.coreAppApi.getVisits(studentId).map((given0 -> {
            return extractVisits((Response) given0);
        })).map((given0 -> {
            return mapVisitsForStudent(
                    VisitsRepository.this,
                    studentId,
                    (VisitsNwModel) given0);
        })).doOnSuccess((given0 -> {
            saveVisits(VisitsRepository.this, (VisitsDbModel) given0);
        })).map((given0 -> {
            return wrapVisitsResult((VisitsDbModel) given0);
        })).map((given0 -> {
            return mapVisitsResult(VisitsRepository.this, (DataWithException) given0);
        }));
        return singleK;
    }
    
    public final Integer booleanToInteger(Boolean $this$booleanToInteger) {
        // true becomes 1, false becomes 0, and null stays null.
        return ($this$booleanToInteger != null) ? ($this$booleanToInteger ? 1 : 0) : null;
    }

    @Override
    public Completable syncVisits(Boolean hw, Boolean marks) {
        // Each flag is converted separately, so one may be sent as null while the other carries a
        // value.
        return coreAppApi.updateNotifications(
                hw != null ? booleanToInteger(hw) : null,
                marks != null ? booleanToInteger(marks) : null
        );
    }

}
