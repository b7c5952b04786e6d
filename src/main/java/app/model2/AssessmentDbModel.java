/*
 * Immutable value object for one assessment: seven nullable fields set once by the constructor and
 * read through getters. equals, hashCode and toString all use every field in the same order.
 * DbMappersKt.toAssessment reads these getters to build a GradeEntity. It puts an empty string in
 * place of a null period or value and turns valueColor into a color integer.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AssessmentDbModel {

    @Nullable
    public final String period;

    @Nullable
    public final String value;

    @Nullable
    public final String comment;

    /**
     * The only numeric field, boxed so it can be null; toAssessment passes it to GradeEntity
     * unchanged.
     */
    @Nullable
    public final Integer convert;

    @Nullable
    public final String title;

    @Nullable
    public final String lessonComment;

    /**
     * Kept as text here; toAssessment hands a non-null value to ColorUtilsKt.parseColor.
     */
    @Nullable
    public final String valueColor;

    /**
     * No argument is checked because all are nullable; an all-null instance is valid and maps to a
     * GradeEntity with empty period and value.
     */
    public AssessmentDbModel(@Nullable String period, @Nullable String value, @Nullable String comment, @Nullable Integer convert, @Nullable String title, @Nullable String lessonComment, @Nullable String valueColor) {
        this.period = period;
        this.value = value;
        this.comment = comment;
        this.convert = convert;
        this.title = title;
        this.lessonComment = lessonComment;
        this.valueColor = valueColor;
    }

    @Nullable
    public final String getComment() {
        return this.comment;
    }

    @Nullable
    public final Integer getConvert() {
        return this.convert;
    }

    @Nullable
    public final String getLessonComment() {
        return this.lessonComment;
    }

    @Nullable
    public final String getPeriod() {
        return this.period;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    @Nullable
    public final String getValue() {
        return this.value;
    }

    @Nullable
    public final String getValueColor() {
        return this.valueColor;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Identity short-circuit before the field-by-field checks.
        if (this == other) {
            return true;
        }
        // Rejects null as well as any other type, and the class is final, so only another
        // AssessmentDbModel can pass.
        if (!(other instanceof AssessmentDbModel)) {
            return false;
        }
        AssessmentDbModel that = (AssessmentDbModel) other;

        // Each comparison is null-safe through Intrinsics.areEqual, and the first differing field
        // returns false.
        if (!Intrinsics.areEqual(this.period, that.period)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, that.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.comment, that.comment)) {
            return false;
        }
        // convert is compared by Integer.equals rather than by reference, so two separately boxed
        // equal numbers match.
        if (!Intrinsics.areEqual(this.convert, that.convert)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lessonComment, that.lessonComment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.valueColor, that.valueColor)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Seeds with period's hash, or 0 when it is null, then does result * 31 + next for each
        // remaining field in declaration order. Example: all fields null gives 0, and only period
        // "a" (hash 97) gives 97 * 31^6, which overflows int and wraps.
        int result = this.period == null ?
                0 :
                this.period.hashCode();
        result = (result * 31) + (this.value == null ?
                0 :
                this.value.hashCode());
        result = (result * 31) + (this.comment == null ?
                0 :
                this.comment.hashCode());
        result = (result * 31) + (this.convert == null ?
                0 :
                this.convert.hashCode());
        result = (result * 31) + (this.title == null ?
                0 :
                this.title.hashCode());
        result = (result * 31) + (this.lessonComment == null ?
                0 :
                this.lessonComment.hashCode());
        result = (result * 31) + (this.valueColor == null ?
                0 :
                this.valueColor.hashCode());
        return result;
    }

    @NotNull
    @Override
    public String toString() {
        // Lists every field in declaration order and prints null fields as "null".
        return "AssessmentDbModel(" +
                "period=" + this.period +
                ", value=" + this.value +
                ", comment=" + this.comment +
                ", convert=" + this.convert +
                ", title=" + this.title +
                ", lessonComment=" + this.lessonComment +
                ", valueColor=" + this.valueColor +
                ")";
    }
}
