/*
 * Maps a course to a design type: Additional when isStudentAdditional returns true, otherwise
 * Normal; the static method takes the course as its receiver.
 */
package app.di.courses;

import app.course.ListItem;
import app.model.Course;

import kotlin.jvm.internal.Intrinsics;

public abstract class CourseKindMapper {
    public static final ListItem.CourseItem.CourseDesignType toCourseKind(Course course) {
        Intrinsics.checkNotNullParameter(course, "<this>");
        return course.isStudentAdditional() ? ListItem.CourseItem.CourseDesignType.Additional : ListItem.CourseItem.CourseDesignType.Normal;
    }
}
