package app.di4;

import com.tornetra.data.database.TornetraDatabase;

import app.dao.ScheduleDao;

/**
 * Factory for ScheduleDao; the database is fetched from its provider on every get().
 */
public final class SessionDaoFactory implements gf.c_2 {
  public final DatabaseModule module;

  public final hf.a_2 databaseProvider;

  public SessionDaoFactory(DatabaseModule module, hf.a_2 databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static SessionDaoFactory create(DatabaseModule module,
      hf.a_2 databaseProvider) {
    return new SessionDaoFactory(module, databaseProvider);
  }

  /**
   * Wraps the module result in gf.f_2.d before returning it.
   */
  public static ScheduleDao provideSessionDao(DatabaseModule instance, TornetraDatabase db) {
    return (ScheduleDao) gf.f_2.d(instance.provideSessionDao(db));
  }

  @Override
  public ScheduleDao get() {
    return provideSessionDao(module, (TornetraDatabase) databaseProvider.get());
  }
}
