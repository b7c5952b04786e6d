/*
 * Declares an AndroidInjector whose nested Builder extends AndroidInjector.Factory.
 */
package app.di4;

import dagger.android.AndroidInjector;

public interface FragmentComponent extends AndroidInjector {
  public interface Builder extends AndroidInjector.Factory {
  }
}
