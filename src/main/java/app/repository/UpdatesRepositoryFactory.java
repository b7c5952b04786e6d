/*
 * Builds a new UpdatesRepositoryImpl on each get() from four providers. The fields are positional:
 * provider supplies the JournalApi, provider2 the UpdateDao, provider3 the UpdateMapper and
 * provider4 the NotificationRepository. This order matches both create() and the constructor, and
 * each value is cast to its type before newInstance is called.
 */
package app.repository;

import app.dao.UpdateDao;
import app.network.JournalApi;
import data.mapper.UpdateMapper;
import javax.inject.Provider;
import domain.NotificationRepository;

public final class UpdatesRepositoryFactory implements Provider {
    public final Provider provider;
    public final Provider provider2;
    public final Provider provider3;
    public final Provider provider4;

    public UpdatesRepositoryFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        this.provider = provider;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
    }

    public static UpdatesRepositoryFactory create(Provider apiProvider, Provider updatesDaoProvider, Provider updatesMapperProvider, Provider notificationRepositoryProvider) {
        return new UpdatesRepositoryFactory(apiProvider, updatesDaoProvider, updatesMapperProvider, notificationRepositoryProvider);
    }

    /**
     * Builds the repository from ready values without using any provider; get() delegates here.
     */
    public static UpdatesRepositoryImpl newInstance(JournalApi schoolApi, UpdateDao updateDao, UpdateMapper updatesMapper, NotificationRepository notificationRepository) {
        return new UpdatesRepositoryImpl(schoolApi, updateDao, updatesMapper, notificationRepository);
    }

    @Override // javax.inject.Provider
    public UpdatesRepositoryImpl get() {
        return newInstance((JournalApi) this.provider.get(), (UpdateDao) this.provider2.get(), (UpdateMapper) this.provider3.get(), (NotificationRepository) this.provider4.get());
    }
}
