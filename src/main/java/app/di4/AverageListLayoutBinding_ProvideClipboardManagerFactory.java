/*
 * Adapts AverageListLayoutBinding.provideClipboardManager to Dagger's Factory interface. Each
 * get() resolves a Context from its provider and hands it to the static provide method, which
 * calls the module and rejects a null result.
 */
package app.di4;

import android.content.ClipboardManager;
import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AverageListLayoutBinding_ProvideClipboardManagerFactory implements Factory<ClipboardManager> {
  public final AverageListLayoutBinding module;

  public final Provider<Context> contextProvider;

  public AverageListLayoutBinding_ProvideClipboardManagerFactory(AverageListLayoutBinding module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ClipboardManager get() {
    // Context is fetched on every call, so each get() sees whatever the Context provider returns
    // at that moment.
    return provideClipboardManager(module, contextProvider.get());
  }

  public static AverageListLayoutBinding_ProvideClipboardManagerFactory create(
      AverageListLayoutBinding module, Provider<Context> contextProvider) {
    return new AverageListLayoutBinding_ProvideClipboardManagerFactory(module, contextProvider);
  }

  public static ClipboardManager provideClipboardManager(AverageListLayoutBinding module,
      Context context) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, instead
    // of letting null into the graph.
    return Preconditions.checkNotNullFromProvides(module.provideClipboardManager(context));
  }
}
