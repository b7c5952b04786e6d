/*
 * Dagger factory that builds a RecipientViewMapper around the UserViewMapper taken from its
 * provider. Each get call asks the provider again and constructs a new mapper through the static
 * provideRecipientViewMapper.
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
public final class RecipientViewMapperFactory implements Factory<RecipientViewMapper> {
  public final Provider<UserViewMapper> userViewMapperProvider;

  public RecipientViewMapperFactory(Provider<UserViewMapper> userViewMapperProvider) {
    this.userViewMapperProvider = userViewMapperProvider;
  }

  @Override
  public RecipientViewMapper get() {
    // Whether the UserViewMapper is shared between recipient mappers depends on how its provider
    // is scoped.
    return provideRecipientViewMapper(userViewMapperProvider.get());
  }

  public static RecipientViewMapperFactory create(Provider<UserViewMapper> userViewMapperProvider) {
    return new RecipientViewMapperFactory(userViewMapperProvider);
  }

  public static RecipientViewMapper provideRecipientViewMapper(UserViewMapper userViewMapper) {
    return new RecipientViewMapper(userViewMapper);
  }
}
