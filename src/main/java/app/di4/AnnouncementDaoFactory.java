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
public final class AnnouncementDaoFactory implements Factory {
  public final DatabaseModule module;

  /**
   * Raw Provider. get() casts each result to the database type, so a wrongly bound provider fails
   * at get() with ClassCastException, not at construction.
   */
  public final Provider databaseProvider;

  public AnnouncementDaoFactory(DatabaseModule module, Provider databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static AnnouncementDaoFactory create(DatabaseModule module,
      Provider databaseProvider) {
    return new AnnouncementDaoFactory(module, databaseProvider);
  }

  /**
   * Delegates to provideAnnouncementDao, which returns db.announcementDao().
   */
  public static AnnouncementDao provideAnnouncementDao(DatabaseModule instance, TornetraDatabase db) {
    // Throws NullPointerException when the module returns null, so callers never see a null DAO.
    return (AnnouncementDao) Preconditions.checkNotNullFromProvides(instance.provideAnnouncementDao(db));
  }

  @Override
  public AnnouncementDao get() {
    return provideAnnouncementDao(module, (TornetraDatabase) databaseProvider.get());
  }
}
