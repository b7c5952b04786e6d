/*
 * Stores and looks up summary periods through Room. insertAll binds each FentaRioPeriodDbModel
 * into an INSERT OR REPLACE statement, turning its payload map into JSON text. observePeriod
 * defers a SELECT on student, type and date key into an RxJava Single that rebuilds at most one
 * model and fails when no row matches. clear deletes every row in one transaction. The insertion
 * adapter, the delete statement and the converter are built once per instance and shared by all
 * calls.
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

import app.converter.StringListMapJsonConverter;
import app.model2.FentaRioPeriodDbModel;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Room DAO for the `courses_summary_periods` table. The payloads of a period (course id to its
 * payload list) are stored as JSON text; the key is date key, period type and student.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SummaryPeriodDaoImpl implements SummaryPeriodDao {
    private final RoomDatabase database;

    // Binds the six columns in the order of the insert query; a row whose key is already stored
    // replaces the old one.
    private final EntityInsertionAdapter<FentaRioPeriodDbModel> insertionAdapter;

    private final SharedSQLiteStatement clearStatement;

    // Used both when binding and when reading, so the payload map is written and parsed in one
    // JSON form.
    private final StringListMapJsonConverter payloadsConverter = new StringListMapJsonConverter();

    public SummaryPeriodDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<FentaRioPeriodDbModel>(database) {
            @Override
            public String createQuery() {
                // The column list fixes the indices 1 to 6 that bind uses; both must change
                // together.
                return "INSERT OR REPLACE INTO `courses_summary_periods` (`dateKey`,`type`,`studentID`,`startDate`,`endDate`,`payloads`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FentaRioPeriodDbModel value) {
                // Nullable strings are bound as SQL NULL because bindString does not take null.
                if (value.getDateKey() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getDateKey());
                }
                if (value.getType() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getType());
                }
                if (value.getStudentId() == null) {
                    stmt.bindNull(3);
                } else {
                    // The model's student id is a String and is stored as text, while
                    // observePeriod compares it against an int argument.
                    stmt.bindString(3, value.getStudentId());
                }
                if (value.getStartDate() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getStartDate());
                }
                if (value.getEndDate() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getEndDate());
                }
                // The payload map is turned into JSON before binding, and a null result binds
                // NULL.
                final String _tmp = payloadsConverter.toJson(value.getPayloads());
                if (_tmp == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp);
                }
            }
        };
        // Compiled once and lent out by acquire and release in clear.
        this.clearStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM courses_summary_periods";
                return _query;
            }
        };
    }

    // Asks the database for no type converters; the payload converter is a field of this class.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insertAll(final List<FentaRioPeriodDbModel> periods) {
        // Room's check that this blocking call is not made inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The whole list is written in one transaction; a row that throws leaves
            // setTransactionSuccessful unreached, so endTransaction rolls every row back. An empty
            // list commits nothing.
            insertionAdapter.insert(periods);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public Single<FentaRioPeriodDbModel> observePeriod(final int studentId, final String type, final String dateKey) {
        final String _sql = "SELECT * FROM courses_summary_periods WHERE studentID = ? AND type = ? AND dateKey = ?";
        // A pooled query with three argument slots, held until the callable's finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        // The int is bound as a number against a TEXT column; the column's text affinity makes
        // SQLite compare it as text.
        _statement.bindLong(_argIndex, studentId);
        _argIndex = 2;
        // A null type or date key binds NULL, which no row equals in SQL, so the Single fails with
        // EmptyResultSetException.
        if (type == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, type);
        }
        _argIndex = 3;
        if (dateKey == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, dateKey);
        }
        // Nothing is read until subscription; each subscriber runs the query again with the
        // arguments bound above.
        return RxRoom.createSingle(new Callable<FentaRioPeriodDbModel>() {
            @Override
            public FentaRioPeriodDbModel call() {
                // The cursor is used directly, not copied, with no cancellation signal.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // All six columns are looked up by name before the cursor moves, so a missing
                    // column throws even when no row matches.
                    final int _cursorIndexOfDateKey = CursorUtil.getColumnIndexOrThrow(_cursor, "dateKey");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentID");
                    final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
                    final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
                    final int _cursorIndexOfPayloads = CursorUtil.getColumnIndexOrThrow(_cursor, "payloads");
                    final FentaRioPeriodDbModel _result;
                    // Only the first row is read and any further matching rows are ignored; for a
                    // student with no stored period of that type, moveToFirst is false and the
                    // Single errors below.
                    if (_cursor.moveToFirst()) {
                        final String _tmpDateKey;
                        if (_cursor.isNull(_cursorIndexOfDateKey)) {
                            _tmpDateKey = null;
                        } else {
                            _tmpDateKey = _cursor.getString(_cursorIndexOfDateKey);
                        }
                        final String _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                        }
                        final String _tmpStudentId;
                        if (_cursor.isNull(_cursorIndexOfStudentId)) {
                            _tmpStudentId = null;
                        } else {
                            _tmpStudentId = _cursor.getString(_cursorIndexOfStudentId);
                        }
                        final String _tmpStartDate;
                        if (_cursor.isNull(_cursorIndexOfStartDate)) {
                            _tmpStartDate = null;
                        } else {
                            _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
                        }
                        final String _tmpEndDate;
                        if (_cursor.isNull(_cursorIndexOfEndDate)) {
                            _tmpEndDate = null;
                        } else {
                            _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
                        }
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfPayloads)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfPayloads);
                        }
                        // A NULL payloads column reaches the converter as null.
                        final Map _tmpPayloads = payloadsConverter.fromJson(_tmp);
                        _result = new FentaRioPeriodDbModel(_tmpDateKey,_tmpType,_tmpStudentId,_tmpStartDate,_tmpEndDate,_tmpPayloads);
                    } else {
                        _result = null;
                    }
                    // A Single cannot emit null, so a missing row fails the Single instead.
                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    // Closed whether the row is returned or an exception is thrown, including the
                    // empty-result one.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Returns the pooled query only when the callable is finalized, not after each
                // run, since every subscription reuses it.
                _statement.release();
            }
        });
    }

    @Override
    public void clear() {
        this.database.assertNotSuspendingTransaction();
        // Acquired before the transaction and released after endTransaction in finally, so the
        // shared statement returns to the pool even if the delete throws.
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
