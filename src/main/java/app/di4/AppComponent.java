/*
 * Declares an AndroidInjector whose nested Builder is an AndroidInjector.Factory with no extra
 * members.
 */
package app.di4;

import dagger.android.AndroidInjector;

public interface AppComponent extends AndroidInjector {
  public interface Builder extends AndroidInjector.Factory {
  }
}
