/*
 * Holds a group's integer id from JSON "id" and its name from "grp", with value equality on both
 * fields. The two-argument constructor rejects a null name. The defaults constructor substitutes
 * -1 and the empty string, so the no-argument form with mask 3 yields ID -1 and name "".
 */
package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GroupNwModel {
    @SerializedName("id")
    private final int ID;
    @SerializedName("grp")
    private final String name;

    public GroupNwModel() {
        this(0, null, 3, null);
    }

    public GroupNwModel(int ID, String name) {
        // Throws before any field is set when name is null, which is what lets hashCode call
        // name.hashCode() without a null guard.
        Intrinsics.checkNotNullParameter(name, "name");
        this.ID = ID;
        this.name = name;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public GroupNwModel(int ID, String name, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? -1 : ID, (mask & 2) != 0 ? "" : name);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupNwModel)) {
            return false;
        }
        GroupNwModel groupNwModel = (GroupNwModel) other;
        if (this.ID != groupNwModel.ID) {
            return false;
        }
        return Intrinsics.areEqual(this.name, groupNwModel.name);
    }

    public int hashCode() {
        // Example: ID 2 and name "a" give 2*31 + 97 = 159.
        return (this.ID * 31) + this.name.hashCode();
    }

    public String toString() {
        return "GroupNwModel(ID=" + this.ID + ", name=" + this.name + ")";
    }
}
