/*
 * Declares period storage: bulk insert, lookup of one period by student and name, a live
 * per-student list, and clearing.
 */
package app.dao;

import app.model2.PeriodDbModel;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

public interface PeriodDao {

    void insertAll(List<PeriodDbModel> periods);

    Single<PeriodDbModel> getPeriod(String studentId, String name);

    Flowable<List<PeriodDbModel>> getPeriods(String studentId);

    void clear();
}
