/*
 * Models two kinds of list entries under one abstract type: a rating with three text fields, and
 * an application icon with a selected flag. getKey identifies an entry and isSameKindAs compares
 * only the subclass. equals and hashCode compare every field, so two entries can share a key and a
 * kind yet still differ in content.
 */
package app.icons;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ApplicationItem {

    /**
     * The marker argument is ignored; this constructor only delegates to the no-argument one.
     */
    public ApplicationItem(DefaultConstructorMarker marker) {
        this();
    }

    public ApplicationItem() {}

    public abstract String getKey();

    /**
     * Implementations return true for any instance of their own subclass, whatever its field
     * values.
     */
    public abstract boolean isSameKindAs(ApplicationItem to);

    public static final class RatingItem extends ApplicationItem {

        public final String ident;
        public final String rating;
        public final String description;

        public RatingItem(String ident, String rating, String description) {
            super();
            Intrinsics.checkNotNullParameter(ident, "ident");
            Intrinsics.checkNotNullParameter(rating, "rating");
            Intrinsics.checkNotNullParameter(description, "description");
            this.ident = ident;
            this.rating = rating;
            this.description = description;
        }

        @Override
        public String getKey() {
            return ident;
        }

        @Override
        public boolean isSameKindAs(ApplicationItem to) {
            Intrinsics.checkNotNullParameter(to, "to");
            // Any RatingItem matches, even one with a different ident or rating.
            return to instanceof RatingItem;
        }

        public final String getDescription() {
            return description;
        }

        public final String getRating() {
            return rating;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof RatingItem)) {
                return false;
            } else {
                // Fields are compared in the order ident, rating, description, and the first
                // mismatch ends the check with false.
                if (!Intrinsics.areEqual(ident, ((RatingItem) obj).ident)) {
                    return false;
                } else {
                    if (!Intrinsics.areEqual(rating, ((RatingItem) obj).rating)) {
                        return false;
                    }
                }
                return Intrinsics.areEqual(description, ((RatingItem) obj).description);
            }
        }

        @Override
        public int hashCode() {
            // Combines the same three fields that equals uses, so equal items always hash alike.
            return (ident.hashCode() * 31 + rating.hashCode()) * 31 + description.hashCode();
        }

        @Override
        public String toString() {
            return "Rating(ident=" + ident + ", rating=" + rating + ", description=" + description + ")";
        }
    }

    /**
     * An icon entry whose key depends on both its id and its selected flag.
     */
    public static final class ApplicationIconItem extends ApplicationItem {

        public final int id;
        public final String title;
        public final int imageResId;
        public final boolean selected;

        public ApplicationIconItem(int ident, String title, int image, boolean isSelected) {
            super();
            Intrinsics.checkNotNullParameter(title, "title");
            this.id = ident;
            this.title = title;
            this.imageResId = image;
            this.selected = isSelected;
        }

        @Override
        public String getKey() {
            // Concatenates id and flag without a separator: id 7 gives "7true" when selected and
            // "7false" when not, so toggling selection changes the key.
            return String.valueOf(id) + selected;
        }

        @Override
        public boolean isSameKindAs(ApplicationItem to) {
            Intrinsics.checkNotNullParameter(to, "to");
            // Any ApplicationIconItem matches, regardless of id or selection.
            return to instanceof ApplicationIconItem;
        }

        public final int getId() {
            return id;
        }

        public final int getImageResId() {
            return imageResId;
        }

        public final String getTitle() {
            return title;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof ApplicationIconItem)) {
                return false;
            } else {
                // All four fields must match: id, title, image resource and selected flag.
                if (id != ((ApplicationIconItem) obj).id) {
                    return false;
                } else {
                    if (!Intrinsics.areEqual(title, ((ApplicationIconItem) obj).title)) {
                        return false;
                    } else {
                        if (imageResId != ((ApplicationIconItem) obj).imageResId) return false;
                    }
                }
                return selected == ((ApplicationIconItem) obj).selected;
            }
        }

        public final boolean isSelected() {
            return selected;
        }

        @Override
        public int hashCode() {
            // Uses the four fields that equals compares, with selected contributing 1 or 0.
            return ((((((id * 31) + title.hashCode()) * 31) + imageResId) * 31) + (selected ? 1 : 0));
        }

        @Override
        public String toString() {
            // The labels differ from the field names: id prints as ident, imageResId as image, and
            // selected as isSelected.
            return "ApplicationIcon(ident=" + id + ", title=" + title + ", image=" + imageResId + ", isSelected=" + selected + ")";
        }
    }
}
