/*
 * Stores and loads MessageDbModel rows in the SQLite table `message` through Room. Writes (insert,
 * insertAll) bind each model into one 16-column INSERT OR REPLACE via insertAdapter, and clear
 * runs a shared DELETE. Each of these checks assertNotSuspendingTransaction and then runs inside
 * its own transaction. Reads bind a single argument, walk the cursor, and rebuild models with the
 * same four converter fields the write path uses, plus a sender UserDbModel kept in the flattened
 * columns user_id through info. getById and getByPeriod close the cursor and release the statement
 * in finally; observeByStudent closes the cursor per call and releases the statement only on
 * finalize.
 */
package app.dao;

import android.database.Cursor;

import app.converter.AdTypeFolderTypeConverter;
import app.converter.DateLongConverter;
import app.converter.UserListJsonConverter;
import app.converter.FileListJsonConverter;
import app.model2.MessageDbModel;
import app.model2.UserDbModel;
import io.reactivex.Single;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import mail.message.MessageFolderType;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements MessageDao over one RoomDatabase. The converter fields below are instance state
 * shared by the insert adapter and all three read methods, so a change to a converter affects both
 * the write and the read direction at once.
 */
public final class MessageDao_Impl implements MessageDao {
  /**
   * Converts a Date to the Long written at position 5 and, on every read, the Long back to a Date.
   * When dateToTimestamp yields null, the bind step writes SQL NULL instead of a number.
   */
  public final DateLongConverter __dateConverter = new DateLongConverter();

  /**
   * Serializes the usersTo list to a JSON string for column 6 and parses it back with fromJson in
   * each read. A null JSON result is stored as NULL.
   */
  public final UserListJsonConverter __usersToConverter = new UserListJsonConverter();

  /**
   * Maps MessageFolderType to and from the string in column messageFolderType. getByPeriod binds
   * its filter through the same getFolderTypeValue, so its WHERE comparison matches exactly the
   * strings that insert wrote.
   */
  public final AdTypeFolderTypeConverter __folderTypeConverter = new AdTypeFolderTypeConverter();

  /**
   * Serializes filesAndResources to JSON for column 10 and parses it back on read, in the same way
   * usersTo is handled.
   */
  public final FileListJsonConverter __resourcesConverter = new FileListJsonConverter();

  /**
   * Every statement, transaction and query in this class runs against this one database.
   */
  public final RoomDatabase database;

  /**
   * Reused by both insert and insertAll; it pairs the SQL from createQuery with bind() for each
   * entity passed in.
   */
  public final EntityInsertionAdapter<MessageDbModel> insertAdapter;

  /**
   * Holds the DELETE used by clear. Callers must acquire a statement and release it afterwards so
   * that the next clear can reuse it.
   */
  public final SharedSQLiteStatement deleteAdapter;

