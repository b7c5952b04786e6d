/*
 * Stores and reads announcement rows through the Room database handle passed to the constructor.
 * Writes go through one insertion adapter built in the constructor. It turns each
 * AnnouncementDbModel into a sixteen-parameter INSERT OR REPLACE, converting dates to longs, the
 * file list to JSON text and the embedded sender into six flat columns. clear() reuses one shared
 * DELETE statement. Reads take a pooled query, look up column indices by name and rebuild each
 * model field by field, reversing those conversions. getCourseById and getAllCourses query at once
 * on the calling thread, while getCourseFlow binds its argument at once but runs the query only
 * when the returned Single is subscribed.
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
import app.converter.FileListJsonConverter;
import app.model2.AnnouncementDbModel;
import app.model2.UserDbModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Single;

/**
 * Room-style DAO for the announcement table, exposed through the AnnouncementDao interface; every write
 * runs in its own transaction and every read maps the same sixteen columns.
 */
public final class AnnouncementDaoImpl implements AnnouncementDao {
    /**
     * Database handle behind every statement here: the adapter and the DELETE statement compile
     * against it, and all three reads run their cursors through it.
     */
    private final RoomDatabase __db;

    /**
     * Built once in the constructor and reused for each insert call; the adapter compiles the
     * INSERT from createQuery and calls bind() once per model before executing it.
     */
    private final EntityInsertionAdapter<AnnouncementDbModel> __insertionAdapterOfAnnouncementDbModel;

    /**
     * Converts Date values to and from the longs held in dateTo and dateFrom. The same instance
     * serves bind() and all three read paths, so any change to its encoding must stay symmetric,
     * or stored rows will read back as different dates.
     */
    private final DateLongConverter dateConverter = new DateLongConverter();
    
    /**
     * Turns the filesAndResources list into JSON text for column 10 on write and parses that text
     * back into a list on read.
     */
    private final FileListJsonConverter listConverter = new FileListJsonConverter();

    /**
     * Reusable DELETE statement; every acquire() must be matched by a release(), which clear()
     * does in its finally block.
     */
    private final SharedSQLiteStatement __preparedStmtOfClear;

    public AnnouncementDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // The adapter pairs the SQL text from createQuery with bind(), which fills that SQL's
        // placeholders from one model at a time.
        this.__insertionAdapterOfAnnouncementDbModel = new EntityInsertionAdapter<AnnouncementDbModel>(__db) {
            @Override
            public String createQuery() {
                // Placeholder positions follow this column list exactly, so adding or moving a
                // column means changing the indices in bind() too. OR REPLACE makes a row that
                // collides with a stored key overwrite it instead of failing: inserting the same
                // announcementId twice leaves one row holding the later values.
                return "INSERT OR REPLACE INTO `announcement` (`announcementId`,`subject`,`text`,`shortText`,`dateTo`,`dateFrom`,`usersTo`,`isRead`,`hasFilesOrResources`,`filesAndResources`,`user_id`,`firstName`,`lastName`,`middleName`,`search`,`info`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AnnouncementDbModel value) {
                // Indices are 1-based. Each nullable string takes an explicit bindNull branch
                // because bindString does not accept null.
                if (value.getAnnouncementId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getAnnouncementId());
                }
                
                if (value.getSubject() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getSubject());
                }
                
