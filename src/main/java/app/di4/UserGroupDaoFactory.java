package app.di4;

import com.tornetra.data.database.TornetraDatabase;

import app.dao.UserGroupDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory for UserGroupDao; the database is fetched from its provider on every get().
 */
public final class UserGroupDaoFactory implements Factory {
  public final DatabaseModule module;

  /**
   * Raw Provider. get() casts its value to TornetraDatabase, so a provider of any other type fails
   * with ClassCastException only when get() runs.
   */
  public final Provider databaseProvider;

  public UserGroupDaoFactory(DatabaseModule module, Provider databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static UserGroupDaoFactory create(DatabaseModule module,
      Provider databaseProvider) {
    return new UserGroupDaoFactory(module, databaseProvider);
  }

  /**
   * Wraps the module result in Preconditions.checkNotNullFromProvides before returning it.
   */
  public static UserGroupDao provideUserGroupDao(DatabaseModule instance, TornetraDatabase db) {
    return (UserGroupDao) Preconditions.checkNotNullFromProvides(instance.provideUserGroupDao(db));
  }

  @Override
  public UserGroupDao get() {
    // The database is resolved first, then passed to the module.
    return provideUserGroupDao(module, (TornetraDatabase) databaseProvider.get());
  }
}
