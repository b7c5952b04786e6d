/*
 * Dagger Android injector for the reports fragment, with an empty builder factory.
 */
package app.main;

import dagger.android.AndroidInjector;

public interface ReportsFragmentSubcomponent extends AndroidInjector {
    interface SubcomponentBuilder extends AndroidInjector.Factory {
    }
}
