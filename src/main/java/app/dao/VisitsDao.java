/*
 * Room DAO for the visits table: a single-row insert that replaces a conflicting row, and a delete
 * of all rows.
 */
package app.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import app.model2.VisitsDbModel;

@Dao
public interface VisitsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(VisitsDbModel message);

    @Query("DELETE FROM visits")
    void clear();
}
