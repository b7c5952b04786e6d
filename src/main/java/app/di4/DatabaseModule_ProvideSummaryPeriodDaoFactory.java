/*
 * Supplies SummaryPeriodDao objects to the dependency graph. The constructor and create() record
 * the module and the database provider and nothing else. On get(), a database is drawn from the
 * provider and passed with the module to the static provideSummaryPeriodDao, which lets the module
 * produce the DAO and refuses null. Because nothing is memoized, repeated get() calls each go back
 * to the module.
 */
package app.di4;

import com.tornetra.data.database.TornetraDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.dao.SummaryPeriodDao;
import javax.inject.Provider;

public final class DatabaseModule_ProvideSummaryPeriodDaoFactory implements Factory<SummaryPeriodDao> {
  public final DatabaseModule module;

  public final Provider<TornetraDatabase> databaseProvider;

  public DatabaseModule_ProvideSummaryPeriodDaoFactory(DatabaseModule module,
      Provider<TornetraDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SummaryPeriodDao get() {
    return provideSummaryPeriodDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideSummaryPeriodDaoFactory create(DatabaseModule module,
      Provider<TornetraDatabase> databaseProvider) {
    return new DatabaseModule_ProvideSummaryPeriodDaoFactory(module, databaseProvider);
  }

  public static SummaryPeriodDao provideSummaryPeriodDao(DatabaseModule module, TornetraDatabase database) {
    // Throws NullPointerException if provideSummaryPeriodDao returns null.
    return Preconditions.checkNotNullFromProvides(module.provideSummaryPeriodDao(database));
  }
}
