/*
 * Dagger factory that yields an AdDao. get() takes a TornetraDatabase from databaseProvider and
 * passes it, with the DatabaseModule, to the static provideAdDao, where Preconditions turns a null
 * module result into an exception.
 */
package app.di4;

import com.tornetra.data.database.TornetraDatabase;

import app.dao.AdDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AdDaoFactory implements Factory {
  public final DatabaseModule module;

  /**
   * Raw Provider whose value get() casts to TornetraDatabase, so it must supply that type or the
   * cast fails.
   */
  public final Provider databaseProvider;

  public AdDaoFactory(DatabaseModule module, Provider databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static AdDaoFactory create(DatabaseModule module,
      Provider databaseProvider) {
    return new AdDaoFactory(module, databaseProvider);
  }

  /**
   * Delegates to provideAdDao, which returns db.adDao().
   */
  public static AdDao provideAdDao(DatabaseModule instance, TornetraDatabase db) {
    return (AdDao) Preconditions.checkNotNullFromProvides(instance.provideAdDao(db));
  }

  @Override
  public AdDao get() {
    // The provider is read on every call and nothing is cached here, so each get() asks the
    // database for its DAO again.
    return provideAdDao(module, (TornetraDatabase) databaseProvider.get());
  }
}
