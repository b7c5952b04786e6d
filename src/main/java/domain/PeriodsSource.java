package domain;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * The study periods of the students: refreshed from the server, read from the local database.
 */
public interface PeriodsSource {
    Single getPeriod(String studentId, String periodName);

    Observable observePeriods(String studentId);

    /**
     * Takes no student id, so one refresh covers the periods of every student.
     */
    Completable refreshPeriods();
}
