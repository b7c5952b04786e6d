/*
 * Dagger Android injector for the marks fragment, with an empty builder factory.
 */
package app.main;

import dagger.android.AndroidInjector;

public interface MarksFragmentSubcomponent extends AndroidInjector {
    interface SubcomponentBuilder extends AndroidInjector.Factory {
    }
}
