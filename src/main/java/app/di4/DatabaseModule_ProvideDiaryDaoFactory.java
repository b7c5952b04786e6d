/*
 * Dagger Factory for DiaryDao. get() resolves a TornetraDatabase from databaseProvider and
 * delegates to the static provideDiaryDao, which calls DatabaseModule.provideDiaryDao and
 * null-checks the result.
 */
package app.di4;

import com.tornetra.data.database.TornetraDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.dao.DiaryDao;
import javax.inject.Provider;

public final class DatabaseModule_ProvideDiaryDaoFactory implements Factory<DiaryDao> {
  /**
   * Module that receives every DAO request made through this factory.
   */
  public final DatabaseModule module;

  public final Provider<TornetraDatabase> databaseProvider;

  public DatabaseModule_ProvideDiaryDaoFactory(DatabaseModule module,
      Provider<TornetraDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DiaryDao get() {
    return provideDiaryDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideDiaryDaoFactory create(DatabaseModule module,
      Provider<TornetraDatabase> databaseProvider) {
    return new DatabaseModule_ProvideDiaryDaoFactory(module, databaseProvider);
  }

  public static DiaryDao provideDiaryDao(DatabaseModule module, TornetraDatabase database) {
    // A null return from the module raises NullPointerException rather than reaching the graph.
    return Preconditions.checkNotNullFromProvides(module.provideDiaryDao(database));
  }
}
