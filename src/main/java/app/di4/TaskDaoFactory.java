/*
 * Supplies a TaskDao by asking its provider for the TornetraDatabase and passing that to
 * DatabaseModule. create() and the constructor only store the module and provider, so the database
 * is first requested when get() runs.
 */
package app.di4;

import app.dao.TaskDao;
import com.tornetra.data.database.TornetraDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TaskDaoFactory implements Factory<TaskDao> {
  public final DatabaseModule module;

  public final Provider<TornetraDatabase> databaseProvider;

  public TaskDaoFactory(DatabaseModule module, Provider<TornetraDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TaskDao get() {
    // Each call resolves the database anew and asks the module for a DAO again; the factory keeps
    // no reference to any earlier result.
    return provideDao(module, databaseProvider.get());
  }

  public static TaskDaoFactory create(DatabaseModule module,
      Provider<TornetraDatabase> databaseProvider) {
    return new TaskDaoFactory(module, databaseProvider);
  }

  public static TaskDao provideDao(DatabaseModule instance, TornetraDatabase database) {
    // The module method named provideTaskDao is the source of this TaskDao; a null result fails
    // here.
    return Preconditions.checkNotNullFromProvides(instance.provideTaskDao(database));
  }
}
