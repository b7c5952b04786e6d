/*
 * Each get() builds a new AppThemeSwitcher through the module, and Preconditions turns a null
 * result into an exception instead of an injected null.
 */
package app.di4;

import app.theme.ThemeSwitcher;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for ThemeSwitcher, from AppModule.provideSettings.
 */
public final class ThemeSwitcherFactory implements Factory {
  /**
   * The module holds no state, so sharing this factory does not share any switcher.
   */
  public final AppModule module;

  public ThemeSwitcherFactory(AppModule module) {
    this.module = module;
  }

  public static ThemeSwitcherFactory create(AppModule module) {
    return new ThemeSwitcherFactory(module);
  }

  public static ThemeSwitcher provideSettings(AppModule instance) {
    return (ThemeSwitcher) Preconditions.checkNotNullFromProvides(instance.provideSettings());
  }

  @Override
  public ThemeSwitcher get() {
    return provideSettings(module);
  }
}
