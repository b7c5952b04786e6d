/*
 * Supplies FileMapper objects to Dagger: getInstance returns the one provider kept in Holder, and
 * every get() call goes through createInstance, so each call builds a new FileMapper.
 */
package data.mapper;

import dagger.internal.Factory;

public final class FileMapperProvider implements Factory {
  public static FileMapperProvider getInstance() {
    return Holder.getInstance();
  }

  public static FileMapper createInstance() {
    return new FileMapper();
  }

  @Override
  public FileMapper get() {
    return createInstance();
  }

  public static abstract class Holder {
    public static final FileMapperProvider instance = new FileMapperProvider();

    public static FileMapperProvider getInstance() {
      return instance;
    }
  }
}
