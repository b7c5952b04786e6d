/*
 * Holds one course's ids, names, teacher, subject, group, access level and flags as an immutable
 * value object with field-by-field equality. The constructor rejects null for six reference fields
 * (courseId, className, year, studentId, access, courseName) and stores teacher, subject, group
 * and isGcSyncEnabled as given, so those four may be null. equals, hashCode and toString walk the
 * same fourteen fields, so equal instances always hash alike.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class Course {
    public final String courseId;
    public final String className;
    public final int subjectId;
    public final int groupId;
    public final String year;
    public final TeacherEntity teacher;
    public final String studentId;
    public final int allowedMarkMax;
    public final SubjectEntity subject;
    public final GroupEntity group;
    public final boolean isStudentAdditional;
    public final CourseAccess access;
    /**
     * Boxed Boolean with three states: true, false and null. equals treats two nulls as equal, and
     * hashCode counts null as 0.
     */
    public final Boolean isGcSyncEnabled;
    public final String courseName;

    public Course(String courseId, String className, int subjectId, int groupId, String year, TeacherEntity teacher, String studentId, int allowedMarkMax, SubjectEntity subject, GroupEntity group, boolean isStudentAdditional, CourseAccess access, Boolean isGcSyncEnabled, String courseName) {
        // Each check throws if its argument is null, naming the quoted string in the message. For
        // three parameters that string is ID, studentID or name rather than the Java parameter
        // name. All checks run before any field is set.
        Intrinsics.checkNotNullParameter(courseId, "ID");
        Intrinsics.checkNotNullParameter(className, "className");
        Intrinsics.checkNotNullParameter(year, "year");
        Intrinsics.checkNotNullParameter(studentId, "studentID");
        Intrinsics.checkNotNullParameter(access, "access");
        Intrinsics.checkNotNullParameter(courseName, "name");
        this.courseId = courseId;
        this.className = className;
        this.subjectId = subjectId;
        this.groupId = groupId;
        this.year = year;
        this.teacher = teacher;
        this.studentId = studentId;
        this.allowedMarkMax = allowedMarkMax;
        this.subject = subject;
        this.group = group;
        this.isStudentAdditional = isStudentAdditional;
        this.access = access;
        this.isGcSyncEnabled = isGcSyncEnabled;
        this.courseName = courseName;
    }

    public final int getAllowedMarkMax() {
        return allowedMarkMax;
    }

    public final String getClassName() {
        return className;
    }

    public final String getCourseId() {
        return courseId;
    }

    public final String getCourseName() {
        return courseName;
    }

    public final TeacherEntity getTeacher() {
        return teacher;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Course)) {
            return false;
        } else {
            Course course = (Course)other;
            if (!Intrinsics.areEqual(this.courseId, course.courseId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.className, course.className)) {
                return false;
            } else if (this.subjectId != course.subjectId) {
                return false;
            } else if (this.groupId != course.groupId) {
                return false;
            } else if (!Intrinsics.areEqual(this.year, course.year)) {
                return false;
            } else if (!Intrinsics.areEqual(this.teacher, course.teacher)) {
                return false;
            } else if (!Intrinsics.areEqual(this.studentId, course.studentId)) {
                return false;
            } else if (this.allowedMarkMax != course.allowedMarkMax) {
                return false;
            } else if (!Intrinsics.areEqual(this.subject, course.subject)) {
                return false;
            } else if (!Intrinsics.areEqual(this.group, course.group)) {
                return false;
            } else if (this.isStudentAdditional != course.isStudentAdditional) {
                return false;
            } else if (this.access != course.access) {
                return false;
            } else if (!Intrinsics.areEqual(this.isGcSyncEnabled, course.isGcSyncEnabled)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.courseName, course.courseName);
            }
        }
    }

    public final boolean isStudentAdditional() {
        return isStudentAdditional;
    }

    @Override
    public int hashCode() {
        // Builds a polynomial chain of result * 31 + fieldHash over the fields that equals uses. A
        // null optional field counts as 0, the boolean counts as 1 or 0, and int overflow simply
        // wraps. Example: courseId "a" (97) and className "b" (98) start the chain at 97 * 31 + 98
        // = 3105.
        int result = (((((this.courseId.hashCode() * 31 + this.className.hashCode()) * 31 + this.subjectId) * 31 + this.groupId) * 31 + this.year.hashCode()) * 31);
        TeacherEntity teacher = this.teacher;
        result = (((result + (teacher != null ? teacher.hashCode() : 0)) * 31 + this.studentId.hashCode()) * 31 + this.allowedMarkMax) * 31;
        SubjectEntity subject = this.subject;
        result = (result + (subject != null ? subject.hashCode() : 0)) * 31;
        GroupEntity group = this.group;
        result = (result + (group != null ? group.hashCode() : 0)) * 31;
        int studentAdditional = this.isStudentAdditional ? 1 : 0;

        // access.hashCode() is the enum's identity hash, so the result is stable within one run
        // but can differ between runs and should not be stored.
        result = (result + studentAdditional) * 31 + this.access.hashCode();
        result = result * 31;
        Boolean gcSyncEnabled = this.isGcSyncEnabled;
        result = (result + (gcSyncEnabled != null ? gcSyncEnabled.hashCode() : 0)) * 31;
        return result + this.courseName.hashCode();
    }

    @Override
    public String toString() {
        // The label CourseEntity and the keys ID, studentID and name differ from the class and
        // field names.
        return "CourseEntity(ID=" + this.courseId + ", className=" + this.className + ", subjectId=" + this.subjectId + ", groupId=" + this.groupId + ", year=" + this.year + ", teacher=" + this.teacher + ", studentID=" + this.studentId + ", allowedMarkMax=" + this.allowedMarkMax + ", subject=" + this.subject + ", group=" + this.group + ", isStudentAdditional=" + this.isStudentAdditional + ", access=" + this.access + ", isGcSyncEnabled=" + this.isGcSyncEnabled + ", name=" + this.courseName + ")";
    }

    /**
     * Two values; Course.equals compares it by identity and toString prints its constant name.
     */
    public static enum CourseAccess {
        Full,
        Unknown;
    }
}
