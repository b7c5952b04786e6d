/*
 * Holds the list of StudentNwPeriod entries found under the JSON key students. The no-argument
 * constructor passes mask 1, so the list stays null unless the key is present. Equality and hash
 * follow the list, so two instances match only when both hold equal lists in the same order or
 * both hold null.
 */
package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StudentsNwPeriod {

    @SerializedName("students")
    private final List<StudentNwPeriod> students;

    public StudentsNwPeriod() {
        this(null, 1, null);
    }

    public StudentsNwPeriod(List<StudentNwPeriod> students) {
        this.students = students;
    }

    public StudentsNwPeriod(List students, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? null : students);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof StudentsNwPeriod) && Intrinsics.areEqual(this.students, ((StudentsNwPeriod) obj).students);
    }

    public final List<StudentNwPeriod> getStudents() {
        return this.students;
    }

    @Override
    public int hashCode() {
        List<StudentNwPeriod> students = this.students;
        if (students == null) {
            return 0;
        }
        return students.hashCode();
    }

    @Override
    public String toString() {
        return "StudentsNwPeriod(students=" + this.students + ")";
    }
}
