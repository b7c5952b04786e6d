/*
 * Wraps the diary response as one map from string keys to DiaryNwModel values, which Gson reads
 * from the days key. equals, hashCode and toString all delegate to that map.
 */
package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Структура ответа при запросе Дневника
 */
public final class DiaryDaysNwModel {

    public DiaryDaysNwModel() {
        // Mask 1 sets the only bit, so days starts as null, and an instance built this way hashes
        // to 0.
        this(null, 1, null);
    }

    /**
     * Returns the stored map itself, as a raw HashMap.
     */
    public final HashMap getDays() {
        return days;
    }

    public DiaryDaysNwModel(HashMap<String, DiaryNwModel> days) {
        this.days = days;
    }

    public DiaryDaysNwModel(HashMap hashMap, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : hashMap);
    }

    @SerializedName("days")
    private final HashMap<String, DiaryNwModel> days;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiaryDaysNwModel)) {
            return false;
        }
        DiaryDaysNwModel diaryDaysNwModel = (DiaryDaysNwModel) obj;
        if (!Intrinsics.areEqual(days, diaryDaysNwModel.days)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return ((days == null ? 0 : days.hashCode()));
    }

    @Override
    public String toString() {
        return "DiaryDaysNwModel(days=" + days + ")";
    }
}
