/*
 * Dagger Android injector for the announcements fragment, with an empty builder factory.
 */
package app.main;

import dagger.android.AndroidInjector;

public interface AnnouncementsFragmentSubcomponent extends AndroidInjector {
    interface SubcomponentBuilder extends AndroidInjector.Factory {
    }
}
