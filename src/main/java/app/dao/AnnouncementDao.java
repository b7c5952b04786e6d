/*
 * Declares synchronous reads, inserts and clearing of announcement rows looked up by string id,
 * plus one lookup delivered as an RxJava Single.
 */
package app.dao;

import java.util.List;

import app.model2.AnnouncementDbModel;

import io.reactivex.Single;

/**
 * Data access for the announcement table.
 */
public interface AnnouncementDao {
    void clear();

    List<AnnouncementDbModel> getAllCourses();

    AnnouncementDbModel getCourseById(String id);

    Single<AnnouncementDbModel> getCourseFlow(String id);

    void insertCourse(AnnouncementDbModel course);

    void insertCourses(List<AnnouncementDbModel> courses);
}
