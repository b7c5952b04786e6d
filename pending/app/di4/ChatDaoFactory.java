package app.di4;

import com.tornetra.data.database.TornetraDatabase;

import app.dao.CourseDao;

/**
 * Factory for CourseDao, despite the Chat name; the database is fetched from its provider on every
 * get().
 */
public final class ChatDaoFactory implements gf.c_2 {
  public final DatabaseModule module;

  public final hf.a_2 databaseProvider;

  public ChatDaoFactory(DatabaseModule module, hf.a_2 databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static ChatDaoFactory create(DatabaseModule module,
      hf.a_2 databaseProvider) {
    return new ChatDaoFactory(module, databaseProvider);
  }

  /**
   * Delegates to provideChatDao, which returns db.courseDao().
   */
  public static CourseDao provideChatDao(DatabaseModule instance, TornetraDatabase db) {
    return (CourseDao) gf.f_2.d(instance.provideChatDao(db));
  }

  @Override
  public CourseDao get() {
    return provideChatDao(module, (TornetraDatabase) databaseProvider.get());
  }
}
