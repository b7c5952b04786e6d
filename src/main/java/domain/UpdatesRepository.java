/*
 * Loads a page of a student's updates feed as a Single.
 */
package domain;

import io.reactivex.Single;

public interface UpdatesRepository {
    Single getUpdates(String studentId, int offset, int mode);
}
