package app.di4;

import com.tornetra.data.database.TornetraDatabase;

import app.dao.VisitsDao;

/**
 * Factory for VisitsDao, despite the Grade name; the database is fetched from its provider on
 * every get().
 */
public final class GradeDaoFactory implements gf.c_2 {
  public final DatabaseModule module;

  public final hf.a_2 databaseProvider;

  public GradeDaoFactory(DatabaseModule module, hf.a_2 databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static GradeDaoFactory create(DatabaseModule module,
      hf.a_2 databaseProvider) {
    return new GradeDaoFactory(module, databaseProvider);
  }

  /**
   * Delegates to provideGradeDao, which returns db.visitsDao().
   */
  public static VisitsDao provideGradeDao(DatabaseModule instance, TornetraDatabase db) {
    return (VisitsDao) gf.f_2.d(instance.provideGradeDao(db));
  }

  @Override
  public VisitsDao get() {
    return provideGradeDao(module, (TornetraDatabase) databaseProvider.get());
  }
}
