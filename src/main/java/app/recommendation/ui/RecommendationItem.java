/*
 * Models the rows of a recommendation list as value objects with final fields under one abstract
 * base, in six kinds: single cards, card groups, lists of data rows, images, data rows and chapter
 * headers. Each kind builds a key from its own simple class name plus an identifier. isSameItem
 * compares that identifier only against another instance of the same kind, and
 * RecommendationsAdapter uses both when diffing lists. equals and hashCode cover every constructor
 * field. The group kinds hold lists of CardItem or DataItem, so their equality reaches down into
 * each element.
 */
package app.recommendation.ui;

import android.graphics.Bitmap;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ru.tornetra.nschool.R;

public abstract class RecommendationItem {

    /**
     * Each kind answers true only for another instance of its own class with a matching
     * identifier, so items of different kinds never match.
     */
    public abstract boolean isSameItem(RecommendationItem to);

    /**
     * Returns a string fixed at construction that joins the kind's class name and its identifier.
     * It serves as the row's identity when old and new lists are compared.
     */
    public abstract String getKey();

    /**
     * A card row with a title, text and link, identified by rawId. All four strings must be
     * non-null.
     */
    public static final class CardItem extends RecommendationItem {

        public final String rawId;
        public final String title;
        public final String text;
        public final String link;
        public final String key;

        /**
         * Each check throws before any field is set if its argument is null, and names that
         * parameter in the message.
         */
        public CardItem(String rawID, String title, String text, String link) {
            Intrinsics.checkNotNullParameter(rawID, "rawID");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(link, "link");
            this.rawId = rawID;
            this.title = title;
            this.text = text;
            this.link = link;

            // Prefixing the simple class name keeps keys of different kinds apart for the same id:
            // rawID "7" gives "CardItem7" here but "ListItem7" in ListItem.
            this.key = CardItem.class.getSimpleName() + rawID;
        }

        @Override
        public String getKey() {
            return key;
        }

        @Override
        public boolean isSameItem(RecommendationItem to) {
            Intrinsics.checkNotNullParameter(to, "to");
            // Compares rawId only, so two cards with the same id but a different title, text or
            // link still count as the same row.
            return to instanceof CardItem && Intrinsics.areEqual(rawId, ((CardItem) to).rawId);
        }

        public final String getLink() {
            return link;
        }

        public final String getText() {
            return text;
        }

        public final String getTitle() {
            return title;
        }

