/*
 * Empties the user_subgroup table through Room. clear acquires a pooled DELETE statement, runs it
 * inside a transaction and returns the statement to the pool afterwards, whether or not the delete
 * succeeded.
 */
package app.dao;

import app.converter.UserListJsonConverter;
import app.model2.UserSubGroupDbModel;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

public final class UserSubgroupDaoImpl implements UserSubgroupDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<UserSubGroupDbModel> __insertionAdapterOfUserSubGroupDbModel;

    /**
     * DELETE statement compiled once and shared across clear calls through the acquire and release
     * pairing.
     */
    private final SharedSQLiteStatement __preparedStmtOfClear;

    private final UserListJsonConverter usersConverter = new UserListJsonConverter();

    public UserSubgroupDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfUserSubGroupDbModel = new EntityInsertionAdapter<UserSubGroupDbModel>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `user_subgroup` (`id_subgroup`,`nameGroup`,`users`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, UserSubGroupDbModel value) {
                if (value.getIdSubGroup() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getIdSubGroup());
                }
                if (value.getNameGroup() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getNameGroup());
                }
                final String _tmp = usersConverter.toJson(value.getUsers());
                if (_tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmp);
                }
            }
        };
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM user_subgroup";
                return _query;
            }
        };
    }

    @Override
    public void clear() {
        // Fails fast when called from inside a suspending Room transaction, before any statement
        // is touched.
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        __db.beginTransaction();
        try {
            // The delete runs in a transaction. If setTransactionSuccessful is not reached,
            // endTransaction rolls it back and the table keeps its rows.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Release comes after endTransaction in finally, so the statement returns to the pool
            // even when the delete throws.
            __preparedStmtOfClear.release(_stmt);
        }
    }

    /**
     * Reports no converter classes for Room to supply.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
