/*
 * Describes one mark as Gson decodes it: the period, the displayed value, an optional numeric
 * conversion, two comments, the control type and a hex colour. Every field is a nullable
 * reference, so any JSON key may be absent without error. equals and hashCode take all seven
 * fields into account.
 */
package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AssessmentNwModel {
    @SerializedName("period")
    private final String period;
    @SerializedName("value")
    private final String value;
    /**
     * Uses Integer rather than int, so a missing or null convert stays distinguishable from 0.
     */
    @SerializedName("convert")
    private final Integer convert;
    @SerializedName("comment")
    private final String comment;
    /**
     * title is filled from control_type, not from a key named title; the getter follows the field
     * name, not the JSON.
     */
    @SerializedName("control_type")
    private final String title;
    @SerializedName("lesson_comment")
    private final String lessonComment;
    /**
     * valueColor holds the color_hex string exactly as received; nothing here parses or checks it.
     */
    @SerializedName("color_hex")
    private final String valueColor;

    public AssessmentNwModel() {
        // mask 127 is 2^7 - 1, one bit per argument, so all seven fields start null.
        this(null, null, null, null, null, null, null, 127, null);
    }

    public final String getPeriod() {
        return this.period;
    }

    public final String getValue() {
        return this.value;
    }

    public final Integer getConvert() {
        return this.convert;
    }

    public final String getComment() {
        return this.comment;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getLessonComment() {
        return this.lessonComment;
    }

    public final String getValueColor() {
        return this.valueColor;
    }

    public AssessmentNwModel(String period, String value, Integer convert, String comment, String title, String lessonComment, String valueColor) {
        super();
        this.period = period;
        this.value = value;
        this.convert = convert;
        this.comment = comment;
        this.title = title;
        this.lessonComment = lessonComment;
        this.valueColor = valueColor;
    }

    // Uses the default value for every argument whose bit is set in mask.
    public AssessmentNwModel(String period, String value, Integer convert, String comment, String title, String lessonComment, String valueColor, int mask, DefaultConstructorMarker marker) {
        // For example, mask 4 replaces only convert with null, and mask 0 keeps every argument as
        // passed.
        this((mask & 1) != 0 ? null : period, (mask & 2) != 0 ? null : value, (mask & 4) != 0 ? null : convert, (mask & 8) != 0 ? null : comment, (mask & 16) != 0 ? null : title, (mask & 32) != 0 ? null : lessonComment, (mask & 64) != 0 ? null : valueColor);
    }

    public String toString() {
        return "AssessmentNwModel(period=" + this.period + ", value=" + this.value + ", convert=" + this.convert + ", comment=" + this.comment + ", title=" + this.title + ", lessonComment=" + this.lessonComment + ", valueColor=" + this.valueColor + ")";
    }

    public int hashCode() {
        // The field variable is reused for each String member, while convert needs its own Integer
        // variable; each step adds a hash, 0 for null, and multiplies by 31.
        int result = (this.period != null ? this.period.hashCode() : 0) * 31;
        String field = this.value;
        result = (result + (field != null ? field.hashCode() : 0)) * 31;
        Integer convert = this.convert;
        result = (result + (convert != null ? convert.hashCode() : 0)) * 31;
        field = this.comment;
        result = (result + (field != null ? field.hashCode() : 0)) * 31;
        field = this.title;
        result = (result + (field != null ? field.hashCode() : 0)) * 31;
        field = this.lessonComment;
        result = (result + (field != null ? field.hashCode() : 0)) * 31;
        field = this.valueColor;
        return result + (field != null ? field.hashCode() : 0);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof com.tornetra.data.model.AssessmentNwModel) {
                com.tornetra.data.model.AssessmentNwModel that = (com.tornetra.data.model.AssessmentNwModel)other;
                // Intrinsics.areEqual returns true for two nulls, so instances decoded from JSON
                // that lacks the same keys compare equal.
                if (Intrinsics.areEqual(this.period, that.period) && Intrinsics.areEqual(this.value, that.value) && Intrinsics.areEqual(this.convert, that.convert) && Intrinsics.areEqual(this.comment, that.comment) && Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.lessonComment, that.lessonComment) && Intrinsics.areEqual(this.valueColor, that.valueColor)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
