package app.di4;

import app.theme.ThemeSwitcher;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for ThemeSwitcher; despite its name it does not provide settings.
 */
public final class SettingsFactory implements Factory {
  public final AppModule module;

  public SettingsFactory(AppModule module) {
    this.module = module;
  }

  public static SettingsFactory create(AppModule module) {
    return new SettingsFactory(module);
  }

  public static ThemeSwitcher provideSettings(AppModule instance) {
    return (ThemeSwitcher) Preconditions.checkNotNullFromProvides(instance.provideSettings());
  }

  @Override
  public ThemeSwitcher get() {
    return provideSettings(module);
  }
}
