/*
 * Top-level updates reply: a nullable paid flag plus a HashMap from string keys to per-student
 * update groups, both filled from JSON by key. Unlike the other fields in these models, paid is
 * not final, though this class defines no setter for it.
 */
package com.tornetra.data.model.auth;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UpdatesResponseNwModel {
    @SerializedName("paid")
    private Boolean paid;
    @SerializedName("students")
    private final HashMap<String, UpdatesStudentNwModel> students;

    public final Boolean getPaid() {
        return this.paid;
    }

    /**
     * Returns the stored map itself under the raw HashMap type, so keys and values come back as
     * Object. The map may be null, and callers must handle that.
     */
    public final HashMap getStudents() {
        return this.students;
    }

    public UpdatesResponseNwModel(Boolean bool, HashMap<String, UpdatesStudentNwModel> hashMap) {
        this.paid = bool;
        this.students = hashMap;
    }

    // Only the students map has a default; paid is always passed through.
    public UpdatesResponseNwModel(Boolean bool, HashMap hashMap, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(bool, (i & 2) != 0 ? null : hashMap);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdatesResponseNwModel)) {
            return false;
        }
        UpdatesResponseNwModel updatesResponseNwModel = (UpdatesResponseNwModel) obj;
        // HashMap equality compares entries regardless of insertion order, relying on
        // UpdatesStudentNwModel.equals for the values.
        if (!Intrinsics.areEqual(this.paid, updatesResponseNwModel.paid) || !Intrinsics.areEqual(this.students, updatesResponseNwModel.students)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Boolean bool = this.paid;
        // A null paid or null students map contributes 0. Example: both null gives a hash of 0.
        int result = (bool != null ? bool.hashCode() : 0) * 31;
        HashMap<String, UpdatesStudentNwModel> hashMap = this.students;
        return result + (hashMap != null ? hashMap.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "UpdatesResponseNwModel(paid=" + this.paid + ", students=" + this.students + ")";
    }
}
