/*
 * Room DAO that only empties the user_subgroup table.
 */
package app.dao;

import androidx.room.Dao;
import androidx.room.Query;

@Dao
public interface UserSubgroupDao {
    @Query("DELETE FROM user_subgroup")
    void clear();
}
