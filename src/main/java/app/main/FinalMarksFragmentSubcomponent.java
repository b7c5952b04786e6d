/*
 * Dagger Android injector for the final marks fragment, with an empty builder factory.
 */
package app.main;

import dagger.android.AndroidInjector;

public interface FinalMarksFragmentSubcomponent extends AndroidInjector {
    interface SubcomponentBuilder extends AndroidInjector.Factory {
    }
}
