/*
 * Supplies VisitsDao objects to the dependency graph through raw Factory and Provider types. get()
 * draws an object from the provider, casts it to TornetraDatabase and passes it, with the stored
 * module, to the static provideVisitsDao. Nothing is cached between calls.
 */
package app.di4;

import com.tornetra.data.database.TornetraDatabase;

import app.dao.VisitsDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VisitsDaoFactory implements Factory {
  public final DatabaseModule module;

  /**
   * Untyped: a provider that yields anything but a TornetraDatabase fails with ClassCastException,
   * and only when get() runs.
   */
  public final Provider databaseProvider;

  public VisitsDaoFactory(DatabaseModule module, Provider databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static VisitsDaoFactory create(DatabaseModule module,
      Provider databaseProvider) {
    return new VisitsDaoFactory(module, databaseProvider);
  }

  /**
   * Delegates to provideVisitsDao, which returns db.visitsDao().
   */
  public static VisitsDao provideVisitsDao(DatabaseModule instance, TornetraDatabase db) {
    return (VisitsDao) Preconditions.checkNotNullFromProvides(instance.provideVisitsDao(db));
  }

  @Override
  public VisitsDao get() {
    return provideVisitsDao(module, (TornetraDatabase) databaseProvider.get());
  }
}
