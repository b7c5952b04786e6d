package app.di4;

import com.tornetra.data.database.TornetraDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.dao.MessageDao;
import javax.inject.Provider;

/**
 * Dagger factory for MessageDao. The database comes from databaseProvider on every get().
 */
public final class DatabaseModule_ProvideHomeworkDaoFactory implements Factory<MessageDao> {
  public final DatabaseModule module;

  public final Provider<TornetraDatabase> databaseProvider;

  public DatabaseModule_ProvideHomeworkDaoFactory(DatabaseModule module,
      Provider<TornetraDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MessageDao get() {
    return provideHomeworkDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideHomeworkDaoFactory create(DatabaseModule module,
      Provider<TornetraDatabase> databaseProvider) {
    return new DatabaseModule_ProvideHomeworkDaoFactory(module, databaseProvider);
  }

  public static MessageDao provideHomeworkDao(DatabaseModule module, TornetraDatabase database) {
    // Throws NullPointerException if provideHomeworkDao returns null.
    return Preconditions.checkNotNullFromProvides(module.provideHomeworkDao(database));
  }
}
