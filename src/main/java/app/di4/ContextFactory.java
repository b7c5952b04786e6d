/*
 * Supplies the injectable Context by resolving the TorneTraApp from its provider and handing it to
 * AppModule.context. The factory holds no state beyond the module and the provider, so every get()
 * asks both again.
 */
package app.di4;

import android.content.Context;

import com.tornetra.client.app.TorneTraApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContextFactory implements Factory<Context> {
  public final AppModule module;

  public final Provider<TorneTraApp> applicationProvider;

  public ContextFactory(AppModule module, Provider<TorneTraApp> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, applicationProvider.get());
  }

  public static ContextFactory create(AppModule module, Provider<TorneTraApp> applicationProvider) {
    return new ContextFactory(module, applicationProvider);
  }

  public static Context provideContext(AppModule instance, TorneTraApp application) {
    // A null Context from the module throws here instead of reaching injected code.
    return Preconditions.checkNotNullFromProvides(instance.context(application));
  }
}
