/*
 * Defines the Room database's SQLite schema, checks existing files against it and lazily hands out
 * one DAO object per accessor, each built with this database. createOpenHelper wraps a
 * RoomOpenHelper delegate that creates the 22 tables at schema version 43, drops them on a
 * destructive migration, compares each table with the file's actual layout, and turns on foreign
 * keys each time a connection opens. The same 22 table names also appear in clearAllTables and in
 * the invalidation tracker from createInvalidationTracker, so adding, renaming or removing a table
 * means editing every one of those lists together with the identity hash.
 * getRequiredTypeConverters pairs each DAO interface with the converter list that its
 * implementation class reports.
 */
package com.tornetra.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.dao.AdDao;
import app.dao.AdDaoImpl;
import app.dao.AnnouncementDaoImpl;
import app.dao.AnnouncementDao;
import app.dao.CourseDaoImpl;
import app.dao.DiaryDao;
import app.dao.DiaryDaoImpl;
import app.dao.FinalGradesDaoImpl;
import app.dao.FinalGradesDao;
import app.dao.LessonMarksDao;
import app.dao.LessonMarksDaoImpl;
import app.dao.MessageDao_Impl;
import app.dao.PayloadDao;
import app.dao.PayloadDaoImpl;
import app.dao.PeriodDao;
import app.dao.PeriodDaoImpl;
import app.dao.ProfileDaoImpl;
import app.dao.UserGroupDao;
import app.dao.ScheduleDao;
import app.dao.ScheduleDaoImpl;
import app.dao.CourseDao;
import app.dao.ProfileDao;
import app.dao.MessageDao;
import app.dao.StudentDao;
import app.dao.StudentDaoImpl;
import app.dao.SummaryPeriodDao;
import app.dao.SummaryPeriodDaoImpl;
import app.dao.TargetingDao;
import app.dao.TargetingDaoImpl;
import app.dao.TaskDao;
import app.dao.TaskDaoImpl;
import app.dao.ThemeDao;
import app.dao.ThemeDaoImpl;
import app.dao.UpdateDao;
import app.dao.UpdateDaoImpl;
import app.dao.UserDao;
import app.dao.UserDaoImpl;
import app.dao.UserGroupDaoImpl;
import app.dao.UserSubgroupDao;
import app.dao.UserSubgroupDaoImpl;
import app.dao.VisitsDao;
import app.dao.VisitsDaoImpl;

/**
 * This is Room's concrete database. It creates and validates the schema, builds the open helper
 * and hands out one DAO instance per accessor.
 */
public final class TornetraDatabase_Impl extends TornetraDatabase
{
  /**
   * Cache for adDao(); it stays null until the first call. It is volatile because the accessor
   * reads it without holding the lock, and double-checked locking is only correct if that unlocked
   * read sees either null or a fully constructed DAO, never a half-built one. Each field below
   * follows the same rule and belongs to the accessor with the matching name.
   */
  public volatile AdDao adDao;
  
  public volatile AnnouncementDao announcementDao;
  
  public volatile CourseDao courseDao;
  
  public volatile SummaryPeriodDao summaryPeriodDao;
  
  public volatile DiaryDao diaryDao;
  
  public volatile FinalGradesDao finalGradesDao;
  
  public volatile LessonMarksDao lessonMarksDao;
  
  /**
   * Cache for messageDao(). Its implementation class, MessageDao_Impl, has a different naming
   * pattern from the others and is referenced again in getRequiredTypeConverters.
   */
  public volatile MessageDao messageDao;
  
  public volatile PayloadDao payloadDao;
  
  public volatile PeriodDao periodDao;
  
  public volatile ProfileDao profileDao;
  
  public volatile ScheduleDao scheduleDao;
  
  public volatile StudentDao studentDao;
  
  public volatile TargetingDao targetingDao;
  
  public volatile TaskDao taskDao;
  
  public volatile ThemeDao themeDao;
  
  public volatile UpdateDao updateDao;
  
  public volatile UserDao userDao;
  
  public volatile UserGroupDao userGroupDao;
  
  public volatile UserSubgroupDao userSubgroupDao;
  
  /**
   * Last of the 21 cached DAO fields. There is one field per accessor override, and none of them
   * is reset anywhere in this class, so a DAO lives as long as the database object.
   */
  public volatile VisitsDao visitsDao;
  
  // Each DAO is created lazily once, with double-checked locking on this database
  @Override
  public AdDao adDao()
  {
    // Fast path: after the first successful call, later calls return here with a single volatile
    // read and never touch the monitor.
    if (adDao != null) {
      return adDao;
    }
    // All 21 accessors lock the same monitor, this database. Two threads creating different DAOs
    // for the first time therefore wait for each other, but only during that first creation.
    synchronized (this)
    {
      // Second check under the lock. A thread that blocked while another thread created the DAO
      // finds the field already set and reuses that object, so this path builds at most one
      // AdDaoImpl per database.
      if (adDao == null) {
        // The DAO is constructed with this database instance, so a DAO object is tied to the
        // database that created it and is never shared across database instances.
        adDao = new AdDaoImpl(this);
      }
      // The return re-reads the field while still holding the lock, so the creating thread and any
      // thread that waited both get the same object.
      return adDao;
    }
  }
  
  /**
   * Same lazy pattern as adDao(). Within this class the field is written only inside the
   * synchronized block, so a non-null read on the fast path refers to a finished
   * AnnouncementDaoImpl.
   */
  @Override
  public AnnouncementDao announcementDao()
  {
    if (announcementDao != null) {
      return announcementDao;
    }
    synchronized (this)
    {
      if (announcementDao == null) {
        announcementDao = new AnnouncementDaoImpl(this);
      }
      return announcementDao;
    }
  }
  
  /**
   * CourseDaoImpl is also asked for its converter list in getRequiredTypeConverters. If the
   * implementation class is replaced, both places have to change together.
   */
  @Override
  public CourseDao courseDao()
  {
    if (courseDao != null) {
      return courseDao;
    }
    synchronized (this)
    {
      if (courseDao == null) {
        courseDao = new CourseDaoImpl(this);
      }
      return courseDao;
    }
  }
  
  /**
   * Lazily creates the SummaryPeriodDaoImpl under the shared lock. The converter registry below
   * lists this DAO under SummaryPeriodDao.class.
   */
  @Override
  public SummaryPeriodDao summaryPeriodDao()
  {
    if (summaryPeriodDao != null) {
      return summaryPeriodDao;
    }
    synchronized (this)
    {
      if (summaryPeriodDao == null) {
        summaryPeriodDao = new SummaryPeriodDaoImpl(this);
      }
      return summaryPeriodDao;
    }
  }
  
  /**
   * Same double-checked creation. The first call from any thread builds the DiaryDaoImpl, and
   * every later call returns the cached one.
   */
  @Override
  public DiaryDao diaryDao()
  {
    if (diaryDao != null) {
      return diaryDao;
    }
    synchronized (this)
    {
      if (diaryDao == null) {
        diaryDao = new DiaryDaoImpl(this);
      }
      return diaryDao;
    }
  }
  
  /**
   * Lazily creates FinalGradesDaoImpl with the same two null checks, one outside the lock and one
   * inside it.
   */
  @Override
  public FinalGradesDao finalGradesDao()
  {
    if (finalGradesDao != null) {
      return finalGradesDao;
    }
    synchronized (this)
    {
      if (finalGradesDao == null) {
        finalGradesDao = new FinalGradesDaoImpl(this);
      }
      return finalGradesDao;
    }
  }
  
  /**
   * Lazily creates LessonMarksDaoImpl. A slow constructor here would hold the shared monitor and
   * briefly delay first-time creation of any other DAO.
   */
  @Override
  public LessonMarksDao lessonMarksDao()
  {
    if (lessonMarksDao != null) {
      return lessonMarksDao;
    }
    synchronized (this)
    {
      if (lessonMarksDao == null) {
        lessonMarksDao = new LessonMarksDaoImpl(this);
      }
      return lessonMarksDao;
    }
  }
  
  /**
   * Builds MessageDao_Impl on first use. The same class supplies getRequiredConverters() at the
   * MessageDao entry of the converter map.
   */
  @Override
  public MessageDao messageDao()
  {
    if (messageDao != null) {
      return messageDao;
    }
    synchronized (this)
    {
      if (messageDao == null) {
        messageDao = new MessageDao_Impl(this);
      }
      return messageDao;
    }
  }
  
  /**
   * Lazily creates PayloadDaoImpl. Its converter list comes from a method named
   * requiredConverters() instead of getRequiredConverters(), as for PeriodDaoImpl.
   */
  @Override
  public PayloadDao payloadDao()
  {
    if (payloadDao != null) {
      return payloadDao;
    }
    synchronized (this)
    {
      if (payloadDao == null) {
        payloadDao = new PayloadDaoImpl(this);
      }
      return payloadDao;
    }
  }
  
