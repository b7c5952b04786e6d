/*
 * Dagger factory that builds a MessageViewMapper from a UserViewMapper provider and a
 * FileViewMapper provider. get pulls one value from each provider and passes them to the static
 * provideMessageViewMapper, so every call returns a new mapper.
 */
package app.diary3;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MessageViewMapperFactory implements Factory<MessageViewMapper> {
  public final Provider<UserViewMapper> userViewMapperProvider;

  public final Provider<FileViewMapper> fileViewMapperProvider;

  public MessageViewMapperFactory(Provider<UserViewMapper> userViewMapperProvider,
      Provider<FileViewMapper> fileViewMapperProvider) {
    this.userViewMapperProvider = userViewMapperProvider;
    this.fileViewMapperProvider = fileViewMapperProvider;
  }

  @Override
  public MessageViewMapper get() {
    // Provider values are pulled in constructor order, user mapper first, then file mapper.
    return provideMessageViewMapper(userViewMapperProvider.get(), fileViewMapperProvider.get());
  }

  public static MessageViewMapperFactory create(Provider<UserViewMapper> userViewMapperProvider,
      Provider<FileViewMapper> fileViewMapperProvider) {
    return new MessageViewMapperFactory(userViewMapperProvider, fileViewMapperProvider);
  }

  // Builds the mapper directly from ready instances, without any provider.
  public static MessageViewMapper provideMessageViewMapper(UserViewMapper userViewMapper,
      FileViewMapper fileViewMapper) {
    return new MessageViewMapper(userViewMapper, fileViewMapper);
  }
}
