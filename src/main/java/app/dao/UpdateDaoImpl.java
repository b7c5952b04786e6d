/*
 * Keeps one row of updates per student through Room, with the latest and older update lists each
 * stored as JSON text by one converter. save writes a single model with INSERT OR REPLACE.
 * findUpdates and observeUpdates run the same SELECT by student id, the first at once on the
 * calling thread and the second lazily inside an RxJava Single, and both build the model with
 * readFirst. When no row matches, findUpdates returns null where observeUpdates fails. clear
 * deletes every row.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.converter.UpdateListJsonConverter;
import app.model2.UpdatesDbModel;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the `updates` table: one row per student with the latest and the older updates,
 * each list stored as JSON text.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UpdateDaoImpl implements UpdateDao {
    private final RoomDatabase database;

    // Binds studentId, latest and old in query order; saving a student already stored replaces the
    // row.
    private final EntityInsertionAdapter<UpdatesDbModel> insertionAdapter;

    private final SharedSQLiteStatement clearStatement;

    // Serves both lists in both directions, so latest and old share one JSON form.
    private final UpdateListJsonConverter updatesConverter = new UpdateListJsonConverter();

    public UpdateDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<UpdatesDbModel>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `updates` (`studentId`,`latest`,`old`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UpdatesDbModel value) {
                if (value.getStudentId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getStudentId());
                }
                // Each list becomes JSON separately; a null result binds NULL in its own column.
                final String _tmp = updatesConverter.toJson(value.getLatest());
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp);
                }
                final String _tmp_1 = updatesConverter.toJson(value.getOld());
                if (_tmp_1 == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp_1);
                }
            }
        };
        this.clearStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM updates";
                return _query;
            }
        };
    }

    // Asks the database for no type converters; the converter is a field here.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void save(final UpdatesDbModel updates) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        // The single row is written inside a transaction that commits only when insert returns
        // without throwing.
        try {
            insertionAdapter.insert(updates);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public UpdatesDbModel findUpdates(final String studentId) {
        final String _sql = "SELECT * FROM updates WHERE studentId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (studentId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, studentId);
        }
        // Runs on the calling thread, so the same blocking-call check as the writes applies.
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            return readFirst(_cursor);
        } finally {
            // Unlike the Single path, the statement goes back to the pool right after this one
            // read.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Single<UpdatesDbModel> observeUpdates(final String studentId) {
        final String _sql = "SELECT * FROM updates WHERE studentId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (studentId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, studentId);
        }
        return RxRoom.createSingle(new Callable<UpdatesDbModel>() {
            @Override
            public UpdatesDbModel call() {
                // Runs on each subscription with the id bound when observeUpdates was called.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final UpdatesDbModel _result = readFirst(_cursor);
                    // A Single cannot emit null, so a missing row fails the Single instead.
                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Released only on finalization, since the query must stay usable for every later
                // subscription.
                _statement.release();
            }
        });
    }

    // Reads the first row of the cursor, or null when it has none.
    public final UpdatesDbModel readFirst(Cursor _cursor) {
        // Columns are looked up before the cursor moves, so a missing column throws even for an
        // empty result.
        final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentId");
        final int _cursorIndexOfLatest = CursorUtil.getColumnIndexOrThrow(_cursor, "latest");
        final int _cursorIndexOfOld = CursorUtil.getColumnIndexOrThrow(_cursor, "old");
        // findUpdates passes this null on, while observeUpdates turns it into
        // EmptyResultSetException; rows after the first are never read.
        if (!_cursor.moveToFirst()) {
            return null;
        }
        final String _tmpStudentId;
        if (_cursor.isNull(_cursorIndexOfStudentId)) {
            _tmpStudentId = null;
        } else {
            _tmpStudentId = _cursor.getString(_cursorIndexOfStudentId);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfLatest)) {
            _tmp = null;
        } else {
            _tmp = _cursor.getString(_cursorIndexOfLatest);
        }
        // A NULL latest column reaches the converter as null, and the same holds for old below.
        final List _tmpLatest = updatesConverter.fromJson(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfOld)) {
            _tmp_1 = null;
        } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfOld);
        }
        final List _tmpOld = updatesConverter.fromJson(_tmp_1);
        // Arguments follow the column order: student id, latest, old.
        return new UpdatesDbModel(_tmpStudentId, _tmpLatest, _tmpOld);
    }

    @Override
    public void clear() {
        this.database.assertNotSuspendingTransaction();
        // Acquired before the transaction and released in finally after endTransaction, so the
        // shared statement is returned even when the delete throws.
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
