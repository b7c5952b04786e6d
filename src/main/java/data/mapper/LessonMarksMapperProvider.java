/*
 * Gives Dagger LessonMarksMapper objects through a single provider held in Holder. The mapper has
 * no dependencies, so each get() call just constructs a fresh LessonMarksMapper via
 * createInstance.
 */
package data.mapper;

import dagger.internal.Factory;

public final class LessonMarksMapperProvider implements Factory {
  public static LessonMarksMapperProvider getInstance() {
    return Holder.getInstance();
  }

  public static LessonMarksMapper createInstance() {
    return new LessonMarksMapper();
  }

  @Override
  public LessonMarksMapper get() {
    return createInstance();
  }

  public static abstract class Holder {
    public static final LessonMarksMapperProvider instance = new LessonMarksMapperProvider();

    public static LessonMarksMapperProvider getInstance() {
      return instance;
    }
  }
}
