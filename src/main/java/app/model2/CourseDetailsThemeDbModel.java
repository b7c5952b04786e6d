/*
 * Immutable record of a theme tied to a student and a course, with an optional name, timestamps
 * kept as strings and an optional sort position. Equality and hashing cover all seven fields, so
 * two instances match only when every field matches, nulls included.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

public final class CourseDetailsThemeDbModel {
    public final String themeId;
    public final String studentId;
    public final String name;
    public final int courseId;
    public final String createdAt;
    public final String fixedAt;
    public final Integer sortOrder;

    /**
     * Only id and studentId are checked for null, and the exception reports the second as
     * "studentID"; the other arguments are stored as given.
     */
    public CourseDetailsThemeDbModel(String id, String studentId, String name, int courseId, String createdAt, String fixedAt, Integer sortOrder) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(studentId, "studentID");
        this.themeId = id;
        this.studentId = studentId;
        this.name = name;
        this.courseId = courseId;
        this.createdAt = createdAt;
        this.fixedAt = fixedAt;
        this.sortOrder = sortOrder;
    }

    public final int getCourseId() {
        return this.courseId;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final String getFixedAt() {
        return this.fixedAt;
    }

    public final String getThemeId() {
        return this.themeId;
    }

    public final String getName() {
        return this.name;
    }

    public final Integer getSortOrder() {
        return this.sortOrder;
    }

    public final String getStudentId() {
        return this.studentId;
    }

    @Override
    public int hashCode() {
        // Follows the 31-multiplier pattern over the fields in declaration order, where each null
        // counts as 0 and int overflow simply wraps.
        int studentIdHash = ((this.themeId.hashCode() * 31) + this.studentId.hashCode()) * 31;
        String name = this.name;
        // courseId is a primitive int, so its value goes in directly: with courseId 5, 5 is added
        // before the next multiply by 31.
        int courseIdHash = (((studentIdHash + (name == null ? 0 : name.hashCode())) * 31) + this.courseId) * 31;
        String createdAt = this.createdAt;
        int createdAtHash = (courseIdHash + (createdAt == null ? 0 : createdAt.hashCode())) * 31;
        String fixedAt = this.fixedAt;
        int fixedAtHash = (createdAtHash + (fixedAt == null ? 0 : fixedAt.hashCode())) * 31;
        Integer sortOrder = this.sortOrder;
        return fixedAtHash + (sortOrder != null ? sortOrder.hashCode() : 0);
    }

    @Override
    public String toString() {
        String themeId = this.themeId;
        String studentId = this.studentId;
        String name = this.name;
        int courseId = this.courseId;
        String createdAt = this.createdAt;
        String fixedAt = this.fixedAt;
        // sortOrder is read straight from the field; a null prints as "null".
        return "CourseDetailsThemeDbModel(id=" + themeId + ", studentID=" + studentId + ", name=" + name + ", courseID=" + courseId + ", createdAt=" + createdAt + ", fixedAt=" + fixedAt + ", sortOrder=" + this.sortOrder + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CourseDetailsThemeDbModel)) {
            return false;
        }
        CourseDetailsThemeDbModel courseDetailsThemeDbModel = (CourseDetailsThemeDbModel) obj;
        if (!Intrinsics.areEqual(this.themeId, courseDetailsThemeDbModel.themeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.studentId, courseDetailsThemeDbModel.studentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, courseDetailsThemeDbModel.name)) {
            return false;
        }
        // courseId is compared with != because it is a primitive; the other fields go through
        // Intrinsics.areEqual, which treats two nulls as equal.
        if (this.courseId != courseDetailsThemeDbModel.courseId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, courseDetailsThemeDbModel.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fixedAt, courseDetailsThemeDbModel.fixedAt)) {
            return false;
        }
        return Intrinsics.areEqual(this.sortOrder, courseDetailsThemeDbModel.sortOrder);
    }
}
