/*
 * Supplies MessageDao to Dagger by the same path as the other DAO factories: the module plus a
 * database from databaseProvider, with the module's result null-checked before it is returned.
 */
package app.di4;

import com.tornetra.data.database.TornetraDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.dao.MessageDao;
import javax.inject.Provider;

/**
 * Dagger factory for MessageDao. The database comes from databaseProvider on every get().
 */
public final class DatabaseModule_ProvideMessageDaoFactory implements Factory<MessageDao> {
  public final DatabaseModule module;

  public final Provider<TornetraDatabase> databaseProvider;

  public DatabaseModule_ProvideMessageDaoFactory(DatabaseModule module,
      Provider<TornetraDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MessageDao get() {
    // Nothing is cached; every get() fetches the database again and calls module.provideMessageDao
    // again.
    return provideMessageDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideMessageDaoFactory create(DatabaseModule module,
      Provider<TornetraDatabase> databaseProvider) {
    return new DatabaseModule_ProvideMessageDaoFactory(module, databaseProvider);
  }

  /**
   * Being static, this can be called without a factory instance, given any module and database.
   */
  public static MessageDao provideMessageDao(DatabaseModule module, TornetraDatabase database) {
    // Throws NullPointerException if provideMessageDao returns null.
    return Preconditions.checkNotNullFromProvides(module.provideMessageDao(database));
  }
}
