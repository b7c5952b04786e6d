/*
 * Persists per-lesson mark summaries in the lessonMarks table through Room, with ten scalar
 * columns plus the marks list stored as JSON text. insertAll binds each model through one
 * insertion adapter inside a transaction, and clear runs a pooled DELETE.
 * observeByStudentAndPeriod binds two filter values into a pooled SELECT and returns a Single that
 * maps each matching row back to a model. The INSERT column list, the bind indexes and the cursor
 * lookups all use the same eleven names in the same order, and averageConvert is the only integer
 * column.
 */
package app.dao;

import android.database.Cursor;

import app.converter.MarkListJsonConverter;
import app.model2.LessonMarksDbModel;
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

public final class LessonMarksDaoImpl implements LessonMarksDao {
    private final RoomDatabase __db;

    /**
     * Binds placeholders 1 to 11 in the order of the INSERT column list. Moving a column means
     * changing both the list and the matching bind index, or values land in the wrong columns. OR
     * REPLACE deletes any row that conflicts on a primary-key or unique constraint before
     * inserting the new one.
     */
    private final EntityInsertionAdapter<LessonMarksDbModel> __insertionAdapterOfLessonMarksDbModel;

    /**
     * DELETE statement compiled once and handed out by acquire and release for each clear call.
     */
    private final SharedSQLiteStatement __preparedStmtOfClear;

    /**
     * Serializes the marks list on insert and parses it back on read; one instance serves both
     * paths.
     */
    private final MarkListJsonConverter marksConverter = new MarkListJsonConverter();

