/*
 * Declares the app's Room database as an abstract RoomDatabase subclass whose abstract accessors
 * each return one DAO, with Room supplying the concrete implementation behind them. Callers reach
 * stored data only through these accessors. clearAll walks the same DAOs in a fixed sequence and
 * calls clear on each, so outside code can wipe stored data with one call instead of touching each
 * DAO.
 */
package com.tornetra.data.database;

import app.dao.AdDao;
import app.dao.AnnouncementDao;
import app.dao.DiaryDao;
import app.dao.SummaryPeriodDao;
import app.dao.FinalGradesDao;
import app.dao.LessonMarksDao;
import app.dao.PayloadDao;
import app.dao.PeriodDao;
import app.dao.UserGroupDao;
import app.dao.ScheduleDao;
import app.dao.CourseDao;
import app.dao.ProfileDao;
import app.dao.MessageDao;
import app.dao.StudentDao;
import app.dao.TargetingDao;
import app.dao.TaskDao;
import app.dao.ThemeDao;
import app.dao.UpdateDao;
import app.dao.UserDao;
import app.dao.UserSubgroupDao;
import app.dao.VisitsDao;
import androidx.room.RoomDatabase;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Kept abstract because Room implements every accessor, so any usable instance is a Room-generated
 * subclass and never this class directly.
 */
public abstract class TornetraDatabase extends RoomDatabase {

    /**
     * Shared static Companion built through the marker overload; the Companion shown has no fields
     * or methods, so this field only gives callers a static handle.
     */
    public static final TornetraDatabase.Companion companion = new TornetraDatabase.Companion((DefaultConstructorMarker)null);

    // Empties every table through its DAO.
    public final void clearAll() {
        this.studentDao().clear();
        this.periodDao().clear();
        this.scheduleDao().clear();
        this.messageDao().clear();
        this.userDao().clear();
        this.userGroupDao().clear();
        this.userSubgroupDao().clear();
        this.lessonMarksDao().clear();
        this.announcementDao().clear();
        this.diaryDao().clear();
        this.updateDao().clear();
        this.finalGradesDao().clear();
        this.adDao().clear();
        this.targetingDao().clear();
        this.profileDao().clear();
        this.courseDao().clear();
        this.taskDao().clear();
        this.themeDao().clear();
        this.payloadDao().clear();
        this.summaryPeriodDao().clear();
        // profileDao is cleared twice, here and earlier; calls run one after another with no
        // transaction in this method, so a failure partway leaves earlier tables already empty.
        this.profileDao().clear();
        this.visitsDao().clear();
    }

    /**
     * Room implements each accessor below; to add a DAO, declare it here and also add its clear
     * call to clearAll, or clearAll will leave that DAO's data in place.
     */
    public abstract AdDao adDao();

    public abstract AnnouncementDao announcementDao();

    public abstract CourseDao courseDao();

    public abstract SummaryPeriodDao summaryPeriodDao();

    public abstract DiaryDao diaryDao();

    public abstract FinalGradesDao finalGradesDao();

    public abstract LessonMarksDao lessonMarksDao();

    public abstract MessageDao messageDao();

    public abstract PayloadDao payloadDao();

    public abstract PeriodDao periodDao();

    public abstract ProfileDao profileDao();

    public abstract ScheduleDao scheduleDao();

    public abstract StudentDao studentDao();

    public abstract TargetingDao targetingDao();

    public abstract TaskDao taskDao();

    public abstract ThemeDao themeDao();

    public abstract UpdateDao updateDao();

    public abstract UserDao userDao();

    public abstract UserGroupDao userGroupDao();

    public abstract UserSubgroupDao userSubgroupDao();

    public abstract VisitsDao visitsDao();

    public static final class Companion {
        /**
         * The marker argument is ignored, and this overload only forwards to the no-argument
         * constructor, which is the path the static field above takes.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
