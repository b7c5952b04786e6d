/*
 * Holds only a member's nullable integer id from the JSON "id" key, with equality and hashing on
 * that id alone. The no-argument constructor passes mask 1, so the id starts null.
 */
package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MemberNwModel {
    @SerializedName("id")
    private final Integer ID;

    public final Integer getID() {
        return this.ID;
    }

    public MemberNwModel() {
        this(null, 1, null);
    }

    public MemberNwModel(Integer ID) {
        this.ID = ID;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public MemberNwModel(Integer ID, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : ID);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MemberNwModel)) {
            return false;
        }
        return Intrinsics.areEqual(this.ID, ((MemberNwModel) other).ID);
    }

    public int hashCode() {
        Integer id = this.ID;
        // A null id hashes to 0, and a present id uses Integer.hashCode, which is the int value
        // itself, so id 7 hashes to 7.
        return id == null ? 0 : id.hashCode();
    }

    public String toString() {
        return "MemberNwModel(ID=" + this.ID + ")";
    }
}
