/*
 * Immutable pairing of an optional subject name with an optional list of assessments, compared and
 * hashed on both.
 */
package app.model2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SubjectDbModel {
    public final String name;
    public final List assessments;

    /**
     * Neither argument is checked, so both may be null; the list is kept by reference.
     */
    public SubjectDbModel(String name, List assessments) {
        this.name = name;
        this.assessments = assessments;
    }

    public final List getAssessments() {
        return this.assessments;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public int hashCode() {
        String name = this.name;
        // Example: name "a" and null assessments give 97 * 31 = 3007.
        int nameHash = (name == null ? 0 : name.hashCode()) * 31;
        List assessments = this.assessments;
        return nameHash + (assessments != null ? assessments.hashCode() : 0);
    }

    @Override
    public String toString() {
        String name = this.name;
        return "SubjectDbModel(name=" + name + ", assessments=" + this.assessments + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubjectDbModel)) {
            return false;
        }
        SubjectDbModel subjectDbModel = (SubjectDbModel) obj;
        if (!Intrinsics.areEqual(this.name, subjectDbModel.name)) {
            return false;
        }
        // List equality compares elements in order, so the same assessments in a different order
        // do not match.
        return Intrinsics.areEqual(this.assessments, subjectDbModel.assessments);
    }
}
