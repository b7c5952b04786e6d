/*
 * Supplies LessonMarksDao to Dagger: get() pulls a TornetraDatabase from databaseProvider and
 * passes it, with the module, to provideLessonMarksDao, which rejects a null result. Nothing is
 * cached here, so each get() call repeats the module call.
 */
package app.di4;

import com.tornetra.data.database.TornetraDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.dao.LessonMarksDao;
import javax.inject.Provider;

public final class DatabaseModule_ProvideLessonMarksDaoFactory implements Factory<LessonMarksDao> {
  public final DatabaseModule module;

  public final Provider<TornetraDatabase> databaseProvider;

  public DatabaseModule_ProvideLessonMarksDaoFactory(DatabaseModule module,
      Provider<TornetraDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LessonMarksDao get() {
    // Calls databaseProvider.get() on every invocation; whether that yields the same database each
    // time depends on how the provider is scoped.
    return provideLessonMarksDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideLessonMarksDaoFactory create(DatabaseModule module,
      Provider<TornetraDatabase> databaseProvider) {
    return new DatabaseModule_ProvideLessonMarksDaoFactory(module, databaseProvider);
  }

  public static LessonMarksDao provideLessonMarksDao(DatabaseModule module, TornetraDatabase database) {
    // Throws NullPointerException if provideLessonMarksDao returns null.
    return Preconditions.checkNotNullFromProvides(module.provideLessonMarksDao(database));
  }
}
