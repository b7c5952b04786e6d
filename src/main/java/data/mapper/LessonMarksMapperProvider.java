package data.mapper;

import dagger.internal.Factory;

/**
 * Factory for UploadFileMapper with one shared instance; get() returns a new mapper each time.
 */
public final class LessonMarksMapperProvider implements Factory {
  public static LessonMarksMapperProvider getInstance() {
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
    public static final LessonMarksMapperProvider instance = new LessonMarksMapperProvider();

    public static LessonMarksMapperProvider getInstance() {
      return instance;
    }
  }
}
