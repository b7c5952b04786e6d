/*
 * A Dagger factory that builds a new VisitsRepository on each get() call from its API, mapper and
 * DAO providers.
 */
package app.repository;

import app.dao.VisitsDao;
import app.network.JournalApi;

import dagger.internal.Factory;

import data.mapper.VisitsMapper;

import javax.inject.Provider;

public final class VisitsRepositoryProvider implements Factory {
    
    public final Provider coreAppApiProvider;
    
    public final Provider visitsMapperProvider;
    
    public final Provider visitsDaoProvider;
    
    /**
     * The providers are kept in the same order as the VisitsRepository constructor parameters.
     */
    public VisitsRepositoryProvider(
            Provider coreAppApiProvider,
            Provider visitsMapperProvider,
            Provider visitsDaoProvider
    ) {
        super();
        this.coreAppApiProvider = coreAppApiProvider;
        this.visitsMapperProvider = visitsMapperProvider;
        this.visitsDaoProvider = visitsDaoProvider;
    }
    
    public static VisitsRepositoryProvider create(
            Provider coreAppApiProvider,
            Provider visitsMapperProvider,
            Provider visitsDaoProvider
    ) {
        return new VisitsRepositoryProvider(coreAppApiProvider, visitsMapperProvider, visitsDaoProvider);
    }
    
    public static VisitsRepository createVisitsRepository(JournalApi coreAppApi, VisitsMapper visitsMapper, VisitsDao visitsDao) {
        return new VisitsRepository(coreAppApi, visitsMapper, visitsDao);
    }
    
    @Override
    public VisitsRepository get() {
        // The casts assume each provider yields the matching type. The argument order must stay
        // API, mapper, DAO to match the VisitsRepository constructor.
        return createVisitsRepository(
                (JournalApi) this.coreAppApiProvider.get(),
                (VisitsMapper) this.visitsMapperProvider.get(),
                (VisitsDao) this.visitsDaoProvider.get());
    }
    
}
