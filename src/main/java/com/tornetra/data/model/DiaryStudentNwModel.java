/*
 * Wraps a single map from string keys to day entries, filled by Gson from the JSON key "students".
 * The map may be null, and equality, hashing and the text form depend on it alone.
 */
package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DiaryStudentNwModel {
    @SerializedName("students")
    private final HashMap<String, DiaryDaysNwModel> students;

    public DiaryStudentNwModel() {
        // Mask 1 sets the only bit used, so the map starts as null.
        this(null, 1, null);
    }

    public final HashMap getStudents() {
        return students;
    }

    public DiaryStudentNwModel(final HashMap<String, DiaryDaysNwModel> students) {
        this.students = students;
    }

    public DiaryStudentNwModel(HashMap students, final int mask, final DefaultConstructorMarker defaultConstructorMarker) {
        // When bit 0 of mask is set, the given map is dropped in favour of null; no other bit has
        // any effect.
        this((mask & 0x1) != 0x0 ? null : students);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DiaryStudentNwModel)) {
            return false;
        }
        final DiaryStudentNwModel diaryStudentNwModel = (DiaryStudentNwModel) o;
        return Intrinsics.areEqual(this.students, diaryStudentNwModel.students);
    }

    @Override
    public int hashCode() {
        final HashMap<String, DiaryDaysNwModel> students = this.students;
        int hashCode;
        // A null map hashes to 0, as an empty map does, although the two are not equal.
        if (students == null) {
            hashCode = 0;
        } else {
            hashCode = students.hashCode();
        }
        return hashCode;
    }

    @Override
    public String toString() {
        return "DiaryStudentNwModel(students=" + this.students + ')';
    }
}
