package app.dao;

import android.database.Cursor;

import app.converter.AdTypeFolderTypeConverter;
import app.converter.DateLongConverter;
import app.converter.RecipientListJsonConverter;
import app.converter.ResourceListJsonConverter;
import app.model2.MessageDbModel;
import app.model2.UserDbModel;
import io.reactivex.Single;
import j1.EmptyResultSetException;
import j1.EntityInsertionAdapter;
import j1.RoomDatabase;
import j1.RoomSQLiteQuery;
import j1.RxRoom;
import j1.SharedSQLiteStatement;
import l1.CursorUtil;
import l1.DBUtil;
import mail.message.MessageFolderType;
import n1.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-style DAO for the `message` table. The sender is stored as embedded columns (user_id
 * through info) and the recipients, folder type and attachments go through converters, so the
 * column list, the bind indexes and the cursor reads below must all change together.
 */
public final class MessageDao_Impl implements MessageDao {
  public final DateLongConverter __dateConverter = new DateLongConverter();

  public final RecipientListJsonConverter __usersToConverter = new RecipientListJsonConverter();

  public final AdTypeFolderTypeConverter __folderTypeConverter = new AdTypeFolderTypeConverter();

  public final ResourceListJsonConverter __resourcesConverter = new ResourceListJsonConverter();

  public final RoomDatabase database;

  /**
   * Uses INSERT OR REPLACE, so a message whose key matches an existing row replaces that whole
   * row, embedded user columns included, rather than failing or merging.
   */
  public final EntityInsertionAdapter<MessageDbModel> insertAdapter;

  public final SharedSQLiteStatement deleteAdapter;

