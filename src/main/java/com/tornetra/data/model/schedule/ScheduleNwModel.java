/*
 * Groups one schedule: a name, a title, the regular lessons from the JSON "items" key and the
 * extra lessons from "items_extday". Any of the four may be null. Equality and hashing compare all
 * four fields, with the lists compared element by element through LessonNwModel and
 * ExtraLessonNwModel equality.
 */
package com.tornetra.data.model.schedule;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ScheduleNwModel {
    @SerializedName("name")
    private final String name;
    @SerializedName("title")
    private final String title;
    @SerializedName("items")
    private final List<LessonNwModel> lessons;
    @SerializedName("items_extday")
    private final List<ExtraLessonNwModel> extraLessons;

    /**
     * Mask 15 sets bits 1, 2, 4 and 8, so every field starts null.
     */
    public ScheduleNwModel() {
        this(null, null, null, null, 15, null);
    }

    /**
     * The raw List return type drops the element type; the elements are ExtraLessonNwModel as
     * declared on the field.
     */
    public final List getExtraLessons() {
        return this.extraLessons;
    }

    public final List getLessons() {
        return this.lessons;
    }

    public final String getName() {
        return this.name;
    }

    public final String getTitle() {
        return this.title;
    }

    public ScheduleNwModel(String name, String title, List<LessonNwModel> lessons, List<ExtraLessonNwModel> extraLessons) {
        this.name = name;
        this.title = title;
        this.lessons = lessons;
        this.extraLessons = extraLessons;
    }

    // Each set bit of defaultsMask replaces the matching argument with its default (null).
    public ScheduleNwModel(String name, String title, List lessons, List extraLessons, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        this((defaultsMask & 1) != 0 ? null : name, (defaultsMask & 2) != 0 ? null : title, (defaultsMask & 4) != 0 ? null : lessons, (defaultsMask & 8) != 0 ? null : extraLessons);
    }

    /**
     * List equality depends on order, so the same lessons in a different sequence make two
     * schedules unequal.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ScheduleNwModel)) {
            return false;
        }
        ScheduleNwModel other = (ScheduleNwModel)object;
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lessons, other.lessons)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extraLessons, other.extraLessons)) {
            return false;
        }
        return true;
    }

    /**
     * Chains name, title, lessons and extraLessons with the 31 multiplier, counting nulls as 0.
     * Unlike the lesson models, the last field is added without a final multiply.
     */
    public int hashCode() {
        String name = this.name;
        int extraLessonsHash = 0;
        int hash = (name == null ? 0 : name.hashCode()) * 31;
        String title = this.title;
        int hashWithTitle = (hash + (title == null ? 0 : title.hashCode())) * 31;
        List<LessonNwModel> lessons = this.lessons;
        int hashWithLessons = (hashWithTitle + (lessons == null ? 0 : lessons.hashCode())) * 31;
        List<ExtraLessonNwModel> extraLessons = this.extraLessons;
        if (extraLessons != null) {
            extraLessonsHash = extraLessons.hashCode();
        }
        // With only an empty extraLessons list set, List's hash of 1 gives a result of 1.
        return hashWithLessons + extraLessonsHash;
    }

    /**
     * Nested lists print through each element's own toString.
     */
    public String toString() {
        return "ScheduleNwModel(name=" + this.name + ", title=" + this.title + ", lessons=" + this.lessons + ", extraLessons=" + this.extraLessons + ")";
    }
}
