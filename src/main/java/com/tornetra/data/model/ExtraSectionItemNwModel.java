/*
 * Describes one extra menu section: an icon, a link, English and Russian names, a section name id
 * and a selection flag. The five strings must be non-null when built through the constructor,
 * which lets hashCode use them directly, and the flag is a primitive boolean. nameEn has no getter
 * but still counts in equals, hashCode and toString.
 */
package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ExtraSectionItemNwModel {
    @SerializedName("icon_section")
    private final String iconSection;
    @SerializedName("link")
    private final String link;
    @SerializedName("name_en")
    private final String nameEn;
    @SerializedName("name_ru")
    private final String nameRu;
    @SerializedName("name_section_id")
    private final String nameSectionId;
    /**
     * A primitive, so a missing "select_user" key leaves it false rather than null.
     */
    @SerializedName("select_user")
    private final boolean selectUser;

    public final String getIconSection() {
        return iconSection;
    }

    public final String getLink() {
        return link;
    }

    public final String getNameRu() {
        return nameRu;
    }

    public final String getNameSectionId() {
        return nameSectionId;
    }

    public final boolean getSelectUser() {
        return selectUser;
    }

    public ExtraSectionItemNwModel(final String iconSection, final String link, final String nameEn, final String nameRu, final String nameSectionId, final boolean selectUser) {
        // Each check throws at once on a null string argument and names it; selectUser needs no
        // check because it is a primitive.
        Intrinsics.checkNotNullParameter(iconSection, "iconSection");
        Intrinsics.checkNotNullParameter(link, "link");
        Intrinsics.checkNotNullParameter(nameEn, "nameEn");
        Intrinsics.checkNotNullParameter(nameRu, "nameRu");
        Intrinsics.checkNotNullParameter(nameSectionId, "nameSectionId");
        this.iconSection = iconSection;
        this.link = link;
        this.nameEn = nameEn;
        this.nameRu = nameRu;
        this.nameSectionId = nameSectionId;
        this.selectUser = selectUser;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ExtraSectionItemNwModel)) {
            return false;
        }
        final ExtraSectionItemNwModel extraSectionItemNwModel = (ExtraSectionItemNwModel) o;
        // The five strings compare through areEqual and the flag with ==.
        return Intrinsics.areEqual(this.iconSection, extraSectionItemNwModel.iconSection) && Intrinsics.areEqual(this.link, extraSectionItemNwModel.link) && Intrinsics.areEqual(this.nameEn, extraSectionItemNwModel.nameEn) && Intrinsics.areEqual(this.nameRu, extraSectionItemNwModel.nameRu) && Intrinsics.areEqual(this.nameSectionId, extraSectionItemNwModel.nameSectionId) && this.selectUser == extraSectionItemNwModel.selectUser;
    }

    @Override
    public int hashCode() {
        // Folds the five string hashes with factor 31, then multiplies by 31 once more to make
        // room for the flag term.
        final int result = ((((this.iconSection.hashCode() * 31 + this.link.hashCode()) * 31 + this.nameEn.hashCode()) * 31 + this.nameRu.hashCode()) * 31 + this.nameSectionId.hashCode()) * 31;
        final boolean selectUser = this.selectUser;
        // i starts at 1 and is reset to 0 only when the flag is false, so true adds 1 and false
        // adds 0; two objects differing only in the flag hash one apart.
        int i = 1;
        if (!selectUser) {
            i = selectUser ? 1 : 0;
        }
        return result + i;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("ExtraSectionItemNwModel(iconSection=");
        sb.append(this.iconSection);
        sb.append(", link=");
        sb.append(this.link);
        sb.append(", nameEn=");
        sb.append(this.nameEn);
        sb.append(", nameRu=");
        sb.append(this.nameRu);
        sb.append(", nameSectionId=");
        sb.append(this.nameSectionId);
        sb.append(", selectUser=");
        sb.append(this.selectUser);
        sb.append(')');
        return sb.toString();
    }
}
