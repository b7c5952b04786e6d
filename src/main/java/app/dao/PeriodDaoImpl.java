/*
 * Persists PeriodDbModel records in the SQLite table period through Room. The insert adapter binds
 * each model as six parameters, turning its start and end Date values into numbers through
 * DateLongConverter and its weeks list into JSON text. Both read queries reverse those conversions
 * column by column through the same converter instances. getPeriod delivers one row as a Single
 * and fails when nothing matches; getPeriods delivers a Flowable that re-queries whenever the
 * period table changes; clear deletes all rows.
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

import app.converter.DateLongConverter;
import app.converter.WeekListJsonConverter;
import app.model2.PeriodDbModel;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds the database, one insert adapter, one reusable delete statement, and the date and week
 * converters that both the writes and the reads use.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PeriodDaoImpl implements PeriodDao {
    private final RoomDatabase database;

    // Raw-typed adapter built in the constructor; insertAll passes whole lists to it.
    private final EntityInsertionAdapter insertionAdapter;

    // Compiled DELETE borrowed and handed back by clear().
    private final SharedSQLiteStatement clearStatement;

    // Converts Date to a nullable Long and back, for the start and end columns.
    private final DateLongConverter dateConverter = new DateLongConverter();

    // Converts the weeks list to JSON text and back.
    private final WeekListJsonConverter weeksConverter = new WeekListJsonConverter();

    // Builds the adapter and the delete statement; nothing is executed until a DAO method is
    // called.
    public PeriodDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<PeriodDbModel>(database) {
            @Override
            public String createQuery() {
                // Six columns and six placeholders, bound in this order. OR REPLACE makes a row
                // that clashes on a primary or unique key overwrite the stored one instead of
                // failing.
                return "INSERT OR REPLACE INTO `period` (`name`,`studentId`,`fullName`,`start`,`end`,`weeks`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PeriodDbModel value) {
                // The model's periodName is stored in the column called name.
                if (value.getPeriodName() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getPeriodName());
                }
                if (value.getStudentId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getStudentId());
                }
                if (value.getFullName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getFullName());
                }
                final Long _tmp;
                // The start date becomes a Long through the converter; a null result is bound as
                // NULL, otherwise the number goes into the start column.
                _tmp = dateConverter.dateToTimestamp(value.getStartDate());
                if (_tmp == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, _tmp);
                }
                final Long _tmp_1;
                _tmp_1 = dateConverter.dateToTimestamp(value.getEndDate());
                if (_tmp_1 == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, _tmp_1);
                }
                final String _tmp_2;
                // Weeks are stored as one JSON string; a null from the converter becomes SQL NULL.
                _tmp_2 = weeksConverter.toJson(value.getWeeks());
                if (_tmp_2 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp_2);
                }
            }
        };
        // Reusable, parameter-free delete statement for clear().
        this.clearStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // No WHERE clause, so periods for every student are removed.
                final String _query = "DELETE FROM period";
                return _query;
            }
        };
    }

    // This DAO needs no type converters supplied from outside.
    public static List requiredConverters() {
        return Collections.emptyList();
    }

    // Each list element becomes one INSERT OR REPLACE; an empty list commits a transaction that
    // wrote nothing.
    @Override
    public void insertAll(List<PeriodDbModel> periods) {
        // Writing happens between beginTransaction() and setTransactionSuccessful(), and endTransaction() runs in finally even when a row fails.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            insertionAdapter.insert(periods);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    // Returns a Single that loads one period for a student by name. Note that the SQL lists name
    // before studentId, the reverse of the parameter order here.
    @Override
    public Single<PeriodDbModel> getPeriod(String studentId, String name) {
        // There is no LIMIT or ORDER BY; only the first row returned is used.
        final String _sql = "SELECT * FROM period WHERE name = ? AND studentId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // Index 1 is name because name is the first ? in the SQL, even though it is the second
        // method argument.
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        _argIndex = 2;
        // A null argument binds SQL NULL, and since "= NULL" is never true in SQL, the query then
        // matches no rows and the Single fails.
        if (studentId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, studentId);
        }
        // createSingle runs call() on subscription; the exception thrown below for an empty result
        // reaches the subscriber as an error.
        return RxRoom.createSingle(new Callable<PeriodDbModel>() {
            @Override
            public PeriodDbModel call() {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfPeriodName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentId");
                    final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
                    final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
                    final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
                    final int _cursorIndexOfWeeks = CursorUtil.getColumnIndexOrThrow(_cursor, "weeks");
                    final PeriodDbModel _result;
                    // Only the first row is read. If several rows match, the rest are ignored; if
                    // none match, _result stays null.
                    if (_cursor.moveToFirst()) {
                        final String _tmpPeriodName;
                        if (_cursor.isNull(_cursorIndexOfPeriodName)) {
                            _tmpPeriodName = null;
                        } else {
                            _tmpPeriodName = _cursor.getString(_cursorIndexOfPeriodName);
                        }
                        final String _tmpStudentId;
                        if (_cursor.isNull(_cursorIndexOfStudentId)) {
                            _tmpStudentId = null;
                        } else {
                            _tmpStudentId = _cursor.getString(_cursorIndexOfStudentId);
                        }
                        final String _tmpFullName;
                        if (_cursor.isNull(_cursorIndexOfFullName)) {
                            _tmpFullName = null;
                        } else {
                            _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
                        }
                        final Date _tmpStartDate;
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfStartDate)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfStartDate);
                        }
                        // A NULL start column gives a null Long, which is passed to the converter
                        // just like a stored number.
                        _tmpStartDate = dateConverter.timestampToDate(_tmp);
                        final Date _tmpEndDate;
                        final Long _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfEndDate)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(_cursorIndexOfEndDate);
                        }
                        _tmpEndDate = dateConverter.timestampToDate(_tmp_1);
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfWeeks)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfWeeks);
                        }
                        final List _tmpWeeks;
                        // The JSON text, or null, goes back through the same weeks converter used
                        // when writing.
                        _tmpWeeks = weeksConverter.fromJson(_tmp_2);
                        // Constructor order is name, studentId, fullName, start, end, weeks,
                        // matching the insert column list.
                        _result = new PeriodDbModel(_tmpPeriodName,_tmpStudentId,_tmpFullName,_tmpStartDate,_tmpEndDate,_tmpWeeks);
                    } else {
                        _result = null;
                    }
                    // A Single cannot emit null, so an empty result is turned into
                    // EmptyResultSetException, with the SQL text in the message.
                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    // The cursor is closed whether the row was read, the query was empty or a
                    // converter threw.
                    _cursor.close();
                }
            }

            // Runs when the callable is garbage-collected and hands the pooled query back for
            // reuse.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    // Returns a Flowable of all periods for one student that emits again whenever the period table
    // changes.
    @Override
    public Flowable<List<PeriodDbModel>> getPeriods(String studentId) {
        final String _sql = "SELECT * FROM period WHERE studentId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null studentId binds NULL, so the list is empty, because "studentId = NULL" matches no
        // row.
        if (studentId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, studentId);
        }
        // The table name array tells Room which table to watch. After a change such as insertAll
        // or clear, call() runs again and a fresh list is emitted. The false argument means the
        // query is not wrapped in a transaction.
        return RxRoom.createFlowable(database, false, new String[]{"period"}, new Callable<List<PeriodDbModel>>() {
            @Override
            public List<PeriodDbModel> call() {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfPeriodName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentId");
                    final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
                    final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
                    final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
                    final int _cursorIndexOfWeeks = CursorUtil.getColumnIndexOrThrow(_cursor, "weeks");
                    // Sized from the row count. No matching rows give an empty list and no error,
                    // unlike getPeriod.
                    final List<PeriodDbModel> _result = new ArrayList<PeriodDbModel>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final PeriodDbModel _item;
                        final String _tmpPeriodName;
                        if (_cursor.isNull(_cursorIndexOfPeriodName)) {
                            _tmpPeriodName = null;
                        } else {
                            _tmpPeriodName = _cursor.getString(_cursorIndexOfPeriodName);
                        }
                        final String _tmpStudentId;
                        if (_cursor.isNull(_cursorIndexOfStudentId)) {
                            _tmpStudentId = null;
                        } else {
                            _tmpStudentId = _cursor.getString(_cursorIndexOfStudentId);
                        }
                        final String _tmpFullName;
                        if (_cursor.isNull(_cursorIndexOfFullName)) {
                            _tmpFullName = null;
                        } else {
                            _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
                        }
                        final Date _tmpStartDate;
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfStartDate)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfStartDate);
                        }
                        _tmpStartDate = dateConverter.timestampToDate(_tmp);
                        final Date _tmpEndDate;
                        final Long _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfEndDate)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(_cursorIndexOfEndDate);
                        }
                        _tmpEndDate = dateConverter.timestampToDate(_tmp_1);
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfWeeks)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfWeeks);
                        }
                        final List _tmpWeeks;
                        _tmpWeeks = weeksConverter.fromJson(_tmp_2);
                        // Each row is converted exactly as in getPeriod, so the two read paths
                        // must change together.
                        _item = new PeriodDbModel(_tmpPeriodName,_tmpStudentId,_tmpFullName,_tmpStartDate,_tmpEndDate,_tmpWeeks);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    // Removes all periods for all students in one transaction; active getPeriods streams then emit
    // an empty list.
    @Override
    public void clear() {
        // The shared DELETE statement is taken before beginTransaction() and handed back in finally, whether or
        // not the delete succeeds.
        this.database.assertNotSuspendingTransaction();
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