  /**
   * Sets up both write statements once per DAO, whereas the SELECT queries are acquired afresh
   * inside each read method.
   */
  public MessageDao_Impl(RoomDatabase database) {
    this.database = database;
    // With INSERT OR REPLACE, a row that collides on a unique or primary key is deleted and
    // replaced by the new one instead of raising a constraint error. Re-inserting a message with
    // the same key therefore overwrites it.
    this.insertAdapter = new EntityInsertionAdapter<MessageDbModel>(database) {
      @Override
      public String createQuery() {
        // The sixteen placeholders are bound by position in bind(); adding, removing or reordering a
        // column here shifts every index that follows it there.
        return "INSERT OR REPLACE INTO `message` (`messageId`,`subject`,`text`,`shortText`,`date`,`usersTo`,`isRead`,`hasFilesOrResources`,`messageFolderType`,`filesAndResources`,`user_id`,`firstName`,`lastName`,`middleName`,`search`,`info`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageDbModel entity) {
        if (entity.getMessageId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getMessageId());
        }
        if (entity.getSubject() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getSubject());
        }
        if (entity.getText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getText());
        }
        if (entity.getShortText() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getShortText());
        }
        final Long _tmp;
        // For example, when the converter returns null for a message's date, column 5 is written
        // as NULL rather than 0.
        _tmp = __dateConverter.dateToTimestamp(entity.getDate());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __usersToConverter.toJson(entity.getUsersTo());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        final int _tmp_2;
        // true is stored as 1 and false as 0; reads turn any non-zero integer back into true, so 1
        // round-trips as true.
        _tmp_2 = entity.getIsRead() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        final int _tmp_3;
        _tmp_3 = entity.getHasFilesOrResources() ? 1 : 0;
        stmt.bindLong(8, _tmp_3);
        final String _tmp_4;
        // The folder type is stored as whatever string getFolderTypeValue returns. Changing that
        // mapping leaves older rows holding the previous strings, which getByPeriod then no longer
        // matches.
        _tmp_4 = __folderTypeConverter.getFolderTypeValue(entity.getMessageFolderType());
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = __resourcesConverter.toJson(entity.getFilesAndResources());
        if (_tmp_5 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_5);
        }
        // The sender's six fields go into the flattened columns user_id, firstName, lastName,
        // middleName, search and info, and the read methods rebuild the UserDbModel from these
        // same six columns.
        final UserDbModel _tmpUser = entity.getUserFrom();
        if (_tmpUser != null) {
          if (_tmpUser.getUserId() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpUser.getUserId());
          }
          if (_tmpUser.getFirstName() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpUser.getFirstName());
          }
          if (_tmpUser.getLastName() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpUser.getLastName());
          }
          if (_tmpUser.getMiddleName() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpUser.getMiddleName());
          }
          if (_tmpUser.getSearch() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpUser.getSearch());
          }
          if (_tmpUser.getInfo() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpUser.getInfo());
          }
        } else {
          // A missing sender writes NULL into all six user columns. On read, six NULLs produce a
          // null author, so a UserDbModel whose six fields are all null also comes back as null
          // rather than as an empty object.
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
      }
    };
    this.deleteAdapter = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // The statement has no WHERE clause, so clear removes every message row.
        final String _query = "DELETE FROM message";
        return _query;
      }
    };
  }

  /**
   * The empty list means this DAO asks the database for no converters; the four it uses are its
   * own fields.
   */
  public static List getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(final List messages) {
    // assertNotSuspendingTransaction() runs before the transaction opens, so its check applies before any write is attempted.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // insert(Iterable) runs bind once per element against the same compiled INSERT.
      this.insertAdapter.insert(messages);
      this.database.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so that the transaction is closed even when insert throws;
      // without it the database would stay inside an open transaction.
      this.database.endTransaction();
    }
  }

  @Override
  public void clear() {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.deleteAdapter.acquire();
    this.database.beginTransaction();
    try {
      // The row count that executeUpdateDelete returns is ignored, so clearing an empty table is
      // not an error.
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.deleteAdapter.release(_stmt);
    }
  }

  @Override
  public Single<MessageDbModel> observeByStudent(final String messageId) {
    final String _sql = "SELECT * FROM message WHERE messageId = ?";
    // acquire(_sql, 1) reserves room for exactly one bound argument, matching the single ? in the
    // SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null messageId binds SQL NULL, and `messageId = NULL` is never true in SQL, so a null
    // argument always ends in the empty-result error below.
    if (messageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageId);
    }
    return RxRoom.createSingle(new Callable<MessageDbModel>() {
      @Override
      public MessageDbModel call() {
        // No assertNotSuspendingTransaction() check happens inside the callable, so the query can run on whatever thread
        // subscribes.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // getColumnIndexOrThrow looks up each column by name once, before any row is read. If a
          // column is missing from `message`, it throws here, before any model is built.
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfShortText = CursorUtil.getColumnIndexOrThrow(_cursor, "shortText");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfUsersTo = CursorUtil.getColumnIndexOrThrow(_cursor, "usersTo");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final int _cursorIndexOfHasFilesOrResources = CursorUtil.getColumnIndexOrThrow(_cursor, "hasFilesOrResources");
          final int _cursorIndexOfMessageFolderType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageFolderType");
          final int _cursorIndexOfFilesAndResources = CursorUtil.getColumnIndexOrThrow(_cursor, "filesAndResources");
          // The sender's id is read from user_id, the name used for position 11 in the insert, not
          // from a plain id column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middleName");
          final int _cursorIndexOfSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "search");
          final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
          final MessageDbModel _result;
          // Only the first row is read; if several rows shared the same messageId, the others
          // would be ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpMessageId;
            if (_cursor.isNull(_cursorIndexOfMessageId)) {
              _tmpMessageId = null;
            } else {
              _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            }
            final String _tmpSubject;
            if (_cursor.isNull(_cursorIndexOfSubject)) {
              _tmpSubject = null;
            } else {
              _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            }
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpShortText;
            if (_cursor.isNull(_cursorIndexOfShortText)) {
              _tmpShortText = null;
            } else {
              _tmpShortText = _cursor.getString(_cursorIndexOfShortText);
            }
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDate);
            }
            // A NULL date column reaches timestampToDate as a null Long, so the converter decides
            // what Date, if any, results.
            final Date _tmpDate = __dateConverter.timestampToDate(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUsersTo)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfUsersTo);
            }
            final List _tmpUsersTo = __usersToConverter.fromJson(_tmp_1);
            final boolean _tmpIsRead;
            final int _tmp_2;
            // The boolean columns are read with getInt and no isNull check, since the primitive
            // booleans are always bound as 1 or 0.
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsRead);
            _tmpIsRead = _tmp_2 != 0;
            final boolean _tmpHasFilesOrResources;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHasFilesOrResources);
            _tmpHasFilesOrResources = _tmp_3 != 0;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfMessageFolderType)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfMessageFolderType);
            }
            final MessageFolderType _tmpMessageFolderType;
            _tmpMessageFolderType = __folderTypeConverter.folderTypeFromValue(_tmp_4);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfFilesAndResources)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfFilesAndResources);
            }
            final List _tmpFilesAndResources = __resourcesConverter.fromJson(_tmp_5);
            final UserDbModel _tmpAuthor;
            // the embedded user is absent only when all of its columns are null
            final boolean _tmp_6;
            _tmp_6 = _cursor.isNull(_cursorIndexOfId);
            final boolean _tmp_7;
            if (_tmp_6) {
              _tmp_7 = _cursor.isNull(_cursorIndexOfFirstName);
            } else {
              _tmp_7 = false;
            }
            final boolean _tmp_8;
            if (_tmp_7) {
              _tmp_8 = _cursor.isNull(_cursorIndexOfLastName);
            } else {
              _tmp_8 = false;
            }
            final boolean _tmp_9;
            if (_tmp_8) {
              _tmp_9 = _cursor.isNull(_cursorIndexOfMiddleName);
            } else {
              _tmp_9 = false;
            }
            final boolean _tmp_10;
            if (_tmp_9) {
              _tmp_10 = _cursor.isNull(_cursorIndexOfSearch);
            } else {
              _tmp_10 = false;
            }
            final boolean _tmp_11;
            if (_tmp_10) {
              _tmp_11 = _cursor.isNull(_cursorIndexOfInfo);
            } else {
              _tmp_11 = false;
            }
            // Example: with user_id NULL but firstName holding a value, _tmp_7 is false, so every
            // later flag is false, _tmp_11 is false, and a UserDbModel is built with a null id and
            // that first name.
            if (_tmp_11) {
              _tmpAuthor = null;
            } else {
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpFirstName;
              if (_cursor.isNull(_cursorIndexOfFirstName)) {
                _tmpFirstName = null;
              } else {
                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              }
              final String _tmpLastName;
              if (_cursor.isNull(_cursorIndexOfLastName)) {
                _tmpLastName = null;
              } else {
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              }
              final String _tmpMiddleName;
              if (_cursor.isNull(_cursorIndexOfMiddleName)) {
                _tmpMiddleName = null;
              } else {
                _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName);
              }
              final String _tmpSearch;
              if (_cursor.isNull(_cursorIndexOfSearch)) {
                _tmpSearch = null;
              } else {
                _tmpSearch = _cursor.getString(_cursorIndexOfSearch);
              }
              final String _tmpInfo;
              if (_cursor.isNull(_cursorIndexOfInfo)) {
                _tmpInfo = null;
              } else {
                _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
              }
              _tmpAuthor = new UserDbModel(_tmpId,_tmpFirstName,_tmpLastName,_tmpMiddleName,_tmpSearch,_tmpInfo);
            }
            // The constructor takes the author sixth, between date and usersTo, which differs from
            // the column order used by the insert. Arguments must therefore follow the
            // constructor, not the table.
            _result = new MessageDbModel(_tmpMessageId,_tmpSubject,_tmpText,_tmpShortText,_tmpDate,_tmpAuthor,_tmpUsersTo,_tmpIsRead,_tmpHasFilesOrResources,_tmpMessageFolderType,_tmpFilesAndResources);
          } else {
            _result = null;
          }
          // _result can only be null here when moveToFirst returned false. Throwing keeps the
          // Single from emitting null and puts the SQL text in the error message.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Only the cursor is closed per call. _statement stays acquired, so the same Single can
          // be subscribed again and rerun the bound query.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public MessageDbModel getById(final String messageId) {
    final String _sql = "SELECT * FROM message WHERE messageId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (messageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageId);
    }
    // assertNotSuspendingTransaction() runs before the query is opened, so its check applies to the caller's thread.
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfShortText = CursorUtil.getColumnIndexOrThrow(_cursor, "shortText");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfUsersTo = CursorUtil.getColumnIndexOrThrow(_cursor, "usersTo");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfHasFilesOrResources = CursorUtil.getColumnIndexOrThrow(_cursor, "hasFilesOrResources");
      final int _cursorIndexOfMessageFolderType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageFolderType");
      final int _cursorIndexOfFilesAndResources = CursorUtil.getColumnIndexOrThrow(_cursor, "filesAndResources");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middleName");
      final int _cursorIndexOfSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "search");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final MessageDbModel _result;
      // If moveToFirst fails, the method skips all mapping and returns null; a second row with the
      // same id is never looked at.
      if (_cursor.moveToFirst()) {
        final String _tmpMessageId;
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _tmpMessageId = null;
        } else {
          _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        }
        final String _tmpSubject;
        if (_cursor.isNull(_cursorIndexOfSubject)) {
          _tmpSubject = null;
        } else {
          _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        }
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final String _tmpShortText;
        if (_cursor.isNull(_cursorIndexOfShortText)) {
          _tmpShortText = null;
        } else {
          _tmpShortText = _cursor.getString(_cursorIndexOfShortText);
        }
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        final Date _tmpDate = __dateConverter.timestampToDate(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUsersTo)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfUsersTo);
        }
        final List _tmpUsersTo = __usersToConverter.fromJson(_tmp_1);
        final boolean _tmpIsRead;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsRead);
        _tmpIsRead = _tmp_2 != 0;
        final boolean _tmpHasFilesOrResources;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfHasFilesOrResources);
        _tmpHasFilesOrResources = _tmp_3 != 0;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfMessageFolderType)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfMessageFolderType);
        }
        final MessageFolderType _tmpMessageFolderType;
        _tmpMessageFolderType = __folderTypeConverter.folderTypeFromValue(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfFilesAndResources)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfFilesAndResources);
        }
        final List _tmpFilesAndResources = __resourcesConverter.fromJson(_tmp_5);
        final UserDbModel _tmpAuthor;
        final boolean _tmp_6;
        // The chain stops at the first non-NULL column: once a flag is false, every later flag is
        // set to false without touching the cursor.
        _tmp_6 = _cursor.isNull(_cursorIndexOfId);
        final boolean _tmp_7;
        if (_tmp_6) {
          _tmp_7 = _cursor.isNull(_cursorIndexOfFirstName);
        } else {
          _tmp_7 = false;
        }
        final boolean _tmp_8;
        if (_tmp_7) {
          _tmp_8 = _cursor.isNull(_cursorIndexOfLastName);
        } else {
          _tmp_8 = false;
        }
        final boolean _tmp_9;
        if (_tmp_8) {
          _tmp_9 = _cursor.isNull(_cursorIndexOfMiddleName);
        } else {
          _tmp_9 = false;
        }
        final boolean _tmp_10;
        if (_tmp_9) {
          _tmp_10 = _cursor.isNull(_cursorIndexOfSearch);
        } else {
          _tmp_10 = false;
        }
        final boolean _tmp_11;
        if (_tmp_10) {
          _tmp_11 = _cursor.isNull(_cursorIndexOfInfo);
        } else {
          _tmp_11 = false;
        }
        // As in observeByStudent, a row written for a message with no sender has NULL in all six
        // user columns, so the author stays null.
        if (_tmp_11) {
          _tmpAuthor = null;
        } else {
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpFirstName;
          if (_cursor.isNull(_cursorIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
          }
          final String _tmpLastName;
          if (_cursor.isNull(_cursorIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
          }
          final String _tmpMiddleName;
          if (_cursor.isNull(_cursorIndexOfMiddleName)) {
            _tmpMiddleName = null;
          } else {
            _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName);
          }
          final String _tmpSearch;
          if (_cursor.isNull(_cursorIndexOfSearch)) {
            _tmpSearch = null;
          } else {
            _tmpSearch = _cursor.getString(_cursorIndexOfSearch);
          }
          final String _tmpInfo;
          if (_cursor.isNull(_cursorIndexOfInfo)) {
            _tmpInfo = null;
          } else {
            _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
          }
          _tmpAuthor = new UserDbModel(_tmpId,_tmpFirstName,_tmpLastName,_tmpMiddleName,_tmpSearch,_tmpInfo);
        }
        _result = new MessageDbModel(_tmpMessageId,_tmpSubject,_tmpText,_tmpShortText,_tmpDate,_tmpAuthor,_tmpUsersTo,_tmpIsRead,_tmpHasFilesOrResources,_tmpMessageFolderType,_tmpFilesAndResources);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released. Both steps happen in finally, so an
      // exception thrown while mapping still frees them.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MessageDbModel> getByPeriod(final MessageFolderType filter) {
    // ORDER BY date DESC sorts on the stored Long. SQLite ranks NULL below every number, so
    // messages with no date come last.
    final String _sql = "SELECT * FROM message WHERE messageFolderType == ? ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp;
    // If getFolderTypeValue returns null, NULL is bound and `== NULL` matches nothing, which gives
    // an empty list.
    _tmp = __folderTypeConverter.getFolderTypeValue(filter);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfShortText = CursorUtil.getColumnIndexOrThrow(_cursor, "shortText");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfUsersTo = CursorUtil.getColumnIndexOrThrow(_cursor, "usersTo");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfHasFilesOrResources = CursorUtil.getColumnIndexOrThrow(_cursor, "hasFilesOrResources");
      final int _cursorIndexOfMessageFolderType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageFolderType");
      final int _cursorIndexOfFilesAndResources = CursorUtil.getColumnIndexOrThrow(_cursor, "filesAndResources");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middleName");
      final int _cursorIndexOfSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "search");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      // getCount sizes the list up front to the number of matched rows, so adding the items never
      // has to grow it.
      final List<MessageDbModel> _result = new ArrayList<MessageDbModel>(_cursor.getCount());
      // moveToNext starts from before the first row, so every row is visited once in ORDER BY
      // order; with zero rows the loop body never runs.
      while(_cursor.moveToNext()) {
        final MessageDbModel _item;
        final String _tmpMessageId;
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _tmpMessageId = null;
        } else {
          _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        }
        final String _tmpSubject;
        if (_cursor.isNull(_cursorIndexOfSubject)) {
          _tmpSubject = null;
        } else {
          _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        }
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final String _tmpShortText;
        if (_cursor.isNull(_cursorIndexOfShortText)) {
          _tmpShortText = null;
        } else {
          _tmpShortText = _cursor.getString(_cursorIndexOfShortText);
        }
        // The temp names are shifted by one compared with the other reads, because _tmp already
        // holds the bound filter string.
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfDate);
        }
        final Date _tmpDate = __dateConverter.timestampToDate(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUsersTo)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfUsersTo);
        }
        final List _tmpUsersTo = __usersToConverter.fromJson(_tmp_2);
        final boolean _tmpIsRead;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsRead);
        _tmpIsRead = _tmp_3 != 0;
        final boolean _tmpHasFilesOrResources;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfHasFilesOrResources);
        _tmpHasFilesOrResources = _tmp_4 != 0;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfMessageFolderType)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfMessageFolderType);
        }
        final MessageFolderType _tmpMessageFolderType;
        _tmpMessageFolderType = __folderTypeConverter.folderTypeFromValue(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfFilesAndResources)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfFilesAndResources);
        }
        final List _tmpFilesAndResources = __resourcesConverter.fromJson(_tmp_6);
        final UserDbModel _tmpAuthor;
        final boolean _tmp_7;
        _tmp_7 = _cursor.isNull(_cursorIndexOfId);
        final boolean _tmp_8;
        if (_tmp_7) {
          _tmp_8 = _cursor.isNull(_cursorIndexOfFirstName);
        } else {
          _tmp_8 = false;
        }
        final boolean _tmp_9;
        if (_tmp_8) {
          _tmp_9 = _cursor.isNull(_cursorIndexOfLastName);
        } else {
          _tmp_9 = false;
        }
        final boolean _tmp_10;
        if (_tmp_9) {
          _tmp_10 = _cursor.isNull(_cursorIndexOfMiddleName);
        } else {
          _tmp_10 = false;
        }
        final boolean _tmp_11;
        if (_tmp_10) {
          _tmp_11 = _cursor.isNull(_cursorIndexOfSearch);
        } else {
          _tmp_11 = false;
        }
        final boolean _tmp_12;
        if (_tmp_11) {
          _tmp_12 = _cursor.isNull(_cursorIndexOfInfo);
        } else {
          _tmp_12 = false;
        }
        // For example, a row with NULL in user_id through search but text in info fails only the
        // last check, and a UserDbModel with five null fields is built.
        if (_tmp_12) {
          _tmpAuthor = null;
        } else {
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpFirstName;
          if (_cursor.isNull(_cursorIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
          }
          final String _tmpLastName;
          if (_cursor.isNull(_cursorIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
          }
          final String _tmpMiddleName;
          if (_cursor.isNull(_cursorIndexOfMiddleName)) {
            _tmpMiddleName = null;
          } else {
            _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName);
          }
          final String _tmpSearch;
          if (_cursor.isNull(_cursorIndexOfSearch)) {
            _tmpSearch = null;
          } else {
            _tmpSearch = _cursor.getString(_cursorIndexOfSearch);
          }
          final String _tmpInfo;
          if (_cursor.isNull(_cursorIndexOfInfo)) {
            _tmpInfo = null;
          } else {
            _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
          }
          _tmpAuthor = new UserDbModel(_tmpId,_tmpFirstName,_tmpLastName,_tmpMiddleName,_tmpSearch,_tmpInfo);
        }
        _item = new MessageDbModel(_tmpMessageId,_tmpSubject,_tmpText,_tmpShortText,_tmpDate,_tmpAuthor,_tmpUsersTo,_tmpIsRead,_tmpHasFilesOrResources,_tmpMessageFolderType,_tmpFilesAndResources);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final MessageDbModel message) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.insertAdapter.insert(message);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }
}
