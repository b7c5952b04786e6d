package app.dao;

import java.util.List;

import app.model2.CourseDbModel;

import io.reactivex.Single;

/**
 * Data access for course records.
 */
public interface SectionDao {
    void insertAll(List<CourseDbModel> posts);

    void insert(CourseDbModel post);

    /**
     * Lazy lookup of one course by id.
     */
    Single<CourseDbModel> findByIdRx(int id);

    void clear();
}
