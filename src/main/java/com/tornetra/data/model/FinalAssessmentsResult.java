/*
 * Wraps the Gson-mapped "students" JSON object as a map from string keys to
 * StudentFinalGradesNwModel values, and compares instances by that map alone. The no-argument
 * constructor goes through the mask constructor with mask 1, so the map starts as null rather than
 * as an empty map.
 */
package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FinalAssessmentsResult {
    @SerializedName("students")
    private final Map<String, StudentFinalGradesNwModel> students;

    public final Map getStudents() {
        return this.students;
    }

    public FinalAssessmentsResult() {
        this(null, 1, null);
    }

    public FinalAssessmentsResult(Map<String, StudentFinalGradesNwModel> students) {
        this.students = students;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public FinalAssessmentsResult(Map students, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Only bit 1 is tested, so any odd mask gives a null map and any even mask keeps the map
        // passed in.
        this((mask & 1) != 0 ? null : students);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FinalAssessmentsResult)) {
            return false;
        }
        return Intrinsics.areEqual(this.students, ((FinalAssessmentsResult) other).students);
    }

    public int hashCode() {
        Map<String, StudentFinalGradesNwModel> students = this.students;
        // A null map hashes to 0, and so does an empty map, so the two share a hash while equals
        // still tells them apart.
        return students == null ? 0 : students.hashCode();
    }

    public String toString() {
        return "FinalAssessmentsResult(students=" + this.students + ")";
    }
}
