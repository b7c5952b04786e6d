/*
 * Supplies a TargetingDao by resolving the TornetraDatabase from its provider and passing it to
 * DatabaseModule. get() does both on every call, and the static provideDao lets the same lookup
 * run without a factory instance.
 */
package app.di4;

import app.dao.TargetingDao;
import com.tornetra.data.database.TornetraDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TargetingDaoFactory implements Factory<TargetingDao> {
  public final DatabaseModule module;

  public final Provider<TornetraDatabase> databaseProvider;

  public TargetingDaoFactory(DatabaseModule module, Provider<TornetraDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TargetingDao get() {
    // The database provider is queried on each get(), not once in the constructor, so building the
    // factory never requests a database.
    return provideDao(module, databaseProvider.get());
  }

  public static TargetingDaoFactory create(DatabaseModule module,
      Provider<TornetraDatabase> databaseProvider) {
    return new TargetingDaoFactory(module, databaseProvider);
  }

  public static TargetingDao provideDao(DatabaseModule instance, TornetraDatabase database) {
    // The module method named provideTargetingDao is the source of this TargetingDao; a null result
    // fails here.
    return Preconditions.checkNotNullFromProvides(instance.provideTargetingDao(database));
  }
}
