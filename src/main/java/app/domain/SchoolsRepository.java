/*
 * Searches schools by a text string, returning one Single result.
 */
package app.domain;

import io.reactivex.Single;

public interface SchoolsRepository {
    Single searchSchools(String searchString);
}
