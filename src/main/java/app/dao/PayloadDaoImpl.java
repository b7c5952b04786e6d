/*
 * Stores and loads course detail payload records in the SQLite table payloads through Room. Writes
 * go through one INSERT OR REPLACE adapter whose bind step turns each model into 34 parameters.
 * Text and numbers are bound directly, booleans as 1 or 0, and nested objects and lists as JSON
 * text from the converter fields. getPage runs the matching SELECT and rebuilds each model by
 * reading the same columns back through the same converters, so the column list, the bind order
 * and the constructor order must stay in step. Every write runs in its own transaction, and clear
 * empties the whole table.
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

import app.converter.CourseDetailsCommentaryListJsonConverter;
import app.converter.CriterialRuleJsonConverter;
import app.converter.CourseDetailsDocListJsonConverter;
import app.converter.EntityJsonConverter;
import app.converter.CourseDetailsFileListJsonConverter;
import app.converter.MemberJsonConverter;
import app.converter.StringListJsonConverter;
import app.converter.CourseDetailsSubjectJsonConverter;
import app.model2.CourseDetailsPayloadDbModel;
import app.model2.CourseDetailsSubjectDbModel;
import app.model2.CriterialRuleDbModel;
import app.model2.MemberDbModel;
import app.model2.WorkDbModel;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO implementation holding the database handle, one compiled insert adapter, one reusable
 * delete statement and one instance of each JSON converter. The same converter instances serve
 * bind() when writing and getPage() when reading.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PayloadDaoImpl implements PayloadDao {
    // Database that every statement runs against; it also supplies the transaction calls used by
    // each write method.
    private final RoomDatabase database;

    // Raw-typed adapter built in the constructor; its insert() binds one model per row through the
    // bind() override below.
    private final EntityInsertionAdapter insertionAdapter;

    // One compiled DELETE that clear() borrows and hands back, so it is reused across calls
    // instead of being compiled each time.
    private final SharedSQLiteStatement clearStatement;

    // Converts the subject column between CourseDetailsSubjectDbModel and JSON text: placeholder
    // 19 on write, the subject column on read.
    private final CourseDetailsSubjectJsonConverter subjectConverter = new CourseDetailsSubjectJsonConverter();

    // Member column converter, placeholder 20 on write and MemberDbModel on read.
    private final MemberJsonConverter memberConverter = new MemberJsonConverter();

    // Converter for the work column (placeholder 21); on read its fromJson result is assigned to a
    // WorkDbModel.
    private final EntityJsonConverter workConverter = new EntityJsonConverter();

    // Converter for the files column (placeholder 24); on read it yields a raw List.
    private final CourseDetailsFileListJsonConverter filesConverter = new CourseDetailsFileListJsonConverter();

    // Converter for the docs column (placeholder 25); on read it also yields a raw List.
    private final CourseDetailsDocListJsonConverter docsConverter = new CourseDetailsDocListJsonConverter();

    // Converter for the criterialRule column (placeholder 27); on read it yields a
    // CriterialRuleDbModel.
    private final CriterialRuleJsonConverter criterialRuleConverter = new CriterialRuleJsonConverter();

    // Converter for the commentaries column (placeholder 32); on read it yields a raw List.
    private final CourseDetailsCommentaryListJsonConverter commentariesConverter = new CourseDetailsCommentaryListJsonConverter();

    // Converter for the actions column (placeholder 33); on read it yields a List<String>.
    private final StringListJsonConverter actionsConverter = new StringListJsonConverter();

    // Builds both statements against the given database. Neither statement runs here; they only
    // supply SQL and binding logic for later calls.
    public PayloadDaoImpl(RoomDatabase database) {
        this.database = database;
        // Anonymous adapter that supplies the SQL and the binding for one
        // CourseDetailsPayloadDbModel; insertAll and insert both go through it.
        this.insertionAdapter = new EntityInsertionAdapter<CourseDetailsPayloadDbModel>(database) {
            @Override
            public String createQuery() {
                // Names 34 columns and has 34 placeholders. Because of OR REPLACE, a row that
                // clashes with an existing one on a primary or unique key replaces it instead of
                // failing, so saving the same payload again updates it. Placeholder n takes the
                // n-th listed column, which is why bind() uses indexes 1 to 34 in exactly this
                // order.
                return "INSERT OR REPLACE INTO `payloads` (`id`,`studentID`,`name`,`type`,`assignmentType`,`description`,`points`,`attempts`,`themeID`,`courseID`,`isObligation`,`updatedAt`,`publishedAt`,`createdAt`,`isEvaluation`,`scheduledTime`,`status`,`isDeadlineOver`,`subject`,`member`,`work`,`fixedAt`,`sortOrder`,`files`,`docs`,`evaluationType`,`criterialRule`,`statusName`,`assignedAt`,`deadlineAt`,`lastUpdatedAt`,`commentaries`,`actions`,`isDebt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CourseDetailsPayloadDbModel value) {
                // For example, a payload with a null id binds NULL at index 1; any other id is
                // bound as text.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getStudentID() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getStudentID());
                }
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
                if (value.getType() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getType());
                }
                if (value.getAssignmentType() == null) {
                    stmt.bindNull(5);
                } else {
                    // Integer wrapper fields (assignmentType, points, attempts, themeID,
                    // sortOrder) are unboxed with longValue() only after the null check, so a null
                    // never reaches the unboxing call.
                    stmt.bindLong(5, value.getAssignmentType().longValue());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getDescription());
                }
                if (value.getPoints() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getPoints().longValue());
                }
                if (value.getAttempts() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getAttempts().longValue());
                }
                if (value.getThemeID() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.getThemeID().longValue());
                }
                // courseID is bound with no null check, so it is always written as a number;
                // getPage filters on this column.
                stmt.bindLong(10, value.getCourseID());
                final Integer _tmp;
                // The nullable Boolean becomes a nullable Integer before binding: true gives 1,
                // false gives 0, and null stays null and is bound as SQL NULL. isEvaluation,
                // isDeadlineOver and isDebt use the same three-way mapping, and getPage reverses
                // it.
                _tmp = value.getIsObligation() == null ? null : (value.getIsObligation() ? 1 : 0);
                if (_tmp == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, _tmp.longValue());
                }
                if (value.getUpdatedAt() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getUpdatedAt());
                }
                if (value.getPublishedAt() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getPublishedAt());
                }
                if (value.getCreatedAt() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getCreatedAt());
                }
                final Integer _tmp_1;
                _tmp_1 = value.getIsEvaluation() == null ? null : (value.getIsEvaluation() ? 1 : 0);
                if (_tmp_1 == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, _tmp_1.longValue());
                }
                if (value.getScheduledTime() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getScheduledTime());
                }
                if (value.getStatus() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getStatus());
                }
                final Integer _tmp_2;
                _tmp_2 = value.getIsDeadlineOver() == null ? null : (value.getIsDeadlineOver() ? 1 : 0);
                if (_tmp_2 == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindLong(18, _tmp_2.longValue());
                }
                final String _tmp_3;
                // Nested objects are stored as JSON text. Whatever toJson returns is bound as is,
                // and a null result is bound as SQL NULL; the converter alone decides how a null
                // or empty field is rendered.
                _tmp_3 = subjectConverter.toJson(value.getSubject());
                if (_tmp_3 == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, _tmp_3);
                }
                final String _tmp_4;
                _tmp_4 = memberConverter.toJson(value.getMember());
                if (_tmp_4 == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, _tmp_4);
                }
                final String _tmp_5;
                _tmp_5 = workConverter.toJson(value.getWork());
                if (_tmp_5 == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, _tmp_5);
                }
                if (value.getFixedAt() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getFixedAt());
                }
                if (value.getSortOrder() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindLong(23, value.getSortOrder().longValue());
                }
                final String _tmp_6;
                // The list fields (files, docs, commentaries, actions) follow the same pattern,
                // with one JSON string per column.
                _tmp_6 = filesConverter.toJson(value.getFiles());
                if (_tmp_6 == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, _tmp_6);
                }
                final String _tmp_7;
                _tmp_7 = docsConverter.toJson(value.getDocs());
                if (_tmp_7 == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, _tmp_7);
                }
                if (value.getEvaluationType() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getEvaluationType());
                }
                final String _tmp_8;
                _tmp_8 = criterialRuleConverter.toJson(value.getCriterialRule());
                if (_tmp_8 == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, _tmp_8);
                }
                if (value.getStatusName() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.getStatusName());
                }
                if (value.getAssignedAt() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.getAssignedAt());
                }
                if (value.getDeadlineAt() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, value.getDeadlineAt());
                }
                if (value.getLastUpdatedAt() == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindString(31, value.getLastUpdatedAt());
                }
                final String _tmp_9;
                _tmp_9 = commentariesConverter.toJson(value.getCommentaries());
                if (_tmp_9 == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindString(32, _tmp_9);
                }
                final String _tmp_10;
                _tmp_10 = actionsConverter.toJson(value.getActions());
                if (_tmp_10 == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindString(33, _tmp_10);
                }
                final Integer _tmp_11;
                // isDebt is the 34th and last placeholder. A new column must be added to the
                // query, here, to getPage's reads and to the model constructor, all at matching
                // positions.
                _tmp_11 = value.getIsDebt() == null ? null : (value.getIsDebt() ? 1 : 0);
                if (_tmp_11 == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindLong(34, _tmp_11.longValue());
                }
            }
        };
        // Reusable statement for clear(); its query has no parameters, so nothing is bound before
        // it runs.
        this.clearStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // No WHERE clause, so every payload row for every student and course is removed.
                final String _query = "DELETE FROM payloads";
                return _query;
            }
        };
    }

    // This DAO needs no type converters supplied from outside.
    public static List requiredConverters() {
        return Collections.emptyList();
    }

    // Writes the list through the shared adapter, one INSERT OR REPLACE per element. An empty list
    // runs no insert and commits an empty transaction.
    @Override
    public void insertAll(List<CourseDetailsPayloadDbModel> payloads) {
        // The body is wrapped in try/finally so that endTransaction() runs even when writing a row throws. setTransactionSuccessful()
        // is reached only after every row has been written.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // All rows in the list are written between beginTransaction() and setTransactionSuccessful(). If any row fails, the
            // exception skips setTransactionSuccessful() and propagates to the caller.
            insertionAdapter.insert(payloads);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    // Returns a Single that, when subscribed, loads every payload for one student and course. The
    // two ids are bound now, when getPage is called, but the query runs only on subscription.
    @Override
    public Single<List<CourseDetailsPayloadDbModel>> getPage(int studentId, int courseId) {
        // Both filters must match. There is no ORDER BY, so rows come back in whatever order
        // SQLite returns them.
        final String _sql = "SELECT * FROM payloads WHERE studentID = ? AND courseID = ?";
        // Takes a pooled query object sized for two arguments. It is handed back in finalize()
        // below rather than after the cursor closes, so each subscription can run the callable
        // again with the same bindings.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // Both ids are ints and are bound as SQLite integers: index 1 is studentID and index 2 is
        // courseID, matching the order of the ? marks.
        _statement.bindLong(_argIndex, studentId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, courseId);
        // RxRoom.createSingle runs call() on subscription and emits the list; an exception thrown
        // inside becomes the Single's error.
        return RxRoom.createSingle(new Callable<List<CourseDetailsPayloadDbModel>>() {
            @Override
            public List<CourseDetailsPayloadDbModel> call() {
                // Opens a cursor for the bound query on the Room database; the null last argument
                // means no cancellation signal is passed.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column positions are looked up by name once, before the loop, so the row
                    // loop reads by index only. getColumnIndexOrThrow throws if the result lacks a
                    // column, and the subscriber receives that as an error.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfStudentID = CursorUtil.getColumnIndexOrThrow(_cursor, "studentID");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfAssignmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "assignmentType");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
                    final int _cursorIndexOfAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "attempts");
                    final int _cursorIndexOfThemeID = CursorUtil.getColumnIndexOrThrow(_cursor, "themeID");
                    final int _cursorIndexOfCourseID = CursorUtil.getColumnIndexOrThrow(_cursor, "courseID");
                    final int _cursorIndexOfIsObligation = CursorUtil.getColumnIndexOrThrow(_cursor, "isObligation");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
                    final int _cursorIndexOfPublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedAt");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                    final int _cursorIndexOfIsEvaluation = CursorUtil.getColumnIndexOrThrow(_cursor, "isEvaluation");
                    final int _cursorIndexOfScheduledTime = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduledTime");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfIsDeadlineOver = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeadlineOver");
                    final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
                    final int _cursorIndexOfMember = CursorUtil.getColumnIndexOrThrow(_cursor, "member");
                    final int _cursorIndexOfWork = CursorUtil.getColumnIndexOrThrow(_cursor, "work");
                    final int _cursorIndexOfFixedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "fixedAt");
                    final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
                    final int _cursorIndexOfFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "files");
                    final int _cursorIndexOfDocs = CursorUtil.getColumnIndexOrThrow(_cursor, "docs");
                    final int _cursorIndexOfEvaluationType = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluationType");
                    final int _cursorIndexOfCriterialRule = CursorUtil.getColumnIndexOrThrow(_cursor, "criterialRule");
                    final int _cursorIndexOfStatusName = CursorUtil.getColumnIndexOrThrow(_cursor, "statusName");
                    final int _cursorIndexOfAssignedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedAt");
                    final int _cursorIndexOfDeadlineAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deadlineAt");
                    final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedAt");
                    final int _cursorIndexOfCommentaries = CursorUtil.getColumnIndexOrThrow(_cursor, "commentaries");
                    final int _cursorIndexOfActions = CursorUtil.getColumnIndexOrThrow(_cursor, "actions");
                    final int _cursorIndexOfIsDebt = CursorUtil.getColumnIndexOrThrow(_cursor, "isDebt");
                    // Capacity is set from the row count so the list does not grow while it fills.
                    // If no rows match, the loop body never runs and an empty list is returned
                    // rather than an error.
                    final List<CourseDetailsPayloadDbModel> _result = new ArrayList<CourseDetailsPayloadDbModel>(_cursor.getCount());
                    // The cursor starts before the first row, so the first moveToNext lands on row
                    // one and the loop ends when it returns false.
                    while(_cursor.moveToNext()) {
                        final CourseDetailsPayloadDbModel _item;
                        final String _tmpId;
                        // Each nullable column is tested with isNull first so that SQL NULL
                        // becomes Java null; getString and getInt are called only for non-null
                        // values.
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpStudentID;
                        if (_cursor.isNull(_cursorIndexOfStudentID)) {
                            _tmpStudentID = null;
                        } else {
                            _tmpStudentID = _cursor.getString(_cursorIndexOfStudentID);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                        }
                        final Integer _tmpAssignmentType;
                        if (_cursor.isNull(_cursorIndexOfAssignmentType)) {
                            _tmpAssignmentType = null;
                        } else {
                            // Integer columns are read with getInt and boxed into Integer; getInt
                            // returns a primitive, so it cannot express NULL, which is why the
                            // isNull test comes first.
                            _tmpAssignmentType = _cursor.getInt(_cursorIndexOfAssignmentType);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final Integer _tmpPoints;
                        if (_cursor.isNull(_cursorIndexOfPoints)) {
                            _tmpPoints = null;
                        } else {
                            _tmpPoints = _cursor.getInt(_cursorIndexOfPoints);
                        }
                        final Integer _tmpAttempts;
                        if (_cursor.isNull(_cursorIndexOfAttempts)) {
                            _tmpAttempts = null;
                        } else {
                            _tmpAttempts = _cursor.getInt(_cursorIndexOfAttempts);
                        }
                        final Integer _tmpThemeID;
                        if (_cursor.isNull(_cursorIndexOfThemeID)) {
                            _tmpThemeID = null;
                        } else {
                            _tmpThemeID = _cursor.getInt(_cursorIndexOfThemeID);
                        }
                        final int _tmpCourseID;
                        // courseID is read without an isNull check into a primitive int, mirroring
                        // the unconditional bind on the write side.
                        _tmpCourseID = _cursor.getInt(_cursorIndexOfCourseID);
                        final Boolean _tmpIsObligation;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfIsObligation)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfIsObligation);
                        }
                        // Reverses the 1/0 encoding: any non-zero value reads as true, 0 as false
                        // and NULL as null. For example, a stored 1 gives Boolean.TRUE and a
                        // stored 0 gives Boolean.FALSE.
                        _tmpIsObligation = _tmp == null ? null : _tmp != 0;
                        final String _tmpUpdatedAt;
                        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                            _tmpUpdatedAt = null;
                        } else {
                            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
                        }
                        final String _tmpPublishedAt;
                        if (_cursor.isNull(_cursorIndexOfPublishedAt)) {
                            _tmpPublishedAt = null;
                        } else {
                            _tmpPublishedAt = _cursor.getString(_cursorIndexOfPublishedAt);
                        }
                        final String _tmpCreatedAt;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmpCreatedAt = null;
                        } else {
                            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                        }
                        final Boolean _tmpIsEvaluation;
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfIsEvaluation)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfIsEvaluation);
                        }
                        _tmpIsEvaluation = _tmp_1 == null ? null : _tmp_1 != 0;
                        final String _tmpScheduledTime;
                        if (_cursor.isNull(_cursorIndexOfScheduledTime)) {
                            _tmpScheduledTime = null;
                        } else {
                            _tmpScheduledTime = _cursor.getString(_cursorIndexOfScheduledTime);
                        }
                        final String _tmpStatus;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        }
                        final Boolean _tmpIsDeadlineOver;
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfIsDeadlineOver)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeadlineOver);
                        }
                        _tmpIsDeadlineOver = _tmp_2 == null ? null : _tmp_2 != 0;
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfSubject)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfSubject);
                        }
                        final CourseDetailsSubjectDbModel _tmpSubject;
                        // The JSON text, or null when the column is NULL, goes to the same
                        // converter instance used for writing; what a null input yields is up to
                        // the converter.
                        _tmpSubject = subjectConverter.fromJson(_tmp_3);
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfMember)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfMember);
                        }
                        final MemberDbModel _tmpMember;
                        _tmpMember = memberConverter.fromJson(_tmp_4);
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfWork)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfWork);
                        }
                        final WorkDbModel _tmpWork;
                        _tmpWork = workConverter.fromJson(_tmp_5);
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
                            _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
                        }
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfFiles)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfFiles);
                        }
                        final List _tmpFiles;
                        // Files, docs and commentaries come back from their converters as raw List
                        // values and are passed to the model unchanged.
                        _tmpFiles = filesConverter.fromJson(_tmp_6);
                        final String _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfDocs)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getString(_cursorIndexOfDocs);
                        }
                        final List _tmpDocs;
                        _tmpDocs = docsConverter.fromJson(_tmp_7);
                        final String _tmpEvaluationType;
                        if (_cursor.isNull(_cursorIndexOfEvaluationType)) {
                            _tmpEvaluationType = null;
                        } else {
                            _tmpEvaluationType = _cursor.getString(_cursorIndexOfEvaluationType);
                        }
                        final String _tmp_8;
                        if (_cursor.isNull(_cursorIndexOfCriterialRule)) {
                            _tmp_8 = null;
                        } else {
                            _tmp_8 = _cursor.getString(_cursorIndexOfCriterialRule);
                        }
                        final CriterialRuleDbModel _tmpCriterialRule;
                        _tmpCriterialRule = criterialRuleConverter.fromJson(_tmp_8);
                        final String _tmpStatusName;
                        if (_cursor.isNull(_cursorIndexOfStatusName)) {
                            _tmpStatusName = null;
                        } else {
                            _tmpStatusName = _cursor.getString(_cursorIndexOfStatusName);
                        }
                        final String _tmpAssignedAt;
                        if (_cursor.isNull(_cursorIndexOfAssignedAt)) {
                            _tmpAssignedAt = null;
                        } else {
                            _tmpAssignedAt = _cursor.getString(_cursorIndexOfAssignedAt);
                        }
                        final String _tmpDeadlineAt;
                        if (_cursor.isNull(_cursorIndexOfDeadlineAt)) {
                            _tmpDeadlineAt = null;
                        } else {
                            _tmpDeadlineAt = _cursor.getString(_cursorIndexOfDeadlineAt);
                        }
                        final String _tmpLastUpdatedAt;
                        if (_cursor.isNull(_cursorIndexOfLastUpdatedAt)) {
                            _tmpLastUpdatedAt = null;
                        } else {
                            _tmpLastUpdatedAt = _cursor.getString(_cursorIndexOfLastUpdatedAt);
                        }
                        final String _tmp_9;
                        if (_cursor.isNull(_cursorIndexOfCommentaries)) {
                            _tmp_9 = null;
                        } else {
                            _tmp_9 = _cursor.getString(_cursorIndexOfCommentaries);
                        }
                        final List _tmpCommentaries;
                        _tmpCommentaries = commentariesConverter.fromJson(_tmp_9);
                        final String _tmp_10;
                        if (_cursor.isNull(_cursorIndexOfActions)) {
                            _tmp_10 = null;
                        } else {
                            _tmp_10 = _cursor.getString(_cursorIndexOfActions);
                        }
                        final List<String> _tmpActions;
                        _tmpActions = actionsConverter.fromJson(_tmp_10);
                        final Boolean _tmpIsDebt;
                        final Integer _tmp_11;
                        if (_cursor.isNull(_cursorIndexOfIsDebt)) {
                            _tmp_11 = null;
                        } else {
                            _tmp_11 = _cursor.getInt(_cursorIndexOfIsDebt);
                        }
                        _tmpIsDebt = _tmp_11 == null ? null : _tmp_11 != 0;
                        // Arguments follow the column order of the insert query. Reordering either
                        // side would give values to the wrong fields wherever the types match, for
                        // example when two String columns swap places.
                        _item = new CourseDetailsPayloadDbModel(_tmpId,_tmpStudentID,_tmpName,_tmpType,_tmpAssignmentType,_tmpDescription,_tmpPoints,_tmpAttempts,_tmpThemeID,_tmpCourseID,_tmpIsObligation,_tmpUpdatedAt,_tmpPublishedAt,_tmpCreatedAt,_tmpIsEvaluation,_tmpScheduledTime,_tmpStatus,_tmpIsDeadlineOver,_tmpSubject,_tmpMember,_tmpWork,_tmpFixedAt,_tmpSortOrder,_tmpFiles,_tmpDocs,_tmpEvaluationType,_tmpCriterialRule,_tmpStatusName,_tmpAssignedAt,_tmpDeadlineAt,_tmpLastUpdatedAt,_tmpCommentaries,_tmpActions,_tmpIsDebt);
                        _result.add(_item);
                    }
                    // The list is returned only after the whole cursor has been read.
                    return _result;
                } finally {
                    // Closing in finally releases the cursor even when a column lookup or a
                    // converter throws partway through.
                    _cursor.close();
                }
            }

            // Runs when the callable is garbage-collected. release() returns the pooled
            // RoomSQLiteQuery acquired in getPage so that it can be reused.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    // Single-row version of insertAll with the same transaction pattern. The row is written by
    // INSERT OR REPLACE, the transaction is marked successful only if that succeeds, and
    // endTransaction always runs.
    @Override
    public void insert(CourseDetailsPayloadDbModel payloads) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            insertionAdapter.insert(payloads);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    // Deletes every row of payloads, for all students and courses, inside one transaction.
    @Override
    public void clear() {
        this.database.assertNotSuspendingTransaction();
        // The shared statement is taken before beginTransaction() and handed back in finally after endTransaction(), so it is
        // returned even when the delete throws.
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