                if (value.getText() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getText());
                }
                
                if (value.getShortText() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getShortText());
                }
                
                // Dates are stored as long timestamps from the converter; when the converter
                // yields null the column gets SQL NULL instead.
                final Long _tmp = dateConverter.dateToTimestamp(value.getDateTo());
                if (_tmp == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, _tmp);
                }
                
                final Long _tmp_1 = dateConverter.dateToTimestamp(value.getDateFrom());
                if (_tmp_1 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, _tmp_1);
                }
                
                if (value.getUsersTo() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getUsersTo());
                }
                
                // Booleans are stored as integers, true as 1 and false as 0. For example, an
                // unread announcement binds isRead = 0.
                final int _tmp_2 = value.isRead() ? 1 : 0;
                statement.bindLong(8, _tmp_2);
                
                // Uses the same 1/0 encoding as isRead, taken straight from the getter with no
                // null branch.
                final int _tmp_3 = value.getHasFilesOrResources() ? 1 : 0;
                statement.bindLong(9, _tmp_3);
                
                // The file list is written as JSON text; if the converter returns null, column 10
                // is left NULL.
                final String _tmp_4 = listConverter.toJson(value.getFilesAndResources());
                if (_tmp_4 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, _tmp_4);
                }
                
                // The sender has no table of its own and is spread over columns 11 to 16. Each
                // user field is bound separately, so a sender with only some fields set stores
                // NULL in the rest.
                final UserDbModel _tmpUserFrom = value.getUserFrom();
                if (_tmpUserFrom != null) {
                    if (_tmpUserFrom.getUserId() == null) {
                        statement.bindNull(11);
                    } else {
                        statement.bindString(11, _tmpUserFrom.getUserId());
                    }
                    
                    if (_tmpUserFrom.getFirstName() == null) {
                        statement.bindNull(12);
                    } else {
                        statement.bindString(12, _tmpUserFrom.getFirstName());
                    }
                    
                    if (_tmpUserFrom.getLastName() == null) {
                        statement.bindNull(13);
                    } else {
                        statement.bindString(13, _tmpUserFrom.getLastName());
                    }
                    
                    if (_tmpUserFrom.getMiddleName() == null) {
                        statement.bindNull(14);
                    } else {
                        statement.bindString(14, _tmpUserFrom.getMiddleName());
                    }
                    
                    if (_tmpUserFrom.getSearch() == null) {
                        statement.bindNull(15);
                    } else {
                        statement.bindString(15, _tmpUserFrom.getSearch());
                    }
                    
                    if (_tmpUserFrom.getInfo() == null) {
                        statement.bindNull(16);
                    } else {
                        statement.bindString(16, _tmpUserFrom.getInfo());
                    }
                    
                } else {
                    // All six sender columns must still be bound here. The adapter reuses one
                    // compiled statement across the whole list, so skipping them would leave the
                    // previous model's sender values bound to this row.
                    statement.bindNull(11);
                    
                    statement.bindNull(12);
                    
                    statement.bindNull(13);
                    
                    statement.bindNull(14);
                    
                    statement.bindNull(15);
                    
                    statement.bindNull(16);
                }
                
            }
        };
        
        // DELETE statement shared across clear() calls rather than compiled anew each time.
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Has no WHERE clause, so every announcement row is removed.
                final String _query = "DELETE FROM announcement";
                return _query;
            }
        };
    }

    // This DAO needs no type converters supplied from outside.
    public static List getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insertCourses(List<AnnouncementDbModel> posts) {
        // Room check that this blocking call is not made from inside a suspending (coroutine)
        // transaction.
        __db.assertNotSuspendingTransaction();
        // The whole list is written inside one transaction. If any row throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back every row of the
        // batch. An empty list commits nothing.
        __db.beginTransaction();
        try {
            // Binds and executes each model in list order, so when two models in the same list
            // share a key, the later one replaces the earlier.
            __insertionAdapterOfAnnouncementDbModel.insert(posts);
            // Marking success must be the last step in the try; endTransaction commits only when
            // it has been reached.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public AnnouncementDbModel getCourseById(String id) {
        // Finds one announcement by announcementId; each row in this table carries the same
        // sixteen columns the read below expects.
        final String _sql = "SELECT * FROM announcement WHERE announcementId = ?";
        // Pooled query object with one argument slot; it must be returned to the pool, which the
        // finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        
        int _argIndex = 1;
        
        // A null id binds NULL. Since "announcementId = NULL" is never true in SQL, no row matches
        // and the method returns null.
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        __db.assertNotSuspendingTransaction();
        // Runs at once on the calling thread; false asks for no cursor copy and null passes no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Indices are looked up by name once, so the mapping does not depend on the table's
            // physical column order. A column missing from the result throws here instead of
            // yielding misplaced data.
            final int _cursorIndexOfAnnouncementId = CursorUtil.getColumnIndexOrThrow(_cursor, "announcementId");
            final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfShortText = CursorUtil.getColumnIndexOrThrow(_cursor, "shortText");
            final int _cursorIndexOfDateTo = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTo");
            final int _cursorIndexOfDateFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFrom");
            final int _cursorIndexOfUsersTo = CursorUtil.getColumnIndexOrThrow(_cursor, "usersTo");
            final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
            final int _cursorIndexOfHasFilesOrResources = CursorUtil.getColumnIndexOrThrow(_cursor, "hasFilesOrResources");
            final int _cursorIndexOfFilesAndResources = CursorUtil.getColumnIndexOrThrow(_cursor, "filesAndResources");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middleName");
            final int _cursorIndexOfSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "search");
            final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
            final AnnouncementDbModel _result;
            // Only the first row is read. With no match the result is null rather than an
            // exception, unlike getCourseFlow.
            if(_cursor.moveToFirst()) {
                final String _tmpAnnouncementId;
                if (_cursor.isNull(_cursorIndexOfAnnouncementId)) {
                    _tmpAnnouncementId = null;
                } else {
                    _tmpAnnouncementId = _cursor.getString(_cursorIndexOfAnnouncementId);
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
                // Read into a boxed Long so that a NULL column stays null on its way to the
                // converter instead of becoming 0.
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfDateTo)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfDateTo);
                }
                final Date _tmpDateTo;
                _tmpDateTo = dateConverter.timestampToDate(_tmp);
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfDateFrom)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfDateFrom);
                }
                final Date _tmpDateFrom;
                _tmpDateFrom = dateConverter.timestampToDate(_tmp_1);
                final String _tmpUsersTo;
                if (_cursor.isNull(_cursorIndexOfUsersTo)) {
                    _tmpUsersTo = null;
                } else {
                    _tmpUsersTo = _cursor.getString(_cursorIndexOfUsersTo);
                }
                final boolean _tmpIsRead;
                final int _tmp_2;
                // Booleans read back with != 0, so any nonzero stored value, not only 1, counts as
                // true.
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsRead);
                _tmpIsRead = _tmp_2 != 0;
                final boolean _tmpHasFilesOrResources;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfHasFilesOrResources);
                _tmpHasFilesOrResources = _tmp_3 != 0;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfFilesAndResources)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfFilesAndResources);
                }
                final List _tmpFilesAndResources;
                // The JSON text, or null when the column is NULL, is parsed back by the same
                // converter that wrote it.
                _tmpFilesAndResources = listConverter.fromJson(_tmp_4);
                final UserDbModel _tmpUserFrom;
                // The sender is null only when all six user columns are NULL. If even one is set,
                // for example only firstName, a UserDbModel is built with the other five fields
                // null. A stored sender whose six fields were all null therefore reads back as no
                // sender at all.
                if (_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfMiddleName) && _cursor.isNull(_cursorIndexOfSearch) && _cursor.isNull(_cursorIndexOfInfo)) {
                    _tmpUserFrom = null;
                } else {
                    final String _tmpUserId;
                    if (_cursor.isNull(_cursorIndexOfUserId)) {
                        _tmpUserId = null;
                    } else {
                        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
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
                    _tmpUserFrom = new UserDbModel(_tmpUserId,_tmpFirstName,_tmpLastName,_tmpMiddleName,_tmpSearch,_tmpInfo);
                }
                // The constructor order differs from the column order: the sender comes before
                // usersTo here. Arguments are matched by variable, not by column position.
                _result = new AnnouncementDbModel(_tmpAnnouncementId,_tmpSubject,_tmpText,_tmpShortText,_tmpDateTo,_tmpDateFrom,_tmpUserFrom,_tmpUsersTo,_tmpIsRead,_tmpHasFilesOrResources,_tmpFilesAndResources);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released on every exit, including when
            // mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insertCourse(AnnouncementDbModel post) {
        // Single-model version of insertCourses, with the same replace-on-conflict and
        // all-or-nothing transaction behaviour.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfAnnouncementDbModel.insert(post);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void clear() {
        __db.assertNotSuspendingTransaction();
        // The compiled statement is acquired before the transaction begins and released only after
        // it ends, inside finally, so it returns to the shared slot even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        __db.beginTransaction();
        try {
            // Deletes all rows; the returned count of affected rows is ignored.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClear.release(_stmt);
        }
    }

    @Override
    public List<AnnouncementDbModel> getAllCourses() {
        // Newest first by the dateFrom timestamp. SQLite ranks NULL below every value, so in this
        // descending order rows without dateFrom come last. For example, rows stamped 200, NULL
        // and 100 come back as 200, 100, NULL.
        final String _sql = "SELECT * FROM announcement ORDER BY dateFrom DESC";
        // Zero argument slots, since this query has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfAnnouncementId = CursorUtil.getColumnIndexOrThrow(_cursor, "announcementId");
            final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfShortText = CursorUtil.getColumnIndexOrThrow(_cursor, "shortText");
            final int _cursorIndexOfDateTo = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTo");
            final int _cursorIndexOfDateFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFrom");
            final int _cursorIndexOfUsersTo = CursorUtil.getColumnIndexOrThrow(_cursor, "usersTo");
            final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
            final int _cursorIndexOfHasFilesOrResources = CursorUtil.getColumnIndexOrThrow(_cursor, "hasFilesOrResources");
            final int _cursorIndexOfFilesAndResources = CursorUtil.getColumnIndexOrThrow(_cursor, "filesAndResources");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middleName");
            final int _cursorIndexOfSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "search");
            final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
            // Sized from getCount so the list does not grow during the loop. With no rows the
            // method returns an empty list, never null.
            final List<AnnouncementDbModel> _result = new ArrayList<AnnouncementDbModel>(_cursor.getCount());
            // Each row is mapped exactly as getCourseById maps its single row, including the
            // all-NULL rule for the sender.
            while(_cursor.moveToNext()) {
                final AnnouncementDbModel _item;
                final String _tmpAnnouncementId;
                if (_cursor.isNull(_cursorIndexOfAnnouncementId)) {
                    _tmpAnnouncementId = null;
                } else {
                    _tmpAnnouncementId = _cursor.getString(_cursorIndexOfAnnouncementId);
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
                if (_cursor.isNull(_cursorIndexOfDateTo)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfDateTo);
                }
                final Date _tmpDateTo;
                _tmpDateTo = dateConverter.timestampToDate(_tmp);
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfDateFrom)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfDateFrom);
                }
                final Date _tmpDateFrom;
                _tmpDateFrom = dateConverter.timestampToDate(_tmp_1);
                final String _tmpUsersTo;
                if (_cursor.isNull(_cursorIndexOfUsersTo)) {
                    _tmpUsersTo = null;
                } else {
                    _tmpUsersTo = _cursor.getString(_cursorIndexOfUsersTo);
                }
                final boolean _tmpIsRead;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsRead);
                _tmpIsRead = _tmp_2 != 0;
                final boolean _tmpHasFilesOrResources;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfHasFilesOrResources);
                _tmpHasFilesOrResources = _tmp_3 != 0;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfFilesAndResources)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfFilesAndResources);
                }
                final List _tmpFilesAndResources;
                _tmpFilesAndResources = listConverter.fromJson(_tmp_4);
                final UserDbModel _tmpUserFrom;
                if (_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfMiddleName) && _cursor.isNull(_cursorIndexOfSearch) && _cursor.isNull(_cursorIndexOfInfo)) {
                    _tmpUserFrom = null;
                } else {
                    final String _tmpUserId;
                    if (_cursor.isNull(_cursorIndexOfUserId)) {
                        _tmpUserId = null;
                    } else {
                        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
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
                    _tmpUserFrom = new UserDbModel(_tmpUserId,_tmpFirstName,_tmpLastName,_tmpMiddleName,_tmpSearch,_tmpInfo);
                }
                _item = new AnnouncementDbModel(_tmpAnnouncementId,_tmpSubject,_tmpText,_tmpShortText,_tmpDateTo,_tmpDateFrom,_tmpUserFrom,_tmpUsersTo,_tmpIsRead,_tmpHasFilesOrResources,_tmpFilesAndResources);
                // Rows are appended in cursor order, which keeps the dateFrom DESC ordering of the
                // query.
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Releasing here returns the query object to Room's pool for reuse by later calls.
            _statement.release();
        }
    }

    @Override
    public Single<AnnouncementDbModel> getCourseFlow(String id) {
        final String _sql = "SELECT * FROM announcement WHERE announcementId = ?";
        // The argument is bound now, at call time, but nothing is read until the returned Single
        // is subscribed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        // Wraps the Callable in a Single; each subscription invokes call() again and re-runs the
        // same bound statement, so later subscribers see the table as it is then.
        return RxRoom.createSingle(new Callable<AnnouncementDbModel>() {
            @Override
            public AnnouncementDbModel call() {
                // A fresh cursor is opened for each subscription and closed in finally. The
                // statement itself stays acquired, because another subscription may reuse it.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfAnnouncementId = CursorUtil.getColumnIndexOrThrow(_cursor, "announcementId");
                    final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
                    final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
                    final int _cursorIndexOfShortText = CursorUtil.getColumnIndexOrThrow(_cursor, "shortText");
                    final int _cursorIndexOfDateTo = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTo");
                    final int _cursorIndexOfDateFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFrom");
                    final int _cursorIndexOfUsersTo = CursorUtil.getColumnIndexOrThrow(_cursor, "usersTo");
                    final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
                    final int _cursorIndexOfHasFilesOrResources = CursorUtil.getColumnIndexOrThrow(_cursor, "hasFilesOrResources");
                    final int _cursorIndexOfFilesAndResources = CursorUtil.getColumnIndexOrThrow(_cursor, "filesAndResources");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
                    final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
                    final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
                    final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middleName");
                    final int _cursorIndexOfSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "search");
                    final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
                    final AnnouncementDbModel _result;
                    // Row mapping is identical to getCourseById.
                    if(_cursor.moveToFirst()) {
                        final String _tmpAnnouncementId;
                        if (_cursor.isNull(_cursorIndexOfAnnouncementId)) {
                            _tmpAnnouncementId = null;
                        } else {
                            _tmpAnnouncementId = _cursor.getString(_cursorIndexOfAnnouncementId);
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
                        if (_cursor.isNull(_cursorIndexOfDateTo)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfDateTo);
                        }
                        final Date _tmpDateTo;
                        _tmpDateTo = dateConverter.timestampToDate(_tmp);
                        final Long _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfDateFrom)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(_cursorIndexOfDateFrom);
                        }
                        final Date _tmpDateFrom;
                        _tmpDateFrom = dateConverter.timestampToDate(_tmp_1);
                        final String _tmpUsersTo;
                        if (_cursor.isNull(_cursorIndexOfUsersTo)) {
                            _tmpUsersTo = null;
                        } else {
                            _tmpUsersTo = _cursor.getString(_cursorIndexOfUsersTo);
                        }
                        final boolean _tmpIsRead;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsRead);
                        _tmpIsRead = _tmp_2 != 0;
                        final boolean _tmpHasFilesOrResources;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfHasFilesOrResources);
                        _tmpHasFilesOrResources = _tmp_3 != 0;
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfFilesAndResources)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfFilesAndResources);
                        }
                        final List _tmpFilesAndResources;
                        _tmpFilesAndResources = listConverter.fromJson(_tmp_4);
                        final UserDbModel _tmpUserFrom;
                        if (_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfMiddleName) && _cursor.isNull(_cursorIndexOfSearch) && _cursor.isNull(_cursorIndexOfInfo)) {
                            _tmpUserFrom = null;
                        } else {
                            final String _tmpUserId;
                            if (_cursor.isNull(_cursorIndexOfUserId)) {
                                _tmpUserId = null;
                            } else {
                                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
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
                            _tmpUserFrom = new UserDbModel(_tmpUserId,_tmpFirstName,_tmpLastName,_tmpMiddleName,_tmpSearch,_tmpInfo);
                        }
                        _result = new AnnouncementDbModel(_tmpAnnouncementId,_tmpSubject,_tmpText,_tmpShortText,_tmpDateTo,_tmpDateFrom,_tmpUserFrom,_tmpUsersTo,_tmpIsRead,_tmpHasFilesOrResources,_tmpFilesAndResources);
                    } else {
                        _result = null;
                    }
                    // A missing row is not returned as null: EmptyResultSetException is thrown,
                    // the Single delivers it as an error, and the message carries the SQL text.
                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The pooled query is released only when this Callable is finalized, not after each
            // run, since repeated subscriptions need its bindings still in place.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }
}
