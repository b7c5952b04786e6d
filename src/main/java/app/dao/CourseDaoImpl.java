/*
 * Maps course rows between the model and SQLite. An insertion adapter binds each model field to
 * one of sixteen placeholders, a shared DELETE statement empties the table, and a query reads one
 * student's rows back through the same JSON converters. Each write method wraps its work in its
 * own transaction, which commits only after setTransactionSuccessful, so a failure part way
 * through leaves the table as it was. Writes block the calling thread, while the read runs when
 * the returned Single is subscribed.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.converter.CourseSubjectJsonConverter;
import app.converter.EvaluationTypeListJsonConverter;
import app.converter.GroupJsonConverter;
import app.converter.StringListJsonConverter;
import app.converter.TeacherJsonConverter;
import app.model2.CourseDbModel;
import app.model2.CourseSubjectDbModel;
import app.model2.GroupDbModel;
import app.model2.TeacherDbModel;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the `courses` table. Teacher, subject, group, evaluation types and actions are
 * stored as JSON text; the key is the course id together with studentID.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CourseDaoImpl implements CourseDao {
    // Owns the transactions that each write method opens and closes.
    private final RoomDatabase database;

    // Built once in the constructor and reused for every insert; because its SQL uses OR REPLACE,
    // a row whose key already exists is replaced rather than rejected.
    private final EntityInsertionAdapter<CourseDbModel> insertionAdapter;

    // A compiled DELETE that is acquired and released around each clear call instead of being
    // prepared each time.
    private final SharedSQLiteStatement clearStatement;

    // The five converters are instance fields used both by bind and by the query mapping, so each
    // JSON column is written and read by the same object.
    private final TeacherJsonConverter teacherConverter = new TeacherJsonConverter();

    private final CourseSubjectJsonConverter subjectConverter = new CourseSubjectJsonConverter();

    private final GroupJsonConverter groupConverter = new GroupJsonConverter();

    private final EvaluationTypeListJsonConverter evaluationTypesConverter = new EvaluationTypeListJsonConverter();

    private final StringListJsonConverter actionsConverter = new StringListJsonConverter();

    // Builds the insert adapter and the delete statement over the given database; both stay bound
    // to it for the DAO's lifetime.
    public CourseDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<CourseDbModel>(database) {
            @Override
            public String createQuery() {
                // The column list fixes the placeholder positions 1 to 16 that bind uses, so a new
                // column needs an entry here, a placeholder and a bind call at the matching index.
                return "INSERT OR REPLACE INTO `courses` (`id`,`className`,`subjectId`,`groupId`,`year`,`teacher`,`studentID`,`isStudentAdditional`,`allowedMarkMax`,`subject`,`group`,`access`,`evaluationTypes`,`isGcSyncEnabled`,`actions`,`name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CourseDbModel value) {
                // Indexes are 1-based; a null String is bound as NULL explicitly because
                // bindString is never given a null.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getClassName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getClassName());
                }
                // These getters return int, so these two columns always receive a number and never
                // NULL.
                stmt.bindLong(3, value.getSubjectId());
                stmt.bindLong(4, value.getGroupId());
                if (value.getYear() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getYear());
                }
                // The converter may return null, in which case the column holds NULL rather than
                // JSON text.
                final String _tmp = teacherConverter.toJson(value.getTeacher());
                if (_tmp == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp);
                }
                if (value.getStudentId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getStudentId());
                }
                // SQLite has no boolean type, so true is stored as 1 and false as 0; the read maps
                // any nonzero value back to true.
                final int _tmp_1 = value.isStudentAdditional() ? 1 : 0;
                stmt.bindLong(8, _tmp_1);
                stmt.bindLong(9, value.getAllowedMarkMax());
                final String _tmp_2 = subjectConverter.toJson(value.getSubject());
                if (_tmp_2 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, _tmp_2);
                }
                final String _tmp_3 = groupConverter.toJson(value.getGroup());
                if (_tmp_3 == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, _tmp_3);
                }
                if (value.getAccess() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getAccess());
                }
                final String _tmp_4 = evaluationTypesConverter.toJson(value.getEvaluationTypes());
                if (_tmp_4 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, _tmp_4);
                }
                // A null flag stays NULL; true and false are stored as 1 and 0.
                final Integer _tmp_5 = value.isGcSyncEnabled() == null ? null : (value.isGcSyncEnabled() ? 1 : 0);
                if (_tmp_5 == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, _tmp_5);
                }
                // The actions list becomes a single JSON text value in column 15.
                final String _tmp_6 = actionsConverter.toJson(value.getActions());
                if (_tmp_6 == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, _tmp_6);
                }
                if (value.getName() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getName());
                }
            }
        };
        this.clearStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // No WHERE clause, so it removes the courses of every student, not only one.
                final String _query = "DELETE FROM courses";
                return _query;
            }
        };
    }

    // Empty because the converters are created with new in the field initialisers rather than
    // supplied from outside.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    // Inserts the whole list in one transaction. If the third of three models fails, the first two
    // are rolled back too; an empty list commits with no change.
    @Override
    public void insertAll(final List<CourseDbModel> posts) {
        // Throws when called while a suspending transaction is active, since this method blocks
        // its thread.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            insertionAdapter.insert(posts);
            // Marks the batch for commit; if any insert threw, this line is skipped and
            // endTransaction rolls everything back.
            this.database.setTransactionSuccessful();
        } finally {
            // Runs even on failure, so the transaction never stays open on this thread.
            this.database.endTransaction();
        }
    }

    // Same transaction pattern as insertAll, for a single model, replacing any row with the same
    // key.
    @Override
    public void insert(final CourseDbModel post) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            insertionAdapter.insert(post);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    // Returns every course stored under the given studentID; the query runs each time the Single
    // is subscribed.
    @Override
    public Single<List<CourseDbModel>> findByIdRx(final int studentId) {
        final String _sql = "SELECT * FROM courses WHERE studentID = ?";
        // Takes a query object from Room's pool, sized for one argument; it goes back to the pool
        // only in finalize below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The int is bound as a number against a TEXT column; the column's text affinity makes
        // SQLite compare it as text.
        _statement.bindLong(_argIndex, studentId);
        // The callable reuses the statement built above, so every subscription queries the same
        // bound student.
        return RxRoom.createSingle(new Callable<List<CourseDbModel>>() {
            @Override
            public List<CourseDbModel> call() {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Indexes are looked up by name once, before the loop, and throw if a column
                    // is missing, so the column order of SELECT * does not matter.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "className");
                    final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectId");
                    final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
                    final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
                    final int _cursorIndexOfTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher");
                    final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentID");
                    final int _cursorIndexOfIsStudentAdditional = CursorUtil.getColumnIndexOrThrow(_cursor, "isStudentAdditional");
                    final int _cursorIndexOfAllowedMarkMax = CursorUtil.getColumnIndexOrThrow(_cursor, "allowedMarkMax");
                    final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
                    final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
                    final int _cursorIndexOfAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "access");
                    final int _cursorIndexOfEvaluationTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluationTypes");
                    final int _cursorIndexOfIsGcSyncEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isGcSyncEnabled");
                    final int _cursorIndexOfActions = CursorUtil.getColumnIndexOrThrow(_cursor, "actions");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    // Presized to the row count; with no matching rows the loop never runs and the
                    // Single emits an empty list, not an error.
                    final List<CourseDbModel> _result = new ArrayList<CourseDbModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final CourseDbModel _item;
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpClassName;
                        if (_cursor.isNull(_cursorIndexOfClassName)) {
                            _tmpClassName = null;
                        } else {
                            _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
                        }
                        // Primitive columns are read without a null check, unlike the String
                        // columns around them.
                        final int _tmpSubjectId = _cursor.getInt(_cursorIndexOfSubjectId);
                        final int _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
                        final String _tmpYear;
                        if (_cursor.isNull(_cursorIndexOfYear)) {
                            _tmpYear = null;
                        } else {
                            _tmpYear = _cursor.getString(_cursorIndexOfYear);
                        }
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfTeacher)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfTeacher);
                        }
                        // A NULL teacher column reaches the converter as null, and the converter
                        // decides what that becomes.
                        final TeacherDbModel _tmpTeacher = teacherConverter.fromJson(_tmp);
                        final String _tmpStudentId;
                        if (_cursor.isNull(_cursorIndexOfStudentId)) {
                            _tmpStudentId = null;
                        } else {
                            _tmpStudentId = _cursor.getString(_cursorIndexOfStudentId);
                        }
                        // Any nonzero value reads as true, so a stored 2 would also give true.
                        final boolean _tmpIsStudentAdditional = _cursor.getInt(_cursorIndexOfIsStudentAdditional) != 0;
                        final int _tmpAllowedMarkMax = _cursor.getInt(_cursorIndexOfAllowedMarkMax);
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfSubject)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfSubject);
                        }
                        final CourseSubjectDbModel _tmpSubject = subjectConverter.fromJson(_tmp_1);
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfGroup)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfGroup);
                        }
                        final GroupDbModel _tmpGroup = groupConverter.fromJson(_tmp_2);
                        final String _tmpAccess;
                        if (_cursor.isNull(_cursorIndexOfAccess)) {
                            _tmpAccess = null;
                        } else {
                            _tmpAccess = _cursor.getString(_cursorIndexOfAccess);
                        }
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfEvaluationTypes)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfEvaluationTypes);
                        }
                        // A raw List, which is why the class suppresses unchecked warnings.
                        final List _tmpEvaluationTypes = evaluationTypesConverter.fromJson(_tmp_3);
                        final Integer _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfIsGcSyncEnabled)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getInt(_cursorIndexOfIsGcSyncEnabled);
                        }
                        // Restores the three states written by bind: NULL becomes null, 0 becomes
                        // false and any other number becomes true.
                        final Boolean _tmpIsGcSyncEnabled = _tmp_4 == null ? null : _tmp_4 != 0;
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfActions)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfActions);
                        }
                        final List _tmpActions = actionsConverter.fromJson(_tmp_5);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        // Positional, in the same order as the insert column list; swapping two
                        // String arguments here would compile and read the wrong data.
                        _item = new CourseDbModel(_tmpId,_tmpClassName,_tmpSubjectId,_tmpGroupId,_tmpYear,_tmpTeacher,_tmpStudentId,_tmpIsStudentAdditional,_tmpAllowedMarkMax,_tmpSubject,_tmpGroup,_tmpAccess,_tmpEvaluationTypes,_tmpIsGcSyncEnabled,_tmpActions,_tmpName);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed in finally, so a converter exception still frees the cursor.
                    _cursor.close();
                }
            }

            // Returns the pooled query only when the callable is finalized, not after each run, so
            // it stays bound for repeated subscriptions.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    // Deletes all courses in one transaction, for every student.
    @Override
    public void clear() {
        this.database.assertNotSuspendingTransaction();
        // Acquired before the transaction and released in finally after it ends, so the shared
        // statement goes back even when the delete throws.
        final SupportSQLiteStatement _stmt = clearStatement.acquire();
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            clearStatement.release(_stmt);
        }
    }
}
