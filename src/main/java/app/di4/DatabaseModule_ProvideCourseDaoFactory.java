/*
 * Wraps DatabaseModule.provideCourseDao as a Dagger Factory. get() resolves a TornetraDatabase
 * from databaseProvider and passes it, with the stored module, to the static provideCourseDao,
 * which is also open to direct callers.
 */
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
public final class DatabaseModule_ProvideCourseDaoFactory implements Factory<CourseDao> {
  public final DatabaseModule module;

  public final Provider<TornetraDatabase> databaseProvider;

  public DatabaseModule_ProvideCourseDaoFactory(DatabaseModule module,
      Provider<TornetraDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CourseDao get() {
    // The database is resolved before the module is called, so a failure inside databaseProvider
    // surfaces here, before any DAO is requested.
    return provideCourseDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideCourseDaoFactory create(DatabaseModule module,
      Provider<TornetraDatabase> databaseProvider) {
    return new DatabaseModule_ProvideCourseDaoFactory(module, databaseProvider);
  }

  public static CourseDao provideCourseDao(DatabaseModule module, TornetraDatabase database) {
    // A null DAO from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideCourseDao(database));
  }
}
