/*
 * Hands Dagger UserMapper objects through the single provider stored in Holder. Since the mapper
 * needs nothing injected, each get() call simply builds a new UserMapper via createInstance.
 */
package data.mapper;

import dagger.internal.Factory;

public final class UserMapperProvider implements Factory {
  public static UserMapperProvider getInstance() {
    return Holder.getInstance();
  }

  public static UserMapper createInstance() {
    return new UserMapper();
  }

  @Override
  public UserMapper get() {
    return createInstance();
  }

  public static abstract class Holder {
    public static final UserMapperProvider instance = new UserMapperProvider();

    public static UserMapperProvider getInstance() {
      return instance;
    }
  }
}
