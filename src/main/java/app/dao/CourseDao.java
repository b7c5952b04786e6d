package app.dao;

import java.util.List;

import app.model2.AnnouncementDbModel;

import io.reactivex.Single;

/**
 * Data access for courses, stored as announcement models.
 */
public interface CourseDao {
    void clear();

    /**
     * Returns every stored course.
     */
    List<AnnouncementDbModel> getAllCourses();

    AnnouncementDbModel getCourseById(String id);

    Single<AnnouncementDbModel> getCourseFlow(String id);

    void insertCourse(AnnouncementDbModel course);

    void insertCourses(List<AnnouncementDbModel> courses);
}
