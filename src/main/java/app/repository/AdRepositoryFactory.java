/*
 * Dagger factory that builds an AdRepository from three providers. get() draws a value from each
 * provider on every call and hands them to newAdRepository, so a new repository is built each
 * time. createFactory and newAdRepository are static shortcuts that build the factory or the
 * repository directly.
 */
package app.repository;

import app.dao.AdDao;
import app.dao.TargetingDao;
import app.network.JournalApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AdRepositoryFactory implements Factory<AdRepository> {


    public final Provider<JournalApi> apiProvider;
    public final Provider<AdDao> adDaoProvider;
    public final Provider<TargetingDao> targetingDaoProvider;

    public AdRepositoryFactory(Provider<JournalApi> apiProvider, Provider<AdDao> adDaoProvider, Provider<TargetingDao> targetingDaoProvider) {
        this.apiProvider = apiProvider;
        this.adDaoProvider = adDaoProvider;
        this.targetingDaoProvider = targetingDaoProvider;
    }

    @Override
    public AdRepository get() {
        // Providers are read in constructor order: api, adDao, then targetingDao. The AdRepository
        // constructor throws if any of them returns null.
        return newAdRepository(this.apiProvider.get(), this.adDaoProvider.get(), this.targetingDaoProvider.get());
    }

    public static AdRepositoryFactory createFactory(Provider<JournalApi> apiProvider, Provider<AdDao> adDaoProvider, Provider<TargetingDao> targetingDaoProvider) {
        return new AdRepositoryFactory(apiProvider, adDaoProvider, targetingDaoProvider);
    }

    public static AdRepository newAdRepository(JournalApi api, AdDao adDao, TargetingDao targetingDao) {
        return new AdRepository(api, adDao, targetingDao);
    }
}
