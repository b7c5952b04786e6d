package data.mapper;

import gf.Factory;

/**
 * Factory for MessageMapper that fetches both dependencies on every get(), so each call builds a
 * new mapper.
 */
public final class MessageMapperProvider implements Factory {
  public final hf.Provider userMapperProvider;
  public final hf.Provider fileMapperProvider;
  public MessageMapperProvider(hf.Provider userMapperProvider, hf.Provider fileMapperProvider) {
      this.userMapperProvider = userMapperProvider;
      this.fileMapperProvider = fileMapperProvider;
  }
  public static MessageMapperProvider create(hf.Provider userMapperProvider, hf.Provider fileMapperProvider) {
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
