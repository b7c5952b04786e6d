/*
 * Holds one grade: the required period and value strings, plus an optional comment, convert
 * number, title, lesson comment and value colour. All fields are final and exposed by getters.
 * equals and hashCode cover all seven fields in the same order, treating two nulls as equal and a
 * null as hash 0.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class GradeEntity {

    public final String period;
    public final String value;
    public final String comment;
    public final Integer convert;
    public final String title;
    public final String lessonComment;
    public final Integer valueColor;

    public GradeEntity(String period, String value, String comment, Integer convert, String title, String lessonComment, Integer valueColor) {
        // A null period or value throws NullPointerException naming that parameter, which lets
        // hashCode call their hashCode without guards.
        Intrinsics.checkNotNullParameter(period, "period");
        Intrinsics.checkNotNullParameter(value, "value");
        this.period = period;
        this.value = value;
        this.comment = comment;
        this.convert = convert;
        this.title = title;
        this.lessonComment = lessonComment;
        this.valueColor = valueColor;
    }

    public final String getComment() {
        return this.comment;
    }

    public final Integer getConvert() {
        return this.convert;
    }

    public final String getLessonComment() {
        return this.lessonComment;
    }

    public final String getPeriod() {
        return this.period;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getValue() {
        return this.value;
    }

    public final Integer getValueColor() {
        return this.valueColor;
    }

    public int hashCode() {
        int commentHash;
        int result = ((this.period.hashCode() * 31) + this.value.hashCode()) * 31;
        // Stays 0 when valueColor is null, so a missing colour adds nothing to the final sum.
        int valueColorHash = 0;
        if (this.comment == null) {
            commentHash = 0;
        } else {
            commentHash = this.comment.hashCode();
        }
        result = (result + commentHash) * 31;
        Integer convert = this.convert;
        // Adds convert, multiplies by 31, then adds title; the multiply that belongs to title
        // happens at the start of the next statement, so the fold still has one *31 per field.
        result = ((result + (convert == null ? 0 : convert.hashCode())) * 31) + (this.title == null ? 0 : this.title.hashCode());
        String lessonComment = this.lessonComment;
        result = ((result * 31) + (lessonComment == null ? 0 : lessonComment.hashCode())) * 31;
        Integer valueColor = this.valueColor;
        if (valueColor != null) {
            valueColorHash = valueColor.hashCode();
        }
        // There is no trailing multiply after the last field, and Integer.hashCode is the value
        // itself, so two grades that differ only in valueColor 1 versus 2 have hashes one apart.
        return result + valueColorHash;
    }

    public String toString() {
        return "GradeEntity(period=" + this.period + ", value=" + this.value + ", comment=" + this.comment + ", convert=" + this.convert + ", title=" + this.title + ", lessonComment=" + this.lessonComment + ", valueColor=" + this.valueColor + ")";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GradeEntity)) {
            return false;
        }
        GradeEntity gradeEntity = (GradeEntity) obj;
        if (!Intrinsics.areEqual(this.period, gradeEntity.period) || !Intrinsics.areEqual(this.value, gradeEntity.value) || !Intrinsics.areEqual(this.comment, gradeEntity.comment) || !Intrinsics.areEqual(this.convert, gradeEntity.convert) || !Intrinsics.areEqual(this.title, gradeEntity.title) || !Intrinsics.areEqual(this.lessonComment, gradeEntity.lessonComment) || !Intrinsics.areEqual(this.valueColor, gradeEntity.valueColor)) {
            return false;
        }
        return true;
    }
}
