/*
 * Holds the display data for one extra lesson as a list item, with value equality over all six
 * fields. The four strings are checked for null and fixed at construction. Only the
 * student-registered flag can change afterwards, through its setter, and that flag takes part in
 * equals and hashCode like the rest.
 */
package app.lesson;

import kotlin.jvm.internal.Intrinsics;

import app.adapter.ListItem;

public final class ExtraLessonViewModel implements ListItem {
    public final String additionalName;
    public final String description;
    public final boolean isRegisterOpen;
    public boolean isStudentRegistered;
    public final String registerId;
    public final String rings;

    /**
     * Each string argument goes through Intrinsics.checkNotNullParameter, which throws and names
     * the parameter when it is null; the two booleans need no check.
     */
    public ExtraLessonViewModel(String additionalName, String rings, String description, boolean isRegisterOpen, String registerId, boolean isStudentRegistered) {
        Intrinsics.checkNotNullParameter(additionalName, "additionalName");
        Intrinsics.checkNotNullParameter(rings, "rings");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(registerId, "registerId");
        this.additionalName = additionalName;
        this.rings = rings;
        this.description = description;
        this.isRegisterOpen = isRegisterOpen;
        this.registerId = registerId;
        this.isStudentRegistered = isStudentRegistered;
    }

    public final String getAdditionalName() {
        return this.additionalName;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getRegisterId() {
        return this.registerId;
    }

    public final String getRings() {
        return this.rings;
    }

    public final boolean isRegisterOpen() {
        return this.isRegisterOpen;
    }

    /**
     * Two items are equal only when all six fields match: Intrinsics.areEqual compares the strings
     * with null-safe equals, and the booleans are compared directly.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExtraLessonViewModel)) {
            return false;
        }
        ExtraLessonViewModel extraLessonViewModel = (ExtraLessonViewModel) other;
        return Intrinsics.areEqual(this.additionalName, extraLessonViewModel.additionalName) && Intrinsics.areEqual(this.rings, extraLessonViewModel.rings) && Intrinsics.areEqual(this.description, extraLessonViewModel.description) && this.isRegisterOpen == extraLessonViewModel.isRegisterOpen && Intrinsics.areEqual(this.registerId, extraLessonViewModel.registerId) && this.isStudentRegistered == extraLessonViewModel.isStudentRegistered;
    }

    public final boolean isStudentRegistered() {
        return this.isStudentRegistered;
    }

    /**
     * equals and hashCode both read this flag, so setting it changes how this item compares with
     * any copy taken before the call.
     */
    public final void setStudentRegistered(boolean isStudentRegistered) {
        this.isStudentRegistered = isStudentRegistered;
    }

    /**
     * Folds the fields with multiplier 31 in the same order that equals checks them, with each
     * boolean adding 1 or 0. Flipping isStudentRegistered shifts the result by 1, while flipping
     * isRegisterOpen shifts it by 31 * 31 = 961, because two more multiplications follow it.
     */
    public int hashCode() {
        int hashCodeHashCode = ((((this.additionalName.hashCode() * 31) + this.rings.hashCode()) * 31) + this.description.hashCode()) * 31;
        boolean z = this.isRegisterOpen;
        int iHashCode = (((hashCodeHashCode + (z ? 1 : 0)) * 31) + this.registerId.hashCode()) * 31;
        boolean z2 = this.isStudentRegistered;
        return iHashCode + (z2 ? 1 : 0);
    }

    public String toString() {
        return "ExtraLessonViewModel(additionalName=" + this.additionalName + ", rings=" + this.rings + ", description=" + this.description + ", isRegisterOpen=" + this.isRegisterOpen + ", registerId=" + this.registerId + ", isStudentRegistered=" + this.isStudentRegistered + ")";
    }
}
