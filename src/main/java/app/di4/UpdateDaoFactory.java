/*
 * Supplies an UpdateDao: get() takes a TornetraDatabase from its provider and passes it to
 * DatabaseModule, whose result is null-checked before being returned. No state is kept beyond the
 * module and the provider.
 */
package app.di4;

import app.dao.UpdateDao;
import com.tornetra.data.database.TornetraDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UpdateDaoFactory implements Factory<UpdateDao> {
  public final DatabaseModule module;

  public final Provider<TornetraDatabase> databaseProvider;

  public UpdateDaoFactory(DatabaseModule module, Provider<TornetraDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UpdateDao get() {
    // The database is resolved inside get(), so the provider is not touched until an UpdateDao is
    // requested.
    return provideDao(module, databaseProvider.get());
  }

  public static UpdateDaoFactory create(DatabaseModule module,
      Provider<TornetraDatabase> databaseProvider) {
    return new UpdateDaoFactory(module, databaseProvider);
  }

  public static UpdateDao provideDao(DatabaseModule instance, TornetraDatabase database) {
    // The module method named provideUpdateDao is the source of this UpdateDao; a null result
    // fails here.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateDao(database));
  }
}
