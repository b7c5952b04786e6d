package app.di4;

import com.tornetra.data.database.TornetraDatabase;

import app.dao.UserGroupDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory for UserGroupDao; the database is fetched from its provider on every get().
 */
public final class SessionDaoFactory implements Factory {
  public final DatabaseModule module;

  public final Provider databaseProvider;

  public SessionDaoFactory(DatabaseModule module, Provider databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static SessionDaoFactory create(DatabaseModule module,
      Provider databaseProvider) {
    return new SessionDaoFactory(module, databaseProvider);
  }

  /**
   * Wraps the module result in Preconditions.checkNotNullFromProvides before returning it.
   */
  public static UserGroupDao provideSessionDao(DatabaseModule instance, TornetraDatabase db) {
    return (UserGroupDao) Preconditions.checkNotNullFromProvides(instance.provideSessionDao(db));
  }

  @Override
  public UserGroupDao get() {
    return provideSessionDao(module, (TornetraDatabase) databaseProvider.get());
  }
}
