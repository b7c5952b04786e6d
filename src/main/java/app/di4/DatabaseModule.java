/*
 * Builds the Room database under a fixed file name and exposes each of its DAOs through its own
 * method. provideDatabase produces the database; every other method takes that database and only
 * forwards to its DAO getter, so DAOs taken from one database instance work on the same tables.
 */
package app.di4;

import android.content.Context;

import androidx.room.Room;
import com.tornetra.data.database.TornetraDatabase;

import app.dao.AdDao;
import app.dao.AnnouncementDao;
import app.dao.DiaryDao;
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
import app.dao.SummaryPeriodDao;
import app.dao.TargetingDao;
import app.dao.TaskDao;
import app.dao.ThemeDao;
import app.dao.UpdateDao;
import app.dao.VisitsDao;
import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the Room database and hands out its DAOs.
 */
public final class DatabaseModule {

  /**
   * A new database object is built on every call; keeping a single instance is up to the caller.
   */
  public final TornetraDatabase provideDatabase(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    // fallbackToDestructiveMigration makes Room drop and recreate all tables when the schema
    // version changes without a matching migration, so stored data is lost instead of the open
    // failing. The file name is fixed, and changing it starts a new, empty database.
    return (TornetraDatabase) Room.databaseBuilder(context, TornetraDatabase.class, "el_jur_db")
        .fallbackToDestructiveMigration()
        .build();
  }

  /**
   * Every DAO method rejects a null db through Intrinsics.checkNotNullParameter and then returns the DAO from that
   * database.
   */
  public final VisitsDao provideVisitsDao(TornetraDatabase db) {
    Intrinsics.checkNotNullParameter(db, "db");
    return db.visitsDao();
  }

  public final FinalGradesDao provideFinalGradesDao(TornetraDatabase db) {
    Intrinsics.checkNotNullParameter(db, "db");
    return db.finalGradesDao();
  }

  public final CourseDao provideCourseDao(TornetraDatabase db) {
    Intrinsics.checkNotNullParameter(db, "db");
    return db.courseDao();
  }

  public final PeriodDao providePeriodDao(TornetraDatabase db) {
    Intrinsics.checkNotNullParameter(db, "db");
    return db.periodDao();
  }

  public final ThemeDao provideThemeDao(TornetraDatabase db) {
    Intrinsics.checkNotNullParameter(db, "db");
    return db.themeDao();
  }

  public final UpdateDao provideUpdateDao(TornetraDatabase db) {
    Intrinsics.checkNotNullParameter(db, "db");
    return db.updateDao();
  }

  public final ScheduleDao provideScheduleDao(TornetraDatabase db) {
    Intrinsics.checkNotNullParameter(db, "db");
    return db.scheduleDao();
  }

  public final StudentDao provideStudentDao(TornetraDatabase db) {
    Intrinsics.checkNotNullParameter(db, "db");
    return db.studentDao();
  }

  public final MessageDao provideMessageDao(TornetraDatabase db) {
    Intrinsics.checkNotNullParameter(db, "db");
    return db.messageDao();
  }

  public final TaskDao provideTaskDao(TornetraDatabase db) {
    Intrinsics.checkNotNullParameter(db, "db");
    return db.taskDao();
  }

  public final SummaryPeriodDao provideSummaryPeriodDao(TornetraDatabase db) {
    Intrinsics.checkNotNullParameter(db, "db");
    return db.summaryPeriodDao();
  }

  public final DiaryDao provideDiaryDao(TornetraDatabase db) {
    Intrinsics.checkNotNullParameter(db, "db");
    return db.diaryDao();
  }

  public final AnnouncementDao provideAnnouncementDao(TornetraDatabase db) {
    Intrinsics.checkNotNullParameter(db, "db");
    return db.announcementDao();
  }

  public final LessonMarksDao provideLessonMarksDao(TornetraDatabase db) {
    Intrinsics.checkNotNullParameter(db, "db");
    return db.lessonMarksDao();
  }

  public final ProfileDao provideProfileDao(TornetraDatabase db) {
    Intrinsics.checkNotNullParameter(db, "db");
    return db.profileDao();
  }

  public final PayloadDao providePayloadDao(TornetraDatabase db) {
    Intrinsics.checkNotNullParameter(db, "db");
    return db.payloadDao();
  }

  /**
   * UserGroupDaoFactory calls this through its static provideUserGroupDao and null-checks the
   * result.
   */
  public final UserGroupDao provideUserGroupDao(TornetraDatabase db) {
    Intrinsics.checkNotNullParameter(db, "db");
    return db.userGroupDao();
  }

  /**
   * AdDaoFactory calls this through its static provideAdDao and null-checks the result.
   */
  public final AdDao provideAdDao(TornetraDatabase db) {
    Intrinsics.checkNotNullParameter(db, "db");
    return db.adDao();
  }

  public final TargetingDao provideTargetingDao(TornetraDatabase db) {
    Intrinsics.checkNotNullParameter(db, "db");
    return db.targetingDao();
  }
}
