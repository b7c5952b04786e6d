/*
 * Describes a link read from JSON: an integer "id", plus "name", "url", "type" and a list of
 * "actions" strings, all of which may be null. The no-argument constructor passes mask 31, whose
 * five low bits cover all five parameters, so every field starts null. equals checks the fields in
 * the order ID, name, url, type, actions and stops at the first mismatch. hashCode folds the same
 * fields in the same order.
 */
package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LinkNwModel {
    @SerializedName("id")
    private final Integer ID;
    @SerializedName("name")
    private final String name;
    @SerializedName("url")
    private final String url;
    @SerializedName("type")
    private final String type;
    @SerializedName("actions")
    private final List<String> actions;

    public final List getActions() {
        return this.actions;
    }

    public final Integer getID() {
        return this.ID;
    }

    public final String getName() {
        return this.name;
    }

    public final String getType() {
        return this.type;
    }

    public final String getUrl() {
        return this.url;
    }

    public LinkNwModel() {
        this(null, null, null, null, null, 31, null);
    }

    public LinkNwModel(Integer ID, String name, String url, String type, List<String> actions) {
        this.ID = ID;
        this.name = name;
        this.url = url;
        this.type = type;
        this.actions = actions;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public LinkNwModel(Integer ID, String name, String url, String type, List actions, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit values 1, 2, 4, 8 and 16 map to ID, name, url, type and actions. Mask 24, for
        // example, nulls type and actions and keeps the rest.
        this((mask & 1) != 0 ? null : ID, (mask & 2) != 0 ? null : name, (mask & 4) != 0 ? null : url, (mask & 8) != 0 ? null : type, (mask & 16) != 0 ? null : actions);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LinkNwModel)) {
            return false;
        }
        LinkNwModel linkNwModel = (LinkNwModel) other;
        if (!Intrinsics.areEqual(this.ID, linkNwModel.ID)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, linkNwModel.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, linkNwModel.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, linkNwModel.type)) {
            return false;
        }
        // The actions lists compare element by element through List.equals, so two links match
        // only when their actions hold equal strings in the same order.
        return Intrinsics.areEqual(this.actions, linkNwModel.actions);
    }

    public int hashCode() {
        Integer id = this.ID;
        // Uses the same 31-based fold with null counted as 0. Example: ID 1 and every other field
        // null give 1*31^4 = 923521.
        return ((((((((id == null ? 0 : id.hashCode()) * 31) + (this.name == null ? 0 : this.name.hashCode())) * 31) + (this.url == null ? 0 : this.url.hashCode())) * 31) + (this.type == null ? 0 : this.type.hashCode())) * 31) + (this.actions != null ? this.actions.hashCode() : 0);
    }

    public String toString() {
        return "LinkNwModel(ID=" + this.ID + ", name=" + this.name + ", url=" + this.url + ", type=" + this.type + ", actions=" + this.actions + ")";
    }
}
