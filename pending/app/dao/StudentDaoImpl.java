package app.dao;

import android.database.Cursor;

import app.model2.StudentDbModel;
import io.reactivex.Flowable;
import room.EntityInsertionAdapter;
import room.RoomDatabase;
import room.RoomSQLiteQuery;
import room.RxRoom;
import room.SharedSQLiteStatement;
import roomutil.CursorUtil;
import roomutil.DBUtil;
import sqlite.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Student rows keyed by id; observeAll re-queries whenever the student table changes.
 */
@SuppressWarnings("unchecked")
public final class StudentDaoImpl implements StudentDao2 {

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<StudentDbModel> __insertionAdapterOfStudentDbModel;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public StudentDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStudentDbModel = new EntityInsertionAdapter<StudentDbModel>(__db) {
      @Override
      public String e() {
        // Reinserting an existing id replaces the row, so an update of a student is just another
        // insert.
        return "INSERT OR REPLACE INTO `student` (`id`,`fullName`,`lastName`,`firstName`,`studentClass`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void i(SupportSQLiteStatement stmt, StudentDbModel value) {
        if (value.getStudentId() == null) {
          stmt.H(1);
        } else {
          stmt.t(1, value.getStudentId());
        }
        if (value.getFullName() == null) {
          stmt.H(2);
        } else {
          stmt.t(2, value.getFullName());
        }
        if (value.getLastName() == null) {
          stmt.H(3);
        } else {
          stmt.t(3, value.getLastName());
        }
        if (value.getFirstName() == null) {
          stmt.H(4);
        } else {
          stmt.t(4, value.getFirstName());
        }
        if (value.getStudentClass() == null) {
          stmt.H(5);
        } else {
          stmt.t(5, value.getStudentClass());
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String e() {
        final String _query = "DELETE FROM student";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final List<StudentDbModel> students) {
    __db.d();
    __db.e();
    try {
      // The batch is all or nothing: a failing row rolls back the rows written before it.
      __insertionAdapterOfStudentDbModel.j(students);
      __db.A();
    } finally {
      __db.i();
    }
  }

  @Override
  public StudentDbModel findById(final String id) {
    final String _sql = "SELECT * FROM student WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.e(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which no row's id equals, so the lookup returns null.
    if (id == null) {
      _statement.H(_argIndex);
    } else {
      _statement.t(_argIndex, id);
    }
    __db.d();
    final Cursor _cursor = DBUtil.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStudentId = CursorUtil.e(_cursor, "id");
      final int _cursorIndexOfFullName = CursorUtil.e(_cursor, "fullName");
      final int _cursorIndexOfLastName = CursorUtil.e(_cursor, "lastName");
      final int _cursorIndexOfFirstName = CursorUtil.e(_cursor, "firstName");
      final int _cursorIndexOfStudentClass = CursorUtil.e(_cursor, "studentClass");
      final StudentDbModel _result;
      // Only the first matching row is used; null is returned when there is none.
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
      _statement.release();
    }
  }

  /**
   * The raw Flowable type hides the element type, but each emission is a List<StudentDbModel>.
   */
  @Override
  public Flowable observeAll() {
    final String _sql = "SELECT * FROM student";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.e(_sql, 0);
    // The table list names which tables trigger a rerun; a query that read other tables would not
    // refresh when those change unless they are added here.
    return RxRoom.a(__db, false, new String[]{"student"}, new Callable<List<StudentDbModel>>() {
      @Override
      public List<StudentDbModel> call() throws Exception {
        // Each table change runs this again on the same query object, so it must stay unreleased
        // while the Flowable is in use.
        final Cursor _cursor = DBUtil.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfStudentId = CursorUtil.e(_cursor, "id");
          final int _cursorIndexOfFullName = CursorUtil.e(_cursor, "fullName");
          final int _cursorIndexOfLastName = CursorUtil.e(_cursor, "lastName");
          final int _cursorIndexOfFirstName = CursorUtil.e(_cursor, "firstName");
          final int _cursorIndexOfStudentClass = CursorUtil.e(_cursor, "studentClass");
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
          _cursor.close();
        }
      }

      // Release is tied to finalization because the query is reused across reruns for the life of
      // the Flowable.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void clear() {
    // Empties the whole student table, which also makes any observeAll subscriber emit an empty
    // list.
    __db.d();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.b();
    __db.e();
    try {
      _stmt.B();
      __db.A();
    } finally {
      __db.i();
      __preparedStmtOfClear.h(_stmt);
    }
  }
}