  public MessageDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<MessageDbModel>(database) {
      @Override
      public String e() {
        // The sixteen placeholders are bound by position in i(); adding, removing or reordering a
        // column here shifts every index that follows it there.
        return "INSERT OR REPLACE INTO `message` (`messageId`,`subject`,`text`,`shortText`,`date`,`usersTo`,`isRead`,`hasFilesOrResources`,`messageFolderType`,`filesAndResources`,`user_id`,`firstName`,`lastName`,`middleName`,`search`,`info`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void i(SupportSQLiteStatement stmt, MessageDbModel entity) {
        // Every nullable value is bound as SQL NULL instead of being skipped, because a reused
        // statement would otherwise keep the previous entity's value in that slot.
        if (entity.getMessageId() == null) {
          stmt.H(1);
        } else {
          stmt.t(1, entity.getMessageId());
        }
        if (entity.getSubject() == null) {
          stmt.H(2);
        } else {
          stmt.t(2, entity.getSubject());
        }
        if (entity.getText() == null) {
          stmt.H(3);
        } else {
          stmt.t(3, entity.getText());
        }
        if (entity.getShortText() == null) {
          stmt.H(4);
        } else {
          stmt.t(4, entity.getShortText());
        }
        final Long _tmp;
        _tmp = __dateConverter.dateToTimestamp(entity.getDate());
        if (_tmp == null) {
          stmt.H(5);
        } else {
          stmt.n0(5, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __usersToConverter.toJson(entity.getUsersTo());
        if (_tmp_1 == null) {
          stmt.H(6);
        } else {
          stmt.t(6, _tmp_1);
        }
        // Booleans are stored as 1 or 0. The readers treat any nonzero integer as true, so a
        // stored 2 reads back as true.
        final int _tmp_2;
        _tmp_2 = entity.isRead() ? 1 : 0;
        stmt.n0(7, _tmp_2);
        final int _tmp_3;
        _tmp_3 = entity.getHasFilesOrResources() ? 1 : 0;
        stmt.n0(8, _tmp_3);
        // The folder type is stored as the converter's string form. getByPeriod binds its filter
        // through the same converter, so both sides must stay in step for the match to work.
        final String _tmp_4;
        _tmp_4 = __folderTypeConverter.fromFolderType(entity.getMessageFolderType());
        if (_tmp_4 == null) {
          stmt.H(9);
        } else {
          stmt.t(9, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = __resourcesConverter.toJson(entity.getFilesAndResources());
        if (_tmp_5 == null) {
          stmt.H(10);
        } else {
          stmt.t(10, _tmp_5);
        }
        // A null user becomes NULL in all six embedded columns. The readers turn a row whose six
        // columns are all NULL back into a null user, so that round trip holds.
        final UserDbModel _tmpUser = entity.getUser();
        if (_tmpUser != null) {
          if (_tmpUser.getId() == null) {
            stmt.H(11);
          } else {
            stmt.t(11, _tmpUser.getId());
          }
          if (_tmpUser.getFirstName() == null) {
            stmt.H(12);
          } else {
            stmt.t(12, _tmpUser.getFirstName());
          }
          if (_tmpUser.getLastName() == null) {
            stmt.H(13);
          } else {
            stmt.t(13, _tmpUser.getLastName());
          }
          if (_tmpUser.getMiddleName() == null) {
            stmt.H(14);
          } else {
            stmt.t(14, _tmpUser.getMiddleName());
          }
          if (_tmpUser.getSearch() == null) {
            stmt.H(15);
          } else {
            stmt.t(15, _tmpUser.getSearch());
          }
          if (_tmpUser.getInfo() == null) {
            stmt.H(16);
          } else {
            stmt.t(16, _tmpUser.getInfo());
          }
        } else {
          stmt.H(11);
          stmt.H(12);
          stmt.H(13);
          stmt.H(14);
          stmt.H(15);
          stmt.H(16);
        }
      }
    };
    // Removes every row in the table. There is no WHERE clause.
    this.deleteAdapter = new SharedSQLiteStatement(database) {
      @Override
      public String e() {
        final String _query = "DELETE FROM message";
        return _query;
      }
    };
  }

  /**
   * No converters have to be supplied from outside. The four converters are created directly as
   * fields.
   */
  public static List getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final List<MessageDbModel> messages) {
    // d() runs before the transaction opens, so its check applies before any write is attempted.
    this.database.d();
    this.database.e();
    try {
      this.insertAdapter.j(messages);
      this.database.A();
    } finally {
      this.database.i();
    }
  }

  @Override
  public void clear() {
    this.database.d();
    final SupportSQLiteStatement _stmt = this.deleteAdapter.b();
    this.database.e();
    try {
      _stmt.B();
      this.database.A();
    } finally {
      this.database.i();
      this.deleteAdapter.h(_stmt);
    }
  }

  @Override
  public Single<MessageDbModel> observeByStudent(final String messageId) {
    final String _sql = "SELECT * FROM message WHERE messageId = ?";
    // The statement is created and bound once, here, and released only in the callable's
    // finalize(). Each subscription reruns the same bound query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.e(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL. In SQL, `messageId = NULL` never matches, so this case always
    // fails with EmptyResultSetException.
    if (messageId == null) {
      _statement.H(_argIndex);
    } else {
      _statement.t(_argIndex, messageId);
    }
    return RxRoom.c(new Callable<MessageDbModel>() {
      @Override
      public MessageDbModel call() {
        // No d() check happens inside the callable, so the query can run on whatever thread
        // subscribes.
        final Cursor _cursor = DBUtil.b(database, _statement, false, null);
        try {
          final int _cursorIndexOfMessageId = CursorUtil.e(_cursor, "messageId");
          final int _cursorIndexOfSubject = CursorUtil.e(_cursor, "subject");
          final int _cursorIndexOfText = CursorUtil.e(_cursor, "text");
          final int _cursorIndexOfShortText = CursorUtil.e(_cursor, "shortText");
          final int _cursorIndexOfDate = CursorUtil.e(_cursor, "date");
          final int _cursorIndexOfUsersTo = CursorUtil.e(_cursor, "usersTo");
          final int _cursorIndexOfIsRead = CursorUtil.e(_cursor, "isRead");
          final int _cursorIndexOfHasFilesOrResources = CursorUtil.e(_cursor, "hasFilesOrResources");
          final int _cursorIndexOfMessageFolderType = CursorUtil.e(_cursor, "messageFolderType");
          final int _cursorIndexOfFilesAndResources = CursorUtil.e(_cursor, "filesAndResources");
          final int _cursorIndexOfId = CursorUtil.e(_cursor, "user_id");
          final int _cursorIndexOfFirstName = CursorUtil.e(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.e(_cursor, "lastName");
          final int _cursorIndexOfMiddleName = CursorUtil.e(_cursor, "middleName");
          final int _cursorIndexOfSearch = CursorUtil.e(_cursor, "search");
          final int _cursorIndexOfInfo = CursorUtil.e(_cursor, "info");
          final MessageDbModel _result;
          // Only the first row is read. With messageId as the key, at most one row should match.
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
            final Date _tmpDate = __dateConverter.fromTimestamp(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUsersTo)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfUsersTo);
            }
            final List _tmpUsersTo = __usersToConverter.fromJson(_tmp_1);
            final boolean _tmpIsRead;
            final int _tmp_2;
            // getInt on a NULL column gives 0 here, so a missing flag reads back as false.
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
            _tmpMessageFolderType = __folderTypeConverter.toFolderType(_tmp_4);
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
          // A Single cannot carry null, so a missing row is signalled as an error that includes
          // the query text rather than as an empty value.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.c());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // This is the only place the statement is released. It depends on the callable being garbage
      // collected, not on the Single completing.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public MessageDbModel getById(final String messageId) {
    final String _sql = "SELECT * FROM message WHERE messageId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.e(_sql, 1);
    int _argIndex = 1;
    if (messageId == null) {
      _statement.H(_argIndex);
    } else {
      _statement.t(_argIndex, messageId);
    }
    // d() runs before the query is opened, so its check applies to the caller's thread.
    this.database.d();
    final Cursor _cursor = DBUtil.b(database, _statement, false, null);
    try {
      final int _cursorIndexOfMessageId = CursorUtil.e(_cursor, "messageId");
      final int _cursorIndexOfSubject = CursorUtil.e(_cursor, "subject");
      final int _cursorIndexOfText = CursorUtil.e(_cursor, "text");
      final int _cursorIndexOfShortText = CursorUtil.e(_cursor, "shortText");
      final int _cursorIndexOfDate = CursorUtil.e(_cursor, "date");
      final int _cursorIndexOfUsersTo = CursorUtil.e(_cursor, "usersTo");
      final int _cursorIndexOfIsRead = CursorUtil.e(_cursor, "isRead");
      final int _cursorIndexOfHasFilesOrResources = CursorUtil.e(_cursor, "hasFilesOrResources");
      final int _cursorIndexOfMessageFolderType = CursorUtil.e(_cursor, "messageFolderType");
      final int _cursorIndexOfFilesAndResources = CursorUtil.e(_cursor, "filesAndResources");
      final int _cursorIndexOfId = CursorUtil.e(_cursor, "user_id");
      final int _cursorIndexOfFirstName = CursorUtil.e(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.e(_cursor, "lastName");
      final int _cursorIndexOfMiddleName = CursorUtil.e(_cursor, "middleName");
      final int _cursorIndexOfSearch = CursorUtil.e(_cursor, "search");
      final int _cursorIndexOfInfo = CursorUtil.e(_cursor, "info");
      final MessageDbModel _result;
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
        final Date _tmpDate = __dateConverter.fromTimestamp(_tmp);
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
        _tmpMessageFolderType = __folderTypeConverter.toFolderType(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfFilesAndResources)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfFilesAndResources);
        }
        final List _tmpFilesAndResources = __resourcesConverter.fromJson(_tmp_5);
        final UserDbModel _tmpAuthor;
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
      // The cursor and the statement are both released before the method returns, and on the
      // exception path as well.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MessageDbModel> getByPeriod(final MessageFolderType filter) {
    // If the converter maps the filter to null, the bound NULL matches no row through `==`, and
    // the result is an empty list, not an error.
    final String _sql = "SELECT * FROM message WHERE messageFolderType == ? ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.e(_sql, 1);
    int _argIndex = 1;
    final String _tmp;
    _tmp = __folderTypeConverter.fromFolderType(filter);
    if (_tmp == null) {
      _statement.H(_argIndex);
    } else {
      _statement.t(_argIndex, _tmp);
    }
    this.database.d();
    final Cursor _cursor = DBUtil.b(database, _statement, false, null);
    try {
      final int _cursorIndexOfMessageId = CursorUtil.e(_cursor, "messageId");
      final int _cursorIndexOfSubject = CursorUtil.e(_cursor, "subject");
      final int _cursorIndexOfText = CursorUtil.e(_cursor, "text");
      final int _cursorIndexOfShortText = CursorUtil.e(_cursor, "shortText");
      final int _cursorIndexOfDate = CursorUtil.e(_cursor, "date");
      final int _cursorIndexOfUsersTo = CursorUtil.e(_cursor, "usersTo");
      final int _cursorIndexOfIsRead = CursorUtil.e(_cursor, "isRead");
      final int _cursorIndexOfHasFilesOrResources = CursorUtil.e(_cursor, "hasFilesOrResources");
      final int _cursorIndexOfMessageFolderType = CursorUtil.e(_cursor, "messageFolderType");
      final int _cursorIndexOfFilesAndResources = CursorUtil.e(_cursor, "filesAndResources");
      final int _cursorIndexOfId = CursorUtil.e(_cursor, "user_id");
      final int _cursorIndexOfFirstName = CursorUtil.e(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.e(_cursor, "lastName");
      final int _cursorIndexOfMiddleName = CursorUtil.e(_cursor, "middleName");
      final int _cursorIndexOfSearch = CursorUtil.e(_cursor, "search");
      final int _cursorIndexOfInfo = CursorUtil.e(_cursor, "info");
      // The list is presized from the row count. When nothing matches, an empty list is returned,
      // never null.
      final List<MessageDbModel> _result = new ArrayList<MessageDbModel>(_cursor.getCount());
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
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfDate);
        }
        final Date _tmpDate = __dateConverter.fromTimestamp(_tmp_1);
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
        _tmpMessageFolderType = __folderTypeConverter.toFolderType(_tmp_5);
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
  public void insertMessage(final MessageDbModel message) {
    this.database.d();
    this.database.e();
    try {
      this.insertAdapter.k(message);
      this.database.A();
    } finally {
      this.database.i();
    }
  }
}
