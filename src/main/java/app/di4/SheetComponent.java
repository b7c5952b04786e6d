/*
 * Declares an AndroidInjector; its nested Builder extends AndroidInjector.Factory.
 */
package app.di4;

import dagger.android.AndroidInjector;

public interface SheetComponent extends AndroidInjector {
  public interface Builder extends AndroidInjector.Factory {
  }
}
