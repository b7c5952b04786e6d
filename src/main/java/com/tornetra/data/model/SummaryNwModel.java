/*
 * Holds a summary read from JSON: a type string, a list of CourseNwModel entries, a list of
 * FentaRioPeriodNwModel entries and an Integer under the key skip. All four fields are nullable
 * and start null through the no-argument constructor's mask 15, so Gson leaves any missing key as
 * null. equals, hashCode and toString cover the four fields in declaration order.
 */
package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SummaryNwModel {

    @SerializedName("type")
    private final String type;

    @SerializedName("courses")
    private final List<CourseNwModel> courses;

    @SerializedName("periods")
    private final List<FentaRioPeriodNwModel> periods;

    /**
     * Integer rather than int, so a missing skip reads as null, not 0; callers that unbox getSkip
     * must check for null first.
     */
    @SerializedName("skip")
    private final Integer skip;

    public SummaryNwModel() {
        this(null, null, null, null, 15, null);
    }

    public SummaryNwModel(String type, List<CourseNwModel> courses, List<FentaRioPeriodNwModel> periods, Integer skip) {
        this.type = type;
        this.courses = courses;
        this.periods = periods;
        this.skip = skip;
    }

    public SummaryNwModel(String type, List courses, List periods, Integer skip, int defaultsMask, DefaultConstructorMarker marker) {
        // Bits 1, 2, 4 and 8 map to type, courses, periods and skip; mask 15 sets all four, while
        // mask 8 nulls only skip.
        this((defaultsMask & 1) != 0 ? null : type, (defaultsMask & 2) != 0 ? null : courses, (defaultsMask & 4) != 0 ? null : periods, (defaultsMask & 8) != 0 ? null : skip);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SummaryNwModel)) {
            return false;
        }
        SummaryNwModel summaryNwModel = (SummaryNwModel) obj;
        return Intrinsics.areEqual(this.type, summaryNwModel.type) && Intrinsics.areEqual(this.courses, summaryNwModel.courses) && Intrinsics.areEqual(this.periods, summaryNwModel.periods) && Intrinsics.areEqual(this.skip, summaryNwModel.skip);
    }

    public final List<CourseNwModel> getCourses() {
        return this.courses;
    }

    public final List<FentaRioPeriodNwModel> getPeriods() {
        return this.periods;
    }

    public final Integer getSkip() {
        return this.skip;
    }

    @Override
    public int hashCode() {
        String type = this.type;
        // Example: with only skip set to 3, the first three steps stay 0 and the result is 3; with
        // type set and everything else null, the result is type.hashCode() * 31 * 31 * 31.
        int typeHash = (type == null ? 0 : type.hashCode()) * 31;
        List<CourseNwModel> courses = this.courses;
        int coursesHash = (typeHash + (courses == null ? 0 : courses.hashCode())) * 31;
        List<FentaRioPeriodNwModel> periods = this.periods;
        int periodsHash = (coursesHash + (periods == null ? 0 : periods.hashCode())) * 31;
        Integer skip = this.skip;
        return periodsHash + (skip != null ? skip.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SummaryNwModel(type=" + this.type + ", courses=" + this.courses + ", periods=" + this.periods + ", skip=" + this.skip + ")";
    }
}
