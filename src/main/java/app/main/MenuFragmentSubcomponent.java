/*
 * Dagger Android injector for the menu fragment, with an empty builder factory.
 */
package app.main;

import dagger.android.AndroidInjector;

public interface MenuFragmentSubcomponent extends AndroidInjector {
    interface SubcomponentBuilder extends AndroidInjector.Factory {
    }
}
