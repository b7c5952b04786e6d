/*
 * One-method contract; TargetingDaoImpl implements clear() by emptying the targeting table.
 */
package app.dao;

public interface TargetingDao {
    void clear();
}
