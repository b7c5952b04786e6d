/*
 * Wraps the extra menu entries in a value object whose equality, hash and text all come from the
 * list alone.
 */
package app.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The school's extra drawer entries (GET getextraitemsmenu), in server order; kept on the profile.
 */
public final class ExtraMenuItems {

    public final List<ExtraSectionItemEntity> items;

    public ExtraMenuItems(List<ExtraSectionItemEntity> items) {
        // A null list throws here, so getItems() never returns null.
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
    }

    public final List<ExtraSectionItemEntity> getItems() {
        return this.items;
    }

    /**
     * Uses only items, as equals does, so equal instances hash alike; two wrappers of empty lists
     * are equal and share a hash.
     */
    public int hashCode() {
        return this.items.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExtraMenuItems)) {
            return false;
        }
        return Intrinsics.areEqual(this.items, ((ExtraMenuItems) other).items);
    }

    public String toString() {
        return "ExtraMenuItems(items=" + this.items + ")";
    }
}
