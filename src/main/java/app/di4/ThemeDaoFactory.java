/*
 * Supplies a ThemeDao by resolving the TornetraDatabase from its provider and handing it to
 * DatabaseModule's theme DAO method. Nothing is cached, so each get() repeats the database lookup
 * and the module call.
 */
package app.di4;

import app.dao.ThemeDao;
import com.tornetra.data.database.TornetraDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ThemeDaoFactory implements Factory<ThemeDao> {
  public final DatabaseModule module;

  public final Provider<TornetraDatabase> databaseProvider;

  public ThemeDaoFactory(DatabaseModule module, Provider<TornetraDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ThemeDao get() {
    return provideDao(module, databaseProvider.get());
  }

  public static ThemeDaoFactory create(DatabaseModule module,
      Provider<TornetraDatabase> databaseProvider) {
    // A static entry that only wraps the constructor; it performs no lookup itself.
    return new ThemeDaoFactory(module, databaseProvider);
  }

  public static ThemeDao provideDao(DatabaseModule instance, TornetraDatabase database) {
    // The module method named provideThemeDao is the source of this ThemeDao; a null result
    // fails here.
    return Preconditions.checkNotNullFromProvides(instance.provideThemeDao(database));
  }
}