  /**
   * Lazily creates PeriodDaoImpl under the shared lock, with the same fast-path read on later
   * calls.
   */
  @Override
  public PeriodDao periodDao()
  {
    if (periodDao != null) {
      return periodDao;
    }
    synchronized (this)
    {
      if (periodDao == null) {
        periodDao = new PeriodDaoImpl(this);
      }
      return periodDao;
    }
  }
  
  /**
   * Lazily creates ProfileDaoImpl. Only the first caller pays for construction.
   */
  @Override
  public ProfileDao profileDao()
  {
    if (profileDao != null) {
      return profileDao;
    }
    synchronized (this)
    {
      if (profileDao == null) {
        profileDao = new ProfileDaoImpl(this);
      }
      return profileDao;
    }
  }
  
  /**
   * Lazily creates ScheduleDaoImpl. A racing thread blocks on the monitor and then takes the
   * existing instance from the inner check.
   */
  @Override
  public ScheduleDao scheduleDao()
  {
    if (scheduleDao != null) {
      return scheduleDao;
    }
    synchronized (this)
    {
      if (scheduleDao == null) {
        scheduleDao = new ScheduleDaoImpl(this);
      }
      return scheduleDao;
    }
  }
  
  /**
   * Lazily creates StudentDaoImpl using the same double-checked pattern.
   */
  @Override
  public StudentDao studentDao()
  {
    if (studentDao != null) {
      return studentDao;
    }
    synchronized (this)
    {
      if (studentDao == null) {
        studentDao = new StudentDaoImpl(this);
      }
      return studentDao;
    }
  }
  
  /**
   * Lazily creates TargetingDaoImpl. Its converter entry below is obtained from a method named
   * emptyList().
   */
  @Override
  public TargetingDao targetingDao()
  {
    if (targetingDao != null) {
      return targetingDao;
    }
    synchronized (this)
    {
      if (targetingDao == null) {
        targetingDao = new TargetingDaoImpl(this);
      }
      return targetingDao;
    }
  }
  
  /**
   * Lazily creates TaskDaoImpl. Its converter entry also comes from a method named emptyList().
   */
  @Override
  public TaskDao taskDao()
  {
    if (taskDao != null) {
      return taskDao;
    }
    synchronized (this)
    {
      if (taskDao == null) {
        taskDao = new TaskDaoImpl(this);
      }
      return taskDao;
    }
  }
  
  /**
   * Lazily creates ThemeDaoImpl under the shared monitor.
   */
  @Override
  public ThemeDao themeDao()
  {
    if (themeDao != null) {
      return themeDao;
    }
    synchronized (this)
    {
      if (themeDao == null) {
        themeDao = new ThemeDaoImpl(this);
      }
      return themeDao;
    }
  }
  
  /**
   * Lazily creates UpdateDaoImpl with the same fast path and locked second check.
   */
  @Override
  public UpdateDao updateDao()
  {
    if (updateDao != null) {
      return updateDao;
    }
    synchronized (this)
    {
      if (updateDao == null) {
        updateDao = new UpdateDaoImpl(this);
      }
      return updateDao;
    }
  }
  
  /**
   * Lazily creates UserDaoImpl on first use and caches it in the volatile field.
   */
  @Override
  public UserDao userDao()
  {
    if (userDao != null) {
      return userDao;
    }
    synchronized (this)
    {
      if (userDao == null) {
        userDao = new UserDaoImpl(this);
      }
      return userDao;
    }
  }
  
  /**
   * Lazily creates UserGroupDaoImpl. Its table is the parent in the only foreign key declared in
   * the schema.
   */
  @Override
  public UserGroupDao userGroupDao()
  {
    if (userGroupDao != null) {
      return userGroupDao;
    }
    synchronized (this)
    {
      if (userGroupDao == null) {
        userGroupDao = new UserGroupDaoImpl(this);
      }
      return userGroupDao;
    }
  }
  
  /**
   * Lazily creates UserSubgroupDaoImpl. Its table's rows are removed by cascade when the matching
   * user_group row is deleted, provided foreign keys are on, which onOpen ensures.
   */
  @Override
  public UserSubgroupDao userSubgroupDao()
  {
    if (userSubgroupDao != null) {
      return userSubgroupDao;
    }
    synchronized (this)
    {
      if (userSubgroupDao == null) {
        userSubgroupDao = new UserSubgroupDaoImpl(this);
      }
      return userSubgroupDao;
    }
  }
  
  /**
   * Last accessor. It lazily creates VisitsDaoImpl with the same locking as the 20 accessors
   * above.
   */
  @Override
  public VisitsDao visitsDao()
  {
    if (visitsDao != null) {
      return visitsDao;
    }
    synchronized (this)
    {
      if (visitsDao == null) {
        visitsDao = new VisitsDaoImpl(this);
      }
      return visitsDao;
    }
  }
  
  // Empties every table in one transaction; foreign keys are deferred so the order does not matter
  @Override
  public void clearAllTables()
  {
    // The name list must contain exactly the tables created in createAllTables. Any table left out
    // keeps its rows after a clear. Room also rejects this call on the main thread, so callers
    // must run it on a background thread.
    super.performClear(true, "student", "period", "schedule", "message", "user", "user_subgroup", "user_group", "files", "lessonMarks", "announcement", "diary", "updates", "finalGrades", "ad", "targeting", "profileUserInfo", "courses", "tasks", "themes", "payloads", "courses_summary_periods", "visits");
  }
  
  /**
   * Builds the tracker Room uses to notify observers when tables change. It is created once per
   * database and started for each connection in onOpen through internalInitInvalidationTracker.
   */
  @Override
  public InvalidationTracker createInvalidationTracker()
  {
    // Empty because no CREATE statement in this schema defines an FTS virtual table, so there are
    // no shadow tables to map back to a parent table.
    HashMap shadowTablesMap = new HashMap(0);
    // Empty because the schema declares no views. A view-to-table map is only needed so that
    // observers of a view are notified when its underlying tables change.
    HashMap viewTables = new HashMap(0);
    // These are the 22 observed table names, identical to the clear list and to the CREATE
    // statements. A query reading a table missing from this array would not be re-run when that
    // table changes.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, new String[] { "student", "period", "schedule", "message", "user", "user_subgroup", "user_group", "files", "lessonMarks", "announcement", "diary", "updates", "finalGrades", "ad", "targeting", "profileUserInfo", "courses", "tasks", "themes", "payloads", "courses_summary_periods", "visits" });
  }
  
