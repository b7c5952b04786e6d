/*
 * Supplies an InputMethodManager by resolving a Context from its provider and handing it to
 * AppModule.inputMethodManager. The Context is fetched inside get(), not at construction, so
 * building the factory never calls the Context provider.
 */
package app.di4;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InputMethodManagerFactory implements Factory<InputMethodManager> {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public InputMethodManagerFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public InputMethodManager get() {
    return provideInputMethodManager(module, contextProvider.get());
  }

  public static InputMethodManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new InputMethodManagerFactory(module, contextProvider);
  }

  public static InputMethodManager provideInputMethodManager(AppModule instance, Context context) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException, so get()
    // never returns null.
    return Preconditions.checkNotNullFromProvides(instance.inputMethodManager(context));
  }
}
