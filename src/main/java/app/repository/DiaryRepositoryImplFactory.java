/*
 * Builds a new DiaryRepositoryImpl on each get() by pulling one value from each of three providers
 * in the order API, DAO, mapper; nothing is cached here. create only wraps the providers, and
 * newInstance builds a repository from ready values without any provider.
 */
package app.repository;

import app.dao.DiaryDao;
import app.network.JournalApi;
import data.mapper.DiaryMapper;
import javax.inject.Provider;

public final class DiaryRepositoryImplFactory implements Provider {
    public final Provider provider;
    public final Provider provider2;
    public final Provider provider3;

    public DiaryRepositoryImplFactory(Provider provider, Provider provider2, Provider provider3) {
        this.provider = provider;
        this.provider2 = provider2;
        this.provider3 = provider3;
    }

    public static DiaryRepositoryImplFactory create(Provider apiProvider, Provider daoProvider, Provider diaryMapperProvider) {
        return new DiaryRepositoryImplFactory(apiProvider, daoProvider, diaryMapperProvider);
    }

    public static DiaryRepositoryImpl newInstance(JournalApi api, DiaryDao dao, DiaryMapper diaryMapper) {
        return new DiaryRepositoryImpl(api, dao, diaryMapper);
    }

    @Override // javax.inject.Provider
    public DiaryRepositoryImpl get() {
        // The casts are unchecked: a provider yielding another type fails here with
        // ClassCastException.
        return newInstance((JournalApi) this.provider.get(), (DiaryDao) this.provider2.get(), (DiaryMapper) this.provider3.get());
    }
}
