package app.di4;

import com.tornetra.data.database.TornetraDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.dao.LessonDao;
import javax.inject.Provider;

/**
 * Dagger factory for LessonDao. The database comes from databaseProvider on every get().
 */
public final class DatabaseModule_ProvideFileDaoFactory implements Factory<LessonDao> {
  public final DatabaseModule module;

  public final Provider<TornetraDatabase> databaseProvider;

  public DatabaseModule_ProvideFileDaoFactory(DatabaseModule module,
      Provider<TornetraDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LessonDao get() {
    return provideFileDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideFileDaoFactory create(DatabaseModule module,
      Provider<TornetraDatabase> databaseProvider) {
    return new DatabaseModule_ProvideFileDaoFactory(module, databaseProvider);
  }

  public static LessonDao provideFileDao(DatabaseModule module, TornetraDatabase database) {
    // Throws NullPointerException if provideFileDao returns null.
    return Preconditions.checkNotNullFromProvides(module.provideFileDao(database));
  }
}
