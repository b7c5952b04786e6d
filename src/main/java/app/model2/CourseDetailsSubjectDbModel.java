/*
 * Holds a subject's identifier and optional display name as an immutable value, with equality,
 * hashing and text form built from both fields.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

public final class CourseDetailsSubjectDbModel {
    public final String subjectId;
    public final String subjectName;

    /**
     * The id is checked for null up front, so hashCode can call subjectId.hashCode() without a
     * guard; name may be null.
     */
    public CourseDetailsSubjectDbModel(String id, String name) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.subjectId = id;
        this.subjectName = name;
    }

    public final String getSubjectId() {
        return this.subjectId;
    }

    @Override
    public int hashCode() {
        // Example: subjectId "a" hashes to 97, times 31 gives 3007, and a null subjectName adds 0,
        // so the result is 3007.
        int idHash = this.subjectId.hashCode() * 31;
        String subjectName = this.subjectName;
        return idHash + (subjectName == null ? 0 : subjectName.hashCode());
    }

    @Override
    public String toString() {
        String subjectId = this.subjectId;
        String subjectName = this.subjectName;
        // The labels read "id" and "name" rather than the field names subjectId and subjectName.
        return "CourseDetailsSubjectDbModel(id=" + subjectId + ", name=" + subjectName + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CourseDetailsSubjectDbModel)) {
            return false;
        }
        CourseDetailsSubjectDbModel courseDetailsSubjectDbModel = (CourseDetailsSubjectDbModel) obj;
        if (!Intrinsics.areEqual(this.subjectId, courseDetailsSubjectDbModel.subjectId)) {
            return false;
        }
        return Intrinsics.areEqual(this.subjectName, courseDetailsSubjectDbModel.subjectName);
    }
}
