/*
 * Carries the list of UserGroupModel entries read from the JSON key groups. Gson builds it through
 * the no-argument constructor, whose mask 1 leaves groups null when the key is missing, so callers
 * of getGroups must handle null as well as an empty list.
 */
package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ReceiverResultModel {

    @SerializedName("groups")
    private final List<UserGroupModel> groups;

    public ReceiverResultModel() {
        this(null, 1, null);
    }

    public ReceiverResultModel(List<UserGroupModel> groups) {
        this.groups = groups;
    }

    public ReceiverResultModel(List groups, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? null : groups);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ReceiverResultModel) && Intrinsics.areEqual(this.groups, ((ReceiverResultModel) obj).groups);
    }

    public final List<UserGroupModel> getGroups() {
        return this.groups;
    }

    @Override
    public int hashCode() {
        List<UserGroupModel> groups = this.groups;
        // Null groups hash to 0; otherwise the list's own hash is used, and that hash depends on
        // element order.
        if (groups == null) {
            return 0;
        }
        return groups.hashCode();
    }

    @Override
    public String toString() {
        return "ReceiverResultModel(groups=" + this.groups + ")";
    }
}
