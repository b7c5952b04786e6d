package app.di4;

import com.tornetra.data.database.TornetraDatabase;

import app.dao.AdDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory for AdDao, despite the Auth name; the database is fetched from its provider on every
 * get().
 */
public final class AuthDaoFactory implements Factory {
  public final DatabaseModule module;

  public final Provider databaseProvider;

  public AuthDaoFactory(DatabaseModule module, Provider databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static AuthDaoFactory create(DatabaseModule module,
      Provider databaseProvider) {
    return new AuthDaoFactory(module, databaseProvider);
  }

  /**
   * Delegates to provideAuthDao, which returns db.adDao().
   */
  public static AdDao provideAuthDao(DatabaseModule instance, TornetraDatabase db) {
    return (AdDao) Preconditions.checkNotNullFromProvides(instance.provideAuthDao(db));
  }

  @Override
  public AdDao get() {
    return provideAuthDao(module, (TornetraDatabase) databaseProvider.get());
  }
}
