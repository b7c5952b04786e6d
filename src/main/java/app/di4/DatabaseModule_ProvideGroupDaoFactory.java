package app.di4;

import com.tornetra.data.database.TornetraDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.dao.LessonMarksDao;
import javax.inject.Provider;

/**
 * Dagger factory for LessonMarksDao. The database comes from databaseProvider on every get().
 */
public final class DatabaseModule_ProvideGroupDaoFactory implements Factory<LessonMarksDao> {
  public final DatabaseModule module;

  public final Provider<TornetraDatabase> databaseProvider;

  public DatabaseModule_ProvideGroupDaoFactory(DatabaseModule module,
      Provider<TornetraDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LessonMarksDao get() {
    return provideGroupDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideGroupDaoFactory create(DatabaseModule module,
      Provider<TornetraDatabase> databaseProvider) {
    return new DatabaseModule_ProvideGroupDaoFactory(module, databaseProvider);
  }

  public static LessonMarksDao provideGroupDao(DatabaseModule module, TornetraDatabase database) {
    // Throws NullPointerException if provideGroupDao returns null.
    return Preconditions.checkNotNullFromProvides(module.provideGroupDao(database));
  }
}
