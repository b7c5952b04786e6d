package app.repository;

import app.dao.UpdateDao;
import app.network.SchoolApi;
import data.mapper.UpdatesMapper;
import di.Provider;
import domain.NotificationRepository;
import inject.Supplier;

/**
 * Dependency factory for UpdatesRepositoryImpl; supplier order must match create(): api, dao,
 * mapper, notification repository.
 */
public final class UpdatesRepositoryFactory implements Provider {
    public final Supplier provider;
    public final Supplier provider2;
    public final Supplier provider3;
    public final Supplier provider4;

    public UpdatesRepositoryFactory(Supplier provider, Supplier provider2, Supplier provider3, Supplier provider4) {
        this.provider = provider;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
    }

    public static UpdatesRepositoryFactory create(Supplier apiProvider, Supplier updatesDaoProvider, Supplier updatesMapperProvider, Supplier notificationRepositoryProvider) {
        return new UpdatesRepositoryFactory(apiProvider, updatesDaoProvider, updatesMapperProvider, notificationRepositoryProvider);
    }

    public static UpdatesRepositoryImpl newInstance(SchoolApi schoolApi, UpdateDao updateDao, UpdatesMapper updatesMapper, NotificationRepository notificationRepository) {
        return new UpdatesRepositoryImpl(schoolApi, updateDao, updatesMapper, notificationRepository);
    }

    @Override // di.Provider
    public UpdatesRepositoryImpl get() {
        // Every call builds a new repository, so no state is shared between instances.
        return newInstance((SchoolApi) this.provider.get(), (UpdateDao) this.provider2.get(), (UpdatesMapper) this.provider3.get(), (NotificationRepository) this.provider4.get());
    }
}
