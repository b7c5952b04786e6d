/*
 * Bundles one course record with three lists (themes, payloads and courses) into an immutable
 * value. The constructor rejects a null for any of the four. Because all four are then non-null,
 * equals, hashCode and toString use them directly, with no null guards.
 */
package app.model2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CourseDetailsDbModel {
    public final List courses;
    public final CourseDbModel courseInfo;
    public final List payloads;
    public final List themes;

    public CourseDetailsDbModel(CourseDbModel courseInfo, List themes, List payloads, List courses) {
        Intrinsics.checkNotNullParameter(courseInfo, "courseInfo");
        Intrinsics.checkNotNullParameter(themes, "themes");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        Intrinsics.checkNotNullParameter(courses, "courses");
        this.courseInfo = courseInfo;
        this.themes = themes;
        this.payloads = payloads;
        this.courses = courses;
    }

    public final CourseDbModel getCourseInfo() {
        return this.courseInfo;
    }

    public final List getCourses() {
        return this.courses;
    }

    public final List getPayloads() {
        return this.payloads;
    }

    public final List getThemes() {
        return this.themes;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CourseDetailsDbModel)) {
            return false;
        }
        CourseDetailsDbModel courseDetailsDbModel = (CourseDetailsDbModel) obj;
        if (!Intrinsics.areEqual(this.courseInfo, courseDetailsDbModel.courseInfo) || !Intrinsics.areEqual(this.themes, courseDetailsDbModel.themes) || !Intrinsics.areEqual(this.payloads, courseDetailsDbModel.payloads) || !Intrinsics.areEqual(this.courses, courseDetailsDbModel.courses)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes ((h(courseInfo)*31 + h(themes))*31 + h(payloads))*31 + h(courses). With
        // component hashes 1, 2, 3 and 4 this gives ((31+2)*31+3)*31+4 = 31810.
        return (((((this.courseInfo.hashCode() * 31) + this.themes.hashCode()) * 31) + this.payloads.hashCode()) * 31) + this.courses.hashCode();
    }

    @Override
    public String toString() {
        return "CourseDetailsDbModel(courseInfo=" + this.courseInfo + ", themes=" + this.themes + ", payloads=" + this.payloads + ", courses=" + this.courses + ')';
    }
}
