package app.di4;

import com.tornetra.data.database.TornetraDatabase;

import app.dao.AnnouncementDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory for AnnouncementDao, despite the Chat name; the database is fetched from its provider on every
 * get().
 */
public final class ChatDaoFactory implements Factory {
  public final DatabaseModule module;

  public final Provider databaseProvider;

  public ChatDaoFactory(DatabaseModule module, Provider databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static ChatDaoFactory create(DatabaseModule module,
      Provider databaseProvider) {
    return new ChatDaoFactory(module, databaseProvider);
  }

  /**
   * Delegates to provideChatDao, which returns db.announcementDao().
   */
  public static AnnouncementDao provideChatDao(DatabaseModule instance, TornetraDatabase db) {
    return (AnnouncementDao) Preconditions.checkNotNullFromProvides(instance.provideChatDao(db));
  }

  @Override
  public AnnouncementDao get() {
    return provideChatDao(module, (TornetraDatabase) databaseProvider.get());
  }
}
