/*
 * Holds one update entry parsed from JSON: thirteen nullable fields, each filled from the key in
 * its @SerializedName. All are strings except the Integers convert and prevConvert. Several fields
 * bind to keys with different names, such as control_type into title and color_hex into
 * valueColor, so the JSON key and field name must be read together. All fields are final and of
 * immutable types, and equals, hashCode and toString cover all thirteen in declaration order.
 */
package com.tornetra.data.model.auth;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateNwModel {
    @SerializedName("type")
    private final String type;
    @SerializedName("date")
    private final String date;
    @SerializedName("lesson")
    private final String lesson;
    @SerializedName("text")
    private final String text;
    /**
     * convert and prevConvert are boxed Integers, so either can hold null. Callers that unbox them
     * must check for null first.
     */
    @SerializedName("convert")
    private final Integer convert;
    @SerializedName("prevconvert")
    private final Integer prevConvert;
    @SerializedName("comment")
    private final String comment;
    @SerializedName("lesson_comment")
    private final String lessonComment;
    @SerializedName("prevmark")
    private final String prevMark;
    /**
     * The field title is filled from the control_type key, not from any key named title.
     */
    @SerializedName("control_type")
    private final String title;
    @SerializedName("control_type_short")
    private final String controlTypeShort;
    /**
     * valueColor and prevValueColor take the color_hex and prev_color_hex strings as they arrive;
     * nothing here parses or checks their format.
     */
    @SerializedName("color_hex")
    private final String valueColor;
    @SerializedName("prev_color_hex")
    private final String prevValueColor;

    /**
     * 8191 has the low thirteen bits set, one per parameter, so the defaulting constructor
     * replaces every argument with null.
     */
    public UpdateNwModel() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, 8191, null);
    }

    public final String getComment() {
        return this.comment;
    }

    public final Integer getConvert() {
        return this.convert;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getLesson() {
        return this.lesson;
    }

    public final String getLessonComment() {
        return this.lessonComment;
    }

    public final Integer getPrevConvert() {
        return this.prevConvert;
    }

    public final String getPrevMark() {
        return this.prevMark;
    }

    public final String getPrevValueColor() {
        return this.prevValueColor;
    }

    public final String getText() {
        return this.text;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getType() {
        return this.type;
    }

    public final String getValueColor() {
        return this.valueColor;
    }

    /**
     * Arguments follow field order: str8 becomes title and str9 becomes controlTypeShort. Both
     * Integers are stored as given, null included.
     */
    public UpdateNwModel(String str, String str2, String str3, String str4, Integer convert, Integer prevConvert, String str5, String str6, String str7, String str8, String str9, String str10, String str11) {
        this.type = str;
        this.date = str2;
        this.lesson = str3;
        this.text = str4;
        this.convert = convert;
        this.prevConvert = prevConvert;
        this.comment = str5;
        this.lessonComment = str6;
        this.prevMark = str7;
        this.title = str8;
        this.controlTypeShort = str9;
        this.valueColor = str10;
        this.prevValueColor = str11;
    }

    /**
     * Bit 2^k of i, for k from 0 to 12, swaps the (k+1)-th argument for null. Example: i = 48 sets
     * bits 16 and 32, nulling only convert and prevConvert. The marker is not read.
     */
    public UpdateNwModel(String str, String str2, String str3, String str4, Integer num, Integer num2, String str5, String str6, String str7, String str8, String str9, String str10, String str11, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : str3, (i & 8) != 0 ? null : str4, (i & 16) != 0 ? null : num, (i & 32) != 0 ? null : num2, (i & 64) != 0 ? null : str5, (i & 128) != 0 ? null : str6, (i & 256) != 0 ? null : str7, (i & 512) != 0 ? null : str8, (i & 1024) != 0 ? null : str9, (i & 2048) != 0 ? null : str10, (i & 4096) != 0 ? null : str11);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateNwModel)) {
            return false;
        }
        UpdateNwModel updateNwModel = (UpdateNwModel) obj;
        // Compares all thirteen fields null-safely, with two nulls counting as equal. The chain
        // stops at the first difference.
        if (!Intrinsics.areEqual(this.type, updateNwModel.type) || !Intrinsics.areEqual(this.date, updateNwModel.date) || !Intrinsics.areEqual(this.lesson, updateNwModel.lesson) || !Intrinsics.areEqual(this.text, updateNwModel.text) || !Intrinsics.areEqual(this.convert, updateNwModel.convert) || !Intrinsics.areEqual(this.prevConvert, updateNwModel.prevConvert) || !Intrinsics.areEqual(this.comment, updateNwModel.comment) || !Intrinsics.areEqual(this.lessonComment, updateNwModel.lessonComment) || !Intrinsics.areEqual(this.prevMark, updateNwModel.prevMark) || !Intrinsics.areEqual(this.title, updateNwModel.title) || !Intrinsics.areEqual(this.controlTypeShort, updateNwModel.controlTypeShort) || !Intrinsics.areEqual(this.valueColor, updateNwModel.valueColor) || !Intrinsics.areEqual(this.prevValueColor, updateNwModel.prevValueColor)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.type;
        // A 31-based fold starting from type, where each null field contributes 0. So an instance
        // built with the no-argument constructor hashes to 0.
        int result = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.date;
        int result2 = (result + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.lesson;
        int result3 = (result2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.text;
        int result4 = (result3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        Integer num = this.convert;
        int result5 = (result4 + (num != null ? num.hashCode() : 0)) * 31;
        Integer num2 = this.prevConvert;
        int result6 = (result5 + (num2 != null ? num2.hashCode() : 0)) * 31;
        String str5 = this.comment;
        int result7 = (result6 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.lessonComment;
        int result8 = (result7 + (str6 != null ? str6.hashCode() : 0)) * 31;
        String str7 = this.prevMark;
        int result9 = (result8 + (str7 != null ? str7.hashCode() : 0)) * 31;
        String str8 = this.title;
        int result10 = (result9 + (str8 != null ? str8.hashCode() : 0)) * 31;
        String str9 = this.controlTypeShort;
        int result11 = (result10 + (str9 != null ? str9.hashCode() : 0)) * 31;
        String str10 = this.valueColor;
        int result12 = (result11 + (str10 != null ? str10.hashCode() : 0)) * 31;
        String str11 = this.prevValueColor;
        return result12 + (str11 != null ? str11.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Lists each field under its Java name, so the control_type value shows up as title= and
        // color_hex as valueColor=.
        return "UpdateNwModel(type=" + this.type + ", date=" + this.date + ", lesson=" + this.lesson + ", text=" + this.text + ", convert=" + this.convert + ", prevConvert=" + this.prevConvert + ", comment=" + this.comment + ", lessonComment=" + this.lessonComment + ", prevMark=" + this.prevMark + ", title=" + this.title + ", controlTypeShort=" + this.controlTypeShort + ", valueColor=" + this.valueColor + ", prevValueColor=" + this.prevValueColor + ")";
    }
}