  /**
   * Builds the SQLite open helper. The delegate below holds every schema action, RoomOpenHelper
   * decides which of those actions run on open, and the configured factory creates the actual
   * helper.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration)
  {
    // 43 is the schema version handed to RoomOpenHelper. A file at a lower version goes through
    // the configured migrations or, if destructive fallback is allowed, through dropAllTables
    // followed by createAllTables.
    RoomOpenHelper openHelperCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(43)
    {
      // Runs for a brand-new file and after a destructive drop. IF NOT EXISTS means a table that
      // already exists is left as it is rather than causing an error.
      @Override
      public void createAllTables(SupportSQLiteDatabase db)
      {
        // The single TEXT key id identifies a student. All other columns accept NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `student` (`id` TEXT NOT NULL, `fullName` TEXT, `lastName` TEXT, `firstName` TEXT, `studentClass` TEXT, PRIMARY KEY(`id`))");
        // Composite key (name, studentId): the same period name saved for two students gives two
        // rows, and saving it twice for one student hits the same key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `period` (`name` TEXT NOT NULL, `studentId` TEXT NOT NULL, `fullName` TEXT, `start` INTEGER, `end` INTEGER, `weeks` TEXT, PRIMARY KEY(`name`, `studentId`))");
        // One row per (dayDate, studentId). Both key columns are TEXT NOT NULL, and the day and
        // lesson columns are nullable TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `schedule` (`dayDate` TEXT NOT NULL, `studentId` TEXT NOT NULL, `dayName` TEXT, `lessons` TEXT, `extraLessons` TEXT, PRIMARY KEY(`dayDate`, `studentId`))");
        // isRead, hasFilesOrResources and messageFolderType are the only NOT NULL columns apart
        // from the key. An insert with NULL in any of them fails with a constraint error.
        db.execSQL("CREATE TABLE IF NOT EXISTS `message` (`messageId` TEXT NOT NULL, `subject` TEXT, `text` TEXT, `shortText` TEXT, `date` INTEGER, `usersTo` TEXT, `isRead` INTEGER NOT NULL, `hasFilesOrResources` INTEGER NOT NULL, `messageFolderType` TEXT NOT NULL, `filesAndResources` TEXT, `user_id` TEXT, `firstName` TEXT, `lastName` TEXT, `middleName` TEXT, `search` TEXT, `info` TEXT, PRIMARY KEY(`messageId`))");
        // Keyed by user_id. The remaining user columns, firstName through info, also appear in
        // message and announcement with the same names.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`user_id` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, `middleName` TEXT, `search` TEXT, `info` TEXT, PRIMARY KEY(`user_id`))");
        // Created before its parent user_group. SQLite accepts this because a foreign key target
        // is only resolved when rows are written. ON DELETE CASCADE removes the subgroup whose
        // id_subgroup equals a deleted id_group.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_subgroup` (`id_subgroup` TEXT NOT NULL, `nameGroup` TEXT, `users` TEXT, PRIMARY KEY(`id_subgroup`), FOREIGN KEY(`id_subgroup`) REFERENCES `user_group`(`id_group`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Parent table of the foreign key above. Deleting row "g1" here also deletes user_subgroup
        // row "g1" when foreign keys are enabled.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_group` (`id_group` TEXT NOT NULL, `key` TEXT, `users` TEXT, `subgroups` TEXT, PRIMARY KEY(`id_group`))");
        // Keyed by filename alone, so two rows with the same filename cannot coexist. toHomeworkId
        // and isResource are nullable INTEGER.
        db.execSQL("CREATE TABLE IF NOT EXISTS `files` (`filename` TEXT NOT NULL, `link` TEXT, `toHomeworkId` INTEGER, `isResource` INTEGER, PRIMARY KEY(`filename`))");
        // Three-part key (studentId, name, periodDays): the same name for one student is stored
        // once per distinct periodDays value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `lessonMarks` (`studentId` TEXT NOT NULL, `name` TEXT NOT NULL, `periodDays` TEXT NOT NULL, `average` TEXT, `averageConvert` INTEGER, `predictedCwAvg` TEXT, `averageColor` TEXT, `averageFrm` TEXT, `averageFrmColor` TEXT, `predictedCwAvgColor` TEXT, `marks` TEXT, PRIMARY KEY(`studentId`, `name`, `periodDays`))");
        // Same layout as message except for the key name, the dateTo/dateFrom pair in place of
        // date, and no messageFolderType column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `announcement` (`announcementId` TEXT NOT NULL, `subject` TEXT, `text` TEXT, `shortText` TEXT, `dateTo` INTEGER, `dateFrom` INTEGER, `usersTo` TEXT, `isRead` INTEGER NOT NULL, `hasFilesOrResources` INTEGER NOT NULL, `filesAndResources` TEXT, `user_id` TEXT, `firstName` TEXT, `lastName` TEXT, `middleName` TEXT, `search` TEXT, `info` TEXT, PRIMARY KEY(`announcementId`))");
        // Same key as schedule, (dayDate, studentId). The two tables stay separate because their
        // remaining columns differ.
        db.execSQL("CREATE TABLE IF NOT EXISTS `diary` (`dayDate` TEXT NOT NULL, `studentId` TEXT NOT NULL, `dayName` TEXT, `alert` TEXT, `holidayName` TEXT, `diaryLessons` TEXT, PRIMARY KEY(`dayDate`, `studentId`))");
        // All three columns are NOT NULL, so each student's row needs both latest and old values.
        db.execSQL("CREATE TABLE IF NOT EXISTS `updates` (`studentId` TEXT NOT NULL, `latest` TEXT NOT NULL, `old` TEXT NOT NULL, PRIMARY KEY(`studentId`))");
        // One row per studentId with a single nullable subjects column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `finalGrades` (`studentId` TEXT NOT NULL, `subjects` TEXT, PRIMARY KEY(`studentId`))");
        // The table has only its key column, so it can only record whether a given adType is
        // present, and each value at most once.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ad` (`adType` TEXT NOT NULL, PRIMARY KEY(`adType`))");
        // A single-column INTEGER PRIMARY KEY is an alias for SQLite's rowid, so id values are
        // stored as the rowid itself.
        db.execSQL("CREATE TABLE IF NOT EXISTS `targeting` (`id` INTEGER NOT NULL, `puid1Concated` TEXT, `puid2Concated` TEXT, `puid3Concated` TEXT, `puid4Concated` TEXT, `puid5Concated` TEXT, `puid6Concated` TEXT, `puid7Concated` TEXT, `puid13Concated` TEXT, PRIMARY KEY(`id`))");
        // Every column here is NOT NULL. A row with any null field is rejected by SQLite instead
        // of being stored partially.
        db.execSQL("CREATE TABLE IF NOT EXISTS `profileUserInfo` (`userID` TEXT NOT NULL, `userName` TEXT NOT NULL, `email` TEXT NOT NULL, `className` TEXT NOT NULL, `schoolName` TEXT NOT NULL, `teacher` TEXT NOT NULL, `insuranceNumber` TEXT NOT NULL, `gender` TEXT NOT NULL, `marks` TEXT NOT NULL, PRIMARY KEY(`userID`))");
        // Keyed by (id, studentID), so the same course id can be stored once for each student.
        // subjectId, groupId and allowedMarkMax are NOT NULL INTEGER.
        db.execSQL("CREATE TABLE IF NOT EXISTS `courses` (`id` TEXT NOT NULL, `className` TEXT NOT NULL, `subjectId` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `year` TEXT NOT NULL, `teacher` TEXT, `studentID` TEXT NOT NULL, `isStudentAdditional` INTEGER NOT NULL, `allowedMarkMax` INTEGER NOT NULL, `subject` TEXT, `group` TEXT, `access` TEXT, `evaluationTypes` TEXT, `isGcSyncEnabled` INTEGER, `actions` TEXT, `name` TEXT, PRIMARY KEY(`id`, `studentID`))");
        // Keyed by (id, studentID). courseID here is nullable TEXT and not part of the key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tasks` (`id` TEXT NOT NULL, `courseID` TEXT, `studentID` TEXT NOT NULL, `name` TEXT, `type` TEXT, `deadLine` TEXT, `points` INTEGER, `maxPoints` INTEGER, `isObligation` INTEGER, `updatedAt` TEXT, `publishedAt` TEXT, `createdAt` TEXT, `isEvaluation` INTEGER, `scheduledTime` TEXT, `status` TEXT, `statusName` TEXT, `isDeadlineOver` INTEGER, `subject` TEXT, `member` TEXT, `stageStatusCode` TEXT, `evaluationTypeId` TEXT, `work` TEXT, `isDebt` INTEGER, `criterialRuleDbModel` TEXT, PRIMARY KEY(`id`, `studentID`))");
        // Three-part key (id, studentID, courseID), where courseID is INTEGER NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `themes` (`id` TEXT NOT NULL, `studentID` TEXT NOT NULL, `name` TEXT, `courseID` INTEGER NOT NULL, `createdAt` TEXT, `fixedAt` TEXT, `sortOrder` INTEGER, PRIMARY KEY(`id`, `studentID`, `courseID`))");
        // This is the widest table, with 34 columns. Its key is (id, studentID, courseID), the
        // same as themes.
        db.execSQL("CREATE TABLE IF NOT EXISTS `payloads` (`id` TEXT NOT NULL, `studentID` TEXT NOT NULL, `name` TEXT, `type` TEXT, `assignmentType` INTEGER, `description` TEXT, `points` INTEGER, `attempts` INTEGER, `themeID` INTEGER, `courseID` INTEGER NOT NULL, `isObligation` INTEGER, `updatedAt` TEXT, `publishedAt` TEXT, `createdAt` TEXT, `isEvaluation` INTEGER, `scheduledTime` TEXT, `status` TEXT, `isDeadlineOver` INTEGER, `subject` TEXT, `member` TEXT, `work` TEXT, `fixedAt` TEXT, `sortOrder` INTEGER, `files` TEXT, `docs` TEXT, `evaluationType` TEXT, `criterialRule` TEXT, `statusName` TEXT, `assignedAt` TEXT, `deadlineAt` TEXT, `lastUpdatedAt` TEXT, `commentaries` TEXT, `actions` TEXT, `isDebt` INTEGER, PRIMARY KEY(`id`, `studentID`, `courseID`))");
        // Keyed by (dateKey, type, studentID). startDate, endDate and payloads are nullable TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `courses_summary_periods` (`dateKey` TEXT NOT NULL, `type` TEXT NOT NULL, `studentID` TEXT NOT NULL, `startDate` TEXT, `endDate` TEXT, `payloads` TEXT, PRIMARY KEY(`dateKey`, `type`, `studentID`))");
        // One row per studentID, holding activities and notificationPrefs as nullable TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `visits` (`studentID` TEXT NOT NULL, `activities` TEXT, `notificationPrefs` TEXT, PRIMARY KEY(`studentID`))");
        // Room's bookkeeping table, which holds the identity hash of the schema that created the
        // file.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the same identity hash that is passed to RoomOpenHelper below. INSERT OR REPLACE
        // on key 42 keeps a single row. On later opens Room compares the stored hash and refuses
        // to open on a mismatch, so any schema change needs a new hash.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0104f178273a7ac52057286b365aca94')");
      }
      
      // The destructive path. It drops all 22 tables by the same names used in createAllTables,
      // and RoomOpenHelper then recreates them from scratch.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db)
      {
        db.execSQL("DROP TABLE IF EXISTS `student`");
        db.execSQL("DROP TABLE IF EXISTS `period`");
        db.execSQL("DROP TABLE IF EXISTS `schedule`");
        db.execSQL("DROP TABLE IF EXISTS `message`");
        db.execSQL("DROP TABLE IF EXISTS `user`");
        // The child is dropped before its parent on the next line, so dropping user_group finds no
        // subgroup rows left for the cascade to delete.
        db.execSQL("DROP TABLE IF EXISTS `user_subgroup`");
        db.execSQL("DROP TABLE IF EXISTS `user_group`");
        db.execSQL("DROP TABLE IF EXISTS `files`");
        db.execSQL("DROP TABLE IF EXISTS `lessonMarks`");
        db.execSQL("DROP TABLE IF EXISTS `announcement`");
        db.execSQL("DROP TABLE IF EXISTS `diary`");
        db.execSQL("DROP TABLE IF EXISTS `updates`");
        db.execSQL("DROP TABLE IF EXISTS `finalGrades`");
        db.execSQL("DROP TABLE IF EXISTS `ad`");
        db.execSQL("DROP TABLE IF EXISTS `targeting`");
        db.execSQL("DROP TABLE IF EXISTS `profileUserInfo`");
        db.execSQL("DROP TABLE IF EXISTS `courses`");
        db.execSQL("DROP TABLE IF EXISTS `tasks`");
        db.execSQL("DROP TABLE IF EXISTS `themes`");
        db.execSQL("DROP TABLE IF EXISTS `payloads`");
        db.execSQL("DROP TABLE IF EXISTS `courses_summary_periods`");
        db.execSQL("DROP TABLE IF EXISTS `visits`");
        // Callbacks are told about the destructive migration after the drop. mCallbacks can be
        // null when no callbacks were registered, so it is checked first.
        if (mCallbacks != null)
        {
          int size = mCallbacks.size();
          for (int i = 0; i < size; i++) {
            mCallbacks.get(i).onDestructiveMigration(db);
          }
        }
      }
      
      // Runs after createAllTables on a new file, so registered callbacks see every table and can
      // insert starting rows.
      @Override
      public void onCreate(SupportSQLiteDatabase db)
      {
        // The null guard covers databases built without any registered callbacks.
        if (mCallbacks != null)
        {
          int size = mCallbacks.size();
          for (int i = 0; i < size; i++) {
            mCallbacks.get(i).onCreate(db);
          }
        }
      }
      
      // Runs on every open, after the version and identity checks. The order of its steps matters
      // for the callbacks at the end.
      @Override
      public void onOpen(SupportSQLiteDatabase db)
      {
        // Stores the open connection in the database before anything else, so code running in the
        // steps below and in callbacks can reach it.
        mDatabase = db;
        // SQLite leaves foreign key enforcement off by default and does not save the setting in
        // the file, so it must be set on every open. Without it, the user_subgroup cascade would
        // never fire.
        db.execSQL("PRAGMA foreign_keys = ON");
        // Starts change tracking on this connection for the tables named in
        // createInvalidationTracker. Until this runs, writes do not reach observers.
        internalInitInvalidationTracker(db);
        // Callbacks run last, so they see foreign keys enforced and tracking already active.
        if (mCallbacks != null)
        {
          int size = mCallbacks.size();
          for (int i = 0; i < size; i++) {
            mCallbacks.get(i).onOpen(db);
          }
        }
      }
      
      // No work is needed before migrations run, so the hook is empty.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {}
      
      // Runs once migrations finish, before the database is handed out.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase db)
      {
        // Removes Room's FTS content-sync triggers left in the file after migrations. Room creates
        // such triggers again when it needs them.
        DBUtil.dropFtsSyncTriggers(db);
      }
      
      // Compares the expected layout of every table with the one found in the database
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db)
      {
        // Column arguments are name, type affinity, NOT NULL flag, 1-based position in the primary
        // key (0 means the column is not in the key) and default value. For example, id gets true
        // and 1 because it is "id TEXT NOT NULL" and the sole key column.
        HashMap columnsStudent = new HashMap(5);
        columnsStudent.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        columnsStudent.put("fullName", new TableInfo.Column("fullName", "TEXT", false, 0, null, 1));
        columnsStudent.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, 1));
        columnsStudent.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, 1));
        columnsStudent.put("studentClass", new TableInfo.Column("studentClass", "TEXT", false, 0, null, 1));
        // An empty foreign key set means the actual table must have none either. A foreign key
        // present in the file but absent here makes validation fail.
        HashSet foreignKeysStudent = new HashSet(0);
        // An empty index set is also compared, so an index present in the file that is not
        // declared here counts as a mismatch.
        HashSet indicesStudent = new HashSet(0);
        TableInfo infoStudent = new TableInfo("student", columnsStudent, foreignKeysStudent, indicesStudent);
        // Reads the table's real columns, keys and indices from the opened file, so the comparison
        // reflects what is actually stored rather than what was intended.
        TableInfo existingStudent = TableInfo.read(db, "student");
        if (!infoStudent.equals(existingStudent)) {
          // Validation stops at the first table that differs. The message names the table, the
          // entity class it maps to, and the expected and found layouts, and RoomOpenHelper turns
          // this false result into an exception.
          return new RoomOpenHelper.ValidationResult(false, "student(com.tornetra.data.database.model.StudentDbModel).\n Expected:\n" + infoStudent + "\n" + " Found:\n" + existingStudent);
        }
        HashMap columnsPeriod = new HashMap(6);
        // Key positions follow the PRIMARY KEY clause: name is 1 and studentId is 2, matching
        // PRIMARY KEY(name, studentId).
        columnsPeriod.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, 1));
        columnsPeriod.put("studentId", new TableInfo.Column("studentId", "TEXT", true, 2, null, 1));
        columnsPeriod.put("fullName", new TableInfo.Column("fullName", "TEXT", false, 0, null, 1));
        // start is nullable INTEGER, so notNull is false and the key position is 0.
        columnsPeriod.put("start", new TableInfo.Column("start", "INTEGER", false, 0, null, 1));
        columnsPeriod.put("end", new TableInfo.Column("end", "INTEGER", false, 0, null, 1));
        columnsPeriod.put("weeks", new TableInfo.Column("weeks", "TEXT", false, 0, null, 1));
        HashSet foreignKeysPeriod = new HashSet(0);
        HashSet indicesPeriod = new HashSet(0);
        TableInfo infoPeriod = new TableInfo("period", columnsPeriod, foreignKeysPeriod, indicesPeriod);
        TableInfo existingPeriod = TableInfo.read(db, "period");
        if (!infoPeriod.equals(existingPeriod)) {
          return new RoomOpenHelper.ValidationResult(false, "period(com.tornetra.data.database.model.PeriodDbModel).\n Expected:\n" + infoPeriod + "\n" + " Found:\n" + existingPeriod);
        }
        HashMap columnsSchedule = new HashMap(5);
        columnsSchedule.put("dayDate", new TableInfo.Column("dayDate", "TEXT", true, 1, null, 1));
        columnsSchedule.put("studentId", new TableInfo.Column("studentId", "TEXT", true, 2, null, 1));
        columnsSchedule.put("dayName", new TableInfo.Column("dayName", "TEXT", false, 0, null, 1));
        columnsSchedule.put("lessons", new TableInfo.Column("lessons", "TEXT", false, 0, null, 1));
        columnsSchedule.put("extraLessons", new TableInfo.Column("extraLessons", "TEXT", false, 0, null, 1));
        HashSet foreignKeysSchedule = new HashSet(0);
        HashSet indicesSchedule = new HashSet(0);
        TableInfo infoSchedule = new TableInfo("schedule", columnsSchedule, foreignKeysSchedule, indicesSchedule);
        TableInfo existingSchedule = TableInfo.read(db, "schedule");
        if (!infoSchedule.equals(existingSchedule)) {
          return new RoomOpenHelper.ValidationResult(false, "schedule(com.tornetra.data.database.model.ScheduleDbModel).\n Expected:\n" + infoSchedule + "\n" + " Found:\n" + existingSchedule);
        }
        // The initial capacity of 16 equals the number of columns put below. It is only a sizing
        // hint, so a different number would not change the result.
        HashMap columnsMessage = new HashMap(16);
        columnsMessage.put("messageId", new TableInfo.Column("messageId", "TEXT", true, 1, null, 1));
        columnsMessage.put("subject", new TableInfo.Column("subject", "TEXT", false, 0, null, 1));
        columnsMessage.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, 1));
        columnsMessage.put("shortText", new TableInfo.Column("shortText", "TEXT", false, 0, null, 1));
        columnsMessage.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, 1));
        columnsMessage.put("usersTo", new TableInfo.Column("usersTo", "TEXT", false, 0, null, 1));
        // isRead is flagged NOT NULL (true) to match its CREATE definition. Leaving the flag false
        // would make every existing file fail validation.
        columnsMessage.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, 1));
        columnsMessage.put("hasFilesOrResources", new TableInfo.Column("hasFilesOrResources", "INTEGER", true, 0, null, 1));
        // messageFolderType is the only NOT NULL TEXT column in message apart from the key.
        columnsMessage.put("messageFolderType", new TableInfo.Column("messageFolderType", "TEXT", true, 0, null, 1));
        columnsMessage.put("filesAndResources", new TableInfo.Column("filesAndResources", "TEXT", false, 0, null, 1));
        columnsMessage.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, 1));
        columnsMessage.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, 1));
        columnsMessage.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, 1));
        columnsMessage.put("middleName", new TableInfo.Column("middleName", "TEXT", false, 0, null, 1));
        columnsMessage.put("search", new TableInfo.Column("search", "TEXT", false, 0, null, 1));
        columnsMessage.put("info", new TableInfo.Column("info", "TEXT", false, 0, null, 1));
        HashSet foreignKeysMessage = new HashSet(0);
        HashSet indicesMessage = new HashSet(0);
        TableInfo infoMessage = new TableInfo("message", columnsMessage, foreignKeysMessage, indicesMessage);
        TableInfo existingMessage = TableInfo.read(db, "message");
        if (!infoMessage.equals(existingMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "message(com.tornetra.data.database.model.MessageDbModel).\n Expected:\n" + infoMessage + "\n" + " Found:\n" + existingMessage);
        }
        HashMap columnsUser = new HashMap(6);
        columnsUser.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1, null, 1));
        columnsUser.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, 1));
        columnsUser.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, 1));
        columnsUser.put("middleName", new TableInfo.Column("middleName", "TEXT", false, 0, null, 1));
        columnsUser.put("search", new TableInfo.Column("search", "TEXT", false, 0, null, 1));
        columnsUser.put("info", new TableInfo.Column("info", "TEXT", false, 0, null, 1));
        HashSet foreignKeysUser = new HashSet(0);
        HashSet indicesUser = new HashSet(0);
        TableInfo infoUser = new TableInfo("user", columnsUser, foreignKeysUser, indicesUser);
        TableInfo existingUser = TableInfo.read(db, "user");
        if (!infoUser.equals(existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "user(com.tornetra.data.database.model.UserDbModel).\n Expected:\n" + infoUser + "\n" + " Found:\n" + existingUser);
        }
        HashMap columnsUserSubgroup = new HashMap(3);
        columnsUserSubgroup.put("id_subgroup", new TableInfo.Column("id_subgroup", "TEXT", true, 1, null, 1));
        columnsUserSubgroup.put("nameGroup", new TableInfo.Column("nameGroup", "TEXT", false, 0, null, 1));
        columnsUserSubgroup.put("users", new TableInfo.Column("users", "TEXT", false, 0, null, 1));
        // This is the only table validated with a non-empty foreign key set.
        HashSet foreignKeysUserSubgroup = new HashSet(1);
        // The arguments are parent table, ON DELETE action, ON UPDATE action, child columns and
        // parent columns, so "CASCADE" and "NO ACTION" match the CREATE clause in the same order.
        foreignKeysUserSubgroup.add(new TableInfo.ForeignKey("user_group", "CASCADE", "NO ACTION", Arrays.asList(new String[] { "id_subgroup" }), Arrays.asList(new String[] { "id_group" })));
        HashSet indicesUserSubgroup = new HashSet(0);
        TableInfo infoUserSubgroup = new TableInfo("user_subgroup", columnsUserSubgroup, foreignKeysUserSubgroup, indicesUserSubgroup);
        TableInfo existingUserSubgroup = TableInfo.read(db, "user_subgroup");
        if (!infoUserSubgroup.equals(existingUserSubgroup)) {
          return new RoomOpenHelper.ValidationResult(false, "user_subgroup(com.tornetra.data.database.model.UserSubGroupDbModel).\n Expected:\n" + infoUserSubgroup + "\n" + " Found:\n" + existingUserSubgroup);
        }
        HashMap columnsUserGroup = new HashMap(4);
        columnsUserGroup.put("id_group", new TableInfo.Column("id_group", "TEXT", true, 1, null, 1));
        columnsUserGroup.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, 1));
        columnsUserGroup.put("users", new TableInfo.Column("users", "TEXT", false, 0, null, 1));
        columnsUserGroup.put("subgroups", new TableInfo.Column("subgroups", "TEXT", false, 0, null, 1));
        HashSet foreignKeysUserGroup = new HashSet(0);
        HashSet indicesUserGroup = new HashSet(0);
        TableInfo infoUserGroup = new TableInfo("user_group", columnsUserGroup, foreignKeysUserGroup, indicesUserGroup);
        TableInfo existingUserGroup = TableInfo.read(db, "user_group");
        if (!infoUserGroup.equals(existingUserGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "user_group(com.tornetra.data.database.model.UserGroupDbModel).\n Expected:\n" + infoUserGroup + "\n" + " Found:\n" + existingUserGroup);
        }
        // The files table has no foreign keys, so the filename key is not linked to any other
        // table.
        HashMap columnsFiles = new HashMap(4);
        columnsFiles.put("filename", new TableInfo.Column("filename", "TEXT", true, 1, null, 1));
        columnsFiles.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, 1));
        columnsFiles.put("toHomeworkId", new TableInfo.Column("toHomeworkId", "INTEGER", false, 0, null, 1));
        columnsFiles.put("isResource", new TableInfo.Column("isResource", "INTEGER", false, 0, null, 1));
        HashSet foreignKeysFiles = new HashSet(0);
        HashSet indicesFiles = new HashSet(0);
        TableInfo infoFiles = new TableInfo("files", columnsFiles, foreignKeysFiles, indicesFiles);
        TableInfo existingFiles = TableInfo.read(db, "files");
        if (!infoFiles.equals(existingFiles)) {
          return new RoomOpenHelper.ValidationResult(false, "files(com.tornetra.data.database.model.FileDbModel).\n Expected:\n" + infoFiles + "\n" + " Found:\n" + existingFiles);
        }
        // Three key positions: studentId 1, name 2, periodDays 3. All three are NOT NULL, while
        // the other eight columns are nullable.
        HashMap columnsLessonMarks = new HashMap(11);
        columnsLessonMarks.put("studentId", new TableInfo.Column("studentId", "TEXT", true, 1, null, 1));
        columnsLessonMarks.put("name", new TableInfo.Column("name", "TEXT", true, 2, null, 1));
        columnsLessonMarks.put("periodDays", new TableInfo.Column("periodDays", "TEXT", true, 3, null, 1));
        columnsLessonMarks.put("average", new TableInfo.Column("average", "TEXT", false, 0, null, 1));
        columnsLessonMarks.put("averageConvert", new TableInfo.Column("averageConvert", "INTEGER", false, 0, null, 1));
        columnsLessonMarks.put("predictedCwAvg", new TableInfo.Column("predictedCwAvg", "TEXT", false, 0, null, 1));
        columnsLessonMarks.put("averageColor", new TableInfo.Column("averageColor", "TEXT", false, 0, null, 1));
        columnsLessonMarks.put("averageFrm", new TableInfo.Column("averageFrm", "TEXT", false, 0, null, 1));
        columnsLessonMarks.put("averageFrmColor", new TableInfo.Column("averageFrmColor", "TEXT", false, 0, null, 1));
        columnsLessonMarks.put("predictedCwAvgColor", new TableInfo.Column("predictedCwAvgColor", "TEXT", false, 0, null, 1));
        columnsLessonMarks.put("marks", new TableInfo.Column("marks", "TEXT", false, 0, null, 1));
        HashSet foreignKeysLessonMarks = new HashSet(0);
        HashSet indicesLessonMarks = new HashSet(0);
        TableInfo infoLessonMarks = new TableInfo("lessonMarks", columnsLessonMarks, foreignKeysLessonMarks, indicesLessonMarks);
        TableInfo existingLessonMarks = TableInfo.read(db, "lessonMarks");
        if (!infoLessonMarks.equals(existingLessonMarks)) {
          return new RoomOpenHelper.ValidationResult(false, "lessonMarks(com.tornetra.data.database.model.LessonMarksDbModel).\n Expected:\n" + infoLessonMarks + "\n Found:\n" + existingLessonMarks);
        }
        HashMap columnsAnnouncement = new HashMap(16);
        columnsAnnouncement.put("announcementId", new TableInfo.Column("announcementId", "TEXT", true, 1, null, 1));
        columnsAnnouncement.put("subject", new TableInfo.Column("subject", "TEXT", false, 0, null, 1));
        columnsAnnouncement.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, 1));
        columnsAnnouncement.put("shortText", new TableInfo.Column("shortText", "TEXT", false, 0, null, 1));
        columnsAnnouncement.put("dateTo", new TableInfo.Column("dateTo", "INTEGER", false, 0, null, 1));
        columnsAnnouncement.put("dateFrom", new TableInfo.Column("dateFrom", "INTEGER", false, 0, null, 1));
        columnsAnnouncement.put("usersTo", new TableInfo.Column("usersTo", "TEXT", false, 0, null, 1));
        columnsAnnouncement.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, 1));
        columnsAnnouncement.put("hasFilesOrResources", new TableInfo.Column("hasFilesOrResources", "INTEGER", true, 0, null, 1));
        columnsAnnouncement.put("filesAndResources", new TableInfo.Column("filesAndResources", "TEXT", false, 0, null, 1));
        columnsAnnouncement.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, 1));
        columnsAnnouncement.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, 1));
        columnsAnnouncement.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, 1));
        columnsAnnouncement.put("middleName", new TableInfo.Column("middleName", "TEXT", false, 0, null, 1));
        columnsAnnouncement.put("search", new TableInfo.Column("search", "TEXT", false, 0, null, 1));
        columnsAnnouncement.put("info", new TableInfo.Column("info", "TEXT", false, 0, null, 1));
        HashSet foreignKeysAnnouncement = new HashSet(0);
        HashSet indicesAnnouncement = new HashSet(0);
        TableInfo infoAnnouncement = new TableInfo("announcement", columnsAnnouncement, foreignKeysAnnouncement, indicesAnnouncement);
        TableInfo existingAnnouncement = TableInfo.read(db, "announcement");
        if (!infoAnnouncement.equals(existingAnnouncement)) {
          return new RoomOpenHelper.ValidationResult(false, "announcement(com.tornetra.data.database.model.AnnouncementDbModel).\n Expected:\n" + infoAnnouncement + "\n" + " Found:\n" + existingAnnouncement);
        }
        HashMap columnsDiary = new HashMap(6);
        columnsDiary.put("dayDate", new TableInfo.Column("dayDate", "TEXT", true, 1, null, 1));
        columnsDiary.put("studentId", new TableInfo.Column("studentId", "TEXT", true, 2, null, 1));
        columnsDiary.put("dayName", new TableInfo.Column("dayName", "TEXT", false, 0, null, 1));
        columnsDiary.put("alert", new TableInfo.Column("alert", "TEXT", false, 0, null, 1));
        columnsDiary.put("holidayName", new TableInfo.Column("holidayName", "TEXT", false, 0, null, 1));
        columnsDiary.put("diaryLessons", new TableInfo.Column("diaryLessons", "TEXT", false, 0, null, 1));
        HashSet foreignKeysDiary = new HashSet(0);
        HashSet indicesDiary = new HashSet(0);
        TableInfo infoDiary = new TableInfo("diary", columnsDiary, foreignKeysDiary, indicesDiary);
        TableInfo existingDiary = TableInfo.read(db, "diary");
        if (!infoDiary.equals(existingDiary)) {
          return new RoomOpenHelper.ValidationResult(false, "diary(com.tornetra.data.database.model.DiaryDbModel).\n Expected:\n" + infoDiary + "\n" + " Found:\n" + existingDiary);
        }
        // latest and old carry NOT NULL with key position 0, so they must be non-null but are not
        // part of the key.
        HashMap columnsUpdates = new HashMap(3);
        columnsUpdates.put("studentId", new TableInfo.Column("studentId", "TEXT", true, 1, null, 1));
        columnsUpdates.put("latest", new TableInfo.Column("latest", "TEXT", true, 0, null, 1));
        columnsUpdates.put("old", new TableInfo.Column("old", "TEXT", true, 0, null, 1));
        HashSet foreignKeysUpdates = new HashSet(0);
        HashSet indicesUpdates = new HashSet(0);
        TableInfo infoUpdates = new TableInfo("updates", columnsUpdates, foreignKeysUpdates, indicesUpdates);
        TableInfo existingUpdates = TableInfo.read(db, "updates");
        if (!infoUpdates.equals(existingUpdates)) {
          return new RoomOpenHelper.ValidationResult(false, "updates(com.tornetra.data.database.model.UpdatesDbModel).\n Expected:\n" + infoUpdates + "\n" + " Found:\n" + existingUpdates);
        }
        HashMap columnsFinalGrades = new HashMap(2);
        columnsFinalGrades.put("studentId", new TableInfo.Column("studentId", "TEXT", true, 1, null, 1));
        columnsFinalGrades.put("subjects", new TableInfo.Column("subjects", "TEXT", false, 0, null, 1));
        HashSet foreignKeysFinalGrades = new HashSet(0);
        HashSet indicesFinalGrades = new HashSet(0);
        TableInfo infoFinalGrades = new TableInfo("finalGrades", columnsFinalGrades, foreignKeysFinalGrades, indicesFinalGrades);
        TableInfo existingFinalGrades = TableInfo.read(db, "finalGrades");
        if (!infoFinalGrades.equals(existingFinalGrades)) {
          return new RoomOpenHelper.ValidationResult(false, "finalGrades(com.tornetra.data.database.model.FinalGradesDbModel).\n Expected:\n" + infoFinalGrades + "\n" + " Found:\n" + existingFinalGrades);
        }
        // A one-column table. Its only column is also its key at position 1.
        HashMap columnsAd = new HashMap(1);
        columnsAd.put("adType", new TableInfo.Column("adType", "TEXT", true, 1, null, 1));
        HashSet foreignKeysAd = new HashSet(0);
        HashSet indicesAd = new HashSet(0);
        TableInfo infoAd = new TableInfo("ad", columnsAd, foreignKeysAd, indicesAd);
        TableInfo existingAd = TableInfo.read(db, "ad");
        if (!infoAd.equals(existingAd)) {
          return new RoomOpenHelper.ValidationResult(false, "ad(com.tornetra.data.database.model.AdDbModel).\n Expected:\n" + infoAd + "\n" + " Found:\n" + existingAd);
        }
        HashMap columnsTargeting = new HashMap(9);
        // Declared as INTEGER with key position 1, which matches the rowid-alias key in the CREATE
        // statement.
        columnsTargeting.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columnsTargeting.put("puid1Concated", new TableInfo.Column("puid1Concated", "TEXT", false, 0, null, 1));
        columnsTargeting.put("puid2Concated", new TableInfo.Column("puid2Concated", "TEXT", false, 0, null, 1));
        columnsTargeting.put("puid3Concated", new TableInfo.Column("puid3Concated", "TEXT", false, 0, null, 1));
        columnsTargeting.put("puid4Concated", new TableInfo.Column("puid4Concated", "TEXT", false, 0, null, 1));
        columnsTargeting.put("puid5Concated", new TableInfo.Column("puid5Concated", "TEXT", false, 0, null, 1));
        columnsTargeting.put("puid6Concated", new TableInfo.Column("puid6Concated", "TEXT", false, 0, null, 1));
        columnsTargeting.put("puid7Concated", new TableInfo.Column("puid7Concated", "TEXT", false, 0, null, 1));
        columnsTargeting.put("puid13Concated", new TableInfo.Column("puid13Concated", "TEXT", false, 0, null, 1));
        HashSet foreignKeysTargeting = new HashSet(0);
        HashSet indicesTargeting = new HashSet(0);
        TableInfo infoTargeting = new TableInfo("targeting", columnsTargeting, foreignKeysTargeting, indicesTargeting);
        TableInfo existingTargeting = TableInfo.read(db, "targeting");
        if (!infoTargeting.equals(existingTargeting)) {
          return new RoomOpenHelper.ValidationResult(false, "targeting(com.tornetra.data.database.model.TargetingDbModel).\n Expected:\n" + infoTargeting + "\n" + " Found:\n" + existingTargeting);
        }
        // All nine columns have the NOT NULL flag set to true, matching the all-NOT-NULL CREATE
        // statement.
        HashMap columnsProfileUserInfo = new HashMap(9);
        columnsProfileUserInfo.put("userID", new TableInfo.Column("userID", "TEXT", true, 1, null, 1));
        columnsProfileUserInfo.put("userName", new TableInfo.Column("userName", "TEXT", true, 0, null, 1));
        columnsProfileUserInfo.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, 1));
        columnsProfileUserInfo.put("className", new TableInfo.Column("className", "TEXT", true, 0, null, 1));
        columnsProfileUserInfo.put("schoolName", new TableInfo.Column("schoolName", "TEXT", true, 0, null, 1));
        columnsProfileUserInfo.put("teacher", new TableInfo.Column("teacher", "TEXT", true, 0, null, 1));
        columnsProfileUserInfo.put("insuranceNumber", new TableInfo.Column("insuranceNumber", "TEXT", true, 0, null, 1));
        columnsProfileUserInfo.put("gender", new TableInfo.Column("gender", "TEXT", true, 0, null, 1));
        columnsProfileUserInfo.put("marks", new TableInfo.Column("marks", "TEXT", true, 0, null, 1));
        HashSet foreignKeysProfileUserInfo = new HashSet(0);
        HashSet indicesProfileUserInfo = new HashSet(0);
        TableInfo infoProfileUserInfo = new TableInfo("profileUserInfo", columnsProfileUserInfo, foreignKeysProfileUserInfo, indicesProfileUserInfo);
        TableInfo existingProfileUserInfo = TableInfo.read(db, "profileUserInfo");
        if (!infoProfileUserInfo.equals(existingProfileUserInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "profileUserInfo(com.tornetra.data.database.model.ProfileUserInfoDbModel).\n Expected:\n" + infoProfileUserInfo + "\n" + " Found:\n" + existingProfileUserInfo);
        }
        // studentID gets key position 2 even though it is the seventh column, because positions
        // follow the PRIMARY KEY(id, studentID) clause and not the column order.
        HashMap columnsCourses = new HashMap(16);
        columnsCourses.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        columnsCourses.put("className", new TableInfo.Column("className", "TEXT", true, 0, null, 1));
        columnsCourses.put("subjectId", new TableInfo.Column("subjectId", "INTEGER", true, 0, null, 1));
        columnsCourses.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 0, null, 1));
        columnsCourses.put("year", new TableInfo.Column("year", "TEXT", true, 0, null, 1));
        columnsCourses.put("teacher", new TableInfo.Column("teacher", "TEXT", false, 0, null, 1));
        columnsCourses.put("studentID", new TableInfo.Column("studentID", "TEXT", true, 2, null, 1));
        columnsCourses.put("isStudentAdditional", new TableInfo.Column("isStudentAdditional", "INTEGER", true, 0, null, 1));
        columnsCourses.put("allowedMarkMax", new TableInfo.Column("allowedMarkMax", "INTEGER", true, 0, null, 1));
        columnsCourses.put("subject", new TableInfo.Column("subject", "TEXT", false, 0, null, 1));
        columnsCourses.put("group", new TableInfo.Column("group", "TEXT", false, 0, null, 1));
        columnsCourses.put("access", new TableInfo.Column("access", "TEXT", false, 0, null, 1));
        columnsCourses.put("evaluationTypes", new TableInfo.Column("evaluationTypes", "TEXT", false, 0, null, 1));
        columnsCourses.put("isGcSyncEnabled", new TableInfo.Column("isGcSyncEnabled", "INTEGER", false, 0, null, 1));
        columnsCourses.put("actions", new TableInfo.Column("actions", "TEXT", false, 0, null, 1));
        columnsCourses.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        HashSet foreignKeysCourses = new HashSet(0);
        HashSet indicesCourses = new HashSet(0);
        TableInfo infoCourses = new TableInfo("courses", columnsCourses, foreignKeysCourses, indicesCourses);
        TableInfo existingCourses = TableInfo.read(db, "courses");
        if (!infoCourses.equals(existingCourses)) {
          return new RoomOpenHelper.ValidationResult(false, "courses(com.tornetra.data.database.model.CourseDbModel).\n Expected:\n" + infoCourses + "\n" + " Found:\n" + existingCourses);
        }
        // 24 entries, one per column of tasks. The capacity matches that count.
        HashMap columnsTasks = new HashMap(24);
        columnsTasks.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        // courseID is nullable TEXT with position 0, unlike themes and payloads, where it is NOT
        // NULL INTEGER and part of the key.
        columnsTasks.put("courseID", new TableInfo.Column("courseID", "TEXT", false, 0, null, 1));
        columnsTasks.put("studentID", new TableInfo.Column("studentID", "TEXT", true, 2, null, 1));
        columnsTasks.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        columnsTasks.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        columnsTasks.put("deadLine", new TableInfo.Column("deadLine", "TEXT", false, 0, null, 1));
        columnsTasks.put("points", new TableInfo.Column("points", "INTEGER", false, 0, null, 1));
        columnsTasks.put("maxPoints", new TableInfo.Column("maxPoints", "INTEGER", false, 0, null, 1));
        columnsTasks.put("isObligation", new TableInfo.Column("isObligation", "INTEGER", false, 0, null, 1));
        columnsTasks.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        columnsTasks.put("publishedAt", new TableInfo.Column("publishedAt", "TEXT", false, 0, null, 1));
        columnsTasks.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        columnsTasks.put("isEvaluation", new TableInfo.Column("isEvaluation", "INTEGER", false, 0, null, 1));
        columnsTasks.put("scheduledTime", new TableInfo.Column("scheduledTime", "TEXT", false, 0, null, 1));
        columnsTasks.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        columnsTasks.put("statusName", new TableInfo.Column("statusName", "TEXT", false, 0, null, 1));
        columnsTasks.put("isDeadlineOver", new TableInfo.Column("isDeadlineOver", "INTEGER", false, 0, null, 1));
        columnsTasks.put("subject", new TableInfo.Column("subject", "TEXT", false, 0, null, 1));
        columnsTasks.put("member", new TableInfo.Column("member", "TEXT", false, 0, null, 1));
        columnsTasks.put("stageStatusCode", new TableInfo.Column("stageStatusCode", "TEXT", false, 0, null, 1));
        columnsTasks.put("evaluationTypeId", new TableInfo.Column("evaluationTypeId", "TEXT", false, 0, null, 1));
        columnsTasks.put("work", new TableInfo.Column("work", "TEXT", false, 0, null, 1));
        columnsTasks.put("isDebt", new TableInfo.Column("isDebt", "INTEGER", false, 0, null, 1));
        columnsTasks.put("criterialRuleDbModel", new TableInfo.Column("criterialRuleDbModel", "TEXT", false, 0, null, 1));
        HashSet foreignKeysTasks = new HashSet(0);
        HashSet indicesTasks = new HashSet(0);
        TableInfo infoTasks = new TableInfo("tasks", columnsTasks, foreignKeysTasks, indicesTasks);
        TableInfo existingTasks = TableInfo.read(db, "tasks");
        if (!infoTasks.equals(existingTasks)) {
          return new RoomOpenHelper.ValidationResult(false, "tasks(com.tornetra.data.database.model.TaskDbModel).\n Expected:\n" + infoTasks + "\n" + " Found:\n" + existingTasks);
        }
        HashMap columnsThemes = new HashMap(7);
        columnsThemes.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        columnsThemes.put("studentID", new TableInfo.Column("studentID", "TEXT", true, 2, null, 1));
        columnsThemes.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        // courseID is the third key column, as in PRIMARY KEY(id, studentID, courseID).
        columnsThemes.put("courseID", new TableInfo.Column("courseID", "INTEGER", true, 3, null, 1));
        columnsThemes.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        columnsThemes.put("fixedAt", new TableInfo.Column("fixedAt", "TEXT", false, 0, null, 1));
        columnsThemes.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", false, 0, null, 1));
        HashSet foreignKeysThemes = new HashSet(0);
        HashSet indicesThemes = new HashSet(0);
        TableInfo infoThemes = new TableInfo("themes", columnsThemes, foreignKeysThemes, indicesThemes);
        TableInfo existingThemes = TableInfo.read(db, "themes");
        if (!infoThemes.equals(existingThemes)) {
          return new RoomOpenHelper.ValidationResult(false, "themes(com.tornetra.data.database.model.CourseDetailsThemeDbModel).\n Expected:\n" + infoThemes + "\n" + " Found:\n" + existingThemes);
        }
        // 34 entries for the 34 payloads columns.
        HashMap columnsPayloads = new HashMap(34);
        columnsPayloads.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        columnsPayloads.put("studentID", new TableInfo.Column("studentID", "TEXT", true, 2, null, 1));
        columnsPayloads.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        columnsPayloads.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        columnsPayloads.put("assignmentType", new TableInfo.Column("assignmentType", "INTEGER", false, 0, null, 1));
        columnsPayloads.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        columnsPayloads.put("points", new TableInfo.Column("points", "INTEGER", false, 0, null, 1));
        columnsPayloads.put("attempts", new TableInfo.Column("attempts", "INTEGER", false, 0, null, 1));
        columnsPayloads.put("themeID", new TableInfo.Column("themeID", "INTEGER", false, 0, null, 1));
        // courseID is the tenth column but key position 3, following the PRIMARY KEY clause.
        columnsPayloads.put("courseID", new TableInfo.Column("courseID", "INTEGER", true, 3, null, 1));
        columnsPayloads.put("isObligation", new TableInfo.Column("isObligation", "INTEGER", false, 0, null, 1));
        columnsPayloads.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        columnsPayloads.put("publishedAt", new TableInfo.Column("publishedAt", "TEXT", false, 0, null, 1));
        columnsPayloads.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        columnsPayloads.put("isEvaluation", new TableInfo.Column("isEvaluation", "INTEGER", false, 0, null, 1));
        columnsPayloads.put("scheduledTime", new TableInfo.Column("scheduledTime", "TEXT", false, 0, null, 1));
        columnsPayloads.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        columnsPayloads.put("isDeadlineOver", new TableInfo.Column("isDeadlineOver", "INTEGER", false, 0, null, 1));
        columnsPayloads.put("subject", new TableInfo.Column("subject", "TEXT", false, 0, null, 1));
        columnsPayloads.put("member", new TableInfo.Column("member", "TEXT", false, 0, null, 1));
        columnsPayloads.put("work", new TableInfo.Column("work", "TEXT", false, 0, null, 1));
        columnsPayloads.put("fixedAt", new TableInfo.Column("fixedAt", "TEXT", false, 0, null, 1));
        columnsPayloads.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", false, 0, null, 1));
        columnsPayloads.put("files", new TableInfo.Column("files", "TEXT", false, 0, null, 1));
        columnsPayloads.put("docs", new TableInfo.Column("docs", "TEXT", false, 0, null, 1));
        columnsPayloads.put("evaluationType", new TableInfo.Column("evaluationType", "TEXT", false, 0, null, 1));
        columnsPayloads.put("criterialRule", new TableInfo.Column("criterialRule", "TEXT", false, 0, null, 1));
        columnsPayloads.put("statusName", new TableInfo.Column("statusName", "TEXT", false, 0, null, 1));
        columnsPayloads.put("assignedAt", new TableInfo.Column("assignedAt", "TEXT", false, 0, null, 1));
        columnsPayloads.put("deadlineAt", new TableInfo.Column("deadlineAt", "TEXT", false, 0, null, 1));
        columnsPayloads.put("lastUpdatedAt", new TableInfo.Column("lastUpdatedAt", "TEXT", false, 0, null, 1));
        columnsPayloads.put("commentaries", new TableInfo.Column("commentaries", "TEXT", false, 0, null, 1));
        columnsPayloads.put("actions", new TableInfo.Column("actions", "TEXT", false, 0, null, 1));
        columnsPayloads.put("isDebt", new TableInfo.Column("isDebt", "INTEGER", false, 0, null, 1));
        HashSet foreignKeysPayloads = new HashSet(0);
        HashSet indicesPayloads = new HashSet(0);
        TableInfo infoPayloads = new TableInfo("payloads", columnsPayloads, foreignKeysPayloads, indicesPayloads);
        TableInfo existingPayloads = TableInfo.read(db, "payloads");
        if (!infoPayloads.equals(existingPayloads)) {
          return new RoomOpenHelper.ValidationResult(false, "payloads(com.tornetra.data.database.model.CourseDetailsPayloadDbModel).\n Expected:\n" + infoPayloads + "\n" + " Found:\n" + existingPayloads);
        }
        // Checks courses_summary_periods. dateKey, type and studentID take key positions 1 to 3.
        HashMap columnsFentaRioPeriods = new HashMap(6);
        columnsFentaRioPeriods.put("dateKey", new TableInfo.Column("dateKey", "TEXT", true, 1, null, 1));
        columnsFentaRioPeriods.put("type", new TableInfo.Column("type", "TEXT", true, 2, null, 1));
        columnsFentaRioPeriods.put("studentID", new TableInfo.Column("studentID", "TEXT", true, 3, null, 1));
        columnsFentaRioPeriods.put("startDate", new TableInfo.Column("startDate", "TEXT", false, 0, null, 1));
        columnsFentaRioPeriods.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0, null, 1));
        columnsFentaRioPeriods.put("payloads", new TableInfo.Column("payloads", "TEXT", false, 0, null, 1));
        HashSet foreignKeysFentaRioPeriods = new HashSet(0);
        HashSet indicesFentaRioPeriods = new HashSet(0);
        TableInfo infoFentaRioPeriods = new TableInfo("courses_summary_periods", columnsFentaRioPeriods, foreignKeysFentaRioPeriods, indicesFentaRioPeriods);
        TableInfo existingFentaRioPeriods = TableInfo.read(db, "courses_summary_periods");
        if (!infoFentaRioPeriods.equals(existingFentaRioPeriods)) {
          return new RoomOpenHelper.ValidationResult(false, "courses_summary_periods(com.tornetra.data.database.model.FentaRioPeriodDbModel).\n Expected:\n" + infoFentaRioPeriods + "\n" + " Found:\n" + existingFentaRioPeriods);
        }
        // The last table checked. Only studentID is NOT NULL.
        HashMap columnsVisits = new HashMap(3);
        columnsVisits.put("studentID", new TableInfo.Column("studentID", "TEXT", true, 1, null, 1));
        columnsVisits.put("activities", new TableInfo.Column("activities", "TEXT", false, 0, null, 1));
        columnsVisits.put("notificationPrefs", new TableInfo.Column("notificationPrefs", "TEXT", false, 0, null, 1));
        HashSet foreignKeysVisits = new HashSet(0);
        HashSet indicesVisits = new HashSet(0);
        TableInfo infoVisits = new TableInfo("visits", columnsVisits, foreignKeysVisits, indicesVisits);
        TableInfo existingVisits = TableInfo.read(db, "visits");
        if (!infoVisits.equals(existingVisits)) {
          return new RoomOpenHelper.ValidationResult(false, "visits(com.tornetra.data.database.model.VisitsDbModel).\n Expected:\n" + infoVisits + "\n" + " Found:\n" + existingVisits);
        }
        // Reached only when all 22 tables match, which lets RoomOpenHelper finish opening.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0104f178273a7ac52057286b365aca94", "e5b4f9b27a9e0aef8ed5920b3f268a6e");
    // A null name produces an in-memory database. The callback is the RoomOpenHelper built above,
    // so every create, upgrade and open goes through the delegate.
    SupportSQLiteOpenHelper.Configuration openHelperConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(openHelperCallback).build();
    // The factory from the configuration creates the concrete helper, so the SQLite implementation
    // is chosen by the builder, not by this class.
    return configuration.sqliteOpenHelperFactory.create(openHelperConfig);
  }
  
  /**
   * No auto-migrations are generated, so upgrades from a lower version depend on migrations
   * supplied in the configuration or on destructive fallback.
   */
  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs)
  {
    // A zero-length array gives an empty list. The map argument is not read.
    return Arrays.asList(new Migration[0]);
  }
  
  /**
   * Returns an empty set because no auto-migration needs a spec class.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs()
  {
    return new HashSet();
  }
  
  /**
   * Maps each DAO interface to the converter classes its implementation needs. Room uses this map
   * to check that every required converter is available when the database is built.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters()
  {
    // The raw HashMap holds 21 entries, one for each DAO interface with an accessor above.
    HashMap typeConverters = new HashMap();
    typeConverters.put(StudentDao.class, StudentDaoImpl.getRequiredConverters());
    // PeriodDaoImpl exposes its list through requiredConverters(), and so does PayloadDaoImpl
    // further down. The method names differ between implementation classes and must be kept as
    // they are.
    typeConverters.put(PeriodDao.class, PeriodDaoImpl.requiredConverters());
    typeConverters.put(ScheduleDao.class, ScheduleDaoImpl.getRequiredConverters());
    typeConverters.put(MessageDao.class, MessageDao_Impl.getRequiredConverters());
    typeConverters.put(UserDao.class, UserDaoImpl.getRequiredConverters());
    typeConverters.put(UserGroupDao.class, UserGroupDaoImpl.getRequiredConverters());
    typeConverters.put(UserSubgroupDao.class, UserSubgroupDaoImpl.getRequiredConverters());
    typeConverters.put(LessonMarksDao.class, LessonMarksDaoImpl.getRequiredConverters());
    typeConverters.put(AnnouncementDao.class, AnnouncementDaoImpl.getRequiredConverters());
    typeConverters.put(DiaryDao.class, DiaryDaoImpl.getRequiredConverters());
    typeConverters.put(UpdateDao.class, UpdateDaoImpl.getRequiredConverters());
    typeConverters.put(FinalGradesDao.class, FinalGradesDaoImpl.getRequiredConverters());
    // The converter lists for AdDao, TargetingDao and TaskDao come from a method named emptyList()
    // on their implementation classes.
    typeConverters.put(AdDao.class, AdDaoImpl.emptyList());
    typeConverters.put(TargetingDao.class, TargetingDaoImpl.emptyList());
    typeConverters.put(ProfileDao.class, ProfileDaoImpl.getRequiredConverters());
    typeConverters.put(CourseDao.class, CourseDaoImpl.getRequiredConverters());
    typeConverters.put(TaskDao.class, TaskDaoImpl.emptyList());
    typeConverters.put(ThemeDao.class, ThemeDaoImpl.getRequiredConverters());
    typeConverters.put(PayloadDao.class, PayloadDaoImpl.requiredConverters());
    typeConverters.put(SummaryPeriodDao.class, SummaryPeriodDaoImpl.getRequiredConverters());
    typeConverters.put(VisitsDao.class, VisitsDaoImpl.getRequiredConverters());
    // Returns the map directly. Each key is a DAO interface class, not the implementation class
    // that reported the list.
    return typeConverters;
  }
}
