package app.dao;

/**
 * Data access for the user table.
 */
public interface UserDao {
    /**
     * Deletes every row of the user table; on an empty table it changes nothing.
     */
    void clear();
}
