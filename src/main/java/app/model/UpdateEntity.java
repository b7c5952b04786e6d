/*
 * Records one lesson update of kind MARK, REBUKE or NOTE, with its date, lesson name and text. It
 * also carries optional details: a comment, a title, a lesson comment, and paired current and prev
 * values for the mark, convert and valueColor. The first four arguments are null-checked; the
 * other eight may be null. Instances are immutable and compare by all twelve fields, so two
 * updates with identical content, including the prev values, are equal.
 */
package app.model;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateEntity {

    /**
     * Cannot be null after construction, so equals can compare it with != and hashCode can call
     * its hashCode directly.
     */
    public final UpdateKind type;
    public final Date date;
    public final String lessonName;
    public final String text;
    public final String comment;
    public final String prevMark;
    public final String title;
    public final Integer convert;
    public final Integer prevConvert;
    public final String lessonComment;
    public final Integer valueColor;
    public final Integer prevValueColor;

    public UpdateEntity(UpdateKind type, Date date, String lessonName, String text, String comment, String prevMark, String title, Integer convert, Integer prevConvert, String lessonComment, Integer valueColor, Integer prevValueColor) {
        // The checks run in argument order, so when several arguments are null the exception names
        // type first; this guarantee lets hashCode use the four required fields without guards.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(lessonName, "lessonName");
        Intrinsics.checkNotNullParameter(text, "text");
        this.type = type;
        this.date = date;
        this.lessonName = lessonName;
        this.text = text;
        this.comment = comment;
        this.prevMark = prevMark;
        this.title = title;
        this.convert = convert;
        this.prevConvert = prevConvert;
        this.lessonComment = lessonComment;
        this.valueColor = valueColor;
        this.prevValueColor = prevValueColor;
    }

    public final String getComment() {
        return this.comment;
    }

    public final Integer getConvert() {
        return this.convert;
    }

    public final Date getDate() {
        return this.date;
    }

    public final String getLessonComment() {
        return this.lessonComment;
    }

    public final String getLessonName() {
        return this.lessonName;
    }

    public final Integer getPrevConvert() {
        return this.prevConvert;
    }

    public final String getPrevMark() {
        return this.prevMark;
    }

    public final Integer getPrevValueColor() {
        return this.prevValueColor;
    }

    public final String getText() {
        return this.text;
    }

    public final String getTitle() {
        return this.title;
    }

    public final UpdateKind getType() {
        return this.type;
    }

    public final Integer getValueColor() {
        return this.valueColor;
    }

    public String toString() {
        return "UpdateEntity(type=" + this.type + ", date=" + this.date + ", lessonName=" + this.lessonName + ", text=" + this.text + ", comment=" + this.comment + ", prevMark=" + this.prevMark + ", title=" + this.title + ", convert=" + this.convert + ", prevConvert=" + this.prevConvert + ", lessonComment=" + this.lessonComment + ", valueColor=" + this.valueColor + ", prevValueColor=" + this.prevValueColor + ")";
    }

    public int hashCode() {
        // type.hashCode is the enum constant's identity hash, so this value can differ between
        // runs even for equal entities and should not be persisted.
        int result = ((((((this.type.hashCode() * 31) + this.date.hashCode()) * 31) + this.lessonName.hashCode()) * 31) + this.text.hashCode()) * 31;
        // Each following step adds one optional field's hash, 0 when null, then multiplies by 31,
        // in declaration order.
        result = (result + (this.comment == null ? 0 : this.comment.hashCode())) * 31;
        result = (result + (this.prevMark == null ? 0 : this.prevMark.hashCode())) * 31;
        result = (result + (this.title == null ? 0 : this.title.hashCode())) * 31;
        result = (result + (this.convert == null ? 0 : this.convert.hashCode())) * 31;
        result = (result + (this.prevConvert == null ? 0 : this.prevConvert.hashCode())) * 31;
        result = (result + (this.lessonComment == null ? 0 : this.lessonComment.hashCode())) * 31;
        result = (result + (this.valueColor == null ? 0 : this.valueColor.hashCode())) * 31;
        // prevValueColor is added last with no multiply, so two updates that differ only in
        // prevValueColor 3 versus null have hashes 3 apart.
        return result + (this.prevValueColor != null ? this.prevValueColor.hashCode() : 0);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateEntity)) {
            return false;
        }
        UpdateEntity updateEntity = (UpdateEntity) obj;
        // type is compared with != because enum constants are singletons; every other field goes
        // through Intrinsics.areEqual, which tolerates nulls.
        if (this.type != updateEntity.type || !Intrinsics.areEqual(this.date, updateEntity.date) || !Intrinsics.areEqual(this.lessonName, updateEntity.lessonName) || !Intrinsics.areEqual(this.text, updateEntity.text) || !Intrinsics.areEqual(this.comment, updateEntity.comment) || !Intrinsics.areEqual(this.prevMark, updateEntity.prevMark) || !Intrinsics.areEqual(this.title, updateEntity.title) || !Intrinsics.areEqual(this.convert, updateEntity.convert) || !Intrinsics.areEqual(this.prevConvert, updateEntity.prevConvert) || !Intrinsics.areEqual(this.lessonComment, updateEntity.lessonComment) || !Intrinsics.areEqual(this.valueColor, updateEntity.valueColor) || !Intrinsics.areEqual(this.prevValueColor, updateEntity.prevValueColor)) {
            return false;
        }
        return true;
    }
}
