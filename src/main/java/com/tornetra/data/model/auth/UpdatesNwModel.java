/*
 * Groups update entries into two lists, filled from the JSON keys latest and old, with value
 * equality over both lists.
 */
package com.tornetra.data.model.auth;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UpdatesNwModel {
    @SerializedName("latest")
    private final List<UpdateNwModel> latest;
    @SerializedName("old")
    private final List<UpdateNwModel> old;

    public UpdatesNwModel() {
        // Mask 3 sets bits 1 and 2, so both lists start as null rather than empty.
        this(null, null, 3, null);
    }

    /**
     * The return type is raw List, so elements come back as Object and need a cast to
     * UpdateNwModel. The stored list itself is returned.
     */
    public final List getLatest() {
        return this.latest;
    }

    public final List getOld() {
        return this.old;
    }

    public UpdatesNwModel(List<UpdateNwModel> list, List<UpdateNwModel> list2) {
        this.latest = list;
        this.old = list2;
    }

    public UpdatesNwModel(List list, List list2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : list, (i & 2) != 0 ? null : list2);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdatesNwModel)) {
            return false;
        }
        UpdatesNwModel updatesNwModel = (UpdatesNwModel) obj;
        // List equality is element-wise and order-sensitive, and a null list equals only another
        // null list.
        if (!Intrinsics.areEqual(this.latest, updatesNwModel.latest) || !Intrinsics.areEqual(this.old, updatesNwModel.old)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<UpdateNwModel> list = this.latest;
        // A null list adds 0 to the 31-based fold.
        int result = (list != null ? list.hashCode() : 0) * 31;
        List<UpdateNwModel> list2 = this.old;
        return result + (list2 != null ? list2.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "UpdatesNwModel(latest=" + this.latest + ", old=" + this.old + ")";
    }
}
