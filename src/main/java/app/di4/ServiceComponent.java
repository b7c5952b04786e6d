/*
 * Declares an AndroidInjector whose nested Builder is an AndroidInjector.Factory.
 */
package app.di4;

import dagger.android.AndroidInjector;

public interface ServiceComponent extends AndroidInjector {
  public interface Builder extends AndroidInjector.Factory {
  }
}
