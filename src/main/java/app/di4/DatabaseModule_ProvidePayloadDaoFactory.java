/*
 * Builds PayloadDao objects on request for the dependency graph. The constructor and create() only
 * keep the module and the database provider, so no database is fetched until get() runs. get()
 * then passes both to the static providePayloadDao, which does the actual lookup through the
 * module. Nothing is cached, so each get() asks the module again.
 */
package app.di4;

import com.tornetra.data.database.TornetraDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.dao.PayloadDao;
import javax.inject.Provider;

/**
 * Dagger factory for PayloadDao. The database comes from databaseProvider on every get().
 */
public final class DatabaseModule_ProvidePayloadDaoFactory implements Factory<PayloadDao> {
  public final DatabaseModule module;

  public final Provider<TornetraDatabase> databaseProvider;

  public DatabaseModule_ProvidePayloadDaoFactory(DatabaseModule module,
      Provider<TornetraDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PayloadDao get() {
    return providePayloadDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvidePayloadDaoFactory create(DatabaseModule module,
      Provider<TornetraDatabase> databaseProvider) {
    return new DatabaseModule_ProvidePayloadDaoFactory(module, databaseProvider);
  }

  public static PayloadDao providePayloadDao(DatabaseModule module, TornetraDatabase database) {
    // Throws NullPointerException if providePayloadDao returns null.
    return Preconditions.checkNotNullFromProvides(module.providePayloadDao(database));
  }
}
