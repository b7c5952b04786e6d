/*
 * A Dagger factory that creates a new SchoolsRepository on each get() call from its API and mapper
 * providers.
 */
package app.repository;

import app.network.SchoolsApi;

import dagger.internal.Factory;

import data.mapper.SchoolMapper;

import javax.inject.Provider;

public final class SchoolsRepositoryProvider implements Factory {
    
    public final Provider globalAppApiProvider;
    
    public final Provider mapperProvider;
    
    public SchoolsRepositoryProvider(Provider globalAppApiProvider, Provider mapperProvider) {
        super();
        this.globalAppApiProvider = globalAppApiProvider;
        this.mapperProvider = mapperProvider;
    }
    
    public static SchoolsRepositoryProvider create(Provider globalAppApiProvider, Provider mapperProvider) {
        return new SchoolsRepositoryProvider(globalAppApiProvider, mapperProvider);
    }
    
    public static SchoolsRepository createSchoolsRepository(SchoolsApi globalAppApi, SchoolMapper mapper) {
        return new SchoolsRepository(globalAppApi, mapper);
    }
    
    @Override
    public SchoolsRepository get() {
        // Both providers are queried on every get() call. The casts assume they yield SchoolsApi
        // and SchoolMapper.
        return createSchoolsRepository((SchoolsApi) this.globalAppApiProvider.get(), (SchoolMapper) this.mapperProvider.get());
    }
    
}
