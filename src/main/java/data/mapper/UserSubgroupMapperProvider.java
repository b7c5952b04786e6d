/*
 * Dagger factory: each call to get() takes a UserMapper from the wrapped provider and builds a new
 * UserSubgroupMapper from it.
 */
package data.mapper;

/**
 * Injection provider; it builds a UserSubgroupMapper from the supplied UserMapper.
 */
public final class UserSubgroupMapperProvider implements dagger.internal.Factory {
    public final javax.inject.Provider mapperSource;

    public UserSubgroupMapperProvider(javax.inject.Provider mapperSource) {
        this.mapperSource = mapperSource;
    }

    public static UserSubgroupMapperProvider create(javax.inject.Provider mapperSource) {
        return new UserSubgroupMapperProvider(mapperSource);
    }

    public static UserSubgroupMapper newInstance(UserMapper mapperSource) {
        return new UserSubgroupMapper(mapperSource);
    }

    @Override
    public UserSubgroupMapper get() {
        // The raw provider's value is cast to UserMapper, so any other type throws
        // ClassCastException.
        return newInstance((UserMapper) this.mapperSource.get());
    }
}
