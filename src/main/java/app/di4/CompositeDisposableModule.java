/*
 * Creates a new, empty CompositeDisposable on every call, never a shared one.
 */
package app.di4;

import io.reactivex.disposables.CompositeDisposable;

public final class CompositeDisposableModule {
  public final CompositeDisposable provideCompositeDisposable() {
    return new CompositeDisposable();
  }
}
