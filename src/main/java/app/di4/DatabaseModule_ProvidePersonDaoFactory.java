package app.di4;

import com.tornetra.data.database.TornetraDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.dao.ScheduleDao;
import javax.inject.Provider;

/**
 * Dagger factory for ScheduleDao. The database comes from databaseProvider on every get().
 */
public final class DatabaseModule_ProvidePersonDaoFactory implements Factory<ScheduleDao> {
  public final DatabaseModule module;

  public final Provider<TornetraDatabase> databaseProvider;

  public DatabaseModule_ProvidePersonDaoFactory(DatabaseModule module,
      Provider<TornetraDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ScheduleDao get() {
    return providePersonDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvidePersonDaoFactory create(DatabaseModule module,
      Provider<TornetraDatabase> databaseProvider) {
    return new DatabaseModule_ProvidePersonDaoFactory(module, databaseProvider);
  }

  public static ScheduleDao providePersonDao(DatabaseModule module, TornetraDatabase database) {
    // Throws NullPointerException if providePersonDao returns null.
    return Preconditions.checkNotNullFromProvides(module.providePersonDao(database));
  }
}
