/*
 * Dagger Android injector for the profile fragment, with an empty builder factory.
 */
package app.main;

import dagger.android.AndroidInjector;

public interface ProfileFragmentSubcomponent extends AndroidInjector {
    interface SubcomponentBuilder extends AndroidInjector.Factory {
    }
}
