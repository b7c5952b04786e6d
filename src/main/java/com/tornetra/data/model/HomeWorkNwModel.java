/*
 * Maps a homework entry from the JSON keys "id", "value" and "individual", each of which may be
 * null. The no-argument constructor passes mask 7, which sets all three bits, so every field
 * defaults to null. equals and hashCode cover all three fields, including individual, which has no
 * getter.
 */
package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HomeWorkNwModel {
    @SerializedName("id")
    private final Integer id;
    @SerializedName("value")
    private final String value;
    @SerializedName("individual")
    private final Boolean individual;

    public final Integer getId() {
        return this.id;
    }

    public final String getValue() {
        return this.value;
    }

    public HomeWorkNwModel() {
        this(null, null, null, 7, null);
    }

    public HomeWorkNwModel(Integer id, String value, Boolean individual) {
        this.id = id;
        this.value = value;
        this.individual = individual;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public HomeWorkNwModel(Integer id, String value, Boolean individual, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 1, 2 and 4 select id, value and individual in declaration order, and every default
        // here is null.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : value, (mask & 4) != 0 ? null : individual);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeWorkNwModel)) {
            return false;
        }
        HomeWorkNwModel homeWorkNwModel = (HomeWorkNwModel) other;
        if (!Intrinsics.areEqual(this.id, homeWorkNwModel.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, homeWorkNwModel.value)) {
            return false;
        }
        return Intrinsics.areEqual(this.individual, homeWorkNwModel.individual);
    }

    public int hashCode() {
        Integer id = this.id;
        // Each step adds the next field's hash to the running total and multiplies by 31, with
        // null counting as 0. Example: id 1, value null and individual null give ((1*31)+0)*31+0 =
        // 961.
        int idHash = (id == null ? 0 : id.hashCode()) * 31;
        String value = this.value;
        int valueHash = (idHash + (value == null ? 0 : value.hashCode())) * 31;
        Boolean individual = this.individual;
        return valueHash + (individual != null ? individual.hashCode() : 0);
    }

    public String toString() {
        return "HomeWorkNwModel(id=" + this.id + ", value=" + this.value + ", individual=" + this.individual + ")";
    }
}
