/*
 * Contract for the tasks table: delete all rows, batch insert, and per-student lookup returned as
 * a Single.
 */
package app.dao;

import java.util.List;

import app.model2.TaskDbModel;

import io.reactivex.Single;

public interface TaskDao {
    void clear();

    Single<List<TaskDbModel>> getTasksByStudent(int studentID);

    void insertTasks(List<TaskDbModel> tasks);
}
