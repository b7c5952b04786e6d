/*
 * Static provider entry that hands the given VisitsFragment back as its OnItemClickListener
 * through the module companion, and throws a NullPointerException if the result is null.
 */
package visits;

import com.tornetra.client.feature.visits.view.VisitsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ui.items.ItemAdapter.OnItemClickListener;

public abstract class VisitsFragmentModule_ProvideOnItemClickListenerFactory implements Factory<OnItemClickListener> {
	public static OnItemClickListener provideOnItemClickListener(VisitsFragment fragment) {
		return Preconditions.checkNotNullFromProvides(VisitsFragmentModule.companion.provideFragment(fragment));
	}
}
