package app.di4;

import com.tornetra.data.database.TornetraDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.dao.CourseDao;
import javax.inject.Provider;

/**
 * Dagger factory for CourseDao. get() builds a new DAO on every call unless the binding is
 * scoped.
 */
public final class DatabaseModule_ProvideClassDaoFactory implements Factory<CourseDao> {
  public final DatabaseModule module;

  public final Provider<TornetraDatabase> databaseProvider;

  public DatabaseModule_ProvideClassDaoFactory(DatabaseModule module,
      Provider<TornetraDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CourseDao get() {
    return provideClassDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideClassDaoFactory create(DatabaseModule module,
      Provider<TornetraDatabase> databaseProvider) {
    return new DatabaseModule_ProvideClassDaoFactory(module, databaseProvider);
  }

  public static CourseDao provideClassDao(DatabaseModule module, TornetraDatabase database) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(module.provideClassDao(database));
  }
}
