/*
 * Defines menu entries through an abstract base with an id and a sameness check, plus MenuItem2 as
 * its concrete, immutable entry. MenuItem2 holds label text, an icon, a description, bubble text,
 * an optional navigation target and two flags. It offers a copy method plus bit-mask helpers that
 * fill arguments from defaults or from an existing item. Its isSameItem compares only the
 * selection flag and bubble text, whereas equals compares all eight fields. Every equal pair is
 * therefore also the same item, but not the reverse.
 */
package app.viewmodel;

import app.menu.NavItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class MenuItemBase {

    /**
     * MenuItem2 implements this by returning its id field.
     */
    public abstract String getId();

    /**
     * MenuItem2 returns false for any other subtype.
     */
    public abstract boolean isSameItem(MenuItemBase to);

    /**
     * The marker argument is ignored; this only calls the no-argument constructor.
     */
    public MenuItemBase(DefaultConstructorMarker marker) {
        this();
    }

    public MenuItemBase() {
    }

    public static final class MenuItem2 extends MenuItemBase {
        /**
         * id, text, contentDescription and bubbleText are checked non-null in the constructor and
         * in copy; navigationItem may be null.
         */
        public final String id;
        public final String text;
        public final int icon;
        public final String contentDescription;
        public final String bubbleText;
        public final NavItem navigationItem;
        public final boolean isSelected;
        public final boolean specialBehavior;

        /**
         * Null checks run before any field is set; the id check reports the name "ID".
         */
        public MenuItem2(String id, String text, int icon, String contentDescription, String bubbleText, NavItem navigationItem, boolean isSelected, boolean specialBehavior) {
            super();
            Intrinsics.checkNotNullParameter(id, "ID");
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(contentDescription, "contentDescription");
            Intrinsics.checkNotNullParameter(bubbleText, "bubbleText");
            this.id = id;
            this.text = text;
            this.icon = icon;
            this.contentDescription = contentDescription;
            this.bubbleText = bubbleText;
            this.navigationItem = navigationItem;
            this.isSelected = isSelected;
            this.specialBehavior = specialBehavior;
        }

        // The mask marks which of the last two arguments take their default value (false).
        public MenuItem2(String id, String text, int icon, String content, String bubbleText, NavItem navItem, boolean selected, boolean specialBehavior, int mask, DefaultConstructorMarker marker) {
            this(id, text, icon, content, bubbleText, navItem,
                    (mask & 64) != 0 ? false : selected,
                    (mask & 128) != 0 ? false : specialBehavior);
        }

        // The mask marks which arguments are taken from the given item instead.
        public static MenuItem2 copy$default(MenuItem2 item, String id, String text, int icon, String contentDescription, String bubbleText, NavItem navigationItem, boolean isSelected, boolean specialBehavior, int mask, Object marker) {
            return item.copy((mask & 1) != 0 ? item.id : id,
                    (mask & 2) != 0 ? item.text : text,
                    (mask & 4) != 0 ? item.icon : icon,
                    (mask & 8) != 0 ? item.contentDescription : contentDescription,
                    (mask & 0x10) != 0 ? item.bubbleText : bubbleText,
                    (mask & 0x20) != 0 ? item.navigationItem : navigationItem,
                    (mask & 0x40) != 0 ? item.isSelected : isSelected,
                    (mask & 0x80) != 0 ? item.specialBehavior : specialBehavior);
        }

        public String getId() {
            return this.id;
        }

        /**
         * Two items that differ only in text or icon count as the same item, while a change in
         * isSelected or bubbleText makes them differ.
         */
        public boolean isSameItem(MenuItemBase to) {
            Intrinsics.checkNotNullParameter(to, "to");
            if (!(to instanceof MenuItem2)) {
                return false;
            } else if(this.isSelected == ((MenuItem2) to).isSelected
                    && Intrinsics.areEqual(this.bubbleText, ((MenuItem2) to).bubbleText))
            {
                return true;
            } else {
                return false;
            }
        }

        /**
         * Builds a new item; the repeated null checks make copy throw before construction when a
         * required string is null.
         */
        public final MenuItem2 copy(String id, String text, int icon, String contentDescription, String bubbleText, NavItem navigationItem, boolean isSelected, boolean specialBehavior) {
            Intrinsics.checkNotNullParameter(id, "ID");
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(contentDescription, "contentDescription");
            Intrinsics.checkNotNullParameter(bubbleText, "bubbleText");
            return new MenuItem2(id, text, icon, contentDescription, bubbleText, navigationItem, isSelected, specialBehavior);
        }

        public final String getBubbleText() {
            return this.bubbleText;
        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof MenuItem2)) {
                return false;
            } else {
                MenuItem2 other = (MenuItem2)o;
                if(!Intrinsics.areEqual(this.id, other.id)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.text, other.text)) {
                    return false;
                } else if (this.icon != other.icon) {
                    return false;
                } else if (!Intrinsics.areEqual(this.contentDescription, other.contentDescription)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.bubbleText, other.bubbleText)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.navigationItem, other.navigationItem)) {
                    return false;
                } else if (this.isSelected != other.isSelected) {
                    return false;
                } else if (this.specialBehavior != other.specialBehavior) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public final String getContentDescription() {
            return this.contentDescription;
        }

        /**
         * Returns the same id as getId.
         */
        public final String getItemId() {
            return this.id;
        }

        public final int getIcon() {
            return this.icon;
        }

        public int hashCode() {
            // The four required strings are hashed directly, relying on the constructor's null
            // checks; navigationItem counts as 0 when null, and each flag as 1 or 0.
            int result = ((((this.id.hashCode() * 31 + this.text.hashCode()) * 31 + this.icon) * 31 + this.contentDescription.hashCode()) * 31 + this.bubbleText.hashCode()) * 31;
            NavItem navigationItem = this.navigationItem;
            result = (result + (navigationItem == null ? 0 : navigationItem.hashCode())) * 31;
            result = (result + (this.isSelected ? 1 : 0)) * 31;
            return result + (this.specialBehavior ? 1 : 0);
        }

        public final NavItem getNavigationItem() {
            return this.navigationItem;
        }

        public final boolean isSpecialBehavior() {
            return this.specialBehavior;
        }

        public final String getText() {
            return this.text;
        }

        public final boolean isSelected() {
            return this.isSelected;
        }

        /**
         * Printed under the label MenuItem, with the id key shown as ID.
         */
        public String toString() {
            return "MenuItem(ID=" + this.id + ", text=" + this.text + ", icon=" + this.icon + ", contentDescription=" + this.contentDescription + ", bubbleText=" + this.bubbleText + ", navigationItem=" + this.navigationItem + ", isSelected=" + this.isSelected + ", specialBehavior=" + this.specialBehavior + ")";
        }
    }
}
