/*
 * Stores per-day schedule rows in the schedule table and reads them back for one student, either
 * at once or through an RxJava Single. Each row holds three plain strings plus two lists, lessons
 * and extra lessons. Two converter fields created in the constructor turn the lists into JSON text
 * on write and parse them back on read. insert writes a whole list in one transaction, and clear
 * empties the table through a shared DELETE statement. The two read methods share the same query
 * and the same row mapping; they differ only in when the query runs and when its statement is
 * released.
 */
package app.dao;

import android.database.Cursor;

import app.converter.ExtraLessonListJsonConverter;
import app.converter.LessonListJsonConverter;
import app.model2.ScheduleDbModel;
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

@SuppressWarnings("unchecked")
public final class ScheduleDaoImpl implements ScheduleDao {

  private final RoomDatabase __db;

  /**
   * Caches the INSERT OR REPLACE statement, so re-inserting a row with an existing key overwrites
   * it rather than failing.
   */
  private final EntityInsertionAdapter<ScheduleDbModel> __insertionAdapterOfScheduleDbModel;

  /**
   * Turns the lessons list into JSON text and back. The extraLessons column uses its own
   * converter, declared next.
   */
  private final LessonListJsonConverter lessonsConverter;

  private final ExtraLessonListJsonConverter extraLessonsConverter;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public ScheduleDaoImpl(RoomDatabase __db) {
    this.lessonsConverter = new LessonListJsonConverter();
    this.extraLessonsConverter = new ExtraLessonListJsonConverter();
    this.__db = __db;
    this.__insertionAdapterOfScheduleDbModel = new EntityInsertionAdapter<ScheduleDbModel>(__db) {
      @Override
      public String createQuery() {
        // The five placeholders are bound by position in bind, so their order here must match
        // positions 1 to 5 there.
        return "INSERT OR REPLACE INTO `schedule` (`dayDate`,`studentId`,`dayName`,`lessons`,`extraLessons`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScheduleDbModel value) {
        // Null strings are bound as SQL NULL, as bindString does not take null.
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
        // Both list columns are stored as JSON text. A null result from a converter stores NULL in
        // that column.
        final String _tmp = lessonsConverter.toJson(value.getLessons());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1 = extraLessonsConverter.toJson(value.getExtraLessons());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM schedule";
        return _query;
      }
    };
  }

  /**
   * No database-level type converters are needed, because both list columns are converted by the
   * fields created in the constructor.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final List<ScheduleDbModel> schedule) {
    // Throws if called from inside a suspending transaction, since this method blocks.
    __db.assertNotSuspendingTransaction();
    // All rows in the list are written in one transaction. If any insert throws,
    // setTransactionSuccessful is skipped and none of the rows are kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfScheduleDbModel.insert(schedule);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<ScheduleDbModel>> observeByStudentId(final String studentId) {
    final String _sql = "SELECT * FROM schedule WHERE studentId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound when this method is called, not when the Single is subscribed. A null
    // id binds NULL, which matches no row, so the Single emits an empty list.
    if (studentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, studentId);
    }
    // The Callable runs the query on each subscription and emits one list. Unlike a Flowable, it
    // does not re-run when the table changes later.
    return RxRoom.createSingle(new Callable<List<ScheduleDbModel>>() {
      @Override
      public List<ScheduleDbModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDayDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dayDate");
          final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentId");
          final int _cursorIndexOfDayName = CursorUtil.getColumnIndexOrThrow(_cursor, "dayName");
          final int _cursorIndexOfLessons = CursorUtil.getColumnIndexOrThrow(_cursor, "lessons");
          final int _cursorIndexOfExtraLessons = CursorUtil.getColumnIndexOrThrow(_cursor, "extraLessons");
          // The list is sized from the cursor's row count. With no rows it is empty, never null,
          // so the Single always has a value to emit.
          final List<ScheduleDbModel> _result = new ArrayList<ScheduleDbModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ScheduleDbModel _item;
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
            final List _tmpLessons;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLessons)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLessons);
            }
            // A NULL column reaches the converter as null. The resulting list is raw-typed, which
            // is why the class suppresses unchecked warnings.
            _tmpLessons = lessonsConverter.fromJson(_tmp);
            final List _tmpExtraLessons;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfExtraLessons)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfExtraLessons);
            }
            _tmpExtraLessons = extraLessonsConverter.fromJson(_tmp_1);
            _item = new ScheduleDbModel(_tmpDayDate,_tmpStudentId,_tmpDayName,_tmpLessons,_tmpExtraLessons);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The bound query stays alive so a later subscription
          // can run it again.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled query is handed back only when this Callable is garbage-collected, so it
        // stays held for as long as the Single is reachable.
        _statement.release();
      }
    });
  }

  /**
   * Runs the same query and row mapping as observeByStudentId, but synchronously on the calling
   * thread. It returns an empty list when the student has no rows.
   */
  @Override
  public List<ScheduleDbModel> findByStudentId(final String studentId) {
    final String _sql = "SELECT * FROM schedule WHERE studentId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (studentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, studentId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDayDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dayDate");
      final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentId");
      final int _cursorIndexOfDayName = CursorUtil.getColumnIndexOrThrow(_cursor, "dayName");
      final int _cursorIndexOfLessons = CursorUtil.getColumnIndexOrThrow(_cursor, "lessons");
      final int _cursorIndexOfExtraLessons = CursorUtil.getColumnIndexOrThrow(_cursor, "extraLessons");
      final List<ScheduleDbModel> _result = new ArrayList<ScheduleDbModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ScheduleDbModel _item;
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
        final List _tmpLessons;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfLessons)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLessons);
        }
        _tmpLessons = lessonsConverter.fromJson(_tmp);
        final List _tmpExtraLessons;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfExtraLessons)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfExtraLessons);
        }
        _tmpExtraLessons = extraLessonsConverter.fromJson(_tmp_1);
        _item = new ScheduleDbModel(_tmpDayDate,_tmpStudentId,_tmpDayName,_tmpLessons,_tmpExtraLessons);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike in the Single version, the query is released as soon as the result is built, since
      // it will not run again.
      _statement.release();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      // Deletes every student's schedule rows, committed as one transaction.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }
}
