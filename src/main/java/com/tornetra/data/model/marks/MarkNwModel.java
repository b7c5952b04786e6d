/*
 * Represents a single mark from the JSON payload: its value and color, its weight as both text and
 * a double, date, comments, control-type names and a nested MarkType. Gson fills the twelve final
 * fields by the keys in @SerializedName, and LessonMarksNwModel carries these objects in its marks
 * list. The constructors only store values and apply a null mask, so any field may be null after
 * parsing. equals, hashCode and toString all cover the twelve fields in declaration order.
 */
package com.tornetra.data.model.marks;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MarkNwModel {

    @SerializedName("value") private final String value;
    @SerializedName("count") private final Boolean count;
    @SerializedName("comment") private final String comment;
    @SerializedName("lesson_comment") private final String lessonComment;
    /**
     * Typed as java.util.Date, so Gson's date handling, not this class, decides which text forms
     * the date key accepts.
     */
    @SerializedName("date") private final Date date;
    /**
     * weight keeps the text form while weight_float carries a numeric one; both are parsed
     * independently and nothing here checks that they agree.
     */
    @SerializedName("weight") private final String weight;
    @SerializedName("weight_float") private final Double weightFloat;
    /**
     * The JSON key control_type fills title, and control_type_short fills controlTypeShort below.
     */
    @SerializedName("control_type") private final String title;
    @SerializedName("convert") private final Integer convert;
    @SerializedName("control_type_short") private final String controlTypeShort;
    /**
     * mtype is a nested JSON object parsed into a MarkType.
     */
    @SerializedName("mtype") private final MarkType markType;
    @SerializedName("color_hex") private final String valueColor;

    public MarkNwModel() {
        // 4095 is 0xFFF, one bit for each of the twelve fields, so every argument becomes null.
        this(null, null, null, null, null, null, null, null, null, null, null, null, 4095, null);
    }

    public MarkNwModel(String value, Boolean count, String comment, String lessonComment, Date date, String weight, Double weightFloat, String title, Integer convert, String controlTypeShort, MarkType markType, String valueColor) {
        this.value = value;
        this.count = count;
        this.comment = comment;
        this.lessonComment = lessonComment;
        this.date = date;
        this.weight = weight;
        this.weightFloat = weightFloat;
        this.title = title;
        this.convert = convert;
        this.controlTypeShort = controlTypeShort;
        this.markType = markType;
        this.valueColor = valueColor;
    }

    // Each set bit in mask replaces the matching argument with null.
    public MarkNwModel(String value, Boolean count, String comment, String lessonComment, Date date, String weight, Double weightFloat, String title, Integer convert, String controlTypeShort, MarkType markType, String valueColor, int mask, DefaultConstructorMarker marker) {
        // Bit 1<<n nulls the n-th parameter; for example, mask 0x10 nulls only date, and 0x401
        // nulls value and markType. The final test is inverted in form but still nulls valueColor
        // exactly when bit 0x800 is set.
        this((mask & 1) != 0 ? null : value, (mask & 2) != 0 ? null : count, (mask & 4) != 0 ? null : comment, (mask & 8) != 0 ? null : lessonComment,
                (mask & 0x10) != 0 ? null : date, (mask & 0x20) != 0 ? null : weight, (mask & 0x40) != 0 ? null : weightFloat,
                (mask & 0x80) != 0 ? null : title, (mask & 0x100) != 0 ? null : convert, (mask & 0x200) != 0 ? null : controlTypeShort,
                (mask & 0x400) != 0 ? null : markType, (mask & 0x800) == 0 ? valueColor : null);
    }

    public final String getComment() {
        return comment;
    }

    public final String getControlTypeShort() {
        return controlTypeShort;
    }

    public final Integer getConvert() {
        return convert;
    }

    /**
     * Returns the stored Date object itself; Date is mutable, so a caller's changes to it show up
     * in this instance.
     */
    public final Date getDate() {
        return date;
    }

    public final String getLessonComment() {
        return lessonComment;
    }

    public final MarkType getMarkType() {
        return markType;
    }

    public final String getTitle() {
        return title;
    }

    public final String getValue() {
        return value;
    }

    public final String getValueColor() {
        return valueColor;
    }

    public final String getWeight() {
        return weight;
    }

    public final Double getWeightFloat() {
        return weightFloat;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MarkNwModel)) {
            return false;
        }
        MarkNwModel model = (MarkNwModel) o;
        // Null-safe comparison of all twelve fields; date compares by millisecond value through
        // Date.equals, weightFloat through Double.equals (NaN equals NaN, 0.0 differs from -0.0),
        // and markType through MarkType.equals.
        return Intrinsics.areEqual(value, model.value)
                && Intrinsics.areEqual(count, model.count)
                && Intrinsics.areEqual(comment, model.comment)
                && Intrinsics.areEqual(lessonComment, model.lessonComment)
                && Intrinsics.areEqual(date, model.date)
                && Intrinsics.areEqual(weight, model.weight)
                && Intrinsics.areEqual(weightFloat, model.weightFloat)
                && Intrinsics.areEqual(title, model.title)
                && Intrinsics.areEqual(convert, model.convert)
                && Intrinsics.areEqual(controlTypeShort, model.controlTypeShort)
                && Intrinsics.areEqual(markType, model.markType)
                && Intrinsics.areEqual(valueColor, model.valueColor);
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the next field's hash, or 0 for null; for example,
        // value "5" with all else null gives 53 * 31^11, which overflows int and wraps without
        // harm to hashing.
        int result = value == null ? 0 : value.hashCode();
        result = result * 31 + (count == null ? 0 : count.hashCode());
        result = result * 31 + (comment == null ? 0 : comment.hashCode());
        result = result * 31 + (lessonComment == null ? 0 : lessonComment.hashCode());
        result = result * 31 + (date == null ? 0 : date.hashCode());
        result = result * 31 + (weight == null ? 0 : weight.hashCode());
        result = result * 31 + (weightFloat == null ? 0 : weightFloat.hashCode());
        result = result * 31 + (title == null ? 0 : title.hashCode());
        result = result * 31 + (convert == null ? 0 : convert.hashCode());
        result = result * 31 + (controlTypeShort == null ? 0 : controlTypeShort.hashCode());
        result = result * 31 + (markType == null ? 0 : markType.hashCode());
        return result * 31 + (valueColor == null ? 0 : valueColor.hashCode());
    }

    @Override
    public String toString() {
        // date prints through Date.toString, which uses the JVM's default time zone.
        return "MarkNwModel(value=" + value + ", count=" + count + ", comment=" + comment + ", lessonComment="
                + lessonComment + ", date=" + date + ", weight=" + weight + ", weightFloat=" + weightFloat + ", title="
                + title + ", convert=" + convert + ", controlTypeShort=" + controlTypeShort + ", markType=" + markType
                + ", valueColor=" + valueColor + ")";
    }
}
