/*
 * Loads a student's marks for a days period as a Single.
 */
package domain;

import io.reactivex.Single;

public interface MarksRepository {
    Single getMarks(String studentId, String days);
}
