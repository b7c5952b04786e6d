/*
 * Holds one student's stored final grades: a non-null studentId and a nullable raw list of
 * subjects. DbMappersKt.toFinalGrades turns it into a StudentGradesEntity. equals and hashCode
 * cover both fields and compare the list element by element.
 */
package app.model2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FinalGradesDbModel {

    @NotNull
    public final String studentId;

    /**
     * Raw and reassignable: the constructor asks for List<? extends SubjectDbModel>, but the field
     * itself accepts any list, and toFinalGrades casts each element.
     */
    @Nullable
    public List subjects;

    /**
     * A null studentId throws through the Kotlin null check; a null subject list is stored and
     * later mapped to an empty list.
     */
    public FinalGradesDbModel(@NotNull String studentId, @Nullable List<? extends SubjectDbModel> subjects) {
        Intrinsics.checkNotNullParameter(studentId, "studentId");
        this.studentId = studentId;
        this.subjects = subjects;
    }

    @NotNull
    public final String getStudentId() {
        return this.studentId;
    }

    @Nullable
    public final List getSubjects() {
        return this.subjects;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FinalGradesDbModel)) {
            return false;
        }
        FinalGradesDbModel that = (FinalGradesDbModel) other;

        if (!Intrinsics.areEqual(this.studentId, that.studentId)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.subjects, that.subjects)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = this.studentId.hashCode();
        // A null subject list adds 0, so the result is then studentId.hashCode() * 31.
        result = (result * 31) + (this.subjects == null ? 0 : this.subjects.hashCode());
        return result;
    }

    @NotNull
    @Override
    public String toString() {
        return "FinalGradesDbModel(" +
                "studentId=" + this.studentId +
                ", subjects=" + this.subjects +
                ")";
    }
}
