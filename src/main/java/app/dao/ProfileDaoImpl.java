/*
 * Reads, writes and deletes profile records in the profileUserInfo table through a Room database
 * handle. The constructor builds two reusable pieces: an insertion adapter that binds all nine
 * columns of one record, and a shared DELETE statement. insert and clear each wrap one of these in
 * a transaction of their own, and getSettings maps at most one row back into a
 * ProfileUserInfoDbModel. The marks map is the only column that is not a plain string. It is
 * written as JSON text and read back through the same converter instance, so both directions
 * depend on that one field.
 */
package app.dao;

import android.database.Cursor;

import app.converter.StringMapJsonConverter;
import app.model2.ProfileUserInfoDbModel;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Implements ProfileDao over the profileUserInfo table; each call either works on one row keyed
 * by userID or clears the whole table.
 */
@SuppressWarnings("unchecked")
public final class ProfileDaoImpl implements ProfileDao {

  private final RoomDatabase __db;

  /**
   * Builds and caches the INSERT statement. A row that conflicts on a unique or primary key
   * replaces the existing row rather than failing.
   */
  private final EntityInsertionAdapter<ProfileUserInfoDbModel> __insertionAdapterOfSettings;

  /**
   * One converter instance handles the marks column in both directions: map to JSON on insert, and
   * JSON to map on read.
   */
  private final StringMapJsonConverter converter;

  /**
   * Holds one compiled DELETE statement that clear borrows and hands back, so repeated clears
   * reuse it instead of compiling the SQL again.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public ProfileDaoImpl(RoomDatabase __db) {
    this.converter = new StringMapJsonConverter();
    this.__db = __db;
    this.__insertionAdapterOfSettings = new EntityInsertionAdapter<ProfileUserInfoDbModel>(__db) {
      @Override
      public String createQuery() {
        // The nine placeholders follow column order, and bind fills them by position 1 to 9.
        // Adding or moving a column means changing both this list and the indexes in bind.
        return "INSERT OR REPLACE INTO `profileUserInfo` (`userID`,`userName`,`email`,`className`,`schoolName`,`teacher`,`insuranceNumber`,`gender`,`marks`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProfileUserInfoDbModel value) {
        // A missing string binds as SQL NULL, because bindString does not accept null. The same
        // pattern repeats for positions 2 to 8.
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEmail());
        }
        if (value.getClassName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getClassName());
        }
        if (value.getSchoolName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSchoolName());
        }
        if (value.getTeacher() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTeacher());
        }
        if (value.getInsuranceNumber() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getInsuranceNumber());
        }
        if (value.getGender() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGender());
        }
        // Marks are stored as one JSON string. If the converter yields null for the map, the
        // column gets NULL instead of text.
        final String _tmp = converter.toJson(value.getMarks());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM profileUserInfo";
        return _query;
      }
    };
  }

  /**
   * Reports no database-level type converters, because the marks conversion uses the converter
   * field created in the constructor.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final ProfileUserInfoDbModel settings) {
    // Room's check that this blocking call is not made inside a suspending transaction; it throws
    // instead of running.
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction. setTransactionSuccessful is reached only if the
    // insert returns normally, and endTransaction then commits; an exception skips it, and the
    // change is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSettings.insert(settings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ProfileUserInfoDbModel getSettings(final String userId) {
    final String _sql = "SELECT * FROM profileUserInfo WHERE userID = ?";
    // Borrows a pooled query object sized for one bind argument. It must be released after use,
    // which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL. Since userID = NULL is never true in SQL, such a call finds no row and
    // returns null.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, not position. A missing column throws here instead of
      // reading the wrong data.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "className");
      final int _cursorIndexOfSchoolName = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolName");
      final int _cursorIndexOfTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher");
      final int _cursorIndexOfInsuranceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceNumber");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "marks");
      final ProfileUserInfoDbModel _result;
      // Only the first matching row is used. With no match the method returns null rather than
      // throwing, so callers must handle a missing profile.
      if (_cursor.moveToFirst()) {
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpClassName;
        if (_cursor.isNull(_cursorIndexOfClassName)) {
          _tmpClassName = null;
        } else {
          _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
        }
        final String _tmpSchoolName;
        if (_cursor.isNull(_cursorIndexOfSchoolName)) {
          _tmpSchoolName = null;
        } else {
          _tmpSchoolName = _cursor.getString(_cursorIndexOfSchoolName);
        }
        final String _tmpTeacher;
        if (_cursor.isNull(_cursorIndexOfTeacher)) {
          _tmpTeacher = null;
        } else {
          _tmpTeacher = _cursor.getString(_cursorIndexOfTeacher);
        }
        final String _tmpInsuranceNumber;
        if (_cursor.isNull(_cursorIndexOfInsuranceNumber)) {
          _tmpInsuranceNumber = null;
        } else {
          _tmpInsuranceNumber = _cursor.getString(_cursorIndexOfInsuranceNumber);
        }
        final String _tmpGender;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getString(_cursorIndexOfGender);
        }
        final Map<String, String> _tmpMarks;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMarks)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMarks);
        }
        // The stored JSON, or null for a NULL column, goes through the converter to rebuild the
        // marks map. What comes back for null is up to the converter.
        _tmpMarks = converter.fromJson(_tmp);
        _result = new ProfileUserInfoDbModel(_tmpUserId,_tmpUserName,_tmpEmail,_tmpClassName,_tmpSchoolName,_tmpTeacher,_tmpInsuranceNumber,_tmpGender,_tmpMarks);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when mapping throws, so the pooled
      // statement is returned on every path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared DELETE statement. It is handed back in finally after the transaction
    // ends, whether or not the delete succeeded.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      // Removes every row in the table, not just one user's, and commits as one transaction.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }
}
