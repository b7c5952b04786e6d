/*
 * Defines the kinds of entries a navigation menu list can hold, as subclasses of one abstract
 * base. Nine marker kinds carry no data and each offers a shared INSTANCE. Their constructors are
 * public, so other instances can exist, and identity comparisons hold only when callers use
 * INSTANCE. LinkItem is the one kind with data: a title, a url, an enabled flag and a section id,
 * all fixed at construction.
 */
package app.menu;

public abstract class NavItem {

    public static final class Header extends NavItem {
        public static final Header INSTANCE = new Header();
        public Header() {}
    }

    public static final class Footer extends NavItem {
        public static final Footer INSTANCE = new Footer();
        public Footer() {}
    }

    public static final class Spacer extends NavItem {
        public static final Spacer INSTANCE = new Spacer();
        public Spacer() {}
    }

    public static final class Divider extends NavItem {
        public static final Divider INSTANCE = new Divider();
        public Divider() {}
    }

    public static final class Loading extends NavItem {
        public static final Loading INSTANCE = new Loading();
        public Loading() {}
    }

    public static final class ErrorItem extends NavItem {
        public static final ErrorItem INSTANCE = new ErrorItem();
        public ErrorItem() {}
    }

    public static final class Empty extends NavItem {
        public static final Empty INSTANCE = new Empty();
        public Empty() {}
    }

    public static final class TitleItem extends NavItem {
        public static final TitleItem INSTANCE = new TitleItem();
        public TitleItem() {}
    }

    public static final class Unknown extends NavItem {
        public static final Unknown INSTANCE = new Unknown();
        public Unknown() {}
    }

    public static final class LinkItem extends NavItem {

        public final String title;
        public final String url;
        public final boolean enabled;
        public final String sectionId;

        /**
         * The parameter nameSectionId is stored as sectionId. No argument is checked, so any of
         * the fields may be null.
         */
        public LinkItem(String title, String url, boolean enabled, String nameSectionId) {
            super();
            this.title = title;
            this.url = url;
            this.enabled = enabled;
            this.sectionId = nameSectionId;
        }

        public String getSectionId() {
            return sectionId;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
