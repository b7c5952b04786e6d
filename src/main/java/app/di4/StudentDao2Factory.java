package app.di4;

import app.dao.StudentDao2;
import com.tornetra.data.database.TornetraDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a StudentDao2 by asking the module with a database taken from the provider on each
 * get().
 */
public final class StudentDao2Factory implements Factory<StudentDao2> {
  public final DatabaseModule module;

  public final Provider<TornetraDatabase> databaseProvider;

  public StudentDao2Factory(DatabaseModule module, Provider<TornetraDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public StudentDao2 get() {
    return provideDao(module, databaseProvider.get());
  }

  public static StudentDao2Factory create(DatabaseModule module,
      Provider<TornetraDatabase> databaseProvider) {
    return new StudentDao2Factory(module, databaseProvider);
  }

  public static StudentDao2 provideDao(DatabaseModule instance, TornetraDatabase database) {
    // The module method named provideQuarterDao is the source of this StudentDao2; a null result
    // fails here.
    return Preconditions.checkNotNullFromProvides(instance.provideQuarterDao(database));
  }
}
