/*
 * Turns a database into a ProfileDao for the dependency graph. create() is a plain wrapper over
 * the constructor, and both only record the module and the provider. get() pulls a database and
 * calls the static provideProfileDao, which can also be called directly when a module and a
 * database are at hand. No DAO is kept between calls, so each get() consults the module anew.
 */
package app.di4;

import com.tornetra.data.database.TornetraDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.dao.ProfileDao;
import javax.inject.Provider;

/**
 * Dagger factory for ProfileDao. The database comes from databaseProvider on every get().
 */
public final class DatabaseModule_ProvideProfileDaoFactory implements Factory<ProfileDao> {
  public final DatabaseModule module;

  public final Provider<TornetraDatabase> databaseProvider;

  public DatabaseModule_ProvideProfileDaoFactory(DatabaseModule module,
      Provider<TornetraDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ProfileDao get() {
    return provideProfileDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideProfileDaoFactory create(DatabaseModule module,
      Provider<TornetraDatabase> databaseProvider) {
    return new DatabaseModule_ProvideProfileDaoFactory(module, databaseProvider);
  }

  public static ProfileDao provideProfileDao(DatabaseModule module, TornetraDatabase database) {
    // Throws NullPointerException if provideProfileDao returns null.
    return Preconditions.checkNotNullFromProvides(module.provideProfileDao(database));
  }
}
