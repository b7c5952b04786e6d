/*
 * Declares an AndroidInjector with a nested Builder that extends AndroidInjector.Factory.
 */
package app.di4;

import dagger.android.AndroidInjector;

public interface DialogComponent extends AndroidInjector {
  public interface Builder extends AndroidInjector.Factory {
  }
}
