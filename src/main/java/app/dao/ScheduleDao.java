package app.dao;

import app.model2.ScheduleDbModel;
import io.reactivex.Single;

import java.util.List;

/**
 * Schedule rows per student, read either once as a Single or synchronously.
 */
public interface ScheduleDao {

    void insert(List<ScheduleDbModel> schedule);


    // Reads the schedule rows of a student once, as an RxJava Single
    Single<List<ScheduleDbModel>> observeByStudentId(String studentId);


    // Synchronous query
    List<ScheduleDbModel> findByStudentId(String studentId);

    void clear();
}
