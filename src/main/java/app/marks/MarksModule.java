/*
 * provideMarksHost makes a new MarkPagerAdapter that wraps the given fragment on every call;
 * nothing is cached or shared.
 */
package app.marks;

import com.tornetra.client.feature.marks.view.MarksFragment;

import k7.MarkPagerAdapter;

public abstract class MarksModule {

    public static final class Companion {

        public Companion() {
        }

        public final MarkPagerAdapter provideMarksHost(MarksFragment fragment) {
            return new MarkPagerAdapter(fragment);
        }
    }

    /**
     * Shared instance that MarkPagerAdapterProvider uses.
     */
    public static final Companion companion = new Companion();

}
