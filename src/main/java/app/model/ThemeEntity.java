/*
 * Holds one theme tied to a student and a course: ids, an optional name, a required creation date,
 * an optional fixed date, and an optional sort order. All fields are final, and equals and
 * hashCode use all seven, with courseId added as its raw int.
 */
package app.model;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeEntity {

    public final String id;
    public final String studentId;
    public final String name;
    public final int courseId;
    public final Date createdAt;
    public final Date fixedAt;
    public final Integer sortOrder;

    public ThemeEntity(String id, String studentId, String name, int courseId, Date createdAt, Date fixedAt, Integer sortOrder) {
        Intrinsics.checkNotNullParameter(id, "id");
        // The reported parameter name is "studentID", spelled differently from the Java parameter,
        // so a null here produces an exception message with that spelling.
        Intrinsics.checkNotNullParameter(studentId, "studentID");
        // createdAt must be present, which lets hashCode call createdAt.hashCode() directly;
        // fixedAt and sortOrder may be null.
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        this.id = id;
        this.studentId = studentId;
        this.name = name;
        this.courseId = courseId;
        this.createdAt = createdAt;
        this.fixedAt = fixedAt;
        this.sortOrder = sortOrder;
    }

    public final Date getCreatedAt() {
        return this.createdAt;
    }

    public final Date getFixedAt() {
        return this.fixedAt;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final Integer getSortOrder() {
        return this.sortOrder;
    }

    public String toString() {
        return "ThemeEntity(id=" + this.id + ", studentID=" + this.studentId + ", name=" + this.name + ", courseID=" + this.courseId + ", createdAt=" + this.createdAt + ", fixedAt=" + this.fixedAt + ", sortOrder=" + this.sortOrder + ")";
    }

    public int hashCode() {
        // Folds id, studentId, name, courseId, createdAt, fixedAt and sortOrder in that order.
        // courseId enters unchanged, so a courseId of 5 adds 5 at its step. Date.hashCode derives
        // from the millisecond time, so two dates at the same instant hash equally.
        return (((((((((((this.id.hashCode() * 31) + this.studentId.hashCode()) * 31) + (this.name == null ? 0 : this.name.hashCode())) * 31) + this.courseId) * 31) + this.createdAt.hashCode()) * 31) + (this.fixedAt == null ? 0 : this.fixedAt.hashCode())) * 31) + (this.sortOrder != null ? this.sortOrder.hashCode() : 0);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemeEntity)) {
            return false;
        }
        ThemeEntity themeEntity = (ThemeEntity) obj;
        if (!Intrinsics.areEqual(this.id, themeEntity.id) || !Intrinsics.areEqual(this.studentId, themeEntity.studentId) || !Intrinsics.areEqual(this.name, themeEntity.name) || this.courseId != themeEntity.courseId || !Intrinsics.areEqual(this.createdAt, themeEntity.createdAt) || !Intrinsics.areEqual(this.fixedAt, themeEntity.fixedAt) || !Intrinsics.areEqual(this.sortOrder, themeEntity.sortOrder)) {
            return false;
        }
        return true;
    }
}
