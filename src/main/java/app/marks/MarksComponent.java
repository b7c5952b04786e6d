/*
 * Dagger Android injector for MarksFragment, with its factory interface.
 */
package app.marks;

import com.tornetra.client.feature.marks.view.MarksFragment;

import dagger.android.AndroidInjector;

public interface MarksComponent extends AndroidInjector<MarksFragment> {
    interface Builder extends AndroidInjector.Factory<MarksFragment> {
    }
}
