/*
 * Builds UserGroupMapper instances for Dagger from a UserMapper and a UserSubgroupMapper, each
 * supplied by its own injected provider. create is the static entry point for building the
 * factory. createInstance builds a mapper from mappers that are already resolved.
 */
package data.mapper;

import dagger.internal.Factory;

/**
 * Factory for UserGroupMapper that fetches both dependencies on every get(), so each call builds
 * a new mapper.
 */
public final class UserGroupMapperProvider implements Factory {
  public final javax.inject.Provider userMapperProvider;
  public final javax.inject.Provider subGroupMapperProvider;
  public UserGroupMapperProvider(javax.inject.Provider userMapperProvider, javax.inject.Provider subGroupMapperProvider) {
      this.userMapperProvider = userMapperProvider;
      this.subGroupMapperProvider = subGroupMapperProvider;
  }
  public static UserGroupMapperProvider create(javax.inject.Provider userMapperProvider, javax.inject.Provider subGroupMapperProvider) {
      return new UserGroupMapperProvider(userMapperProvider, subGroupMapperProvider);
  }
  public static UserGroupMapper createInstance(UserMapper userMapper, UserSubgroupMapper subGroupMapper) {
      return new UserGroupMapper(userMapper, subGroupMapper);
  }
  @Override
  public UserGroupMapper get() {
      // The providers are raw, so their results are cast. The user mapper is passed first and the
      // subgroup mapper second, matching the constructor order.
      return createInstance((UserMapper) userMapperProvider.get(), (UserSubgroupMapper) subGroupMapperProvider.get());
  }
}
