/*
 * Decides whether an online lesson status counts as active: only Started and Created do, and any
 * other value, including null, gives false.
 */
package app.diary3;

import app.model.DiaryOnlineLessonEntity;

public abstract class LessonStatusKt {

    public static final boolean isActive(DiaryOnlineLessonEntity.OnlineLessonStatus $this$isActive) {
        return $this$isActive == DiaryOnlineLessonEntity.OnlineLessonStatus.Started || $this$isActive == DiaryOnlineLessonEntity.OnlineLessonStatus.Created;
    }
}
