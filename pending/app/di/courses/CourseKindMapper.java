package app.di.courses;

import app.course.CourseListItem;
import app.model.Course;

import kotlin.jvm.internal.Intrinsics;

public abstract class CourseKindMapper {
    public static final CourseListItem.CourseItem.CourseDesignType toCourseKind(Course course) {
        Intrinsics.checkNotNullParameter(course, "<this>");
        // Only isStudentAdditional decides the kind; every other course maps to Normal.
        return course.isStudentAdditional() ? CourseListItem.CourseItem.CourseDesignType.Additional : CourseListItem.CourseItem.CourseDesignType.Normal;
    }
}
