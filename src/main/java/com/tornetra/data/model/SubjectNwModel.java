/*
 * Pairs a numeric subject ID with a non-null name read from JSON. Unlike most models here, the ID
 * is a primitive int and the name is checked, so the defaults are concrete values rather than
 * null.
 */
package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SubjectNwModel {

    @SerializedName("id")
    private final int ID;

    @SerializedName("name")
    private final String name;

    public SubjectNwModel() {
        // Mask 3 sets both bits, so the mask constructor substitutes -1 for the ID and an empty
        // string for the name; the 0 and null passed here are discarded, and the null never
        // reaches the name check.
        this(0, null, 3, null);
    }

    public SubjectNwModel(int id, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.ID = id;
        this.name = name;
    }

    public SubjectNwModel(int id, String name, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? -1 : id, (defaultsMask & 2) != 0 ? "" : name);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubjectNwModel)) {
            return false;
        }
        SubjectNwModel subjectNwModel = (SubjectNwModel) obj;
        return this.ID == subjectNwModel.ID && Intrinsics.areEqual(this.name, subjectNwModel.name);
    }

    public final int getID() {
        return this.ID;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public int hashCode() {
        // The name needs no null branch because the constructor rejects null. Example: ID 2 and
        // name "a" give 2 * 31 + 97 = 159.
        return (this.ID * 31) + this.name.hashCode();
    }

    @Override
    public String toString() {
        return "SubjectNwModel(ID=" + this.ID + ", name=" + this.name + ")";
    }
}
