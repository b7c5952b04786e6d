/*
 * Holds the current student selection in memory: student id, period name, week name and an enabled
 * flag. Only the student id is written to the Navigator's string store, under
 * LOCAL_STATE_STUDENT_ID, and it is read back when an instance is built; the other values start
 * empty or false. Changing one value clears the values beneath it: a new student resets period and
 * week, and a new period resets the week.
 */
package app.repository;

import app.platform.Navigator;

import app.domain.LocalStateRepository;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StudentSessionState implements LocalStateRepository{
    public final Navigator prefManager;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }

    public static final Companion companion = new Companion(null);


    public String studentId;
    public boolean enabled;
    public String periodName;
    public String weekName;


    public StudentSessionState(Navigator prefManager) {
        Intrinsics.checkNotNullParameter(prefManager, "prefManager");
        this.prefManager = prefManager;
        studentId = "";
        periodName = "";
        weekName = "";
        // The stored id replaces the "" set just above.
        studentId = prefManager.getString("LOCAL_STATE_STUDENT_ID");
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }
    
    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void setStudentId(String studentId) {
        Intrinsics.checkNotNullParameter(studentId, "studentId");
        if (!Intrinsics.areEqual(this.studentId, studentId)) {
            this.studentId = studentId;
            prefManager.putString("LOCAL_STATE_STUDENT_ID", studentId);
            // another student: the selected period and week no longer apply
            periodName = "";
            weekName = "";
        }
    }

    @Override
    public void setPeriodName(String periodName) {
        Intrinsics.checkNotNullParameter(periodName, "periodName");
        // Setting the same period again keeps the chosen week; only a different name clears it.
        if (!Intrinsics.areEqual(this.periodName, periodName)) {
            this.periodName = periodName;
            weekName = "";
        }
    }

    @Override
    public void clearState() {
        // Only the in-memory values are reset and the stored id is not touched, so a new instance
        // starts from the last id written. After this call, setting the former id again counts as
        // a change and writes it back.
        periodName = "";
        studentId = "";
        weekName = "";
        enabled = false;
    }

    @Override
    public String getPeriodName() {
        return periodName;
    }

    @Override
    public String getWeekName() {
        return weekName;
    }

    @Override
    public void setWeekAndPeriod(String weekName, String periodName) {
        Intrinsics.checkNotNullParameter(weekName, "weekName");
        Intrinsics.checkNotNullParameter(periodName, "periodName");
        // Sets both fields together, without the comparisons or resets of the single setters, so
        // the week is kept alongside its period.
        this.weekName = weekName;
        this.periodName = periodName;
    }

    @Override
    public String getStudentId() {
        return studentId;
    }

}
