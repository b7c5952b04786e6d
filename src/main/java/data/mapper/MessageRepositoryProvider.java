package data.mapper;

import dagger.internal.Factory;

/**
 * Factory for FileMapper; get() always constructs a new FileMapper, while the factory itself is a
 * single shared instance.
 */
public final class MessageRepositoryProvider implements Factory {
  public static MessageRepositoryProvider getInstance() {
    return Holder.getInstance();
  }

  public static FileMapper createInstance() {
    return new FileMapper();
  }

  @Override
  public FileMapper get() {
    return createInstance();
  }

  /**
   * Holds the shared factory instance, created when the holder class is first loaded.
   */
  public static abstract class Holder {
    public static final MessageRepositoryProvider instance = new MessageRepositoryProvider();

    public static MessageRepositoryProvider getInstance() {
      return instance;
    }
  }
}
