/*
 * Binds the ItemAdapter click listener to the VisitsFragment itself: provideFragment returns the
 * fragment it is given, so VisitsFragment must keep implementing OnItemClickListener.
 */
package visits;

import com.tornetra.client.feature.visits.view.VisitsFragment;

import ui.items.ItemAdapter.OnItemClickListener;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class VisitsFragmentModule {
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final OnItemClickListener provideFragment(VisitsFragment fragment) {
            return fragment;
        }

        public Companion() {
        }
    }
}
