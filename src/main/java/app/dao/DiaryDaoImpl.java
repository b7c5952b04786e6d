/*
 * Stores and reads diary days through Room. saveDiary binds each DiaryDbModel into an INSERT OR
 * REPLACE statement, turning its lesson list into JSON text with the shared converter. getDiary
 * defers a SELECT by student id into an RxJava Single and rebuilds each row, parsing that JSON
 * back into a list. clear deletes every row of the table in one transaction. The insertion
 * adapter, the delete statement and the converter are built once per instance and reused by every
 * call.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.converter.DiaryLessonListJsonConverter;
import app.model2.DiaryDbModel;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the `diary` table. The lessons of a day are stored as JSON text; the key is the
 * day date together with the student id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DiaryDaoImpl implements DiaryDao {
    private final RoomDatabase database;

    // Binds each model to the six columns in the order of the insert query; OR REPLACE makes a row
    // whose key is already stored overwrite the old one instead of failing.
    private final EntityInsertionAdapter<DiaryDbModel> insertionAdapter;

    private final SharedSQLiteStatement clearStatement;

    // One converter serves both writing and reading, so lessons go out and come back in the same
    // JSON form.
    private final DiaryLessonListJsonConverter lessonsConverter = new DiaryLessonListJsonConverter();

    public DiaryDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<DiaryDbModel>(database) {
            @Override
            public String createQuery() {
                // The column order here fixes the indices 1 to 6 used in bind; a column added or
                // moved must be changed in both places.
                return "INSERT OR REPLACE INTO `diary` (`dayDate`,`studentId`,`dayName`,`alert`,`holidayName`,`diaryLessons`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DiaryDbModel value) {
                // Each nullable field is bound as SQL NULL, since bindString does not take a null
                // value.
                if (value.getDayDate() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getDayDate());
                }
                if (value.getStudentId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getStudentId());
                }
                if (value.getDayName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDayName());
                }
                if (value.getAlert() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAlert());
                }
                if (value.getHolidayName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getHolidayName());
                }
                // The lesson list is turned into JSON first, and the result gets the same null
                // check before it is bound to column 6.
                final String _tmp = lessonsConverter.toJson(value.getDiaryLessons());
                if (_tmp == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp);
                }
            }
        };
        // Compiled once; clear takes it with acquire and gives it back with release.
        this.clearStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM diary";
                return _query;
            }
        };
    }

    // Asks the database for no type converters; this class makes its own converter instance.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void saveDiary(final List<DiaryDbModel> days) {
        // Room's check that this blocking call is not made inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // All days go in under one transaction: if any row throws, endTransaction runs without
            // setTransactionSuccessful and none of the list is kept. An empty list commits with
            // nothing written.
            insertionAdapter.insert(days);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public Single<List<DiaryDbModel>> getDiary(final String studentId) {
        final String _sql = "SELECT * FROM diary WHERE studentId = ?";
        // Takes a pooled query with one argument slot; it is given back in finalize below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id binds NULL, and since studentId = NULL never matches in SQL, the Single then
        // emits an empty list.
        if (studentId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, studentId);
        }
        // The query runs only when the Single is subscribed, and again on each subscription,
        // always with the argument bound here.
        return RxRoom.createSingle(new Callable<List<DiaryDbModel>>() {
            @Override
            public List<DiaryDbModel> call() {
                // The cursor is read directly, not copied, and no cancellation signal is passed.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column positions are looked up by name once before the loop; a missing
                    // column throws.
                    final int _cursorIndexOfDayDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dayDate");
                    final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentId");
                    final int _cursorIndexOfDayName = CursorUtil.getColumnIndexOrThrow(_cursor, "dayName");
                    final int _cursorIndexOfAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "alert");
                    final int _cursorIndexOfHolidayName = CursorUtil.getColumnIndexOrThrow(_cursor, "holidayName");
                    final int _cursorIndexOfDiaryLessons = CursorUtil.getColumnIndexOrThrow(_cursor, "diaryLessons");
                    // No rows give an empty list, not an error, unlike the single-row lookups of
                    // the other DAOs.
                    final List<DiaryDbModel> _result = new ArrayList<DiaryDbModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final DiaryDbModel _item;
                        final String _tmpDayDate;
                        if (_cursor.isNull(_cursorIndexOfDayDate)) {
                            _tmpDayDate = null;
                        } else {
                            _tmpDayDate = _cursor.getString(_cursorIndexOfDayDate);
                        }
                        final String _tmpStudentId;
                        if (_cursor.isNull(_cursorIndexOfStudentId)) {
                            _tmpStudentId = null;
                        } else {
                            _tmpStudentId = _cursor.getString(_cursorIndexOfStudentId);
                        }
                        final String _tmpDayName;
                        if (_cursor.isNull(_cursorIndexOfDayName)) {
                            _tmpDayName = null;
                        } else {
                            _tmpDayName = _cursor.getString(_cursorIndexOfDayName);
                        }
                        final String _tmpAlert;
                        if (_cursor.isNull(_cursorIndexOfAlert)) {
                            _tmpAlert = null;
                        } else {
                            _tmpAlert = _cursor.getString(_cursorIndexOfAlert);
                        }
                        final String _tmpHolidayName;
                        if (_cursor.isNull(_cursorIndexOfHolidayName)) {
                            _tmpHolidayName = null;
                        } else {
                            _tmpHolidayName = _cursor.getString(_cursorIndexOfHolidayName);
                        }
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfDiaryLessons)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfDiaryLessons);
                        }
                        // The stored JSON, or null for a NULL column, is handed to the converter
                        // as is.
                        final List _tmpDiaryLessons = lessonsConverter.fromJson(_tmp);
                        _item = new DiaryDbModel(_tmpDayDate,_tmpStudentId,_tmpDayName,_tmpAlert,_tmpHolidayName,_tmpDiaryLessons);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed even when a read or the JSON parsing throws.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The pooled query goes back only when this callable is finalized, not after each
                // run.
                _statement.release();
            }
        });
    }

    @Override
    public void clear() {
        this.database.assertNotSuspendingTransaction();
        // The shared statement is taken before the transaction and released in the finally block
        // after endTransaction, so it is returned even when the delete fails.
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
