/*
 * Dagger factory for FileViewMapper, which needs no dependencies. create returns one shared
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
public final class FileViewMapperFactory implements Factory<FileViewMapper> {
  @Override
  public FileViewMapper get() {
    return provideFileViewMapper();
  }

  public static FileViewMapperFactory create() {
    return InstanceHolder.getInstance();
  }

  public static FileViewMapper provideFileViewMapper() {
    return new FileViewMapper();
  }

  // INSTANCE is created when this holder class is first initialized, on the first getInstance
  // call.
  public abstract static class InstanceHolder {
    public static final FileViewMapperFactory INSTANCE = new FileViewMapperFactory();

    public static FileViewMapperFactory getInstance() {
      return INSTANCE;
    }
  }
}
