/*
 * Immutable bundle for one course view: an id, the course's own Course record, its themes, its
 * payloads and a list of the student's courses. equals compares all five fields with null-tolerant
 * checks, while hashCode dereferences every field, so instances placed in hashed collections need
 * all fields non-null.
 */
package app.model;

import java.util.List;
import java.util.Objects;

public final class CourseDetailsEntity {

    public final String id;
    /**
     * Course, ThemeEntity and Payload are compared through their own equals, so equality of a
     * details object depends on theirs.
     */
    public final Course courseInfo;
    public final List<ThemeEntity> themes;
    public final List<Payload> payloads;
    /**
     * The student's courses, for the course spinner.
     */
    public final List<Course> courses;

    public CourseDetailsEntity(String id, Course courseInfo,
                               List<ThemeEntity> themes,
                               List<Payload> payloads,
                               List<Course> courses) {
        this.id = id;
        this.courseInfo = courseInfo;
        this.themes = themes;
        this.payloads = payloads;
        this.courses = courses;
    }

    public final Course getCourseInfo() {
        return this.courseInfo;
    }

    public final List<Course> getCourses() {
        return this.courses;
    }

    public final List<Payload> getPayloads() {
        return this.payloads;
    }

    public final List<ThemeEntity> getThemes() {
        return this.themes;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof CourseDetailsEntity)) {
            return false;
        }

        CourseDetailsEntity o = (CourseDetailsEntity) other;

        if (!Objects.equals(this.id, o.id)) {
            return false;
        } else if (!Objects.equals(this.courseInfo, o.courseInfo)) {
            return false;
        } else if (!Objects.equals(this.themes, o.themes)) {
            return false;
        } else if (!Objects.equals(this.payloads, o.payloads)) {
            return false;
        } else if (!Objects.equals(this.courses, o.courses)) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        // Base-31 polynomial over id, courseInfo, themes, payloads and courses in that order; a
        // list's hash follows its contents, so a list mutated after construction changes this
        // object's hash.
        return ((((this.id.hashCode() * 31
                + this.courseInfo.hashCode()) * 31
                + this.themes.hashCode()) * 31
                + this.payloads.hashCode()) * 31
                + this.courses.hashCode());
    }

    public String toString() {
        return "CourseDetailsEntity(ID=" + (this.id) + ", courseInfo=" + (this.courseInfo) +
                ", themes=" + (this.themes) + ", payloads=" + (this.payloads) + ", courses=" +
                (this.courses) + ")";
    }
}
