/*
 * Declares an AndroidInjector with a nested Builder of type AndroidInjector.Factory.
 */
package app.di4;

import dagger.android.AndroidInjector;

public interface WorkerComponent extends AndroidInjector {
  public interface Builder extends AndroidInjector.Factory {
  }
}
