package app.domain;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Turnstile visits of a student and the settings of their notifications.
 */
public interface VisitsRepository {
    Single getVisits(String studentId);

    /**
     * Boxed Booleans, so either setting can be passed as null.
     */
    Completable syncVisits(Boolean hw, Boolean marks);
}
