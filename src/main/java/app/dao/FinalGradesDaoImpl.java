/*
 * Stores and reads final-grade rows in the finalGrades table through Room, keeping each student's
 * subject list as one JSON text column. Writes go through an insertion adapter that binds one row
 * per model inside a transaction. clear reuses a pooled DELETE statement. observeAll returns a
 * Single that runs the SELECT each time it is subscribed and turns each row back into a model. The
 * same converter instance serializes on write and parses on read, so both directions must agree on
 * the JSON format.
 */
package app.dao;

import android.database.Cursor;

import app.converter.SubjectListJsonConverter;
import app.model2.FinalGradesDbModel;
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

public final class FinalGradesDaoImpl implements FinalGradesDao {
    private final RoomDatabase __db;

    /**
     * Binds studentId to placeholder 1 and the subjects JSON to placeholder 2, following the
     * column order of its INSERT. With OR REPLACE, a row that breaks a primary-key or unique
     * constraint is deleted and the new one written, instead of the insert failing.
     */
    private final EntityInsertionAdapter<FinalGradesDbModel> __insertionAdapterOfFinalGradesDbModel;

    /**
     * Pooled DELETE statement that is acquired and released around each clear call, so its SQL is
     * compiled once rather than on every call.
     */
    private final SharedSQLiteStatement __preparedStmtOfClear;

    private final SubjectListJsonConverter subjectsConverter = new SubjectListJsonConverter();

    public FinalGradesDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFinalGradesDbModel = new EntityInsertionAdapter<FinalGradesDbModel>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `finalGrades` (`studentId`,`subjects`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, FinalGradesDbModel value) {
                if (value.getStudentId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getStudentId());
                }
                // When the converter returns null, the value goes through bindNull and is stored
                // as SQL NULL instead of being passed to bindString.
                final String _tmp = subjectsConverter.toJson(value.getSubjects());
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmp);
                }
            }
        };
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM finalGrades";
                return _query;
            }
        };
    }

    @Override
    public void insertAll(final List<FinalGradesDbModel> list) {
        // The whole list is written in one transaction. If any row throws, endTransaction runs
        // without setTransactionSuccessful and every row of this call is rolled back. An empty
        // list commits an empty transaction and changes nothing.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfFinalGradesDbModel.insert(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void clear() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Releasing in finally, after endTransaction, returns the statement to the pool even
            // when the delete throws.
            __preparedStmtOfClear.release(_stmt);
        }
    }

    @Override
    public Single<List<FinalGradesDbModel>> observeAll() {
        final String _sql = "SELECT * FROM finalGrades";
        // The pooled query takes zero arguments and is held for the life of this Single. finalize
        // returns it to the pool, so every subscription of the Single reuses it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createSingle(new Callable<List<FinalGradesDbModel>>() {
            @Override
            public List<FinalGradesDbModel> call() throws Exception {
                // Runs on each subscription. getColumnIndexOrThrow fails before any row is read if
                // a column is missing. The list is presized to the cursor's row count, so a table
                // with 0 rows gives an empty list rather than an error.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentId");
                    final int _cursorIndexOfSubjects = CursorUtil.getColumnIndexOrThrow(_cursor, "subjects");
                    final List<FinalGradesDbModel> _result = new ArrayList<FinalGradesDbModel>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final FinalGradesDbModel _item;
                        final String _tmpStudentId;
                        if (_cursor.isNull(_cursorIndexOfStudentId)) {
                            _tmpStudentId = null;
                        } else {
                            _tmpStudentId = _cursor.getString(_cursorIndexOfStudentId);
                        }
                        final List _tmpSubjects;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfSubjects)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfSubjects);
                        }
                        // A NULL subjects column is passed to the converter as null, and whatever
                        // it returns is stored in the model unchanged.
                        _tmpSubjects = subjectsConverter.fromJson(_tmp);
                        _item = new FinalGradesDbModel(_tmpStudentId,_tmpSubjects);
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

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
