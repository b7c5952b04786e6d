/*
 * Links one student entry to its list of PeriodNwModel objects, read from JSON where the key name
 * fills studentId and the key title fills studentFullName. studentId is the only field that must
 * be non-null: the constructor checks it and hashCode calls its hashCode directly. The other two
 * fields may be null and are handled by null-safe comparisons and null branches.
 */
package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StudentNwPeriod {

    @SerializedName("name")
    private final String studentId;

    @SerializedName("title")
    private final String studentFullName;

    @SerializedName("periods")
    private final List<PeriodNwModel> periods;

    public StudentNwPeriod(String studentId, String studentFullName, List<PeriodNwModel> periods) {
        // Throws at once when studentId is null, so every instance built through these
        // constructors has a non-null studentId.
        Intrinsics.checkNotNullParameter(studentId, "studentId");
        this.studentId = studentId;
        this.studentFullName = studentFullName;
        this.periods = periods;
    }

    public StudentNwPeriod(String studentId, String studentFullName, List periods, int defaultsMask, DefaultConstructorMarker marker) {
        // Only bits 2 and 4 are read, for studentFullName and periods; bit 1 has no effect,
        // because studentId has no default and is always passed through and then checked.
        this(studentId, (defaultsMask & 2) != 0 ? null : studentFullName, (defaultsMask & 4) != 0 ? null : periods);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StudentNwPeriod)) {
            return false;
        }
        StudentNwPeriod studentNwPeriod = (StudentNwPeriod) obj;
        return Intrinsics.areEqual(this.studentId, studentNwPeriod.studentId) && Intrinsics.areEqual(this.studentFullName, studentNwPeriod.studentFullName) && Intrinsics.areEqual(this.periods, studentNwPeriod.periods);
    }

    public final List<PeriodNwModel> getPeriods() {
        return this.periods;
    }

    public final String getStudentId() {
        return this.studentId;
    }

    @Override
    public int hashCode() {
        // There is no null branch for studentId, since the constructor already rejects null.
        int studentIdHash = this.studentId.hashCode() * 31;
        String studentFullName = this.studentFullName;
        int studentFullNameHash = (studentIdHash + (studentFullName == null ? 0 : studentFullName.hashCode())) * 31;
        List<PeriodNwModel> periods = this.periods;
        return studentFullNameHash + (periods != null ? periods.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "StudentNwPeriod(studentId=" + this.studentId + ", studentFullName=" + this.studentFullName + ", periods=" + this.periods + ")";
    }
}
