/*
 * Wraps a list of VisitActivity items as a value object. Two instances are equal exactly when
 * their lists are equal element by element in order, and the hash follows the list.
 */
package app.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The visits of one student, in the order the server lists them.
 */
public final class VisitActivitiesUi {
    public final List<VisitActivity> items;

    public VisitActivitiesUi(List<VisitActivity> items) {
        // Rejects null, so getItems() always yields a list, possibly an empty one.
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
    }

    public final List<VisitActivity> getItems() {
        return this.items;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VisitActivitiesUi)) {
            return false;
        }
        return Intrinsics.areEqual(this.items, ((VisitActivitiesUi) other).items);
    }

    @Override
    public int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public String toString() {
        return "VisitActivitiesUi(items=" + this.items + ")";
    }
}
