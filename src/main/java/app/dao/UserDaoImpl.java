/*
 * Empties the user table through Room: clear runs a DELETE, compiled once per instance, inside a
 * transaction.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the `user` table; the app only ever empties it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDaoImpl implements UserDao {
    private final RoomDatabase database;

    private final SharedSQLiteStatement clearStatement;

    public UserDaoImpl(RoomDatabase database) {
        this.database = database;
        this.clearStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM user";
                return _query;
            }
        };
    }

    // No type converters are needed, since no column is read or written here.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void clear() {
        this.database.assertNotSuspendingTransaction();
        // Taken before the transaction and given back in finally after endTransaction, so the
        // shared statement returns even when the delete throws; the delete commits only if it
        // finishes.
        final SupportSQLiteStatement _stmt = clearStatement.acquire();
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            clearStatement.release(_stmt);
        }
    }
}
