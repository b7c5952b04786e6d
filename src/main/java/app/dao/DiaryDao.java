package app.dao;

import java.util.List;

import app.model2.DiaryDbModel;

import io.reactivex.Single;

/**
 * Data access for the diary table, one row per day and student.
 */
public interface DiaryDao {
    /**
     * A day already stored for the student is replaced.
     */
    void saveDiary(List<DiaryDbModel> days);

    /**
     * Emits every stored day of the student, which may be an empty list.
     */
    Single<List<DiaryDbModel>> getDiary(String studentId);

    /**
     * Deletes every stored day of every student, not only one student's rows.
     */
    void clear();
}
