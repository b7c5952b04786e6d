package app.di4;

import com.tornetra.data.database.TornetraDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.dao.ProfileDao;
import javax.inject.Provider;

/**
 * Dagger factory for ProfileDao. The database comes from databaseProvider on every get().
 */
public final class DatabaseModule_ProvideNoteDaoFactory implements Factory<ProfileDao> {
  public final DatabaseModule module;

  public final Provider<TornetraDatabase> databaseProvider;

  public DatabaseModule_ProvideNoteDaoFactory(DatabaseModule module,
      Provider<TornetraDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ProfileDao get() {
    return provideNoteDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideNoteDaoFactory create(DatabaseModule module,
      Provider<TornetraDatabase> databaseProvider) {
    return new DatabaseModule_ProvideNoteDaoFactory(module, databaseProvider);
  }

  public static ProfileDao provideNoteDao(DatabaseModule module, TornetraDatabase database) {
    // Throws NullPointerException if provideNoteDao returns null.
    return Preconditions.checkNotNullFromProvides(module.provideNoteDao(database));
  }
}
