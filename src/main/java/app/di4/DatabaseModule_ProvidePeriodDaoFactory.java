/*
 * Builds PeriodDao objects for the dependency graph. The constructor and create() just store the
 * module and the database provider. get() fetches a database from the provider and hands it, with
 * the module, to the static providePeriodDao, which calls the module and rejects a null result.
 * The factory keeps no result, so every get() repeats that path.
 */
package app.di4;

import com.tornetra.data.database.TornetraDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.dao.PeriodDao;
import javax.inject.Provider;

public final class DatabaseModule_ProvidePeriodDaoFactory implements Factory<PeriodDao> {
  public final DatabaseModule module;

  public final Provider<TornetraDatabase> databaseProvider;

  public DatabaseModule_ProvidePeriodDaoFactory(DatabaseModule module,
      Provider<TornetraDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PeriodDao get() {
    return providePeriodDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvidePeriodDaoFactory create(DatabaseModule module,
      Provider<TornetraDatabase> databaseProvider) {
    return new DatabaseModule_ProvidePeriodDaoFactory(module, databaseProvider);
  }

  public static PeriodDao providePeriodDao(DatabaseModule module, TornetraDatabase database) {
    // Throws NullPointerException if providePeriodDao returns null.
    return Preconditions.checkNotNullFromProvides(module.providePeriodDao(database));
  }
}
