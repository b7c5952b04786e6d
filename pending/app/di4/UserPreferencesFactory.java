package app.di4;

import android.content.Context;

/**
 * Factory for the preferences store; it needs a Context supplied by contextProvider.
 */
public final class UserPreferencesFactory implements gf.c_2 {
  public final AppModule module;

  public final hf.a_2 contextProvider;

  public UserPreferencesFactory(AppModule module, hf.a_2 contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static UserPreferencesFactory create(AppModule module,
      hf.a_2 contextProvider) {
    return new UserPreferencesFactory(module, contextProvider);
  }

  /**
   * Each call builds a new store, so repeated unscoped gets would open more than one store under
   * the same name.
   */
  public static t0.f_2 provideUserPreferences(AppModule instance, Context context) {
    return (t0.f_2) gf.f_2.d(instance.provideUserPreferences(context));
  }

  @Override
  public t0.f_2 get() {
    return provideUserPreferences(module, (Context) contextProvider.get());
  }
}
