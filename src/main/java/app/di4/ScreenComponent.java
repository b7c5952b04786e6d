/*
 * Declares an AndroidInjector with a nested Builder extending AndroidInjector.Factory.
 */
package app.di4;

import dagger.android.AndroidInjector;

public interface ScreenComponent extends AndroidInjector {
  public interface Builder extends AndroidInjector.Factory {
  }
}
