/*
 * Holds one period decoded from JSON by Gson, together with its list of week models. The name must
 * not be null, while the other six values may be. The null-masking constructor funnels into the
 * main one, so the name check applies on both paths. equals, hashCode and toString walk the same
 * seven fields in order.
 */
package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PeriodNwModel {
    @SerializedName("name")
    private final String name;
    @SerializedName("fullname")
    private final String fullName;
    @SerializedName("disabled")
    private final Boolean disabled;
    /**
     * The key and the field both keep the spelling "ambigious", and the annotation string must
     * match the JSON key exactly.
     */
    @SerializedName("ambigious")
    private final Boolean ambigious;
    @SerializedName("start")
    private final String start;
    @SerializedName("end")
    private final String end;
    @SerializedName("weeks")
    private final List<WeekNwModel> weeks;

    public final String getEnd() {
        return this.end;
    }

    public final String getFullName() {
        return this.fullName;
    }

    public final String getName() {
        return this.name;
    }

    public final String getStart() {
        return this.start;
    }

    /**
     * Returns the stored list itself as a raw List, not a copy.
     */
    public final List getWeeks() {
        return this.weeks;
    }

    /**
     * Intrinsics.checkNotNullParameter throws when name is null, so every instance built through
     * this constructor holds a non-null name.
     */
    public PeriodNwModel(String name, String fullName, Boolean disabled, Boolean ambigious, String start, String end, List<WeekNwModel> weeks) {
        super();
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.fullName = fullName;
        this.disabled = disabled;
        this.ambigious = ambigious;
        this.start = start;
        this.end = end;
        this.weeks = weeks;
    }

    // Every parameter whose bit is set in the mask is replaced by null.
    public PeriodNwModel(String name, String fullName, Boolean disabled, Boolean ambigious, String start, String end, List weeks, int mask, DefaultConstructorMarker marker) {
        // The mask bit 0x1, which would stand for name, is never tested, so name always passes
        // through and still meets the not-null check. The weeks test is written the other way
        // round but likewise yields null when 0x40 is set.
        this(name, (mask & 0x2) != 0 ? null : fullName, (mask & 0x4) != 0 ? null : disabled,
                (mask & 0x8) != 0 ? null : ambigious, (mask & 0x10) != 0 ? null : start,
                (mask & 0x20) != 0 ? null : end, (mask & 0x40) == 0 ? weeks : null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof PeriodNwModel)) {
            return false;
        } else {
            PeriodNwModel model = (PeriodNwModel)o;
            if (!Intrinsics.areEqual(this.name, model.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.fullName, model.fullName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.disabled, model.disabled)) {
                return false;
            } else if (!Intrinsics.areEqual(this.ambigious, model.ambigious)) {
                return false;
            } else if (!Intrinsics.areEqual(this.start, model.start)) {
                return false;
            } else if (!Intrinsics.areEqual(this.end, model.end)) {
                return false;
            } else {
                if (!Intrinsics.areEqual(this.weeks, model.weeks)) {
                    return false;
                }

                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Hashes name with no null test, relying on the constructor's check. For example, with
        // name "A" (hash 65) and the rest null, this gives 65*31 = 2015, followed by five more
        // multiplications by 31 and a final +0.
        int result = this.name.hashCode() * 31;
        result = (result + (this.fullName == null ? 0 : this.fullName.hashCode())) * 31;
        result = (result + (this.disabled == null ? 0 : this.disabled.hashCode())) * 31;
        result = (result + (this.ambigious == null ? 0 : this.ambigious.hashCode())) * 31;
        result = (result + (this.start == null ? 0 : this.start.hashCode())) * 31;
        result = (result + (this.end == null ? 0 : this.end.hashCode())) * 31;
        return result + (this.weeks == null ? 0 : this.weeks.hashCode());
    }

    @Override
    public String toString() {
        return "PeriodNwModel(name=" + this.name + ", fullName=" + this.fullName + ", disabled=" + this.disabled + ", ambigious=" + this.ambigious + ", start=" + this.start + ", end=" + this.end + ", weeks=" + this.weeks + ")";
    }
}
