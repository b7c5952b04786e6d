/*
 * Dagger Android injector for the diary fragment, with an empty builder factory.
 */
package app.main;

import dagger.android.AndroidInjector;

public interface DiaryFragmentSubcomponent extends AndroidInjector {
    interface SubcomponentBuilder extends AndroidInjector.Factory {
    }
}
