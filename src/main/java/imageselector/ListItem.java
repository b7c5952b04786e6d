/*
 * Models the rows of the image-selector list as immutable value classes with field-based equals
 * and hashCode. Each kind builds its stable id from its simple class name plus rawId, which keeps
 * ids of different kinds with the same rawId apart. The adapter's diff uses the stable id for
 * identity and equals for content. A child item also adds its selection flag to its id, and a
 * parent compares its whole children list.
 */
package imageselector;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class ListItem {

    public enum SelectorType {
        ThemeImageSelector,
        LauncherIconImageSelector
    }

    /**
     * For example, TitleItem("1", …) yields "TitleItem1" and CommentItem("1", …) yields
     * "CommentItem1". The prefix stops rows of different kinds from matching in the diff even when
     * their raw ids are equal.
     */
    public abstract String getStableId();

    /**
     * Implementations check only the runtime class of the argument and ignore every field.
     */
    public abstract boolean isSameKind(ListItem to);

    public static final class TitleItem extends ListItem {

        public final String rawId;
        public final String text;

        public TitleItem(String rawID, String text) {
            Intrinsics.checkNotNullParameter(rawID, "rawID");
            Intrinsics.checkNotNullParameter(text, "text");

            this.rawId = rawID;
            this.text = text;
        }

        @Override
        public String getStableId() {
            return ListItem.TitleItem.class.getSimpleName() + rawId;
        }

        @Override
        public boolean isSameKind(ListItem to) {
            Intrinsics.checkNotNullParameter(to, "to");
            return to instanceof ListItem.TitleItem;
        }

        public final String getText() {
            return text;
        }

        /**
         * Compares rawId and then text. The adapter's areContentsTheSame relies on this, so a text
         * change with the same rawId makes the row rebind.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ListItem.TitleItem)) {
                return false;
            } else {
                ListItem.TitleItem that = (ListItem.TitleItem) other;
                if (!Intrinsics.areEqual(this.rawId, that.rawId)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.text, that.text);
                }
            }
        }

        /**
         * Combines the same two fields that equals compares, which keeps equal objects' hashes
         * equal.
         */
        public int hashCode() {
            return this.rawId.hashCode() * 31 + this.text.hashCode();
        }

        public String toString() {
            return "Title(rawID=" + this.rawId + ", text=" + this.text + ')';
        }
    }

    public static final class CommentItem extends ListItem {

        public final String rawId;
        public final String text;

        public CommentItem(String rawID, String text) {
            Intrinsics.checkNotNullParameter(rawID, "rawID");
            Intrinsics.checkNotNullParameter(text, "text");

            this.rawId = rawID;
            this.text = text;
        }

        @Override
        public String getStableId() {
            return ListItem.CommentItem.class.getSimpleName() + rawId;
        }

        @Override
        public boolean isSameKind(ListItem to) {
            Intrinsics.checkNotNullParameter(to, "to");
            return to instanceof ListItem.CommentItem;
        }

        public final String getText() {
            return text;
        }

        /**
         * Has the same shape as TitleItem.equals. An instance is never equal to a TitleItem, even
         * with identical fields, because of the instanceof check.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ListItem.CommentItem)) {
                return false;
            } else {
                ListItem.CommentItem that = (ListItem.CommentItem) other;
                if (!Intrinsics.areEqual(this.rawId, that.rawId)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.text, that.text);
                }
            }
        }

        public int hashCode() {
            return this.rawId.hashCode() * 31 + this.text.hashCode();
        }

        public String toString() {
            return "Comment(rawID=" + this.rawId + ", text=" + this.text + ')';
        }
    }

    // Base for further item kinds declared outside this file
    public abstract static class AbstractListItem extends ListItem {
    }

    /**
     * The parent row holds its children as a list, and the children also appear in the stable id
     * of nothing but themselves.
     */
    public static final class ImageSelectorItem extends ListItem {

        public final String rawId;
        public final List<ImageSelectorChildItem> children;

        public ImageSelectorItem(String rawID, List<ImageSelectorChildItem> childs) {
            Intrinsics.checkNotNullParameter(rawID, "rawID");
            Intrinsics.checkNotNullParameter(childs, "childs");
            this.rawId = rawID;
            this.children = childs;
        }

        @Override
        public String getStableId() {
            return ListItem.ImageSelectorItem.class.getSimpleName() + rawId;
        }

        @Override
        public boolean isSameKind(ListItem to) {
            Intrinsics.checkNotNullParameter(to, "to");
            return to instanceof ListItem.ImageSelectorItem;
        }

        public final List getChildren() {
            return children;
        }

        /**
         * The children are compared with List equality, element by element in order. Flipping one
         * child's selection makes the parent unequal, so the parent row is rebound.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ListItem.ImageSelectorItem)) {
                return false;
            } else {
                ListItem.ImageSelectorItem that = (ListItem.ImageSelectorItem) other;
                if (!Intrinsics.areEqual(this.rawId, that.rawId)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.children, that.children);
                }
            }
        }

        public int hashCode() {
            return this.rawId.hashCode() * 31 + this.children.hashCode();
        }

        public String toString() {
            return "ImageSelectorItem(rawID=" + this.rawId + ", childs=" + this.children + ')';
        }
    }

    public static final class ImageSelectorChildItem extends ListItem {

        public final String rawId;
        public final String text;
        public final Integer iconRes;
        public final boolean isSelected;

        public ImageSelectorChildItem(String rawID, String text, Integer iconRes, boolean isSelected) {
            Intrinsics.checkNotNullParameter(rawID, "rawID");
            Intrinsics.checkNotNullParameter(text, "text");

            this.rawId = rawID;
            this.text = text;
            this.iconRes = iconRes;
            this.isSelected = isSelected;
        }

        // Bit i of mask set: keep the item's own value for argument i
        public static ImageSelectorChildItem copy$default(ImageSelectorChildItem item, String rawID, String text,
                Integer iconRes, boolean isSelected, int mask, Object marker) {
            // For example, mask 7 (bits 0 to 2) with isSelected true returns a copy that keeps
            // rawId, text and iconRes and sets only isSelected to true. The values passed for the
            // first three arguments are ignored.
            return item.copy((mask & 1) != 0 ? item.rawId : rawID, (mask & 2) != 0 ? item.text : text,
                    (mask & 4) != 0 ? item.iconRes : iconRes, (mask & 8) != 0 ? item.isSelected : isSelected);
        }

        @Override
        public String getStableId() {
            // The flag is appended without a separator. For rawId "x", this gives
            // "ImageSelectorChildItemxfalse" before selection and "ImageSelectorChildItemxtrue"
            // after.
            return ListItem.ImageSelectorChildItem.class.getSimpleName() + rawId + isSelected;
        }

        @Override
        public boolean isSameKind(ListItem to) {
            Intrinsics.checkNotNullParameter(to, "to");
            return to instanceof ListItem.ImageSelectorChildItem;
        }

        /**
         * Throws through the null checks if rawID or text is null. iconRes may be null.
         */
        public final ImageSelectorChildItem copy(String rawID, String text, Integer iconRes, boolean isSelected) {
            Intrinsics.checkNotNullParameter(rawID, "rawID");
            Intrinsics.checkNotNullParameter(text, "text");
            return new ImageSelectorChildItem(rawID, text, iconRes, isSelected);
        }

        public final Integer getIconRes() {
            return iconRes;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ListItem.ImageSelectorChildItem)) {
                return false;
            } else {
                ListItem.ImageSelectorChildItem that = (ListItem.ImageSelectorChildItem) other;
                if (!Intrinsics.areEqual(this.rawId, that.rawId)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.text, that.text)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.iconRes, that.iconRes)) {
                    return false;
                } else {
                    return this.isSelected == that.isSelected;
                }
            }
        }

        public final String getRawId() {
            return rawId;
        }

        public final String getText() {
            return text;
        }

        public final boolean isSelected() {
            return isSelected;
        }

        @Override
        public int hashCode() {
            // The fields are folded with multiplier 31 using int arithmetic that wraps on
            // overflow. A null iconRes adds 0 and the selection flag adds 1 or 0, matching the
            // fields that equals compares.
            int result = (this.rawId.hashCode() * 31 + this.text.hashCode()) * 31;
            result = (result + (this.iconRes == null ? 0 : this.iconRes.hashCode())) * 31;
            return result + (this.isSelected ? 1 : 0);
        }

        @Override
        public String toString() {
            return "ImageSelectorChildItem(rawID=" + this.rawId + ", text=" + this.text + ", iconRes=" + this.iconRes + ", isSelected=" + this.isSelected + ')';
        }
    }
}
