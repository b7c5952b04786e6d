/*
 * Pairs a subject name with its list of AssessmentNwModel entries, both read from JSON and both
 * nullable. Gson starts from the no-argument constructor, where mask 3 (binary 11) nulls both
 * fields, then sets whichever keys the JSON contains. equals, hashCode and toString use the name
 * first and the list second.
 */
package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SubjectAssessmentNwModel {

    @SerializedName("name")
    private final String name;

    @SerializedName("assessments")
    private final List<AssessmentNwModel> assessments;

    public SubjectAssessmentNwModel() {
        this(null, null, 3, null);
    }

    public SubjectAssessmentNwModel(String name, List<AssessmentNwModel> assessments) {
        this.name = name;
        this.assessments = assessments;
    }

    public SubjectAssessmentNwModel(String name, List assessments, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? null : name, (defaultsMask & 2) != 0 ? null : assessments);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubjectAssessmentNwModel)) {
            return false;
        }
        SubjectAssessmentNwModel subjectAssessmentNwModel = (SubjectAssessmentNwModel) obj;
        // A null name equals only another null name, through the null-safe areEqual, and the list
        // is compared only when the names match.
        return Intrinsics.areEqual(this.name, subjectAssessmentNwModel.name) && Intrinsics.areEqual(this.assessments, subjectAssessmentNwModel.assessments);
    }

    public final List<AssessmentNwModel> getAssessments() {
        return this.assessments;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public int hashCode() {
        String name = this.name;
        // Example: name "a" hashes to 97, so nameHash is 97 * 31 = 3007; with assessments null the
        // result is 3007.
        int nameHash = (name == null ? 0 : name.hashCode()) * 31;
        List<AssessmentNwModel> assessments = this.assessments;
        return nameHash + (assessments != null ? assessments.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SubjectAssessmentNwModel(name=" + this.name + ", assessments=" + this.assessments + ")";
    }
}
