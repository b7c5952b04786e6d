/*
 * Dagger Android injector for the homework fragment, with an empty builder factory.
 */
package app.main;

import dagger.android.AndroidInjector;

public interface HomeworkFragmentSubcomponent extends AndroidInjector {
    interface SubcomponentBuilder extends AndroidInjector.Factory {
    }
}
