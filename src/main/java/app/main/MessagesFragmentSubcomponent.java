/*
 * Dagger Android injector for the messages fragment, with an empty builder factory.
 */
package app.main;

import dagger.android.AndroidInjector;

public interface MessagesFragmentSubcomponent extends AndroidInjector {
    interface SubcomponentBuilder extends AndroidInjector.Factory {
    }
}