    public LessonMarksDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLessonMarksDbModel = new EntityInsertionAdapter<LessonMarksDbModel>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `lessonMarks` (`studentId`,`name`,`periodDays`,`average`,`averageConvert`,`predictedCwAvg`,`averageColor`,`averageFrm`,`averageFrmColor`,`predictedCwAvgColor`,`marks`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, LessonMarksDbModel value) {
                // Each nullable getter is checked first so that an absent value is written through
                // bindNull as SQL NULL.
                if (value.getStudentId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getStudentId());
                }
                if (value.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getName());
                }
                if (value.getPeriodDays() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getPeriodDays());
                }
                if (value.getAverage() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getAverage());
                }
                // averageConvert is an Integer that is unboxed and widened to long. For example, 5
                // is stored as the integer 5 and read back with getInt as 5.
                if (value.getAverageConvert() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, value.getAverageConvert());
                }
                if (value.getPredictedCwAvg() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getPredictedCwAvg());
                }
                if (value.getAverageColor() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getAverageColor());
                }
                if (value.getAverageFrm() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getAverageFrm());
                }
                if (value.getAverageFrmColor() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getAverageFrmColor());
                }
                if (value.getPredictedCwAvgColor() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getPredictedCwAvgColor());
                }
                // The marks list becomes one JSON string in column 11, and a null from the
                // converter is stored as NULL.
                final String _tmp = marksConverter.toJson(value.getMarks());
                if (_tmp == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, _tmp);
                }
            }
        };
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM lessonMarks";
                return _query;
            }
        };
    }

    @Override
    public void insertAll(final List<LessonMarksDbModel> marks) {
        // All rows are inserted in one transaction, so a failure on any row rolls back the whole
        // batch. An empty list commits without writing anything.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfLessonMarksDbModel.insert(marks);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void clear() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released in finally after
        // endTransaction, so it goes back to the pool even when the delete throws.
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
    public Single<List<LessonMarksDbModel>> observeByStudentAndPeriod(final String studentId,
            final String periodDays) {
        final String _sql = "SELECT * FROM lessonMarks WHERE studentId = ? AND periodDays = ?";
        // Two placeholders are bound 1-based: studentId to 1 and periodDays to 2.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null argument is bound as SQL NULL. Because NULL = NULL is never true in SQL, such a
        // call returns an empty list rather than rows with NULL in that column.
        if (studentId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, studentId);
        }
        _argIndex = 2;
        if (periodDays == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, periodDays);
        }
        // The SELECT runs anew each time the Single is subscribed. The bound query stays with this
        // callable and goes back to the pool only when finalize runs.
        return RxRoom.createSingle(new Callable<List<LessonMarksDbModel>>() {
            @Override
            public List<LessonMarksDbModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name once per query, not per row. A
                    // missing column throws before any row is read.
                    final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentId");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfPeriodDays = CursorUtil.getColumnIndexOrThrow(_cursor, "periodDays");
                    final int _cursorIndexOfAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "average");
                    final int _cursorIndexOfAverageConvert = CursorUtil.getColumnIndexOrThrow(_cursor, "averageConvert");
                    final int _cursorIndexOfPredictedCwAvg = CursorUtil.getColumnIndexOrThrow(_cursor, "predictedCwAvg");
                    final int _cursorIndexOfAverageColor = CursorUtil.getColumnIndexOrThrow(_cursor, "averageColor");
                    final int _cursorIndexOfAverageFrm = CursorUtil.getColumnIndexOrThrow(_cursor, "averageFrm");
                    final int _cursorIndexOfAverageFrmColor = CursorUtil.getColumnIndexOrThrow(_cursor, "averageFrmColor");
                    final int _cursorIndexOfPredictedCwAvgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "predictedCwAvgColor");
                    final int _cursorIndexOfMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "marks");
                    // Presized to the row count. With no matching rows the loop is skipped and an
                    // empty list is returned, never null.
                    final List<LessonMarksDbModel> _result = new ArrayList<LessonMarksDbModel>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final LessonMarksDbModel _item;
                        final String _tmpStudentId;
                        if (_cursor.isNull(_cursorIndexOfStudentId)) {
                            _tmpStudentId = null;
                        } else {
                            _tmpStudentId = _cursor.getString(_cursorIndexOfStudentId);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpPeriodDays;
                        if (_cursor.isNull(_cursorIndexOfPeriodDays)) {
                            _tmpPeriodDays = null;
                        } else {
                            _tmpPeriodDays = _cursor.getString(_cursorIndexOfPeriodDays);
                        }
                        final String _tmpAverage;
                        if (_cursor.isNull(_cursorIndexOfAverage)) {
                            _tmpAverage = null;
                        } else {
                            _tmpAverage = _cursor.getString(_cursorIndexOfAverage);
                        }
                        // Checked with isNull first, so a NULL column becomes a null Integer
                        // instead of whatever getInt yields for NULL.
                        final Integer _tmpAverageConvert;
                        if (_cursor.isNull(_cursorIndexOfAverageConvert)) {
                            _tmpAverageConvert = null;
                        } else {
                            _tmpAverageConvert = _cursor.getInt(_cursorIndexOfAverageConvert);
                        }
                        final String _tmpPredictedCwAvg;
                        if (_cursor.isNull(_cursorIndexOfPredictedCwAvg)) {
                            _tmpPredictedCwAvg = null;
                        } else {
                            _tmpPredictedCwAvg = _cursor.getString(_cursorIndexOfPredictedCwAvg);
                        }
                        final String _tmpAverageColor;
                        if (_cursor.isNull(_cursorIndexOfAverageColor)) {
                            _tmpAverageColor = null;
                        } else {
                            _tmpAverageColor = _cursor.getString(_cursorIndexOfAverageColor);
                        }
                        final String _tmpAverageFrm;
                        if (_cursor.isNull(_cursorIndexOfAverageFrm)) {
                            _tmpAverageFrm = null;
                        } else {
                            _tmpAverageFrm = _cursor.getString(_cursorIndexOfAverageFrm);
                        }
                        final String _tmpAverageFrmColor;
                        if (_cursor.isNull(_cursorIndexOfAverageFrmColor)) {
                            _tmpAverageFrmColor = null;
                        } else {
                            _tmpAverageFrmColor = _cursor.getString(_cursorIndexOfAverageFrmColor);
                        }
                        final String _tmpPredictedCwAvgColor;
                        if (_cursor.isNull(_cursorIndexOfPredictedCwAvgColor)) {
                            _tmpPredictedCwAvgColor = null;
                        } else {
                            _tmpPredictedCwAvgColor = _cursor.getString(_cursorIndexOfPredictedCwAvgColor);
                        }
                        final List _tmpMarks;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfMarks)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfMarks);
                        }
                        // A NULL marks column is handed to the converter as null, and its result
                        // is stored in the model unchanged.
                        _tmpMarks = marksConverter.fromJson(_tmp);
                        // Constructor arguments follow the same order as the INSERT column list.
                        _item = new LessonMarksDbModel(_tmpStudentId,_tmpName,_tmpPeriodDays,_tmpAverage,_tmpAverageConvert,_tmpPredictedCwAvg,_tmpAverageColor,_tmpAverageFrm,_tmpAverageFrmColor,_tmpPredictedCwAvgColor,_tmpMarks);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even if a column lookup or the JSON
                    // parse throws.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Returns the pooled query when this callable is garbage collected, not after each
                // subscription.
                _statement.release();
            }
        });
    }

    /**
     * The JSON converter is created here as a field, so no converter classes are listed as
     * required.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
