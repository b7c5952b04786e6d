/*
 * Holds one mark record. Its value, comment, date and weight fields can be reassigned after
 * construction, while the title, conversion, lesson comment, colour and mark type fields are
 * final. The getters return the fields as stored. equals, hashCode and toString cover all ten
 * fields, and each of them may be null.
 */
package app.model2;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class MarkDbModel {
    
    /**
     * These five fields are public and not final, so any code can reassign them. Doing so changes
     * equals and hashCode, so an instance must not be changed while it is held in a HashSet or
     * used as a HashMap key, or lookups will fail to find it.
     */
    public String value;
    
    public String comment;
    
    /**
     * java.util.Date is itself mutable. Even without reassigning this field, calling setTime on
     * the same Date object changes this record's equality and hash.
     */
    public Date date;
    
    /**
     * The weight is kept twice, as text here and as a Double below, and nothing in this class
     * checks that the two agree. equals compares both, so records that write the same number
     * differently, such as "1" and "1.0", are unequal.
     */
    public String weight;
    
    /**
     * Double.equals compares bit patterns, unlike the == operator. So NaN equals NaN here, while
     * 0.0 and -0.0 count as different.
     */
    public Double weightFloat;
    
    public final String title;
    
    public final Integer convert;
    
    public final String lessonComment;
    
    public final String valueColor;
    
    public final String markType;
    
    public MarkDbModel(String value, String comment, Date date,
                       String weight, Double weightFloat,
                       String title, Integer convert,
                       String lessonComment, String valueColor, String markType) {
        this.value = value;
        this.comment = comment;
        this.date = date;
        this.weight = weight;
        this.weightFloat = weightFloat;
        this.title = title;
        this.convert = convert;
        this.lessonComment = lessonComment;
        this.valueColor = valueColor;
        this.markType = markType;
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
    
    public final String getMarkType() {
        return this.markType;
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof MarkDbModel)) {
            return false;
        } else {
            MarkDbModel other = (MarkDbModel)o;
            if (!Intrinsics.areEqual(this.value, other.value)) {
                return false;
            } else if (!Intrinsics.areEqual(this.comment, other.comment)) {
                return false;
            } else if (!Intrinsics.areEqual(this.date, other.date)) {
                return false;
            } else if (!Intrinsics.areEqual(this.weight, other.weight)) {
                return false;
            } else if (!Intrinsics.areEqual(this.weightFloat, other.weightFloat)) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, other.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.convert, other.convert)) {
                return false;
            } else if (!Intrinsics.areEqual(this.lessonComment, other.lessonComment)) {
                return false;
            } else if (!Intrinsics.areEqual(this.valueColor, other.valueColor)) {
                return false;
            } else if (!Intrinsics.areEqual(this.markType, other.markType)) {
                return false;
            } else {
                return true;
            }
        }
    }
    
    public final String getTitle() {
        return this.title;
    }
    
    public final String getValue() {
        return this.value;
    }
    
    public final String getValueColor() {
        return this.valueColor;
    }
    
    @Override
    public int hashCode() {
        // Null-safe fold over all ten fields with a multiplier of 31; if every field is null the
        // result is 0. Because the mutable fields are included, the hash changes whenever one of
        // them is reassigned.
        String value = this.value;
        int result = (value != null ? value.hashCode() : 0) * 31;
        String comment = this.comment;
        result = (result + (comment != null ? comment.hashCode() : 0)) * 31;
        Date date = this.date;
        result = (result + (date != null ? date.hashCode() : 0)) * 31;
        String weight = this.weight;
        result = (result + (weight != null ? weight.hashCode() : 0)) * 31;
        Double weightFloat = this.weightFloat;
        result = (result + (weightFloat != null ? weightFloat.hashCode() : 0)) * 31;
        String title = this.title;
        result = (result + (title != null ? title.hashCode() : 0)) * 31;
        Integer convert = this.convert;
        result = (result + (convert != null ? convert.hashCode() : 0)) * 31;
        String lessonComment = this.lessonComment;
        result = (result + (lessonComment != null ? lessonComment.hashCode() : 0)) * 31;
        String valueColor = this.valueColor;
        result = (result + (valueColor != null ? valueColor.hashCode() : 0)) * 31;
        String markType = this.markType;
        result += markType != null ? markType.hashCode() : 0;
        return result;
    }
    
    public final String getWeight() {
        return this.weight;
    }
    
    public final Double getWeightFloat() {
        return this.weightFloat;
    }
    
    @Override
    public String toString() {
        return "MarkDbModel(value=" + this.value + ", comment=" + this.comment + ", date=" + this.date + ", weight=" + this.weight + ", weightFloat=" + this.weightFloat + ", title=" + this.title + ", convert=" + this.convert + ", lessonComment=" + this.lessonComment + ", valueColor=" + this.valueColor + ", markType=" + this.markType + ")";
    }
}
