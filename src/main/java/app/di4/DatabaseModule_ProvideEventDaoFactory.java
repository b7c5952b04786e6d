package app.di4;

import com.tornetra.data.database.TornetraDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.dao.DiaryDao;
import javax.inject.Provider;

/**
 * Dagger factory for DiaryDao. The database comes from databaseProvider on every get().
 */
public final class DatabaseModule_ProvideEventDaoFactory implements Factory<DiaryDao> {
  public final DatabaseModule module;

  public final Provider<TornetraDatabase> databaseProvider;

  public DatabaseModule_ProvideEventDaoFactory(DatabaseModule module,
      Provider<TornetraDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DiaryDao get() {
    return provideEventDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideEventDaoFactory create(DatabaseModule module,
      Provider<TornetraDatabase> databaseProvider) {
    return new DatabaseModule_ProvideEventDaoFactory(module, databaseProvider);
  }

  public static DiaryDao provideEventDao(DatabaseModule module, TornetraDatabase database) {
    // Throws NullPointerException if provideEventDao returns null.
    return Preconditions.checkNotNullFromProvides(module.provideEventDao(database));
  }
}
