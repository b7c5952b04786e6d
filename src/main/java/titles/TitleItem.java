/*
 * Wraps one title string as a list row with value equality: two instances with equal titles are
 * equal and share a hash code, because both are derived from the title alone.
 */
package titles;

import app.adapter.ListItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * The title row of one day in the schedule list, e.g. "Понедельник, 14 октября".
 */
public final class TitleItem implements ListItem {
    public final String title;

    public TitleItem(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object other) {
        // The title needs no null guard here because the constructor rejects null.
        return this == other || (other instanceof TitleItem && Intrinsics.areEqual(this.title, ((TitleItem) other).title));
    }

    @Override
    public int hashCode() {
        return this.title.hashCode();
    }

    @Override
    public String toString() {
        return "TitleItem(title=" + this.title + ")";
    }
}
