/*
 * Saves and loads user groups in the user_group table with Room, storing each group's users and
 * subgroups as two JSON text columns. insertAll writes a batch through an insertion adapter in one
 * transaction, and clear empties the table with a pooled DELETE. observeAll returns a Single that
 * reads all rows on each subscription and rebuilds the models. The model's nameGroup value is
 * written to and read from the id_group column, so the property and column names differ while
 * holding the same value.
 */
package app.dao;

import android.database.Cursor;

import app.converter.UserSubGroupListJsonConverter;
import app.converter.UserListJsonConverter;
import app.model2.UserGroupDbModel;
import io.reactivex.Single;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class UserGroupDaoImpl implements UserGroupDao {
    private final RoomDatabase __db;

    /**
     * Binds id_group, key, the users JSON and the subgroups JSON to placeholders 1 to 4. OR
     * REPLACE swaps out a row that conflicts on a primary-key or unique constraint instead of
     * failing.
     */
    private final EntityInsertionAdapter<UserGroupDbModel> __insertionAdapterOfUserGroupDbModel;

    private final SharedSQLiteStatement __preparedStmtOfClear;

    /**
     * Users and subgroups use separate converter classes. Each one serializes its own column on
     * write and parses the same column on read.
     */
    private final UserListJsonConverter usersConverter = new UserListJsonConverter();

    private final UserSubGroupListJsonConverter subgroupsConverter = new UserSubGroupListJsonConverter();

    public UserGroupDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfUserGroupDbModel = new EntityInsertionAdapter<UserGroupDbModel>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `user_group` (`id_group`,`key`,`users`,`subgroups`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, UserGroupDbModel value) {
                // The group name goes into placeholder 1, which is the id_group column.
                if (value.getNameGroup() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getNameGroup());
                }
                if (value.getKey() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getKey());
                }
                final String _tmp = usersConverter.toJson(value.getUsers());
                if (_tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmp);
                }
                // Separate temporaries keep the two JSON strings apart, so a null from either
                // converter stores NULL in that column only.
                final String _tmp_1 = subgroupsConverter.toJson(value.getSubgroups());
                if (_tmp_1 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmp_1);
                }
            }
        };
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM user_group";
                return _query;
            }
        };
    }

    @Override
    public void insertAll(final List<UserGroupDbModel> list) {
        // One transaction covers each batch. An exception on any row leaves
        // setTransactionSuccessful unreached, and endTransaction then rolls back every row of the
        // call.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfUserGroupDbModel.insert(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void clear() {
        __db.assertNotSuspendingTransaction();
        // Acquired before and released after the transaction, so the compiled DELETE goes back to
        // the pool even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClear.release(_stmt);
        }
    }

    @Override
    public Single<List<UserGroupDbModel>> observeAll() {
        final String _sql = "SELECT * FROM user_group";
        // Zero bind arguments. The pooled query is kept for the life of the Single and returned to
        // the pool by finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createSingle(new Callable<List<UserGroupDbModel>>() {
            @Override
            public List<UserGroupDbModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indexes are resolved once per query, and id_group is read into the
                    // nameGroup position of the model.
                    final int _cursorIndexOfNameGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "id_group");
                    final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
                    final int _cursorIndexOfUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "users");
                    final int _cursorIndexOfSubgroups = CursorUtil.getColumnIndexOrThrow(_cursor, "subgroups");
                    // Presized to the cursor's row count, so an empty table yields an empty list.
                    final List<UserGroupDbModel> _result = new ArrayList<UserGroupDbModel>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final UserGroupDbModel _item;
                        final String _tmpNameGroup;
                        if (_cursor.isNull(_cursorIndexOfNameGroup)) {
                            _tmpNameGroup = null;
                        } else {
                            _tmpNameGroup = _cursor.getString(_cursorIndexOfNameGroup);
                        }
                        final String _tmpKey;
                        if (_cursor.isNull(_cursorIndexOfKey)) {
                            _tmpKey = null;
                        } else {
                            _tmpKey = _cursor.getString(_cursorIndexOfKey);
                        }
                        final List _tmpUsers;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfUsers)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfUsers);
                        }
                        // Each JSON column is checked for NULL first, and the resulting string or
                        // null goes to its own converter. The raw List results are passed into the
                        // model as they are.
                        _tmpUsers = usersConverter.fromJson(_tmp);
                        final List _tmpSubgroups;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfSubgroups)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfSubgroups);
                        }
                        _tmpSubgroups = subgroupsConverter.fromJson(_tmp_1);
                        _item = new UserGroupDbModel(_tmpNameGroup,_tmpKey,_tmpUsers,_tmpSubgroups);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed in finally so the cursor is freed even when parsing a column throws.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * No external converter classes are required, because both JSON converters are fields of this
     * class.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
