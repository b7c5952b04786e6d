/*
 * Supplies CompositeDisposable instances for injection by delegating to CompositeDisposableModule.
 * get() and the static provideCompositeDisposable share one path, so each get() calls the module
 * again and returns whatever it produces.
 */
package app.di4;

import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompositeDisposableFactory implements Factory<CompositeDisposable> {
  public final CompositeDisposableModule module;

  public CompositeDisposableFactory(CompositeDisposableModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return provideCompositeDisposable(module);
  }

  public static CompositeDisposableFactory create(CompositeDisposableModule module) {
    return new CompositeDisposableFactory(module);
  }

  public static CompositeDisposable provideCompositeDisposable(
      CompositeDisposableModule instance) {
    // A null from the module throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideCompositeDisposable());
  }
}
