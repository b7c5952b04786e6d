/*
 * Persists TaskDbModel rows in the tasks table and reads them back. The constructor prepares a
 * 24-placeholder insert-or-replace adapter and a delete-all statement. Four JSON converters held
 * as fields turn the nested subject, member, work and criterial-rule objects into text columns on
 * write and back into objects on read. insertTasks and clear run synchronously inside a
 * transaction. getTasksByStudent binds its query at call time and returns a Single whose callable
 * runs the query when subscribed, mapping each cursor row back through the same converters.
 */
package app.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Single;

import app.converter.CriterialRuleJsonConverter;
import app.converter.EntityJsonConverter;
import app.converter.MemberJsonConverter;
import app.converter.CourseSubjectJsonConverter;

import app.model2.CourseSubjectDbModel;
import app.model2.MemberDbModel;
import app.model2.TaskDbModel;
import app.model2.WorkDbModel;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class TaskDaoImpl implements TaskDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertAdapter;
    public final SharedSQLiteStatement deleteAdapter;
    /**
     * Serializes the subject object into column 18 on insert and parses it back when rows are
     * read.
     */
    public final CourseSubjectJsonConverter subjectConverter = new CourseSubjectJsonConverter();
    /**
     * Handles the member object in column 19 in both directions.
     */
    public final MemberJsonConverter memberConverter = new MemberJsonConverter();
    /**
     * Despite its name, this converter serializes and parses the work object in column 22;
     * evaluationTypeId in column 21 is a plain string.
     */
    public final EntityJsonConverter evaluationTypeConverter = new EntityJsonConverter();
    /**
     * Handles the criterial-rule object in the last column, 24.
     */
    public final CriterialRuleJsonConverter criteriaConverter = new CriterialRuleJsonConverter();

    public TaskDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new EntityInsertionAdapter(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                // Casts the untyped entity; any other type fails with ClassCastException.
                bind(statement, (TaskDbModel) entity);
            }

            public void bind(SupportSQLiteStatement statement, TaskDbModel tasks) {
                // Boolean flags are turned into 1, 0 or null through these holders before binding,
                // so a null flag is stored as SQL NULL instead of 0.
                Integer num;
                Integer num2;
                Integer num3;
                // Every placeholder index below equals the column's position in createQuery;
                // moving a column there means renumbering every bind after it here.
                if (tasks.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, tasks.getId());
                }
                if (tasks.getCourseID() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, tasks.getCourseID());
                }
                if (tasks.getStudentID() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, tasks.getStudentID());
                }
                if (tasks.getName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, tasks.getName());
                }
                if (tasks.getType() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, tasks.getType());
                }
                if (tasks.getDeadLine() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, tasks.getDeadLine());
                }
                if (tasks.getPoints() == null) {
                    statement.bindNull(7);
                } else {
                    // Integer fields are bound through bindLong; points of 7, for example, is
                    // stored as 7, and null as SQL NULL.
                    statement.bindLong(7, tasks.getPoints().intValue());
                }
                if (tasks.getMaxPoints() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, tasks.getMaxPoints().intValue());
                }
                if (tasks.isObligation() == null) {
                    statement.bindNull(9);
                } else {
                    // Bound directly as 1L or 0L: true stores 1, false stores 0, null stores SQL
                    // NULL.
                    statement.bindLong(9, tasks.isObligation().booleanValue() ? 1L : 0L);
                }
                if (tasks.getUpdatedAt() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, tasks.getUpdatedAt());
                }
                if (tasks.getPublishedAt() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, tasks.getPublishedAt());
                }
                if (tasks.getCreatedAt() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, tasks.getCreatedAt());
                }
                if (tasks.isEvaluation() == null) {
                    num = null;
                } else {
                    // Same result as the direct form used for isObligation, reached in two steps:
                    // true becomes 1, false 0, null stays null and binds NULL.
                    num = Integer.valueOf(tasks.isEvaluation().booleanValue() ? 1 : 0);
                }
                if (num == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, num.intValue());
                }
                if (tasks.getScheduledTime() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, tasks.getScheduledTime());
                }
                if (tasks.getStatus() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, tasks.getStatus());
                }
                if (tasks.getStatusName() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, tasks.getStatusName());
                }
                if (tasks.isDeadlineOver() == null) {
                    num2 = null;
                } else {
                    num2 = Integer.valueOf(tasks.isDeadlineOver().booleanValue() ? 1 : 0);
                }
                if (num2 == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, num2.intValue());
                }
                // Whether the converter returns text or null decides between a string bind and a
                // SQL NULL.
                String json = TaskDaoImpl.getSubjectConverter(TaskDaoImpl.this).toJson(tasks.getSubject());
                if (json == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, json);
                }
                String json2 = TaskDaoImpl.getMemberConverter(TaskDaoImpl.this).toJson(tasks.getMember());
                if (json2 == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, json2);
                }
                if (tasks.getStageStatusCode() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, tasks.getStageStatusCode());
                }
                if (tasks.getEvaluationTypeId() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, tasks.getEvaluationTypeId());
                }
                // The work object is written into column 22 by the converter held in the
                // evaluationTypeConverter field.
                String json3 = TaskDaoImpl.getEvaluationTypeConverter(TaskDaoImpl.this).toJson(tasks.getWork());
                if (json3 == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, json3);
                }
                if (tasks.isDebt() == null) {
                    num3 = null;
                } else {
                    num3 = Integer.valueOf(tasks.isDebt().booleanValue() ? 1 : 0);
                }
                if (num3 == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindLong(23, num3.intValue());
                }
                // The criterial-rule object fills the final placeholder, 24.
                String json4 = TaskDaoImpl.getCriteriaConverter(TaskDaoImpl.this).toJson(tasks.getCriterialRuleDbModel());
                if (json4 == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, json4);
                }
            }

            @Override
            public String createQuery() {
                // 24 columns against 24 placeholders. OR REPLACE overwrites a row that clashes on
                // a key as a whole, so fields that are null in the new task also become NULL in
                // the stored row.
                return "INSERT OR REPLACE INTO `tasks` (`id`,`courseID`,`studentID`,`name`,`type`,`deadLine`,`points`,`maxPoints`,`isObligation`,`updatedAt`,`publishedAt`,`createdAt`,`isEvaluation`,`scheduledTime`,`status`,`statusName`,`isDeadlineOver`,`subject`,`member`,`stageStatusCode`,`evaluationTypeId`,`work`,`isDebt`,`criterialRuleDbModel`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.deleteAdapter = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause, so clear() empties the table.
                return "DELETE FROM tasks";
            }
        };
    }

    /**
     * Static accessors, together with those below, let the anonymous adapter and callable reach
     * this instance's converters and database.
     */
    public static CourseSubjectJsonConverter getSubjectConverter(TaskDaoImpl dao) {
        return dao.subjectConverter;
    }

    public static MemberJsonConverter getMemberConverter(TaskDaoImpl dao) {
        return dao.memberConverter;
    }

    public static EntityJsonConverter getEvaluationTypeConverter(TaskDaoImpl dao) {
        return dao.evaluationTypeConverter;
    }

    public static CriterialRuleJsonConverter getCriteriaConverter(TaskDaoImpl dao) {
        return dao.criteriaConverter;
    }

    public static RoomDatabase getDatabase(TaskDaoImpl dao) {
        return dao.database;
    }

    /**
     * Returns Collections.emptyList(), which is immutable, so adding to it throws
     * UnsupportedOperationException.
     */
    public static List emptyList() {
        return Collections.emptyList();
    }

    @Override
    public void insertTasks(List<TaskDbModel> tasks) {
        // Fails fast if this blocking call runs inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // All tasks go in one transaction; one failure skips setTransactionSuccessful() and the whole batch is left
            // uncommitted.
            this.insertAdapter.insert(tasks);
            this.database.setTransactionSuccessful();
        } finally {
            // Runs even when insert throws, so the transaction is always closed.
            this.database.endTransaction();
        }
    }

    @Override
    public Single<List<TaskDbModel>> getTasksByStudent(int studentID) {
        // Takes a pooled query object sized for one bind argument; binding here, at call time,
        // fixes studentID for every subscription to the returned Single.
        final RoomSQLiteQuery roomSQLiteQueryE = RoomSQLiteQuery.acquire("SELECT * FROM tasks WHERE studentID = ?", 1);
        roomSQLiteQueryE.bindLong(1, studentID);
        return RxRoom.createSingle(new Callable<List<TaskDbModel>>() {

            @Override
            public void finalize() {
                roomSQLiteQueryE.release();
            }

            @Override
            public List<TaskDbModel> call() {
                Boolean bool;
                String string;
                String string2;
                String string3;
                String string4;
                String string5;
                Integer numValueOf;
                Boolean bool2;
                String string7;
                // The cursor is closed in the finally block below even if mapping a row throws.
                Cursor cursorB = DBUtil.query(TaskDaoImpl.getDatabase(TaskDaoImpl.this), roomSQLiteQueryE, false, null);
                try {
                    // Indices are looked up by name once, before the loop; getColumnIndexOrThrow
                    // throws IllegalArgumentException if any of the 24 columns is missing, so this
                    // list must match the table schema.
                    int iE = CursorUtil.getColumnIndexOrThrow(cursorB, "id");
                    int iE2 = CursorUtil.getColumnIndexOrThrow(cursorB, "courseID");
                    int iE3 = CursorUtil.getColumnIndexOrThrow(cursorB, "studentID");
                    int iE4 = CursorUtil.getColumnIndexOrThrow(cursorB, "name");
                    int iE5 = CursorUtil.getColumnIndexOrThrow(cursorB, "type");
                    int iE6 = CursorUtil.getColumnIndexOrThrow(cursorB, "deadLine");
                    int iE7 = CursorUtil.getColumnIndexOrThrow(cursorB, "points");
                    int iE8 = CursorUtil.getColumnIndexOrThrow(cursorB, "maxPoints");
                    int iE9 = CursorUtil.getColumnIndexOrThrow(cursorB, "isObligation");
                    int iE10 = CursorUtil.getColumnIndexOrThrow(cursorB, "updatedAt");
                    int iE11 = CursorUtil.getColumnIndexOrThrow(cursorB, "publishedAt");
                    int iE12 = CursorUtil.getColumnIndexOrThrow(cursorB, "createdAt");
                    int iE13 = CursorUtil.getColumnIndexOrThrow(cursorB, "isEvaluation");
                    int iE14 = CursorUtil.getColumnIndexOrThrow(cursorB, "scheduledTime");
                    int iE15 = CursorUtil.getColumnIndexOrThrow(cursorB, "status");
                    int iE16 = CursorUtil.getColumnIndexOrThrow(cursorB, "statusName");
                    int iE17 = CursorUtil.getColumnIndexOrThrow(cursorB, "isDeadlineOver");
                    int iE18 = CursorUtil.getColumnIndexOrThrow(cursorB, "subject");
                    int iE19 = CursorUtil.getColumnIndexOrThrow(cursorB, "member");
                    int iE20 = CursorUtil.getColumnIndexOrThrow(cursorB, "stageStatusCode");
                    int iE21 = CursorUtil.getColumnIndexOrThrow(cursorB, "evaluationTypeId");
                    int iE22 = CursorUtil.getColumnIndexOrThrow(cursorB, "work");
                    int iE23 = CursorUtil.getColumnIndexOrThrow(cursorB, "isDebt");
                    int iE24 = CursorUtil.getColumnIndexOrThrow(cursorB, "criterialRuleDbModel");
                    // The row count sizes the list up front; a student with no tasks yields an
                    // empty list, not null.
                    int count = cursorB.getCount();
                    ArrayList arrayList = new ArrayList(count);
                    while (cursorB.moveToNext()) {
                        // Each nullable column is checked with isNull first, so SQL NULL maps to
                        // Java null instead of an empty string or 0.
                        String string8 = cursorB.isNull(iE) ? null : cursorB.getString(iE);
                        String string9 = cursorB.isNull(iE2) ? null : cursorB.getString(iE2);
                        String string10 = cursorB.isNull(iE3) ? null : cursorB.getString(iE3);
                        String string11 = cursorB.isNull(iE4) ? null : cursorB.getString(iE4);
                        String string12 = cursorB.isNull(iE5) ? null : cursorB.getString(iE5);
                        String string13 = cursorB.isNull(iE6) ? null : cursorB.getString(iE6);
                        Integer numValueOf4 = cursorB.isNull(iE7) ? null : Integer.valueOf(cursorB.getInt(iE7));
                        Integer numValueOf5 = cursorB.isNull(iE8) ? null : Integer.valueOf(cursorB.getInt(iE8));
                        // Flags are read as int and any nonzero value means true: stored 1 gives
                        // true, 0 gives false, NULL gives null, and a stray 2 would also read as
                        // true.
                        Integer numValueOf6 = cursorB.isNull(iE9) ? null : Integer.valueOf(cursorB.getInt(iE9));
                        if (numValueOf6 == null) {
                            bool = null;
                        } else {
                            bool = Boolean.valueOf(numValueOf6.intValue() != 0);
                        }
                        String string14 = cursorB.isNull(iE10) ? null : cursorB.getString(iE10);
                        String string15 = cursorB.isNull(iE11) ? null : cursorB.getString(iE11);
                        String string16 = cursorB.isNull(iE12) ? null : cursorB.getString(iE12);
                        Integer numValueOf7 = cursorB.isNull(iE13) ? null : Integer.valueOf(cursorB.getInt(iE13));
                        Boolean bool3 = numValueOf7 == null ? null : Boolean.valueOf(numValueOf7.intValue() != 0);
                        String string17 = cursorB.isNull(iE14) ? null : cursorB.getString(iE14);
                        String string18 = cursorB.isNull(iE15) ? null : cursorB.getString(iE15);
                        String string19 = cursorB.isNull(iE16) ? null : cursorB.getString(iE16);
                        Integer numValueOf8 = cursorB.isNull(iE17) ? null : Integer.valueOf(cursorB.getInt(iE17));
                        Boolean bool4 = numValueOf8 == null ? null : Boolean.valueOf(numValueOf8.intValue() != 0);
                        if (cursorB.isNull(iE18)) {
                            string = null;
                        } else {
                            string = cursorB.getString(iE18);
                        }
                        // The JSON text is handed to the converter even when it is null; what a
                        // null column becomes is up to the converter.
                        CourseSubjectDbModel courseSubjectDbModelFromJson = TaskDaoImpl.getSubjectConverter(TaskDaoImpl.this).fromJson(string);
                        if (cursorB.isNull(iE19)) {
                            string2 = null;
                        } else {
                            string2 = cursorB.getString(iE19);
                        }
                        MemberDbModel memberDbModelFromJson = TaskDaoImpl.getMemberConverter(TaskDaoImpl.this).fromJson(string2);
                        // stageStatusCode and evaluationTypeId are read as plain strings, matching
                        // how insert binds them.
                        if (cursorB.isNull(iE20)) {
                            string3 = null;
                        } else {
                            string3 = cursorB.getString(iE20);
                        }
                        if (cursorB.isNull(iE21)) {
                            string4 = null;
                        } else {
                            string4 = cursorB.getString(iE21);
                        }
                        if (cursorB.isNull(iE22)) {
                            string5 = null;
                        } else {
                            string5 = cursorB.getString(iE22);
                        }
                        // Parsed with the same converter that wrote column 22 in bind, so the two
                        // sides must stay paired.
                        WorkDbModel workDbModelFromJson = TaskDaoImpl.getEvaluationTypeConverter(TaskDaoImpl.this).fromJson(string5);
                        if (cursorB.isNull(iE23)) {
                            numValueOf = null;
                        } else {
                            numValueOf = Integer.valueOf(cursorB.getInt(iE23));
                        }
                        if (numValueOf == null) {
                            bool2 = null;
                        } else {
                            bool2 = Boolean.valueOf(numValueOf.intValue() != 0);
                        }
                        if (cursorB.isNull(iE24)) {
                            string7 = null;
                        } else {
                            string7 = cursorB.getString(iE24);
                        }
                        // Positional constructor with 24 arguments; their order must match the
                        // column order above, or values land in the wrong fields with no error.
                        arrayList.add(new TaskDbModel(string8, string9, string10, string11, string12, string13, numValueOf4, numValueOf5, bool, string14, string15, string16, bool3, string17, string18, string19, bool4, courseSubjectDbModelFromJson, memberDbModelFromJson, string3, string4, workDbModelFromJson, bool2, TaskDaoImpl.getCriteriaConverter(TaskDaoImpl.this).fromJson(string7)));
                    }
                    // Returns a fresh ArrayList, which the caller may modify.
                    return arrayList;
                } finally {
                    cursorB.close();
                }
            }
        });
    }

    @Override
    public void clear() {
        // Fails fast if this blocking call runs inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        // The shared delete statement is released in the finally block after the transaction ends,
        // so later calls can reuse it.
        SupportSQLiteStatement statementB = this.deleteAdapter.acquire();
        this.database.beginTransaction();
        try {
            statementB.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            // Commits the delete only if setTransactionSuccessful() ran.
            this.database.endTransaction();
            this.deleteAdapter.release(statementB);
        }
    }
}
