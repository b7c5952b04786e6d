/*
 * Supplies ScheduleDao objects to the dependency graph. Construction stores only the module and
 * the database provider, so creating the factory touches no database. Each get() takes a database
 * from the provider and routes it through the static provideScheduleDao, where the module builds
 * the DAO and a null result stops with an exception. No DAO is cached between calls.
 */
package app.di4;

import com.tornetra.data.database.TornetraDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.dao.ScheduleDao;
import javax.inject.Provider;

/**
 * Dagger factory for ScheduleDao. The database comes from databaseProvider on every get().
 */
public final class DatabaseModule_ProvideScheduleDaoFactory implements Factory<ScheduleDao> {
  public final DatabaseModule module;

  public final Provider<TornetraDatabase> databaseProvider;

  public DatabaseModule_ProvideScheduleDaoFactory(DatabaseModule module,
      Provider<TornetraDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ScheduleDao get() {
    return provideScheduleDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideScheduleDaoFactory create(DatabaseModule module,
      Provider<TornetraDatabase> databaseProvider) {
    return new DatabaseModule_ProvideScheduleDaoFactory(module, databaseProvider);
  }

  public static ScheduleDao provideScheduleDao(DatabaseModule module, TornetraDatabase database) {
    // Throws NullPointerException if provideScheduleDao returns null.
    return Preconditions.checkNotNullFromProvides(module.provideScheduleDao(database));
  }
}
