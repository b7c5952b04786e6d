/*
 * Describes one item of an extra section: an icon, a link, a title, the id of the section it
 * belongs to, and a selectUser flag. The four strings are required to be non-null, so hashCode can
 * call their hashCode directly without null guards. Equality and hashing cover all five fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class ExtraSectionItemEntity {

    public final String icon;
    public final String link;
    public final String title;
    public final String nameSectionId;
    public final boolean selectUser;

    public ExtraSectionItemEntity(String icon, String link, String title, String nameSectionId, boolean selectUser) {
        // Each check throws NullPointerException naming its parameter; the checks run in argument
        // order, so when several arguments are null, icon is reported first.
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(link, "link");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(nameSectionId, "nameSectionId");
        this.icon = icon;
        this.link = link;
        this.title = title;
        this.nameSectionId = nameSectionId;
        this.selectUser = selectUser;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getNameSectionId() {
        return this.nameSectionId;
    }

    public final boolean isSelectUser() {
        return this.selectUser;
    }

    public int hashCode() {
        int result = (((((((this.icon.hashCode() * 31) + this.link.hashCode()) * 31) + this.title.hashCode()) * 31) + this.nameSectionId.hashCode()) * 31);
        // selectUser is added last as 1 or 0 with no further multiply, so two items that differ
        // only in that flag have hashes exactly one apart.
        return result + (this.selectUser ? 1 : 0);
    }

    public String toString() {
        return "ExtraSectionItemEntity(icon=" + this.icon + ", link=" + this.link + ", title=" + this.title + ", nameSectionId=" + this.nameSectionId + ", selectUser=" + this.selectUser + ")";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExtraSectionItemEntity)) {
            return false;
        }
        ExtraSectionItemEntity extraSectionItemEntity = (ExtraSectionItemEntity) obj;
        if (!Intrinsics.areEqual(this.icon, extraSectionItemEntity.icon) || !Intrinsics.areEqual(this.link, extraSectionItemEntity.link) || !Intrinsics.areEqual(this.title, extraSectionItemEntity.title) || !Intrinsics.areEqual(this.nameSectionId, extraSectionItemEntity.nameSectionId) || this.selectUser != extraSectionItemEntity.selectUser) {
            return false;
        }
        return true;
    }
}
