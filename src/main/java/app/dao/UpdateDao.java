package app.dao;

import app.model2.UpdatesDbModel;

import io.reactivex.Single;

/**
 * Data access for the updates table, one row per student.
 */
public interface UpdateDao {
    /**
     * A row stored for the same student is replaced.
     */
    void save(UpdatesDbModel updates);

    /**
     * Synchronous lookup; null when nothing is stored for the student.
     */
    UpdatesDbModel findUpdates(String studentId);

    /**
     * Fails with EmptyResultSetException when nothing is stored for the student.
     */
    Single<UpdatesDbModel> observeUpdates(String studentId);

    /**
     * Deletes the rows of every student, not only one student's row.
     */
    void clear();
}
