/*
 * Row types nested in the base class, each carrying the inherited raw id plus its own fields. Each
 * nested subclass overrides equals and hashCode over all of its fields and checks the type first,
 * so rows of different subclasses are never equal, even with the same id. Hash codes fold the
 * fields in declaration order with a factor of 31, and booleans count as 1 or 0.
 */
package ui.items;

import kotlin.jvm.internal.Intrinsics;

/**
 * Rows of the visits screens. Every row has a raw id: the list diff matches rows by it, and a settings
 * row carries the name of the setting it toggles in it.
 */
public abstract class ListItem {
    /**
     * Never null because the constructor checks it, so the subclasses call rawId.hashCode()
     * without a guard.
     */
    public final String rawId;

    /**
     * Subclass constructors call this first, so a null id fails before their own fields are
     * checked.
     */
    public ListItem(String rawId) {
        Intrinsics.checkNotNullParameter(rawId, "rawId");
        this.rawId = rawId;
    }

    public final String getRawId() {
        return this.rawId;
    }

    /**
     * A plain row with only an id.
     */
    public static final class ListItemBase extends ListItem {
        public ListItemBase(String rawId) {
            super(rawId);
        }

        @Override
        public boolean equals(Object other) {
            // Equality and hash depend on the id alone.
            return this == other || (other instanceof ListItemBase && Intrinsics.areEqual(this.rawId, ((ListItemBase) other).rawId));
        }

        @Override
        public int hashCode() {
            return this.rawId.hashCode();
        }
    }

    /**
     * A clickable text row.
     */
    public static final class ButtonItem extends ListItem {
        public final String text;

        public ButtonItem(String rawId, String text) {
            super(rawId);
            Intrinsics.checkNotNullParameter(text, "text");
            this.text = text;
        }

        public final String getText() {
            return this.text;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // An instanceof test is enough here because the class is final, so no subclass can
            // match.
            if (!(other instanceof ButtonItem)) {
                return false;
            }
            ButtonItem item = (ButtonItem) other;
            return Intrinsics.areEqual(this.rawId, item.rawId) && Intrinsics.areEqual(this.text, item.text);
        }

        @Override
        public int hashCode() {
            // E.g. an id hashing to 1 and a text hashing to 2 give 1*31+2 = 33.
            return this.rawId.hashCode() * 31 + this.text.hashCode();
        }
    }

    /**
     * A row with a date and a text: odd rows are shaded, top and bottom rows close their group, and a
     * selected row is highlighted.
     */
    public static final class DatedItem extends ListItem {
        public final String dateText;
        public final String text;
        /**
         * Each of the four flags takes part in equality, so a row that only moves from odd to
         * even, or becomes selected, counts as changed content.
         */
        public final boolean isOdd;
        public final boolean isTop;
        public final boolean isBottom;
        public final boolean isSelected;

        public DatedItem(String rawId, String dateText, String text, boolean isOdd, boolean isTop, boolean isBottom, boolean isSelected) {
            super(rawId);
            Intrinsics.checkNotNullParameter(dateText, "dateText");
            Intrinsics.checkNotNullParameter(text, "text");
            this.dateText = dateText;
            this.text = text;
            this.isOdd = isOdd;
            this.isTop = isTop;
            this.isBottom = isBottom;
            this.isSelected = isSelected;
        }

        public final String getDateText() {
            return this.dateText;
        }

        public final String getText() {
            return this.text;
        }

        public final boolean isOdd() {
            return this.isOdd;
        }

        public final boolean isTop() {
            return this.isTop;
        }

        public final boolean isBottom() {
            return this.isBottom;
        }

        public final boolean isSelected() {
            return this.isSelected;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DatedItem)) {
                return false;
            }
            DatedItem item = (DatedItem) other;
            return Intrinsics.areEqual(this.rawId, item.rawId) && Intrinsics.areEqual(this.dateText, item.dateText)
                    && Intrinsics.areEqual(this.text, item.text) && this.isOdd == item.isOdd && this.isTop == item.isTop
                    && this.isBottom == item.isBottom && this.isSelected == item.isSelected;
        }

        @Override
        public int hashCode() {
            // Seven fields are folded from left to right: each step multiplies the running value
            // by 31 and adds the next field's hash.
            int result = (this.rawId.hashCode() * 31 + this.dateText.hashCode()) * 31 + this.text.hashCode();
            result = (result * 31 + (this.isOdd ? 1 : 0)) * 31 + (this.isTop ? 1 : 0);
            return (result * 31 + (this.isBottom ? 1 : 0)) * 31 + (this.isSelected ? 1 : 0);
        }
    }

    /**
     * A row with a text, an optional end text, an optional icon (0 for none) and a switch.
     */
    public static final class TextWithIconItem extends ListItem {
        public final String text;
        public final String endText;
        public final boolean isSelected;
        public final int icon;

        public TextWithIconItem(String rawId, String text, String endText, boolean isSelected, int icon) {
            super(rawId);
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(endText, "endText");
            this.text = text;
            this.endText = endText;
            this.isSelected = isSelected;
            this.icon = icon;
        }

        public final String getText() {
            return this.text;
        }

        public final String getEndText() {
            return this.endText;
        }

        public final boolean isSelected() {
            return this.isSelected;
        }

        public final int getIcon() {
            return this.icon;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TextWithIconItem)) {
                return false;
            }
            TextWithIconItem item = (TextWithIconItem) other;
            // Because isSelected is compared, flipping the switch makes the row unequal to its
            // earlier state, even when its text and icon stay the same.
            return Intrinsics.areEqual(this.rawId, item.rawId) && Intrinsics.areEqual(this.text, item.text)
                    && Intrinsics.areEqual(this.endText, item.endText) && this.isSelected == item.isSelected && this.icon == item.icon;
        }

        @Override
        public int hashCode() {
            int result = (this.rawId.hashCode() * 31 + this.text.hashCode()) * 31 + this.endText.hashCode();
            // The icon is added as it is, so an icon of 0 adds nothing at the last step.
            return (result * 31 + (this.isSelected ? 1 : 0)) * 31 + this.icon;
        }
    }
}
