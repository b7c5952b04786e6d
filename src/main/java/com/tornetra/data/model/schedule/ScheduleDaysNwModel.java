/*
 * Wraps a JSON "days" object as a HashMap from string keys to ScheduleNwModel entries, each
 * holding one schedule's lessons and extra lessons. The map itself may be null.
 */
package com.tornetra.data.model.schedule;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ScheduleDaysNwModel {
    @SerializedName("days")
    private final HashMap<String, ScheduleNwModel> days;

    /**
     * Mask 1 sets the only bit, so days starts null.
     */
    public ScheduleDaysNwModel() {
        this(null, 1, null);
    }

    public final HashMap getDays() {
        return this.days;
    }

    public ScheduleDaysNwModel(HashMap<String, ScheduleNwModel> days) {
        this.days = days;
    }

    // Bit 1 of defaultsMask replaces the argument with its default (null).
    public ScheduleDaysNwModel(HashMap days, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        this((defaultsMask & 1) != 0 ? null : days);
    }

    /**
     * Delegates to HashMap equality, which compares key-value pairs regardless of insertion order;
     * two null maps are equal.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ScheduleDaysNwModel)) {
            return false;
        }
        ScheduleDaysNwModel other = (ScheduleDaysNwModel)object;
        if (!Intrinsics.areEqual(this.days, other.days)) {
            return false;
        }
        return true;
    }

    /**
     * A null map hashes to 0; otherwise the HashMap's sum of entry hashes is returned unchanged.
     */
    public int hashCode() {
        HashMap<String, ScheduleNwModel> map = this.days;
        int hash = map == null ? 0 : map.hashCode();
        return hash;
    }

    public String toString() {
        return "ScheduleDaysNwModel(days=" + this.days + ")";
    }
}
