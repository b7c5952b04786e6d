/*
 * Models page items behind an abstract PageModel with two operations: sameAs, a looser identity
 * test, and describe, a short label. Page, the nested subtype, holds the text, path, effect list
 * and date string as public final fields with plain getters. Its equals and hashCode use all four
 * fields, so two pages with the same path but different text are sameAs yet not equal. PageEffect
 * lists the effect kinds a page's effect list may hold.
 */
package editor.page;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

abstract public class PageModel {

    public static final class Page extends PageModel {

        public final String text;
        public final String path;
        public final List<PageEffect> effects;
        public final String date;

        public Page(String text, String path, List<PageEffect> effects, String date) {
            super();

            // All four fields are checked by Intrinsics.checkNotNullParameter at construction, which lets hashCode call
            // hashCode on them without null guards.
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(path, "path");
            Intrinsics.checkNotNullParameter(effects, "effects");
            Intrinsics.checkNotNullParameter(date, "date");

            this.text = text;
            this.path = path;
            this.effects = effects;
            this.date = date;
        }

        public String getDate() {
            return date;
        }

        public List<PageEffect> getEffects() {
            return effects;
        }

        public String getPath() {
            return path;
        }

        public String getText() {
            return text;
        }

        // Two pages are the same item when they point to the same path.
        @Override
        public boolean sameAs(PageModel to) {
            Intrinsics.checkNotNullParameter(to, "to");

            // A Page never matches another PageModel subtype here, even one with the same path.
            return to instanceof Page &&
                    Intrinsics.areEqual(path, ((Page) to).path);
        }

        @Override
        public String describe() {
            // No separators are added: a path of "/a" gives "Page/a" immediately followed by the
            // effect list's own toString text.
            return Page.class.getSimpleName() + path + effects;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Page)) return false;

            Page page = (Page) o;

            if (!Intrinsics.areEqual(text, page.text)) return false;
            if (!Intrinsics.areEqual(path, page.path)) return false;
            if (!Intrinsics.areEqual(effects, page.effects)) return false;
            if (!Intrinsics.areEqual(date, page.date)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            // Uses the same four fields as equals with the usual 31 multiplier, so equal pages get
            // equal hashes; int overflow just wraps.
            int hash = text.hashCode();

            hash = 31 * hash + path.hashCode();
            hash = 31 * hash + effects.hashCode();
            hash = 31 * hash + date.hashCode();

            return hash;
        }

        @Override
        public String toString() {
            return "Page(text=" + text +
                    ", path=" + path +
                    ", effects=" + effects +
                    ", date=" + date + ")";
        }

        public enum PageEffect {
            Selection, NoSelection, NoFilter, Filter, Rotation;

            /**
             * Builds a fresh array in declaration order on each call, so a caller that changes its
             * copy does not affect other callers.
             */
            public static final PageEffect[] all() {
                return new PageEffect[]{Selection, NoSelection, NoFilter, Filter, Rotation};
            }
        }
    }

    /**
     * Subtypes decide what counts as the same item, separately from equals.
     */
    public abstract boolean sameAs(PageModel pageModel);

    public abstract String describe();
}
