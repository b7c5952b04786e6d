/*
 * Dagger factory that builds a MessageMapper from a UserMapper and a FileMapper. get() asks both
 * injected providers for an instance on every call, so each new MessageMapper receives whatever
 * those providers hand out. create builds the factory, and createInstance builds the mapper
 * directly.
 */
package data.mapper;

import dagger.internal.Factory;

public final class MessageMapperProvider implements Factory {
  public final javax.inject.Provider userMapperProvider;
  public final javax.inject.Provider fileMapperProvider;
  public MessageMapperProvider(javax.inject.Provider userMapperProvider, javax.inject.Provider fileMapperProvider) {
      this.userMapperProvider = userMapperProvider;
      this.fileMapperProvider = fileMapperProvider;
  }
  public static MessageMapperProvider create(javax.inject.Provider userMapperProvider, javax.inject.Provider fileMapperProvider) {
      return new MessageMapperProvider(userMapperProvider, fileMapperProvider);
  }
  public static MessageMapper createInstance(UserMapper userMapper, FileMapper fileMapper) {
      return new MessageMapper(userMapper, fileMapper);
  }
  @Override
  public MessageMapper get() {
      return createInstance((UserMapper) userMapperProvider.get(), (FileMapper) fileMapperProvider.get());
  }
}
