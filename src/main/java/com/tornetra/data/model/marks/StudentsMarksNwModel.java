/*
 * Wraps the top-level students JSON object as a map from each key to a StudentMarksNwModel, with
 * value equality over that map.
 */
package com.tornetra.data.model.marks;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StudentsMarksNwModel {

    @SerializedName("students") private final Map<String, StudentMarksNwModel> students;

    public StudentsMarksNwModel() {
        // Mask 1 nulls the only argument, so students starts as null.
        this(null, 1, null);
    }

    public StudentsMarksNwModel(Map<String, StudentMarksNwModel> students) {
        this.students = students;
    }

    // A set first bit in mask replaces the argument with null.
    public StudentsMarksNwModel(Map students, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : students);
    }

    /**
     * Returns the stored map itself without its generic types, so callers must cast values to
     * StudentMarksNwModel and may receive null.
     */
    public final Map getStudents() {
        return students;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StudentsMarksNwModel)) {
            return false;
        }
        StudentsMarksNwModel model = (StudentsMarksNwModel) o;
        return Intrinsics.areEqual(students, model.students);
    }

    @Override
    public int hashCode() {
        // Map.hashCode sums the entry hashes, so equal maps hash alike whatever their iteration
        // order; a null map gives 0.
        return students == null ? 0 : students.hashCode();
    }

    @Override
    public String toString() {
        return "StudentsMarksNwModel(students=" + students + ")";
    }
}
