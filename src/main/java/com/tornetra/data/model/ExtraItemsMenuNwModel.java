/*
 * Wraps a required list of extra section items read from the JSON key "extraSectionItems";
 * equality and hashing follow the list contents.
 */
package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ExtraItemsMenuNwModel {
    @SerializedName("extraSectionItems")
    private final List<ExtraSectionItemNwModel> extraSectionItems;

    public final List getExtraSectionItems() {
        return extraSectionItems;
    }

    public ExtraItemsMenuNwModel(final List<ExtraSectionItemNwModel> extraSectionItems) {
        // Throws on a null list and names the parameter, which lets hashCode call the list without
        // a null test.
        Intrinsics.checkNotNullParameter(extraSectionItems, "extraSectionItems");
        this.extraSectionItems = extraSectionItems;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ExtraItemsMenuNwModel)) {
            return false;
        }
        final ExtraItemsMenuNwModel extraItemsMenuNwModel = (ExtraItemsMenuNwModel)o;
        return Intrinsics.areEqual(this.extraSectionItems, extraItemsMenuNwModel.extraSectionItems);
    }

    @Override
    public int hashCode() {
        // Delegates to the list, so equal element sequences in the same order give equal hashes.
        return this.extraSectionItems.hashCode();
    }

    @Override
    public String toString() {
        return "ExtraItemsMenuNwModel(extraSectionItems=" + this.extraSectionItems + ')';
    }
}
