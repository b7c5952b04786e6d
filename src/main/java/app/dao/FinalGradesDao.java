package app.dao;

import java.util.List;

import app.model2.FinalGradesDbModel;

import io.reactivex.Single;

/**
 * Data access for the finalGrades table, one row per student.
 */
public interface FinalGradesDao {
    /**
     * Writes every row of the list; an empty list writes nothing.
     */
    void insertAll(List<FinalGradesDbModel> list);

    void clear();

    /**
     * Emits every stored row, which may be an empty list.
     */
    Single<List<FinalGradesDbModel>> observeAll();
}
