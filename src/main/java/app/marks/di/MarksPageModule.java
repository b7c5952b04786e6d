/*
 * Keeps, in a static companion, the provides method that hands back the MarksPageFragment itself
 * as the LessonsAdapter.Listener. MarksPageFactory code calls it through the companion field.
 */
package app.marks.di;

import com.tornetra.client.feature.marksPage.view.MarksPageFragment;

import course.ui.LessonsAdapter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class MarksPageModule {
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        /**
         * The marker overload, used for the static field above, only delegates to the no-argument
         * constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final LessonsAdapter.Listener provideMarksPage(MarksPageFragment marksPageFragment) {
            Intrinsics.checkNotNullParameter(marksPageFragment, "fragment");
            // The fragment is returned as it is, with no wrapper. A null fragment is rejected
            // first by checkNotNullParameter.
            return marksPageFragment;
        }
    }
}
