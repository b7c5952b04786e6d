/*
 * Holds one diary entry read from JSON by Gson: a name, title, alert and holiday name as strings,
 * a map of lesson entries keyed by string, and a list of extra lesson entries. Every field may be
 * null and none can change after construction. The masked constructor nulls chosen arguments and
 * then hands all six to the full constructor, which stores them. Equality, hashing and the text
 * form all cover the six fields in the same order, so two instances with the same contents compare
 * equal and hash alike.
 */
package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DiaryNwModel {
    @SerializedName("name")
    private final String name;
    @SerializedName("title")
    private final String title;
    @SerializedName("alert")
    private final String alert;
    @SerializedName("holiday_name")
    private final String holidayName;
    /**
     * Filled from the JSON key "items" rather than a key named after the field; keys are strings
     * and values are lesson entries, and the map stays null when the key is absent.
     */
    @SerializedName("items")
    private final HashMap<String, DiaryItemNwModel> lessons;
    /**
     * Filled from "items_extday"; kept apart from lessons and uses its own element type.
     */
    @SerializedName("items_extday")
    private final List<DiaryExtraItemNwModel> extraLessons;

    public DiaryNwModel() {
        // Mask 63 is binary 111111, which sets all six bits, so every field starts as null.
        this(null, null, null, null, null, null, 63, null);
    }

    public final String getAlert() {
        return alert;
    }

    public final List getExtraLessons() {
        return extraLessons;
    }

    public final String getHolidayName() {
        return holidayName;
    }

    public final HashMap getLessons() {
        return lessons;
    }

    public final String getName() {
        return name;
    }

    public final String getTitle() {
        return title;
    }

    public DiaryNwModel(final String name, final String title, final String alert, final String holidayName, final HashMap<String, DiaryItemNwModel> lessons, final List<DiaryExtraItemNwModel> extraLessons) {
        this.name = name;
        this.title = title;
        this.alert = alert;
        this.holidayName = holidayName;
        this.lessons = lessons;
        this.extraLessons = extraLessons;
    }

    /**
     * Bit n of mask, counting from 0 in parameter order, replaces the nth argument with null
     * before the full constructor runs; for example mask 0x5 nulls name and alert but keeps title.
     * The marker argument is never read.
     */
    public DiaryNwModel(final String name, final String title, final String alert, final String holidayName, HashMap lessons, final List extraLessons, final int mask, final DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 0x1) != 0x0 ? null : name, (mask & 0x2) != 0x0 ? null : title, (mask & 0x4) != 0x0 ? null : alert, (mask & 0x8) != 0x0 ? null : holidayName, (mask & 0x10) != 0x0 ? null : lessons, (mask & 0x20) != 0x0 ? null : extraLessons);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DiaryNwModel)) {
            return false;
        }
        final DiaryNwModel diaryNwModel = (DiaryNwModel) o;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so fields
        // missing from both objects still match, and lessons and extraLessons compare by contents.
        return Intrinsics.areEqual(this.name, diaryNwModel.name) && Intrinsics.areEqual(this.title, diaryNwModel.title) && Intrinsics.areEqual(this.alert, diaryNwModel.alert) && Intrinsics.areEqual(this.holidayName, diaryNwModel.holidayName) && Intrinsics.areEqual(this.lessons, diaryNwModel.lessons) && Intrinsics.areEqual(this.extraLessons, diaryNwModel.extraLessons);
    }

    @Override
    public int hashCode() {
        final String name = this.name;
        int hashCode = 0;
        int hashCode2;
        if (name == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = name.hashCode();
        }
        final String title = this.title;
        int hashCode3;
        if (title == null) {
            hashCode3 = 0;
        } else {
            hashCode3 = title.hashCode();
        }
        final String alert = this.alert;
        int hashCode4;
        if (alert == null) {
            hashCode4 = 0;
        } else {
            hashCode4 = alert.hashCode();
        }
        final String holidayName = this.holidayName;
        int hashCode5;
        if (holidayName == null) {
            hashCode5 = 0;
        } else {
            hashCode5 = holidayName.hashCode();
        }
        final HashMap<String, DiaryItemNwModel> lessons = this.lessons;
        int hashCode6;
        if (lessons == null) {
            hashCode6 = 0;
        } else {
            hashCode6 = lessons.hashCode();
        }
        final List<DiaryExtraItemNwModel> extraLessons = this.extraLessons;
        if (extraLessons != null) {
            hashCode = extraLessons.hashCode();
        }
        // Folds the field hashes with factor 31, each null counting as 0; with only title set to a
        // string whose hash is 5, the result is 5·31⁴ = 4617605.
        return (((((hashCode2 * 31 + hashCode3) * 31 + hashCode4) * 31 + hashCode5) * 31 + hashCode6) * 31) + hashCode;
    }

    @Override
    public String toString() {
        return "DiaryNwModel(name=" + this.name + ", title=" + this.title + ", alert=" + this.alert + ", holidayName=" + this.holidayName + ", lessons=" + this.lessons + ", extraLessons=" + this.extraLessons + ')';
    }
}
