/*
 * Declares a raw AndroidInjector subtype whose nested Builder extends AndroidInjector.Factory,
 * adding no members.
 */
package app.di4;

import dagger.android.AndroidInjector;

public interface AppSubcomponent extends AndroidInjector {

    interface Builder extends AndroidInjector.Factory {
    }
}
