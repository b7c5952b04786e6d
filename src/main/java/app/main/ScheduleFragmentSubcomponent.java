/*
 * Dagger Android injector for the schedule fragment, with an empty builder factory.
 */
package app.main;

import dagger.android.AndroidInjector;

public interface ScheduleFragmentSubcomponent extends AndroidInjector {
    interface SubcomponentBuilder extends AndroidInjector.Factory {
    }
}
