/*
 * Loads a student's diary for the given days as a Single.
 */
package domain;

import io.reactivex.Single;

public interface DiaryRepository {
    Single getDiary(String studentId, String days);
}
