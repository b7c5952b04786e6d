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
import app.converter.SubjectJsonConverter;

import app.model2.CourseSubjectDbModel;
import app.model2.MemberDbModel;
import app.model2.TaskDbModel;
import app.model2.WorkDbModel;

import j1.EntityInsertionAdapter;
import j1.RoomDatabase;
import j1.RoomSQLiteQuery;
import j1.RxRoom;
import j1.SharedSQLiteStatement;

import l1.CursorUtil;
import l1.DBUtil;

import n1.SupportSQLiteStatement;

/**
 * Room-style data access for the tasks table; nested objects are stored as JSON text through the
 * converters.
 */
public final class TaskDaoImpl implements TaskDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertAdapter;
    public final SharedSQLiteStatement deleteAdapter;
    public final SubjectJsonConverter subjectConverter = new SubjectJsonConverter();
    public final MemberJsonConverter memberConverter = new MemberJsonConverter();
    public final EntityJsonConverter evaluationTypeConverter = new EntityJsonConverter();
    public final CriterialRuleJsonConverter criteriaConverter = new CriterialRuleJsonConverter();

    public TaskDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new EntityInsertionAdapter(__db) {
            @Override
            public void i(SupportSQLiteStatement statement, Object entity) {
                bind(statement, (TaskDbModel) entity);
            }

            // Bind slots 1 to 24 must match the column order of the INSERT text exactly.
            public void bind(SupportSQLiteStatement statement, TaskDbModel tasks) {
                Integer num;
                Integer num2;
                Integer num3;
                if (tasks.getId() == null) {
                    statement.H(1);
                } else {
                    statement.t(1, tasks.getId());
                }
                if (tasks.getCourseID() == null) {
                    statement.H(2);
                } else {
                    statement.t(2, tasks.getCourseID());
                }
                if (tasks.getStudentID() == null) {
                    statement.H(3);
                } else {
                    statement.t(3, tasks.getStudentID());
                }
                if (tasks.getName() == null) {
                    statement.H(4);
                } else {
                    statement.t(4, tasks.getName());
                }
                if (tasks.getType() == null) {
                    statement.H(5);
                } else {
                    statement.t(5, tasks.getType());
                }
                if (tasks.getDeadLine() == null) {
                    statement.H(6);
                } else {
                    statement.t(6, tasks.getDeadLine());
                }
                if (tasks.getPoints() == null) {
                    statement.H(7);
                } else {
                    // Numbers and flags go in as integers; null stays SQL NULL instead of turning
                    // into 0.
                    statement.n0(7, tasks.getPoints().intValue());
                }
                if (tasks.getMaxPoints() == null) {
                    statement.H(8);
                } else {
                    statement.n0(8, tasks.getMaxPoints().intValue());
                }
                if (tasks.isObligation() == null) {
                    statement.H(9);
                } else {
                    // Booleans are stored as 1 or 0, so true becomes 1.
                    statement.n0(9, tasks.isObligation().booleanValue() ? 1L : 0L);
                }
                if (tasks.getUpdatedAt() == null) {
                    statement.H(10);
                } else {
                    statement.t(10, tasks.getUpdatedAt());
                }
                if (tasks.getPublishedAt() == null) {
                    statement.H(11);
                } else {
                    statement.t(11, tasks.getPublishedAt());
                }
                if (tasks.getCreatedAt() == null) {
                    statement.H(12);
                } else {
                    statement.t(12, tasks.getCreatedAt());
                }
                if (tasks.isEvaluation() == null) {
                    num = null;
                } else {
                    // A null flag stays null, keeping "unknown" apart from false.
                    num = Integer.valueOf(tasks.isEvaluation().booleanValue() ? 1 : 0);
                }
                if (num == null) {
                    statement.H(13);
                } else {
                    statement.n0(13, num.intValue());
                }
                if (tasks.getScheduledTime() == null) {
                    statement.H(14);
                } else {
                    statement.t(14, tasks.getScheduledTime());
                }
                if (tasks.getStatus() == null) {
                    statement.H(15);
                } else {
                    statement.t(15, tasks.getStatus());
                }
                if (tasks.getStatusName() == null) {
                    statement.H(16);
                } else {
                    statement.t(16, tasks.getStatusName());
                }
                if (tasks.isDeadlineOver() == null) {
                    num2 = null;
                } else {
                    num2 = Integer.valueOf(tasks.isDeadlineOver().booleanValue() ? 1 : 0);
                }
                if (num2 == null) {
                    statement.H(17);
                } else {
                    statement.n0(17, num2.intValue());
                }
                // Each converter may return null, which is stored as SQL NULL.
                String json = TaskDaoImpl.getSubjectConverter(TaskDaoImpl.this).toJson(tasks.getSubject());
                if (json == null) {
                    statement.H(18);
                } else {
                    statement.t(18, json);
                }
                String json2 = TaskDaoImpl.getMemberConverter(TaskDaoImpl.this).toJson(tasks.getMember());
                if (json2 == null) {
                    statement.H(19);
                } else {
                    statement.t(19, json2);
                }
                if (tasks.getStageStatusCode() == null) {
                    statement.H(20);
                } else {
                    statement.t(20, tasks.getStageStatusCode());
                }
                if (tasks.getEvaluationTypeId() == null) {
                    statement.H(21);
                } else {
                    statement.t(21, tasks.getEvaluationTypeId());
                }
                // The converter for the work column goes by the evaluation-type name.
                String json3 = TaskDaoImpl.getEvaluationTypeConverter(TaskDaoImpl.this).toJson(tasks.getWork());
                if (json3 == null) {
                    statement.H(22);
                } else {
                    statement.t(22, json3);
                }
                if (tasks.isDebt() == null) {
                    num3 = null;
                } else {
                    num3 = Integer.valueOf(tasks.isDebt().booleanValue() ? 1 : 0);
                }
                if (num3 == null) {
                    statement.H(23);
                } else {
                    statement.n0(23, num3.intValue());
                }
                String json4 = TaskDaoImpl.getCriteriaConverter(TaskDaoImpl.this).toJson(tasks.getCriterialRuleDbModel());
                if (json4 == null) {
                    statement.H(24);
                } else {
                    statement.t(24, json4);
                }
            }

            @Override
            public String e() {
                // Rows with a matching key are replaced whole, so columns left null overwrite
                // stored values.
                return "INSERT OR REPLACE INTO `tasks` (`id`,`courseID`,`studentID`,`name`,`type`,`deadLine`,`points`,`maxPoints`,`isObligation`,`updatedAt`,`publishedAt`,`createdAt`,`isEvaluation`,`scheduledTime`,`status`,`statusName`,`isDeadlineOver`,`subject`,`member`,`stageStatusCode`,`evaluationTypeId`,`work`,`isDebt`,`criterialRuleDbModel`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.deleteAdapter = new SharedSQLiteStatement(__db) {
            @Override
            public String e() {
                return "DELETE FROM tasks";
            }
        };
    }

    public static SubjectJsonConverter getSubjectConverter(TaskDaoImpl dao) {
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

    public static List emptyList() {
        return Collections.emptyList();
    }

    @Override
    public void insertTasks(List<TaskDbModel> tasks) {
        this.database.d();
        this.database.e();
        try {
            // All tasks go in one transaction; one failure skips A() and the whole batch is left
            // uncommitted.
            this.insertAdapter.j(tasks);
            this.database.A();
        } finally {
            this.database.i();
        }
    }

    @Override
    public Single<List<TaskDbModel>> getTasksByStudent(int studentID) {
        // One bind argument, filled with the student ID just below.
        final RoomSQLiteQuery roomSQLiteQueryE = RoomSQLiteQuery.e("SELECT * FROM tasks WHERE studentID = ?", 1);
        // The int is bound as a number while the column is written as text, so the match depends
        // on SQLite type affinity.
        roomSQLiteQueryE.n0(1, studentID);
        // The query runs each time the Single is subscribed, not when this method is called.
        return RxRoom.c(new Callable<List<? extends TaskDbModel>>() {

            @Override
            public void finalize() {
                // The query is released only when the callable is garbage-collected, not after
                // each run.
                roomSQLiteQueryE.release();
            }

            @Override
            public List<? extends TaskDbModel> call() {
                Boolean bool;
                String string;
                String string2;
                String string3;
                String string4;
                String string5;
                Integer numValueOf;
                Boolean bool2;
                String string7;
                // No cancellation signal is passed, so a running query is not stopped early.
                Cursor cursorB = DBUtil.b(TaskDaoImpl.getDatabase(TaskDaoImpl.this), roomSQLiteQueryE, false, null);
                try {
                    // Column indexes are found by name once, before the row loop.
                    int iE = CursorUtil.e(cursorB, "id");
                    int iE2 = CursorUtil.e(cursorB, "courseID");
                    int iE3 = CursorUtil.e(cursorB, "studentID");
                    int iE4 = CursorUtil.e(cursorB, "name");
                    int iE5 = CursorUtil.e(cursorB, "type");
                    int iE6 = CursorUtil.e(cursorB, "deadLine");
                    int iE7 = CursorUtil.e(cursorB, "points");
                    int iE8 = CursorUtil.e(cursorB, "maxPoints");
                    int iE9 = CursorUtil.e(cursorB, "isObligation");
                    int iE10 = CursorUtil.e(cursorB, "updatedAt");
                    int iE11 = CursorUtil.e(cursorB, "publishedAt");
                    int iE12 = CursorUtil.e(cursorB, "createdAt");
                    int iE13 = CursorUtil.e(cursorB, "isEvaluation");
                    int iE14 = CursorUtil.e(cursorB, "scheduledTime");
                    int iE15 = CursorUtil.e(cursorB, "status");
                    int iE16 = CursorUtil.e(cursorB, "statusName");
                    int iE17 = CursorUtil.e(cursorB, "isDeadlineOver");
                    int iE18 = CursorUtil.e(cursorB, "subject");
                    int iE19 = CursorUtil.e(cursorB, "member");
                    int iE20 = CursorUtil.e(cursorB, "stageStatusCode");
                    int iE21 = CursorUtil.e(cursorB, "evaluationTypeId");
                    int iE22 = CursorUtil.e(cursorB, "work");
                    int iE23 = CursorUtil.e(cursorB, "isDebt");
                    int iE24 = CursorUtil.e(cursorB, "criterialRuleDbModel");
                    int count = cursorB.getCount();
                    // Sized by the row count so the list does not grow while rows are read.
                    ArrayList arrayList = new ArrayList(count);
                    while (cursorB.moveToNext()) {
                        String string8 = cursorB.isNull(iE) ? null : cursorB.getString(iE);
                        String string9 = cursorB.isNull(iE2) ? null : cursorB.getString(iE2);
                        String string10 = cursorB.isNull(iE3) ? null : cursorB.getString(iE3);
                        String string11 = cursorB.isNull(iE4) ? null : cursorB.getString(iE4);
                        String string12 = cursorB.isNull(iE5) ? null : cursorB.getString(iE5);
                        String string13 = cursorB.isNull(iE6) ? null : cursorB.getString(iE6);
                        // isNull is checked first because getInt would give 0 for NULL and lose
                        // the difference.
                        Integer numValueOf4 = cursorB.isNull(iE7) ? null : Integer.valueOf(cursorB.getInt(iE7));
                        Integer numValueOf5 = cursorB.isNull(iE8) ? null : Integer.valueOf(cursorB.getInt(iE8));
                        Integer numValueOf6 = cursorB.isNull(iE9) ? null : Integer.valueOf(cursorB.getInt(iE9));
                        if (numValueOf6 == null) {
                            bool = null;
                        } else {
                            // Any nonzero value reads as true, e.g. 2 gives true.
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
                        // The converter receives null for a NULL column; what it then returns
                        // depends on the converter.
                        CourseSubjectDbModel courseSubjectDbModelFromJson = TaskDaoImpl.getSubjectConverter(TaskDaoImpl.this).fromJson(string);
                        if (cursorB.isNull(iE19)) {
                            string2 = null;
                        } else {
                            string2 = cursorB.getString(iE19);
                        }
                        MemberDbModel memberDbModelFromJson = TaskDaoImpl.getMemberConverter(TaskDaoImpl.this).fromJson(string2);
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
                        // Arguments must follow the TaskDbModel constructor order, which matches
                        // the column order here.
                        arrayList.add(new TaskDbModel(string8, string9, string10, string11, string12, string13, numValueOf4, numValueOf5, bool, string14, string15, string16, bool3, string17, string18, string19, bool4, courseSubjectDbModelFromJson, memberDbModelFromJson, string3, string4, workDbModelFromJson, bool2, TaskDaoImpl.getCriteriaConverter(TaskDaoImpl.this).fromJson(string7)));
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed even if a row fails to convert.
                    cursorB.close();
                }
            }
        });
    }

    @Override
    public void clear() {
        this.database.d();
        SupportSQLiteStatement statementB = this.deleteAdapter.b();
        this.database.e();
        try {
            // Deletes every task for all students, not one student's.
            statementB.B();
            this.database.A();
        } finally {
            this.database.i();
            this.deleteAdapter.h(statementB);
        }
    }
}
