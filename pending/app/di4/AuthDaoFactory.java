package app.di4;

import com.tornetra.data.database.TornetraDatabase;

import app.dao.AdDao;

/**
 * Factory for AdDao, despite the Auth name; the database is fetched from its provider on every
 * get().
 */
public final class AuthDaoFactory implements gf.c_2 {
  public final DatabaseModule module;

  public final hf.a_2 databaseProvider;

  public AuthDaoFactory(DatabaseModule module, hf.a_2 databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static AuthDaoFactory create(DatabaseModule module,
      hf.a_2 databaseProvider) {
    return new AuthDaoFactory(module, databaseProvider);
  }

  /**
   * Delegates to provideAuthDao, which returns db.adDao().
   */
  public static AdDao provideAuthDao(DatabaseModule instance, TornetraDatabase db) {
    return (AdDao) gf.f_2.d(instance.provideAuthDao(db));
  }

  @Override
  public AdDao get() {
    return provideAuthDao(module, (TornetraDatabase) databaseProvider.get());
  }
}
