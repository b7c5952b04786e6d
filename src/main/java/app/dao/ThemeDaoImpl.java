/*
 * Reads and writes theme rows in the themes table through a Room database handle passed to the
 * constructor. An insertion adapter built once writes each CourseDetailsThemeDbModel as a
 * seven-column INSERT OR REPLACE, and a shared DELETE statement empties the table in clear().
 * findByStudentAndCourseRx binds its two ids at once but queries only when the returned Single is
 * subscribed, mapping each matching row back into a model.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model2.CourseDetailsThemeDbModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Single;

public final class ThemeDaoImpl implements ThemeDao {
    /**
     * Handle that the adapter and the DELETE statement compile against and that the deferred query
     * runs through.
     */
    private final RoomDatabase __db;

    /**
     * One compiled INSERT reused for every theme in an insertAll call; bind() fills it once per
     * model.
     */
    private final EntityInsertionAdapter<CourseDetailsThemeDbModel> __insertionAdapterOfCourseDetailsThemeDbModel;

    /**
     * DELETE statement acquired and released around each clear().
     */
    private final SharedSQLiteStatement __preparedStmtOfClear;

    public ThemeDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCourseDetailsThemeDbModel = new EntityInsertionAdapter<CourseDetailsThemeDbModel>(__db) {
            @Override
            public String createQuery() {
                // Column order here fixes the placeholder indices in bind(). OR REPLACE makes a
                // theme whose key matches a stored row overwrite that row instead of failing.
                return "INSERT OR REPLACE INTO `themes` (`id`,`studentID`,`name`,`courseID`,`createdAt`,`fixedAt`,`sortOrder`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CourseDetailsThemeDbModel value) {
                // Indices are 1-based; nullable strings need the bindNull branch because
                // bindString does not accept null.
                if (value.getThemeId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getThemeId());
                }
                
                if (value.getStudentId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getStudentId());
                }
                
                if (value.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getName());
                }
                
                // courseId is bound directly as a number with no null branch, so this column is
                // always written with a value.
                statement.bindLong(4, value.getCourseId());
                
                if (value.getCreatedAt() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getCreatedAt());
                }
                
                if (value.getFixedAt() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getFixedAt());
                }
                
                // sortOrder is a nullable number: a value is widened to long, while null is
                // written as SQL NULL.
                if (value.getSortOrder() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, value.getSortOrder());
                }
                
            }
        };
        
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause: every theme row is deleted, whatever its student or course.
                final String _query = "DELETE FROM themes";
                return _query;
            }
        };
    }

    // This DAO needs no type converters supplied from outside.
    public static List getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insertAll(List<CourseDetailsThemeDbModel> themes) {
        // All themes are written in one transaction. An exception skips setTransactionSuccessful,
        // and endTransaction then rolls back the whole batch.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfCourseDetailsThemeDbModel.insert(themes);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Single<List<CourseDetailsThemeDbModel>> findByStudentAndCourseRx(int studentId,
            int courseId) {
        // No ORDER BY, so the query fixes no row order; sortOrder is loaded into each model but
        // not used for sorting.
        final String _sql = "SELECT * FROM themes WHERE studentID = ? AND courseID = ?";
        // Pooled query with two argument slots, bound right away in placeholder order: studentId
        // first, then courseId.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, studentId);
        _statement.bindLong(2, courseId);
        // The query runs on each subscription, not here. When nothing matches, the Single emits an
        // empty list rather than an error, unlike the single-row lookup in AnnouncementDaoImpl.
        return RxRoom.createSingle(new Callable<List<CourseDetailsThemeDbModel>>() {
            @Override
            public List<CourseDetailsThemeDbModel> call() {
                // A cursor is opened and closed per run; the statement stays acquired so later
                // subscriptions can reuse its bindings.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Indices are resolved by name once before the loop; a missing column throws
                    // instead of misreading data.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentID");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseID");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                    final int _cursorIndexOfFixedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "fixedAt");
                    final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
                    final List<CourseDetailsThemeDbModel> _result = new ArrayList<CourseDetailsThemeDbModel>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final CourseDetailsThemeDbModel _item;
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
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
                        final int _tmpCourseId;
                        // courseID is read as a plain int, matching how bind() always writes it as
                        // a number.
                        _tmpCourseId = _cursor.getInt(_cursorIndexOfCourseId);
                        final String _tmpCreatedAt;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmpCreatedAt = null;
                        } else {
                            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                        }
                        final String _tmpFixedAt;
                        if (_cursor.isNull(_cursorIndexOfFixedAt)) {
                            _tmpFixedAt = null;
                        } else {
                            _tmpFixedAt = _cursor.getString(_cursorIndexOfFixedAt);
                        }
                        final Integer _tmpSortOrder;
                        if (_cursor.isNull(_cursorIndexOfSortOrder)) {
                            _tmpSortOrder = null;
                        } else {
                            // A NULL sortOrder stays a null Integer instead of becoming 0.
                            _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
                        }
                        _item = new CourseDetailsThemeDbModel(_tmpId,_tmpStudentId,_tmpName,_tmpCourseId,_tmpCreatedAt,_tmpFixedAt,_tmpSortOrder);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The pooled query is released only when this Callable is finalized, because every
            // subscription runs the same bound statement.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public void clear() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released after it ends, inside
        // finally, so it is returned even if the delete throws.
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
}
