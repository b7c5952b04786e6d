package app.dao;

import java.util.List;

import app.model2.FentaRioPeriodDbModel;

import io.reactivex.Single;

/**
 * Data access for the courses_summary_periods table, keyed by date key, period type and student.
 */
public interface SummaryPeriodDao {
    /**
     * A row with the same date key, type and student replaces the stored one.
     */
    void insertAll(List<FentaRioPeriodDbModel> periods);

    /**
     * The one period of the student with this type and date key; fails with
     * EmptyResultSetException when none is stored.
     */
    Single<FentaRioPeriodDbModel> observePeriod(int studentId, String type, String dateKey);

    /**
     * Deletes the periods of every student, not only one.
     */
    void clear();
}
