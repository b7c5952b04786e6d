/*
 * Declares bulk insert, a per-student-and-course Single lookup, and a full clear of theme rows.
 */
package app.dao;

import java.util.List;

import app.model2.CourseDetailsThemeDbModel;

import io.reactivex.Single;

public interface ThemeDao {
    void insertAll(List<CourseDetailsThemeDbModel> themes);

    Single<List<CourseDetailsThemeDbModel>> findByStudentAndCourseRx(int studentId, int courseId);

    void clear();
}
