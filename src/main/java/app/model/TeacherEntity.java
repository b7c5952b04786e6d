/*
 * Identifies a teacher by a numeric id plus required full and short name strings, and compares and
 * hashes over all three.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class TeacherEntity {

    public final int teacherId;
    public final String fullName;
    public final String shortName;

    public TeacherEntity(int teacherId, String fullName, String shortName) {
        // Both names are checked so that hashCode and equals can treat them as non-null; a null
        // throws NullPointerException before any field is assigned.
        Intrinsics.checkNotNullParameter(fullName, "fullName");
        Intrinsics.checkNotNullParameter(shortName, "shortName");
        this.teacherId = teacherId;
        this.fullName = fullName;
        this.shortName = shortName;
    }

    public final String getFullName() {
        return this.fullName;
    }

    public String toString() {
        return "TeacherEntity(ID=" + this.teacherId + ", fullName=" + this.fullName + ", shortName=" + this.shortName + ")";
    }

    public int hashCode() {
        // For example, id 1, fullName "A" (65) and shortName "B" (66) give (31+65)*31+66 = 2976+66
        // = 3042.
        return (((this.teacherId * 31) + this.fullName.hashCode()) * 31) + this.shortName.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TeacherEntity)) {
            return false;
        }
        TeacherEntity teacherEntity = (TeacherEntity) obj;
        if (this.teacherId != teacherEntity.teacherId || !Intrinsics.areEqual(this.fullName, teacherEntity.fullName) || !Intrinsics.areEqual(this.shortName, teacherEntity.shortName)) {
            return false;
        }
        return true;
    }
}
