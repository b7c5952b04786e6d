/*
 * Room DAO for the lessonMarks table: a batch insert that replaces conflicting rows, a one-shot
 * query for one student and period, and a delete of every row.
 */
package app.dao;

import java.util.List;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import app.model2.LessonMarksDbModel;
import io.reactivex.Single;

@Dao
public interface LessonMarksDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<LessonMarksDbModel> marks);

    @Query("SELECT * FROM lessonMarks WHERE studentId = :studentId AND periodDays = :periodDays")
    Single<List<LessonMarksDbModel>> observeByStudentAndPeriod(String studentId, String periodDays);

    @Query("DELETE FROM lessonMarks")
    void clear();
}
