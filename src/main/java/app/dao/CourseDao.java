package app.dao;

import java.util.List;

import app.model2.CourseDbModel;

import io.reactivex.Single;

/**
 * Data access for course records.
 */
public interface CourseDao {
    void insertAll(List<CourseDbModel> posts);

    void insert(CourseDbModel post);

    /**
     * Lazy lookup of the courses stored for one student (the studentID column).
     */
    Single<List<CourseDbModel>> findByIdRx(int studentId);

    void clear();
}
