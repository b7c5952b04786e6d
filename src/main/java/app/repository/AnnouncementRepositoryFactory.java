/*
 * Dagger factory for AnnouncementRepository. It keeps one provider per constructor argument, and
 * get() draws a value from each on every call, then passes them to newAnnouncementRepository.
 * createFactory and newAnnouncementRepository are static entry points that build the factory or
 * the repository directly, without going through providers.
 */
package app.repository;

import app.dao.AnnouncementDao;
import app.network.JournalApi;
import dagger.internal.Factory;
import data.mapper.AnnouncementMapper;
import domain.NotificationRepository;
import javax.inject.Provider;
import session.storage.SessionStorage;

public final class AnnouncementRepositoryFactory implements Factory<AnnouncementRepository> {

    public final Provider<JournalApi> apiProvider;
    public final Provider<AnnouncementMapper> announcementMapperProvider;
    public final Provider<AnnouncementDao> announcementDaoProvider;
    public final Provider<SessionStorage> userSessionProvider;
    public final Provider<NotificationRepository> notificationRepositoryProvider;

    public AnnouncementRepositoryFactory(
        Provider<JournalApi> apiProvider,
        Provider<AnnouncementMapper> announcementMapperProvider,
        Provider<AnnouncementDao> announcementDaoProvider,
        Provider<SessionStorage> userSessionProvider,
        Provider<NotificationRepository> notificationRepositoryProvider
    ) {
        this.apiProvider = apiProvider;
        this.announcementMapperProvider = announcementMapperProvider;
        this.announcementDaoProvider = announcementDaoProvider;
        this.userSessionProvider = userSessionProvider;
        this.notificationRepositoryProvider = notificationRepositoryProvider;
    }

    @Override
    public AnnouncementRepository get() {
        // Arguments must stay in AnnouncementRepository constructor order: api, mapper, DAO,
        // session storage, notification repository. That constructor does no null checks, so a
        // null from any provider is stored as is and only fails when used.
        return newAnnouncementRepository(
            this.apiProvider.get(),
            this.announcementMapperProvider.get(),
            this.announcementDaoProvider.get(),
            this.userSessionProvider.get(),
            this.notificationRepositoryProvider.get()
        );
    }

    public static AnnouncementRepositoryFactory createFactory(
        Provider<JournalApi> apiProvider,
        Provider<AnnouncementMapper> announcementMapperProvider,
        Provider<AnnouncementDao> announcementDaoProvider,
        Provider<SessionStorage> userSessionProvider,
        Provider<NotificationRepository> notificationRepositoryProvider
    ) {
        return new AnnouncementRepositoryFactory(
            apiProvider,
            announcementMapperProvider,
            announcementDaoProvider,
            userSessionProvider,
            notificationRepositoryProvider
        );
    }

    public static AnnouncementRepository newAnnouncementRepository(
        JournalApi api,
        AnnouncementMapper announcementMapper,
        AnnouncementDao announcementDao,
        SessionStorage userSession,
        NotificationRepository notificationRepository
    ) {
        // Each call builds a separate repository with its own PublishSubject, so subscribers of
        // one instance never see emissions from another.
        return new AnnouncementRepository(api, announcementMapper, announcementDao, userSession, notificationRepository);
    }
}
