/*
 * Provides UploadFileMapper objects for Dagger. getInstance returns the one provider kept in
 * Holder, and each get() call constructs a new, dependency-free UploadFileMapper through
 * createInstance.
 */
package data.mapper;

import dagger.internal.Factory;

public final class UploadFileMapperProvider implements Factory {
  public static UploadFileMapperProvider getInstance() {
    return Holder.getInstance();
  }

  public static UploadFileMapper createInstance() {
    return new UploadFileMapper();
  }

  @Override
  public UploadFileMapper get() {
    return createInstance();
  }

  public static abstract class Holder {
    public static final UploadFileMapperProvider instance = new UploadFileMapperProvider();

    public static UploadFileMapperProvider getInstance() {
      return instance;
    }
  }
}
