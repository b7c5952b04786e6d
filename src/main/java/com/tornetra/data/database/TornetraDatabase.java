package com.tornetra.data.database;

import app.dao.AdDao;
import app.dao.CourseDao;
import app.dao.DiaryDao;
import app.dao.SummaryPeriodDao;
import app.dao.LessonDao;
import app.dao.LessonMarksDao;
import app.dao.MessageStore;
import app.dao.PeriodDao;
import app.dao.ScheduleDao;
import app.dao.ScheduleDao2;
import app.dao.SectionDao;
import app.dao.SettingsDao;
import app.dao.StudentDao;
import app.dao.StudentDao2;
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
 * Room database base class; each abstract accessor below returns the DAO for one group of tables,
 * and clearAll wipes them all.
 */
public abstract class TornetraDatabase extends RoomDatabase {

    /**
     * Holds no state; the marker constructor just forwards to the no-argument one.
     */
    public static final TornetraDatabase.Companion companion = new TornetraDatabase.Companion((DefaultConstructorMarker)null);

    // Empties every table through its DAO.
    public final void clearAll() {
        // Order of clears matters only if tables reference each other; keep any table that others
        // point to after those that point to it.
        this.studentDao2().clear();
        this.periodDao().clear();
        this.scheduleDao2().clear();
        this.studentDao().clear();
        this.userDao().clear();
        this.scheduleDao().clear();
        this.userSubgroupDao().clear();
        this.lessonMarksDao().clear();
        this.courseDao().clear();
        this.diaryDao().clear();
        this.updateDao().clear();
        this.lessonDao().clear();
        this.adDao().clear();
        this.targetingDao().clear();
        this.settingsDao().clear();
        this.sectionDao().clear();
        this.taskDao().clear();
        this.themeDao().clear();
        this.messageStore().clear();
        this.summaryPeriodDao().clear();
        // settingsDao is cleared twice, here and earlier; calls run one after another with no
        // transaction in this method, so a failure partway leaves earlier tables already empty.
        this.settingsDao().clear();
        this.visitsDao().clear();
    }

    public abstract AdDao adDao();

    public abstract CourseDao courseDao();

    public abstract SectionDao sectionDao();

    public abstract SummaryPeriodDao summaryPeriodDao();

    public abstract DiaryDao diaryDao();

    public abstract LessonDao lessonDao();

    public abstract LessonMarksDao lessonMarksDao();

    public abstract StudentDao studentDao();

    public abstract MessageStore messageStore();

    public abstract PeriodDao periodDao();

    public abstract SettingsDao settingsDao();

    public abstract ScheduleDao2 scheduleDao2();

    public abstract StudentDao2 studentDao2();

    public abstract TargetingDao targetingDao();

    public abstract TaskDao taskDao();

    public abstract ThemeDao themeDao();

    public abstract UpdateDao updateDao();

    public abstract UserDao userDao();

    public abstract ScheduleDao scheduleDao();

    public abstract UserSubgroupDao userSubgroupDao();

    public abstract VisitsDao visitsDao();

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
