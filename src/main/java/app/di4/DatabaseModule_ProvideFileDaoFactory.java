package app.di4;

import com.tornetra.data.database.TornetraDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.dao.FinalGradesDao;
import javax.inject.Provider;

/**
 * Dagger factory for FinalGradesDao. The database comes from databaseProvider on every get().
 */
public final class DatabaseModule_ProvideFileDaoFactory implements Factory<FinalGradesDao> {
  public final DatabaseModule module;

  public final Provider<TornetraDatabase> databaseProvider;

  public DatabaseModule_ProvideFileDaoFactory(DatabaseModule module,
      Provider<TornetraDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FinalGradesDao get() {
    return provideFileDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideFileDaoFactory create(DatabaseModule module,
      Provider<TornetraDatabase> databaseProvider) {
    return new DatabaseModule_ProvideFileDaoFactory(module, databaseProvider);
  }

  public static FinalGradesDao provideFileDao(DatabaseModule module, TornetraDatabase database) {
    // Throws NullPointerException if provideFileDao returns null.
    return Preconditions.checkNotNullFromProvides(module.provideFileDao(database));
  }
}
