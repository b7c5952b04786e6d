/*
 * Holds one student's entry: an identifier, a full name and the list of LessonMarksNwModel for
 * that student, read from the JSON keys name, title and lessons. Unlike the other models, it has
 * no no-argument constructor, and its constructor requires a non-null studentId.
 */
package com.tornetra.data.model.marks;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StudentMarksNwModel {

    /**
     * The key name holds the identifier and the key title holds the full name, so the JSON keys
     * and field names do not line up.
     */
    @SerializedName("name") private final String studentId;
    @SerializedName("title") private final String studentFullName;
    @SerializedName("lessons") private final List<LessonMarksNwModel> lessons;

    public StudentMarksNwModel(String studentId, String studentFullName, List<LessonMarksNwModel> lessons) {
        // Throws at construction if studentId is null; hashCode relies on this and calls
        // studentId.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(studentId, "studentId");
        this.studentId = studentId;
        this.studentFullName = studentFullName;
        this.lessons = lessons;
    }

    // Each set bit in mask replaces the matching optional argument with null.
    public StudentMarksNwModel(String studentId, String studentFullName, List lessons, int mask, DefaultConstructorMarker marker) {
        // Mask bits 2 and 4 null the full name and the lessons; bit 1 has no effect, since
        // studentId is always passed on and still checked.
        this(studentId, (mask & 2) != 0 ? null : studentFullName, (mask & 4) != 0 ? null : lessons);
    }

    public final List getLessons() {
        return lessons;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StudentMarksNwModel)) {
            return false;
        }
        StudentMarksNwModel model = (StudentMarksNwModel) o;
        return Intrinsics.areEqual(studentId, model.studentId)
                && Intrinsics.areEqual(studentFullName, model.studentFullName)
                && Intrinsics.areEqual(lessons, model.lessons);
    }

    @Override
    public int hashCode() {
        int result = studentId.hashCode();
        result = result * 31 + (studentFullName == null ? 0 : studentFullName.hashCode());
        return result * 31 + (lessons == null ? 0 : lessons.hashCode());
    }

    @Override
    public String toString() {
        return "StudentMarksNwModel(studentId=" + studentId + ", studentFullName=" + studentFullName + ", lessons="
                + lessons + ")";
    }
}
