/*
 * Holds a mark's type label and its short form, parsed from the JSON keys type and short, with
 * value equality over both fields.
 */
package com.tornetra.data.model.marks;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MarkType {

    @SerializedName("type") private final String type;
    /**
     * short is a Java keyword, so the field is named shortName, and toString prints it back under
     * short.
     */
    @SerializedName("short") private final String shortName;

    public MarkType() {
        // Mask 3 sets both bits, so both fields start null.
        this(null, null, 3, null);
    }

    public MarkType(String type, String shortName) {
        this.type = type;
        this.shortName = shortName;
    }

    // Each set bit in mask replaces the matching argument with null.
    public MarkType(String type, String shortName, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : type, (mask & 2) != 0 ? null : shortName);
    }

    public final String getShortName() {
        return shortName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MarkType)) {
            return false;
        }
        MarkType other = (MarkType) o;
        return Intrinsics.areEqual(type, other.type)
                && Intrinsics.areEqual(shortName, other.shortName);
    }

    @Override
    public int hashCode() {
        int result = type == null ? 0 : type.hashCode();
        // For example, type null and shortName "a" give 0 * 31 + 97 = 97.
        return result * 31 + (shortName == null ? 0 : shortName.hashCode());
    }

    @Override
    public String toString() {
        return "MarkType(type=" + type + ", short=" + shortName + ")";
    }
}
