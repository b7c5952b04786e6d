/*
 * One-method contract; AdDaoImpl implements clear() by deleting every row of the ad table.
 */
package app.dao;

public interface AdDao {
    void clear();
}
