/*
 * Holds a teacher as an int id plus a full name and a short name, both strings that the
 * constructor requires to be non-null. equals, hashCode and toString use the three fields in that
 * same order.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

public final class TeacherDbModel {

    public final String fullName;

    public final int id;

    public final String shortName;

    public TeacherDbModel(int id, String fullName, String shortName) {
        Intrinsics.checkNotNullParameter(fullName, "fullName");
        Intrinsics.checkNotNullParameter(shortName, "shortName");
        this.id = id;
        this.fullName = fullName;
        this.shortName = shortName;
    }

    public final String getFullName() {
        return this.fullName;
    }

    public final int getId() {
        return this.id;
    }

    public final String getShortName() {
        return this.shortName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof TeacherDbModel)) {
            return false;
        } else {
            TeacherDbModel teacherDbModel = (TeacherDbModel) obj;
            if (id != teacherDbModel.id) {
                return false;
            } else if (!Intrinsics.areEqual(fullName, teacherDbModel.fullName)) {
                return false;
            } else if (!Intrinsics.areEqual(shortName, teacherDbModel.shortName)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // No null tests are needed because the constructor rejects null names. For id 2 the fold
        // is (2*31 + fullName hash)*31 + shortName hash, that is 1922 plus 31 times the full-name
        // hash plus the short-name hash, wrapping on overflow.
        return (id * 31 + fullName.hashCode()) * 31 + shortName.hashCode();
    }

    @Override
    public String toString() {
        // The label reads ID in capitals, while the field and getter use id.
        return "TeacherDbModel(ID=" + id + ", fullName=" + fullName + ", shortName=" + shortName + ")";
    }
}
