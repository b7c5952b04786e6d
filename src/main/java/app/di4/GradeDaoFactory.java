package app.di4;

import com.tornetra.data.database.TornetraDatabase;

import app.dao.VisitsDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory for VisitsDao, despite the Grade name; the database is fetched from its provider on
 * every get().
 */
public final class GradeDaoFactory implements Factory {
  public final DatabaseModule module;

  public final Provider databaseProvider;

  public GradeDaoFactory(DatabaseModule module, Provider databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static GradeDaoFactory create(DatabaseModule module,
      Provider databaseProvider) {
    return new GradeDaoFactory(module, databaseProvider);
  }

  /**
   * Delegates to provideGradeDao, which returns db.visitsDao().
   */
  public static VisitsDao provideGradeDao(DatabaseModule instance, TornetraDatabase db) {
    return (VisitsDao) Preconditions.checkNotNullFromProvides(instance.provideGradeDao(db));
  }

  @Override
  public VisitsDao get() {
    return provideGradeDao(module, (TornetraDatabase) databaseProvider.get());
  }
}
