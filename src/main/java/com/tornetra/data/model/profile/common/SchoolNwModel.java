/*
 * Holds one entry from the schools list, parsed by Gson into number, title and titleFull, all
 * nullable. getTitleFull is the only getter, and equals, hashCode and toString use the fields in
 * the order number, title, titleFull.
 */
package com.tornetra.data.model.profile.common;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SchoolNwModel {

    @SerializedName("number")
    private final String number;

    @SerializedName("title")
    private final String title;

    /**
     * The JSON key title_full fills titleFull, which is kept apart from title.
     */
    @SerializedName("title_full")
    private final String titleFull;

    /**
     * The mask 7 sets all three bits, so every field starts null.
     */
    public SchoolNwModel() {
        this(null, null, null, 7, null);
    }

    public final String getTitleFull() {
        return this.titleFull;
    }

    public SchoolNwModel(String number, String title, String titleFull) {
        this.number = number;
        this.title = title;
        this.titleFull = titleFull;
    }

    // Each bit set in the mask replaces the matching argument with null.
    public SchoolNwModel(String number, String title, String titleFull, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: i = 4 nulls only titleFull.
        this((i & 1) != 0 ? null : number, (i & 2) != 0 ? null : title, (i & 4) != 0 ? null : titleFull);
    }

    /**
     * Equal only when number, title and titleFull all match under null-safe areEqual; null or a
     * different type returns false.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SchoolNwModel)) {
            return false;
        }
        SchoolNwModel schoolNwModel = (SchoolNwModel) other;
        if (!Intrinsics.areEqual(this.number, schoolNwModel.number)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, schoolNwModel.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleFull, schoolNwModel.titleFull)) {
            return false;
        }
        return true;
    }

    /**
     * Example with number and title null and titleFull = "a": (0 × 31 + 0) × 31 + 97 = 97.
     */
    @Override
    public int hashCode() {
        String number = this.number;
        int titleFullHash = 0;
        int numberHash = (number == null ? 0 : number.hashCode()) * 31;
        String title = this.title;
        int titleHash = (numberHash + (title == null ? 0 : title.hashCode())) * 31;
        String titleFull = this.titleFull;
        if (titleFull != null) {
            titleFullHash = titleFull.hashCode();
        }
        return titleHash + titleFullHash;
    }

    @Override
    public String toString() {
        String number = this.number;
        String title = this.title;
        String titleFull = this.titleFull;
        return "SchoolNwModel(number=" + number + ", title=" + title + ", titleFull=" + titleFull + ")";
    }
}
