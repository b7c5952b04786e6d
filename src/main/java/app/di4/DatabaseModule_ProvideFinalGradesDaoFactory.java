/*
 * Supplies FinalGradesDao instances to Dagger by asking DatabaseModule for one built from the
 * database that databaseProvider yields. The instance get() and the static provideFinalGradesDao
 * share one path, so both apply the same non-null check.
 */
package app.di4;

import com.tornetra.data.database.TornetraDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.dao.FinalGradesDao;
import javax.inject.Provider;

/**
 * Dagger factory for FinalGradesDao. The database comes from databaseProvider on every get().
 */
public final class DatabaseModule_ProvideFinalGradesDaoFactory implements Factory<FinalGradesDao> {
  public final DatabaseModule module;

  /**
   * Read only inside get(), not in the constructor, so constructing this factory does not call
   * databaseProvider.get().
   */
  public final Provider<TornetraDatabase> databaseProvider;

  public DatabaseModule_ProvideFinalGradesDaoFactory(DatabaseModule module,
      Provider<TornetraDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FinalGradesDao get() {
    return provideFinalGradesDao(module, databaseProvider.get());
  }

  /**
   * Static creation hook that gives the same result as calling the constructor directly.
   */
  public static DatabaseModule_ProvideFinalGradesDaoFactory create(DatabaseModule module,
      Provider<TornetraDatabase> databaseProvider) {
    return new DatabaseModule_ProvideFinalGradesDaoFactory(module, databaseProvider);
  }

  public static FinalGradesDao provideFinalGradesDao(DatabaseModule module, TornetraDatabase database) {
    // Throws NullPointerException if provideFinalGradesDao returns null.
    return Preconditions.checkNotNullFromProvides(module.provideFinalGradesDao(database));
  }
}
