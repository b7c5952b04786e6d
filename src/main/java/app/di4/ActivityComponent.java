/*
 * Declares an AndroidInjector; its nested Builder extends AndroidInjector.Factory and adds no
 * members.
 */
package app.di4;

import dagger.android.AndroidInjector;

public interface ActivityComponent extends AndroidInjector {
  public interface Builder extends AndroidInjector.Factory {
  }
}
