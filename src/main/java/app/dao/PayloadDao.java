/*
 * Contract for storing CourseDetailsPayloadDbModel rows: bulk and single insert, clearing, and
 * reading one page by limit and offset as a Single.
 */
package app.dao;

import app.model2.CourseDetailsPayloadDbModel;
import io.reactivex.Single;

import java.util.List;

public interface PayloadDao {
    void insertAll(List<CourseDetailsPayloadDbModel> treeDots);

    void clear();

    Single<List<CourseDetailsPayloadDbModel>> getPage(int limit, int offset);

    void insert(CourseDetailsPayloadDbModel teacher);
}
