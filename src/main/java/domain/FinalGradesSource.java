/*
 * Loads the final grades, emitted once by an untyped Single.
 */
package domain;

import io.reactivex.Single;

public interface FinalGradesSource {
    Single loadFinalGrades();
}
