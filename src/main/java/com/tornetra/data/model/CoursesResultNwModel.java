/*
 * Wraps the list of courses Gson reads from the courses key. equals, hashCode and toString depend
 * only on that list.
 */
package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CoursesResultNwModel {
    @SerializedName("courses")
    private final List<CourseNwModel> items;

    public CoursesResultNwModel() {
        // Mask 1 sets the only bit, so items defaults to null.
        this((List)null, 1, (DefaultConstructorMarker)null);
    }

    /**
     * Returns null, not an empty list, when built by the no-argument constructor or given null.
     */
    public final List getItems() {
        return this.items;
    }

    public CoursesResultNwModel(List<CourseNwModel> items) {
        super();
        this.items = items;
    }

    // A set bit in mask replaces the argument with its default value.
    public CoursesResultNwModel(List items, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : items);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CoursesResultNwModel) {
                CoursesResultNwModel model = (CoursesResultNwModel)other;
                if (Intrinsics.areEqual(this.items, model.items)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        List items = this.items;
        // The hash is exactly the list's own hash, or 0 when it is null.
        return items != null ? items.hashCode() : 0;
    }

    public String toString() {
        List items = this.items;
        return "CoursesResultNwModel(items=" + items + ")";
    }
}
