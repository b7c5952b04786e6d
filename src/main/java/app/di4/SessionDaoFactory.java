package app.di4;

import com.tornetra.data.database.TornetraDatabase;

import app.dao.ScheduleDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory for ScheduleDao; the database is fetched from its provider on every get().
 */
public final class SessionDaoFactory implements Factory {
  public final DatabaseModule module;

  public final Provider databaseProvider;

  public SessionDaoFactory(DatabaseModule module, Provider databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static SessionDaoFactory create(DatabaseModule module,
      Provider databaseProvider) {
    return new SessionDaoFactory(module, databaseProvider);
  }

  /**
   * Wraps the module result in Preconditions.checkNotNullFromProvides before returning it.
   */
  public static ScheduleDao provideSessionDao(DatabaseModule instance, TornetraDatabase db) {
    return (ScheduleDao) Preconditions.checkNotNullFromProvides(instance.provideSessionDao(db));
  }

  @Override
  public ScheduleDao get() {
    return provideSessionDao(module, (TornetraDatabase) databaseProvider.get());
  }
}
