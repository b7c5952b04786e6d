package app.di4;

import app.dao.StudentDao;
import com.tornetra.data.database.TornetraDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a StudentDao by asking the module with a database taken from the provider on each
 * get().
 */
public final class StudentDaoFactory implements Factory<StudentDao> {
  public final DatabaseModule module;

  /**
   * The database is read from this provider on every get(), so the DAO comes from whichever
   * database instance the provider yields at that moment.
   */
  public final Provider<TornetraDatabase> databaseProvider;

  public StudentDaoFactory(DatabaseModule module, Provider<TornetraDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public StudentDao get() {
    // The database is resolved before the module is asked for the DAO.
    return provideDao(module, databaseProvider.get());
  }

  /**
   * Same arguments as the constructor, in the same order.
   */
  public static StudentDaoFactory create(DatabaseModule module,
      Provider<TornetraDatabase> databaseProvider) {
    return new StudentDaoFactory(module, databaseProvider);
  }

  public static StudentDao provideDao(DatabaseModule instance, TornetraDatabase database) {
    // The module method named provideStudentDao is the source of this StudentDao; a null result
    // fails here.
    return Preconditions.checkNotNullFromProvides(instance.provideStudentDao(database));
  }
}
