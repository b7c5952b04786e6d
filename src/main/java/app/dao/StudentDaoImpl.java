/*
 * Keeps the student table in step with lists of StudentDbModel records. It exposes them as a
 * single lookup by id or as a Flowable over the whole table. All five columns are plain strings,
 * so no converter is involved; the id column is written from and read into the studentId property.
 * insert replaces rows in one transaction, and clear empties the table with a shared DELETE
 * statement. Because observeAll watches the student table, any committed insert or clear makes it
 * query and emit the list again.
 */
package app.dao;

import android.database.Cursor;

import app.model2.StudentDbModel;
import io.reactivex.Flowable;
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
public final class StudentDaoImpl implements StudentDao {

  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE, so a student whose key already exists is overwritten rather than raising a
   * conflict error.
   */
  private final EntityInsertionAdapter<StudentDbModel> __insertionAdapterOfStudentDbModel;

  /**
   * One compiled DELETE statement, borrowed and returned by clear so it is not recompiled on each
   * call.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public StudentDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStudentDbModel = new EntityInsertionAdapter<StudentDbModel>(__db) {
      @Override
      public String createQuery() {
        // The id column takes the studentId value at position 1. bind below must keep this same
        // column order.
        return "INSERT OR REPLACE INTO `student` (`id`,`fullName`,`lastName`,`firstName`,`studentClass`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StudentDbModel value) {
        // Absent strings bind as SQL NULL, because bindString rejects null.
        if (value.getStudentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStudentId());
        }
        if (value.getFullName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFullName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastName());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFirstName());
        }
        if (value.getStudentClass() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStudentClass());
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM student";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list, because every column is a plain string and no type converters are
   * needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final List<StudentDbModel> students) {
    __db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction, so either every student is saved or, if any insert
    // throws, none are.
    __db.beginTransaction();
    try {
      __insertionAdapterOfStudentDbModel.insert(students);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public StudentDbModel findById(final String id) {
    final String _sql = "SELECT * FROM student WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which SQL equality never matches, so the lookup returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The id column is looked up by name and fed into the studentId property. A missing column
      // throws here rather than misreading data.
      final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfStudentClass = CursorUtil.getColumnIndexOrThrow(_cursor, "studentClass");
      final StudentDbModel _result;
      // Only the first matching row is mapped. With none, the result is null.
      if (_cursor.moveToFirst()) {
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
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpStudentClass;
        if (_cursor.isNull(_cursorIndexOfStudentClass)) {
          _tmpStudentClass = null;
        } else {
          _tmpStudentClass = _cursor.getString(_cursorIndexOfStudentClass);
        }
        _result = new StudentDbModel(_tmpStudentId,_tmpFullName,_tmpLastName,_tmpFirstName,_tmpStudentClass);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing in finally returns the pooled query on every path, including when a column
      // lookup throws.
      _statement.release();
    }
  }

  @Override
  public Flowable observeAll() {
    final String _sql = "SELECT * FROM student";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's Flowable watches the listed student table. It runs the Callable on subscription and
    // again after each committed change to that table, emitting the full list each time. The false
    // argument means the query is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"student"}, new Callable<List<StudentDbModel>>() {
      @Override
      public List<StudentDbModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfStudentClass = CursorUtil.getColumnIndexOrThrow(_cursor, "studentClass");
          // An empty table emits an empty list, not null.
          final List<StudentDbModel> _result = new ArrayList<StudentDbModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StudentDbModel _item;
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
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpStudentClass;
            if (_cursor.isNull(_cursorIndexOfStudentClass)) {
              _tmpStudentClass = null;
            } else {
              _tmpStudentClass = _cursor.getString(_cursorIndexOfStudentClass);
            }
            _item = new StudentDbModel(_tmpStudentId,_tmpFullName,_tmpLastName,_tmpFirstName,_tmpStudentClass);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after each run, but the query object is kept for the next change
          // notification.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The query goes back to the pool only when the Callable is garbage-collected, so it stays
        // held while the Flowable is reachable.
        _statement.release();
      }
    });
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      // Removes all students in one committed transaction. Subscribers of observeAll then receive
      // an empty list.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }
}