        /**
         * Compares fields in declaration order and stops at the first mismatch. areEqual is
         * null-safe, though every field here is non-null after the constructor checks.
         */
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof CardItem)) {
                return false;
            } else {
                CardItem other = (CardItem) o;
                if (!Intrinsics.areEqual(rawId, other.rawId)) {
                    return false;
                } else if (!Intrinsics.areEqual(title, other.title)) {
                    return false;
                } else if (!Intrinsics.areEqual(text, other.text)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(link, other.link);
                }
            }
        }

        public int hashCode() {
            int result = rawId.hashCode();
            // Does two folding steps at once, (rawId hash * 31 + title hash) * 31 + text hash. The
            // fields go in the same order equals checks them, so equal cards give equal hashes.
            result = (result * 31 + title.hashCode()) * 31 + text.hashCode();
            return result * 31 + link.hashCode();
        }

        public String toString() {
            return "RecommendationCardItem(rawID=" + rawId + ", title=" + title + ", text=" + text + ", link=" + link + ")";
        }
    }

    /**
     * A row holding a list of CardItem plus a selected index, identified by rawId.
     */
    public static final class CardsItem extends RecommendationItem {

        public final String rawId;
        public final int selectedItem;
        public final List<CardItem> info;
        public final String key;

        /**
         * info is kept as passed, not copied, so later changes to that list through another
         * reference show up in this item's equals and hashCode.
         */
        public CardsItem(String rawID, int selectedItem, List<CardItem> info) {
            Intrinsics.checkNotNullParameter(rawID, "rawID");
            Intrinsics.checkNotNullParameter(info, "info");
            this.rawId = rawID;
            this.selectedItem = selectedItem;
            this.info = info;

            this.key = CardsItem.class.getSimpleName() + rawID;
        }

        @Override
        public String getKey() {
            return key;
        }

        @Override
        public boolean isSameItem(RecommendationItem to) {
            Intrinsics.checkNotNullParameter(to, "to");
            return to instanceof CardsItem && Intrinsics.areEqual(rawId, ((CardsItem) to).rawId);
        }


        public final List<CardItem> getInfo() {
            return info;
        }


        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof CardsItem)) {
                return false;
            } else {
                CardsItem other = (CardsItem) o;
                if (!Intrinsics.areEqual(rawId, other.rawId)) {
                    return false;
                } else if (selectedItem != other.selectedItem) {
                    return false;
                } else {
                    // List equality walks both lists element by element with CardItem.equals, so a
                    // change in any nested card makes the two groups unequal.
                    return Intrinsics.areEqual(info, other.info);
                }
            }
        }


        public int hashCode() {
            int result = rawId.hashCode();
            // selectedItem is added directly as an int. The next step adds info.hashCode(), which
            // under the List contract is built from each element's hash.
            result = result * 31 + selectedItem;
            return result * 31 + info.hashCode();
        }


        public String toString() {
            return "RecommendationsCardsItem(rawID=" + rawId
                    + ", selectedItem=" + selectedItem
                    + ", info=" + info + ")";
        }
    }

    /**
     * Same shape as CardsItem, but its list holds DataItem rows, and selectedItem has a getter.
     */
    public static final class ListItem extends RecommendationItem {

        public final String rawId;
        public final int selectedItem;
        public final List<DataItem> info;
        public final String key;

        public ListItem(String rawID, int selectedItem, List<DataItem> info) {
            Intrinsics.checkNotNullParameter(rawID, "rawID");
            Intrinsics.checkNotNullParameter(info, "info");
            this.rawId = rawID;
            this.selectedItem = selectedItem;
            this.info = info;

            // Gives "ListItem" plus rawID, for example "ListItemabc" for rawID "abc".
            key = ListItem.class.getSimpleName() + rawID;
        }

        @Override
        public String getKey() {
            return key;
        }

        @Override
        public boolean isSameItem(RecommendationItem to) {
            Intrinsics.checkNotNullParameter(to, "to");
            return to instanceof ListItem && Intrinsics.areEqual(rawId, ((ListItem) to).rawId);
        }


        public final List<DataItem> getInfo() {
            return info;
        }

        public final int getSelectedItem() {
            return selectedItem;
        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof ListItem)) {
                return false;
            } else {
                ListItem other = (ListItem) o;
                if (!Intrinsics.areEqual(rawId, other.rawId)) {
                    return false;
                } else if (selectedItem != other.selectedItem) {
                    return false;
                } else {
                    return Intrinsics.areEqual(info, other.info);
                }
            }
        }

        public int hashCode() {
            int result = rawId.hashCode();
            result = result * 31 + selectedItem;
            return result * 31 + info.hashCode();
        }

        public String toString() {
            return "RecommendationsListItem(rawID=" + rawId + ", selectedItem=" + selectedItem + ", info=" + info + ")";
        }
    }

    /**
     * An image row. bitmap may be null, since only rawID is checked in the constructor.
     */
    public static final class ImageItem extends RecommendationItem {

        public final String rawId;
        public final Bitmap bitmap;
        public final String key;

        public ImageItem(String rawID, Bitmap bitmap) {
            Intrinsics.checkNotNullParameter(rawID, "rawID");
            this.rawId = rawID;
            this.bitmap = bitmap;

            key = ImageItem.class.getSimpleName() + rawID;
        }

        @Override
        public String getKey() {
            return key;
        }

        @Override
        public boolean isSameItem(RecommendationItem to) {
            Intrinsics.checkNotNullParameter(to, "to");
            return to instanceof ImageItem && Intrinsics.areEqual(rawId, ((ImageItem) to).rawId);
        }


        public final Bitmap getBitmap() {
            return bitmap;
        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof ImageItem)) {
                return false;
            } else {
                ImageItem other = (ImageItem) o;
                if (!Intrinsics.areEqual(rawId, other.rawId)) {
                    return false;
                } else {
                    // areEqual treats two null bitmaps as equal and otherwise calls equals on this
                    // item's bitmap.
                    return Intrinsics.areEqual(bitmap, other.bitmap);
                }
            }
        }

        public int hashCode() {
            int result = rawId.hashCode();
            // A null bitmap contributes 0. For rawId "a" (hash 97) and no bitmap, the result is 97
            // * 31 = 3007.
            return result * 31 + (bitmap == null ? 0 : bitmap.hashCode());
        }

        public String toString() {
            return "RecommendationImage(rawID=" + rawId + ", bitmap=" + bitmap + ")";
        }
    }

    /**
     * A row with an optional bitmap and a required title and text. Lists of these make up a
     * ListItem.
     */
    public static final class DataItem extends RecommendationItem {

        public final String rawId;
        public final Bitmap bitmap;

        public final String title;

        public final String text;

        public final String key;

        public DataItem(String rawID, Bitmap bitmap, String title, String text) {
            Intrinsics.checkNotNullParameter(rawID, "rawID");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(text, "text");
            this.rawId = rawID;
            this.bitmap = bitmap;
            this.title = title;
            this.text = text;

            // Gives "DataItem" plus rawID, so a DataItem and an ImageItem with the same id still
            // get different keys.
            key = DataItem.class.getSimpleName() + rawID;
        }

        @Override
        public String getKey() {
            return key;
        }

        @Override
        public boolean isSameItem(RecommendationItem to) {
            Intrinsics.checkNotNullParameter(to, "to");
            return to instanceof DataItem && Intrinsics.areEqual(rawId, ((DataItem) to).rawId);
        }


        public final Bitmap getBitmap() {
            return bitmap;
        }


        public final String getText() {
            return text;
        }

        public final String getTitle() {
            return title;
        }


        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof DataItem)) {
                return false;
            } else {
                DataItem other = (DataItem) o;
                if (!Intrinsics.areEqual(rawId, other.rawId)) {
                    return false;
                } else if (!Intrinsics.areEqual(bitmap, other.bitmap)) {
                    return false;
                } else if (!Intrinsics.areEqual(title, other.title)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(text, other.text);
                }
            }
        }

        public int hashCode() {
            int result = rawId.hashCode();
            // A null bitmap adds 0, so a data row without an image still hashes. The title and
            // text folds below can read their fields directly because the constructor rejected
            // nulls.
            result = result * 31 + (bitmap == null ? 0 : bitmap.hashCode());
            result = result * 31 + title.hashCode();
            return result * 31 + text.hashCode();
        }


        public String toString() {
            return "RecommendationDataItem(rawID=" + rawId + ", bitmap=" + bitmap + ", title=" + title + ", text=" + text + ")";
        }
    }

    /**
     * A section header with text, an icon kind and a description. Unlike the other kinds, it is
     * identified by its text, not by rawId.
     */
    public static final class ChapterItem extends RecommendationItem {

        public final String rawId;
        public final String text;
        public final IconType iconType;
        public final String description;
        public final String key;

        public ChapterItem(String rawID, String text, IconType iconType, String description) {
            Intrinsics.checkNotNullParameter(rawID, "rawID");
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(iconType, "iconType");
            Intrinsics.checkNotNullParameter(description, "description");
            rawId = rawID;
            this.text = text;
            this.iconType = iconType;
            this.description = description;

            // The key uses text rather than rawID, so two headers with the same text but different
            // ids share a key. Text "Guides" gives "ChapterItemGuides".
            key = ChapterItem.class.getSimpleName() + text;
        }

        @Override
        public String getKey() {
            return key;
        }

        @Override
        public boolean isSameItem(RecommendationItem to) {
            Intrinsics.checkNotNullParameter(to, "to");
            // Matches on text, in line with the key. rawId only takes part in equals and hashCode.
            return to instanceof ChapterItem && Intrinsics.areEqual(text, ((ChapterItem) to).text);
        }


        public final String getDescription() {
            return description;
        }

        public final IconType getIconType() {
            return iconType;
        }

        public final String getRawId() {
            return rawId;
        }


        public final String getText() {
            return text;
        }


        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof ChapterItem)) {
                return false;
            } else {
                ChapterItem other = (ChapterItem) o;
                if (!Intrinsics.areEqual(rawId, other.rawId)) {
                    return false;
                } else if (!Intrinsics.areEqual(text, other.text)) {
                    return false;
                } else if (iconType != other.iconType) {
                    return false;
                } else {
                    return Intrinsics.areEqual(description, other.description);
                }
            }
        }


        public int hashCode() {
            int result = rawId.hashCode();
            result = result * 31 + text.hashCode();
            result = result * 31 + iconType.hashCode();
            return result * 31 + description.hashCode();
        }


        public String toString() {
            return "RecommendationChapter(rawID=" + rawId + ", text=" + text + ", iconType=" + iconType + ", description=" + description + ")";
        }

        /**
         * Ties each header kind to the drawable resource id it was declared with, which getResId
         * returns.
         */
        public enum IconType {
            Courses(R.drawable.ic_courses_recommendation_chapter),
            Other(R.drawable.ic_other_recommendation_chapter),
            Guide(R.drawable.ic_guide_recommendation_chapter);

            IconType(int resId) {
                this.resId = resId;
            }

            public final int resId;

            public final int getResId() {
                return resId;
            }
        }
    }
}
