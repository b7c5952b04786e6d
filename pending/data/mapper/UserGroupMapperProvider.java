package data.mapper;

import gf.Factory;

/**
 * Factory for UserGroupMapper2 that fetches both dependencies on every get(), so each call builds
 * a new mapper.
 */
public final class UserGroupMapperProvider implements Factory {
  public final hf.Provider userMapperProvider;
  public final hf.Provider subGroupMapperProvider;
  public UserGroupMapperProvider(hf.Provider userMapperProvider, hf.Provider subGroupMapperProvider) {
      this.userMapperProvider = userMapperProvider;
      this.subGroupMapperProvider = subGroupMapperProvider;
  }
  public static UserGroupMapperProvider create(hf.Provider userMapperProvider, hf.Provider subGroupMapperProvider) {
      return new UserGroupMapperProvider(userMapperProvider, subGroupMapperProvider);
  }
  /**
   * Static entry point that builds the mapper directly from already resolved dependencies.
   */
  public static UserGroupMapper2 createInstance(UserMapper userMapper, UserGroupMapper subGroupMapper) {
      return new UserGroupMapper2(userMapper, subGroupMapper);
  }
  @Override
  public UserGroupMapper2 get() {
      return createInstance((UserMapper) userMapperProvider.get(), (UserGroupMapper) subGroupMapperProvider.get());
  }
}
