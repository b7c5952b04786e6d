/*
 * Dagger factory for UserViewMapper, which needs no dependencies. create returns one shared
 * factory held by InstanceHolder, while each get call still builds a new mapper.
 */
package app.diary3;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserViewMapperFactory implements Factory<UserViewMapper> {
  @Override
  public UserViewMapper get() {
    return provideUserViewMapper();
  }

  public static UserViewMapperFactory create() {
    return InstanceHolder.getInstance();
  }

  public static UserViewMapper provideUserViewMapper() {
    return new UserViewMapper();
  }

  // INSTANCE is created when this holder class is first initialized, on the first getInstance
  // call.
  public abstract static class InstanceHolder {
    public static final UserViewMapperFactory INSTANCE = new UserViewMapperFactory();

    public static UserViewMapperFactory getInstance() {
      return INSTANCE;
    }
  }
}
