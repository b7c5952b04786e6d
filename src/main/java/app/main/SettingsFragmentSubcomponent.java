/*
 * Dagger Android injector for the settings fragment, with an empty builder factory.
 */
package app.main;

import dagger.android.AndroidInjector;

public interface SettingsFragmentSubcomponent extends AndroidInjector {
    interface SubcomponentBuilder extends AndroidInjector.Factory {
    }
}
