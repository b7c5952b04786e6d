/*
 * Serves a student's courses, course details, tasks, materials, task details and summary periods
 * by calling the journal API, and sends answer and commentary changes straight to it. Each read
 * chains the same steps: unwrap the response, convert it to database models with the mappers,
 * write those to the DAOs as a side effect, and wrap the result with no error. On any failure
 * before that point, a fallback rebuilds the result from the DAOs and carries the original error.
 * A final map then turns either branch into domain entities, so callers get a DataWithException
 * whose exception field tells a live result from a cached one. Student and task ids arrive as
 * strings and are parsed to int, with 0 used when parsing fails.
 */
package app.repository;

import app.network.JournalApi;

import com.tornetra.data.model.CourseDetailsNwModel;
import com.tornetra.data.model.CourseNwModel;
import com.tornetra.data.model.CoursesResultNwModel;
import com.tornetra.data.model.MaterialInfoNwModel;
import com.tornetra.data.model.PayloadsNwModel;
import com.tornetra.data.model.PersonalCommentaryNwModel;
import com.tornetra.data.model.SummaryNwModel;
import com.tornetra.data.model.TaskAnswerFileNwModel;
import com.tornetra.data.model.TaskAnswerNwModel;
import com.tornetra.data.model.TaskInfoNwModel;
import com.tornetra.data.model.TasksResultNwModel;
import com.tornetra.data.model.response.ApiResponse;
import com.tornetra.data.model.response.Response;

import app.dao.PayloadDao;
import app.dao.CourseDao;
import app.dao.SummaryPeriodDao;
import app.dao.TaskDao;
import app.dao.ThemeDao;

import app.model2.CourseDbModel;
import app.model2.CourseDetailsDbModel;
import app.model2.CourseDetailsPayloadDbModel;
import app.model2.CourseSubjectDbModel;
import app.model2.FentaRioPeriodDbModel;
import app.model2.TaskDbModel;
import app.model2.TaskInfoDbModel;

import domain.CoursesQuery;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import data.mapper.CoursesMapper;
import data.mapper.DataMapper;
import data.mapper.SummaryMapper;
import data.mapper.TaskMapper;

import app.model.CourseDetailsEntity;
import app.model.FentaRioPeriodEntity;
import app.model.DataWithException;
import app.model.OutcomeFile;
import app.model.TaskInfoEntity;

public final class DiaryRepository implements CoursesQuery
{
    /**
     * The API is the only source of fresh data in this class and the only target of the write
     * methods. The five DAOs act as the offline cache that each read fills on success and reads
     * back on failure.
     */
    public final JournalApi api;
    public final CourseDao coursesDao;
    public final TaskDao tasksDao;
    public final ThemeDao themesDao;
    public final PayloadDao payloadsDao;
    public final SummaryPeriodDao fentaRioDao;
    /**
     * Mappers work at two points in each read: network models become database models before
     * caching, and database models become domain entities after the fallback point.
     */
    public final CoursesMapper coursesMapper;
    public final TaskMapper tasksMapper;
    public final DataMapper courseDetailsMapper;
    public final SummaryMapper taskInfoMapper;

    /**
     * Stores the collaborators as given, with no null checks.
     */
    public DiaryRepository(JournalApi api, CourseDao coursesDao, TaskDao tasksDao, ThemeDao themesDao, PayloadDao payloadsDao, SummaryPeriodDao fentaRioDao, CoursesMapper coursesMapper, TaskMapper tasksMapper, DataMapper courseDetailsMapper, SummaryMapper taskInfoMapper) {
        this.api = api;
        this.coursesDao = coursesDao;
        this.tasksDao = tasksDao;
        this.themesDao = themesDao;
        this.payloadsDao = payloadsDao;
        this.fentaRioDao = fentaRioDao;
        this.coursesMapper = coursesMapper;
        this.tasksMapper = tasksMapper;
        this.courseDetailsMapper = courseDetailsMapper;
        this.taskInfoMapper = taskInfoMapper;
    }

    @Override
    public Single getCourses(String studentID) {
        // Order matters here. doOnSuccess writes the mapped courses before wrapping, so a failing
        // insert becomes an error that onErrorResumeNext also catches. The last map sits after the
        // fallback, so both the live list and the cached list go through toCourseDomains. An empty
        // list from the API is returned as is; only the fallback treats an empty cache as a
        // failure.
        Single single = this.api.getCourses()
                .map(response -> extractCourses((Response) response))
                .map(courses -> mapCoursesForStudent(this, studentID, (List) courses))
                .doOnSuccess(courses -> cacheCourses(this, (List) courses))
                .map(courses -> wrapCourses((List) courses))
                .onErrorResumeNext(throwable -> coursesFallback(this, studentID, (Throwable) throwable))
                .map(data -> mapCourseListToModel(this, (DataWithException) data));
        return single;
    }

    @Override
    public Single getCourseDetails(String studentID, int courseId) {
        // The student's cached courses are read alongside the request and zipped in, so
        // buildCourseDetails can pick the requested course from them. If either the request or
        // that query fails, the whole chain moves to courseDetailsFallback. The success branch
        // writes only themes and payloads.
        Single details = this.api.getCourseDetails(courseId)
                .map(response -> extractCourseDetails((Response) response));
        CourseDao courseDao = this.coursesDao;
        // A non-numeric studentID such as "abc" gives null here, and the query then runs for
        // student 0.
        Integer studentId = StringsKt.toIntOrNull(studentID);
        Single single = details.zipWith(courseDao.findByIdRx(studentId != null ? studentId.intValue() : 0),
                (courseDetails, courses) -> buildCourseDetails(this, studentID, courseId, (CourseDetailsNwModel) courseDetails, (List) courses))
                .doOnSuccess(bundle -> cacheCourseBundle(this, (CourseDetailsDbModel) bundle))
                .map(bundle -> wrapCourseDetails((CourseDetailsDbModel) bundle))
                .onErrorResumeNext(throwable -> courseDetailsFallback(this, studentID, courseId, (Throwable) throwable))
                .map(data -> mapCourseBundleToModel(this, (DataWithException) data));
        return single;
    }

    @Override
    public Single getTasks(String studentID, CoursesQuery.TaskStatusKind status, String year) {
        // Tasks are fetched for the given status value and year and zipped with the student's
        // cached courses, which tasksMapper uses to link tasks to courses. The courses travel in
        // the pair's second slot to the final map but are not written back.
        Single tasks = this.api.getTasks(status.getValue(), year)
                .map(response -> extractTasks((Response) response));
        CourseDao courseDao = this.coursesDao;
        Integer studentId = StringsKt.toIntOrNull(studentID);
        Single single = tasks.zipWith(courseDao.findByIdRx(studentId != null ? studentId.intValue() : 0),
                (taskList, courses) -> buildTaskPair(this, studentID, (List) taskList, (List) courses))
                .doOnSuccess(pair -> cacheTasks(this, (Pair) pair))
                .map(pair -> wrapTaskPair((Pair) pair))
                .onErrorResumeNext(throwable -> tasksFallback(this, studentID, (Throwable) throwable))
                .map(data -> mapTasksAndCourses(this, (DataWithException) data));
        return single;
    }

    @Override
    public Single getMaterialInfo(String studentID, String taskId, int courseId) {
        JournalApi coursesApi = this.api;
        Integer id = StringsKt.toIntOrNull(taskId);
        // A taskId that is not an integer, such as "12a", requests id 0, while the fallback still
        // searches the cache for the original string "12a". courseId is used only by the fallback.
        Single single = coursesApi.getMaterialInfo(id != null ? id.intValue() : 0)
                .map(response -> extractMaterialInfo((Response) response))
                .map(materialInfo -> buildMaterialBundle(this, studentID, (MaterialInfoNwModel) materialInfo))
                .doOnSuccess(bundle -> cacheMaterialBundle(this, (TaskInfoDbModel) bundle))
                .map(bundle -> wrapMaterialBundle((TaskInfoDbModel) bundle))
                .onErrorResumeNext(throwable -> materialInfoFallback(this, studentID, courseId, taskId, (Throwable) throwable))
                .map(data -> mapTaskBundleToModel(this, (DataWithException) data));
        return single;
    }

    @Override
    public Single getTaskInfo(String studentID, String taskId, int courseId) {
        JournalApi coursesApi = this.api;
        Integer id = StringsKt.toIntOrNull(taskId);
        // Same shape as getMaterialInfo but against the task endpoint; the bundle's payload comes
        // from the response's task rather than its material.
        Single single = coursesApi.getTaskInfo(id != null ? id.intValue() : 0)
                .map(response -> extractTaskInfo((Response) response))
                .map(taskInfo -> buildTaskInfoBundle(this, studentID, (TaskInfoNwModel) taskInfo))
                .doOnSuccess(bundle -> cacheTaskInfoBundle(this, (TaskInfoDbModel) bundle))
                .map(bundle -> wrapTaskInfoBundle((TaskInfoDbModel) bundle))
                .onErrorResumeNext(throwable -> taskInfoFallback(this, studentID, courseId, taskId, (Throwable) throwable))
                .map(data -> mapTaskDetailsToModel(this, (DataWithException) data));
        return single;
    }

    @Override
    public Single getFentaRio(String studentID, CoursesQuery.QueryFilter filter, String date, Integer psId, String year) {
        // psId may be null and is passed to the API unchanged. The date is not sent; it only
        // selects which period is returned. Success caches every period of the response but not
        // its courses, and a date with no matching period makes findPeriodByDate throw, so the
        // fallback runs.
        Single single = this.api.getFentaRio(filter.getValue(), psId, year)
                .map(response -> extractSummary((Response) response))
                .map(summary -> buildSummaryPair(this, filter, studentID, (SummaryNwModel) summary))
                .doOnSuccess(pair -> cacheSummaries(this, (Pair) pair))
                .map(pair -> findPeriodByDate(date, (Pair) pair))
                .onErrorResumeNext(throwable -> summaryFallback(this, studentID, filter, date, (Throwable) throwable))
                .map(data -> toPeriodResult(this, date, (DataWithException) data));
        return single;
    }

    /**
     * Indexes the courses by id so the mapper can resolve the courses the period refers to. The
     * capacity follows Kotlin's mapCapacity and is at least 16: 5 courses give 7, raised to 16,
     * while 20 courses give 27. With a duplicate id the later course replaces the earlier one, and
     * a null course list, which the live branch gets when the summary had no courses, yields an
     * empty map.
     */
    public static final DataWithException toPeriodResult(DiaryRepository repository, String date, DataWithException it) {
        CoursesMapper coursesMapper = repository.coursesMapper;
        FentaRioPeriodDbModel period = (FentaRioPeriodDbModel) ((Pair) it.getData()).getSecond();
        List courses = (List) ((Pair) it.getData()).getFirst();
        Map coursesById;
        if (courses != null) {
            Iterable courseItems = courses;
            int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(courseItems, 10)), 16);
            coursesById = new LinkedHashMap(capacity);
            for (Object item : courseItems) {
                coursesById.put(((CourseDbModel) item).getId(), item);
            }
        } else {
            coursesById = MapsKt.emptyMap();
        }
        FentaRioPeriodEntity summaryPeriod = coursesMapper.toSummaryEntity(period, coursesById, date);
        Throwable exception = it.getException();
        return new DataWithException(summaryPeriod, exception);
    }

    /**
     * Copies the items into a mutable list. A null item list becomes an empty list, which then
     * flows on as a successful empty result and reaches insertAll empty.
     */
    public static final List extractCourses(Response it) {
        List items = ((CoursesResultNwModel) ((ApiResponse) it.getResponse()).getResult()).getItems();
        return items != null ? CollectionsKt.toMutableList((Iterable) items) : CollectionsKt.emptyList();
    }

    /**
     * The parsed student id, or 0 when studentID is not numeric, is passed to the mapper along
     * with the raw items.
     */
    public static final List mapCoursesForStudent(DiaryRepository repository, String studentID, List it) {
        CoursesMapper coursesMapper = repository.coursesMapper;
        Integer studentId = StringsKt.toIntOrNull(studentID);
        return coursesMapper.mapCourses(studentId != null ? studentId.intValue() : 0, it);
    }

    /**
     * Runs inside doOnSuccess, so an exception from insertAll turns the success into an error and
     * sends the chain to coursesFallback.
     */
    public static final void cacheCourses(DiaryRepository repository, List list) {
        CourseDao courseDao = repository.coursesDao;
        courseDao.insertAll(list);
    }

    /**
     * Marks a live result, with the exception argument left at the constructor's default;
     * mapCourseListToModel copies that forward.
     */
    public static final DataWithException wrapCourses(List it) {
        return new DataWithException(it, null, 2, null);
    }

    // On request failure, serves the cached courses of the student
    public static final SingleSource coursesFallback(DiaryRepository repository, String studentID, Throwable throwable) {
        // The throwable is whatever ended the live chain: the request, the cast of its result, the
        // mapping or the cache write.
        CourseDao courseDao = repository.coursesDao;
        Integer studentId = StringsKt.toIntOrNull(studentID);
        return courseDao.findByIdRx(studentId != null ? studentId.intValue() : 0)
                .flatMap(courses -> emptyOrFallback(throwable, (List) courses));
    }

    /**
     * An empty cache re-emits the original error, so the caller sees the failure instead of an
     * empty list. For example, when offline with three cached courses, the caller gets those three
     * together with the error.
     */
    public static final SingleSource emptyOrFallback(Throwable throwable, List it) {
        return it.isEmpty() ? Single.error(throwable) : Single.just(new DataWithException(it, throwable));
    }

    /**
     * Runs on both branches and passes the exception through untouched. A failure in this step is
     * not caught by any fallback, because it comes after onErrorResumeNext.
     */
    public static final DataWithException mapCourseListToModel(DiaryRepository repository, DataWithException it) {
        CoursesMapper coursesMapper = repository.coursesMapper;
        Object data = it.getData();
        List courseModels = coursesMapper.toCourseDomains((List) data);
        Throwable exception = it.getException();
        return new DataWithException(courseModels, exception);
    }

    /**
     * Casts the result; a response of another type fails with ClassCastException, which the
     * fallback then handles like a network error.
     */
    public static final SummaryNwModel extractSummary(Response it) {
        return (SummaryNwModel) ((ApiResponse) it.getResponse()).getResult();
    }

    /**
     * Returns the mapped courses, or null when the summary has none, paired with the periods
     * mapSummary builds for this filter value. The student id is parsed again for every course and
     * yields the same value each time.
     */
    public static final Pair buildSummaryPair(DiaryRepository repository, CoursesQuery.QueryFilter filter, String studentID, SummaryNwModel summary) {
        List courses = summary.getCourses();
        Collection mappedCourses;
        if (courses != null) {
            Iterable courseItems = courses;
            mappedCourses = new ArrayList(CollectionsKt.collectionSizeOrDefault(courseItems, 10));
            for (CourseNwModel course : (Iterable<CourseNwModel>) courseItems) {
                CoursesMapper coursesMapper = repository.coursesMapper;
                Integer studentId = StringsKt.toIntOrNull(studentID);
                mappedCourses.add(coursesMapper.mapCourse(course, studentId != null ? studentId.intValue() : 0));
            }
        } else {
            mappedCourses = null;
        }
        CoursesMapper coursesMapper2 = repository.coursesMapper;
        String value = filter.getValue();
        Integer studentId = StringsKt.toIntOrNull(studentID);
        List periods = coursesMapper2.mapSummary(summary, value, studentId != null ? studentId.intValue() : 0);
        return new Pair(mappedCourses, periods);
    }

    /**
     * Only the periods are stored. The mapped courses in the first slot serve this response and
     * are then dropped, so a later summaryFallback relies on courses cached by other calls.
     */
    public static final void cacheSummaries(DiaryRepository repository, Pair it) {
        repository.fentaRioDao.insertAll((List) it.getSecond());
    }

    /**
     * Returns the first period whose date key equals date, using null-safe equality, so a null
     * date matches a period with a null key. The live result keeps the courses, possibly null, in
     * the first slot.
     */
    public static final DataWithException findPeriodByDate(String date, Pair it) {
        Object courses = it.getFirst();
        for (Object item : (Iterable) it.getSecond()) {
            if (Intrinsics.areEqual(((FentaRioPeriodDbModel) item).getDateKey(), date)) {
                Pair summaryPairBundle = new Pair(courses, item);
                return new DataWithException(summaryPairBundle, null, 2, null);
            }
        }
        // When no period matches, this throws, so getFentaRio falls through to
        // summaryFallback. The periods were already written by cacheSummaries, so that fallback
        // can still find them.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    // On request failure, serves the cached courses and summary period
    public static final SingleSource summaryFallback(DiaryRepository repository, String studentID, CoursesQuery.QueryFilter filter, String date, Throwable throwable) {
        // Zips the student's cached courses with the cached period for this filter and date. If
        // either query fails, the result fails with that query's error, not with the request error
        // passed in.
        CourseDao courseDao = repository.coursesDao;
        Integer coursesStudentId = StringsKt.toIntOrNull(studentID);
        Single courses = courseDao.findByIdRx(coursesStudentId != null ? coursesStudentId.intValue() : 0);
        SummaryPeriodDao summaryPeriodDao = repository.fentaRioDao;
        Integer periodStudentId = StringsKt.toIntOrNull(studentID);
        return courses.zipWith(summaryPeriodDao.observePeriod(periodStudentId != null ? periodStudentId.intValue() : 0, filter.getValue(), date),
                (courseList, period) -> summaryFallback$lambda$0(throwable, (List) courseList, (FentaRioPeriodDbModel) period));
    }

    /**
     * Pairs the cached data the same way findPeriodByDate pairs live data, so toPeriodResult
     * handles both; the request error is attached.
     */
    public static final DataWithException summaryFallback$lambda$0(Throwable throwable, List courses, FentaRioPeriodDbModel period) {
        Pair summaryPairBundle = new Pair(courses, period);
        return new DataWithException(summaryPairBundle, throwable);
    }

    /**
     * A null task list becomes an empty list rather than an error.
     */
    public static final List extractTasks(Response it) {
        List list = ((TasksResultNwModel) ((ApiResponse) it.getResponse()).getResult()).getTasks();
        return list == null ? CollectionsKt.emptyList() : list;
    }

    /**
     * The courses pass through unchanged in the second slot, and mapTasks receives the raw
     * studentID string, not the parsed int.
     */
    public static final Pair buildTaskPair(DiaryRepository repository, String studentID, List tasks, List courses) {
        return new Pair(repository.tasksMapper.mapTasks(studentID, tasks, courses), courses);
    }

    /**
     * Writes only the mapped tasks, since the courses already came from the cache.
     */
    public static final void cacheTasks(DiaryRepository repository, Pair it) {
        repository.tasksDao.insertTasks((List) it.getFirst());
    }

    /**
     * Marks the pair as a live result, with the exception left at the constructor's default.
     */
    public static final DataWithException wrapTaskPair(Pair it) {
        return new DataWithException(it, null, 2, null);
    }

    // On request failure, serves the cached tasks together with the cached courses
    public static final SingleSource tasksFallback(DiaryRepository repository, String studentID, Throwable throwable) {
        // Both cached queries run zipped; a failure in either replaces the request error as the
        // result's error.
        TaskDao taskDao = repository.tasksDao;
        Integer tasksStudentId = StringsKt.toIntOrNull(studentID);
        Single tasks = taskDao.getTasksByStudent(tasksStudentId != null ? tasksStudentId.intValue() : 0);
        CourseDao courseDao = repository.coursesDao;
        Integer coursesStudentId = StringsKt.toIntOrNull(studentID);
        return tasks.zipWith(courseDao.findByIdRx(coursesStudentId != null ? coursesStudentId.intValue() : 0),
                (taskList, courses) -> tasksFallback$lambda$0(throwable, (List) taskList, (List) courses));
    }

    // Fills each cached task's maximum mark from the course of its subject
    public static final DataWithException tasksFallback$lambda$0(Throwable throwable, List tasks, List courses) {
        // Maps each subject id to the course's allowed maximum; when two courses share a subject
        // id, the later one wins. A task whose subject id has no entry gets null from the lookup,
        // and a task with no subject keeps its cached values. Example: courses with subject ids 3
        // and 5 and maxima 10 and 5 give tasks of subject 5 the value 5, while tasks of subject 7
        // get null.
        Iterable courseItems = courses;
        int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(courseItems, 10)), 16);
        Map marksMapById = new LinkedHashMap(capacity);
        for (CourseDbModel course : (Iterable<CourseDbModel>) courseItems) {
            marksMapById.put(course.getSubjectId(), course.getAllowedMarkMax());
        }
        Iterable taskItems = tasks;
        Collection updatedTasks = new ArrayList(CollectionsKt.collectionSizeOrDefault(taskItems, 10));
        for (TaskDbModel task : (Iterable<TaskDbModel>) taskItems) {
            CourseSubjectDbModel subject = task.getSubject();
            if (subject != null) {
                TaskDbModel taskDbModel = TaskDbModel.copy$default(task, null, null, null, null, null, null, null, (Integer) marksMapById.get(subject.getId()), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 16777087, null);
                if (taskDbModel != null) {
                    task = taskDbModel;
                }
            }
            updatedTasks.add(task);
        }
        Pair taskPairBundle = new Pair(updatedTasks, courses);
        return new DataWithException(taskPairBundle, throwable);
    }

    /**
     * Runs after the fallback point for both branches. The courses are indexed by id for
     * mapTaskList and separately converted to domain courses, and both lists go into TasksData
     * with the exception carried over. With duplicate course ids, the last course is kept in the
     * index.
     */
    public static final DataWithException mapTasksAndCourses(DiaryRepository repository, DataWithException taskAndCourses) {
        Object second = ((Pair) taskAndCourses.getData()).getSecond();
        Iterable courseItems = (Iterable) second;
        int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(courseItems, 10)), 16);
        Map coursesById = new LinkedHashMap(capacity);
        for (CourseDbModel course : (Iterable<CourseDbModel>) courseItems) {
            coursesById.put(course.getId(), course);
        }
        List taskModels = repository.tasksMapper.mapTaskList((List) ((Pair) taskAndCourses.getData()).getFirst(), coursesById);
        CoursesMapper coursesMapper = repository.coursesMapper;
        Object second2 = ((Pair) taskAndCourses.getData()).getSecond();
        List courseModels = coursesMapper.toCourseDomains((List) second2);
        CoursesQuery.TasksData taskBundle = new CoursesQuery.TasksData(taskModels, courseModels);
        Throwable exception = taskAndCourses.getException();
        return new DataWithException(taskBundle, exception);
    }

    /**
     * Casts the result; a different result type fails here and is then handled by
     * courseDetailsFallback.
     */
    public static final CourseDetailsNwModel extractCourseDetails(Response it) {
        return (CourseDetailsNwModel) ((ApiResponse) it.getResponse()).getResult();
    }

    /**
     * Picks the first cached course whose string id equals courseId, so courseId 42 matches id
     * "42". When none matches, a placeholder course with an empty id and this studentID is used,
     * so the mapper always gets a course. The full course list is passed to the mapper as well.
     */
    public static final CourseDetailsDbModel buildCourseDetails(DiaryRepository repository, String studentID, int courseId, CourseDetailsNwModel courseDetails, List courses) {
        DataMapper dataMapper = repository.courseDetailsMapper;
        CourseDbModel course = null;
        for (Object item : (Iterable) courses) {
            if (Intrinsics.areEqual(((CourseDbModel) item).getId(), String.valueOf(courseId))) {
                course = (CourseDbModel) item;
                break;
            }
        }
        if (course == null) {
            course = new CourseDbModel("", null, 0, 0, null, null, studentID, false, 0, null, null, null, null, null, null, null, 65470, null);
        }
        return dataMapper.mapCourseDetails(studentID, courseDetails, course, courses);
    }

    /**
     * Stores themes before payloads. The course itself is not written, because it was read from
     * the cache. These are the rows courseDetailsFallback reads back.
     */
    public static final void cacheCourseBundle(DiaryRepository repository, CourseDetailsDbModel it) {
        repository.themesDao.insertAll(it.getThemes());
        repository.payloadsDao.insertAll(it.getPayloads());
    }

    public static final DataWithException wrapCourseDetails(CourseDetailsDbModel it) {
        return new DataWithException(it, null, 2, null);
    }

    // On request failure, builds the course details from cached courses, themes and payloads
    public static final SingleSource courseDetailsFallback(DiaryRepository repository, String studentID, int courseId, Throwable throwable) {
        // Reads the cached courses, the themes for this student and course, and the payload page
        // for the course, all zipped together. If any one query fails, the result fails with that
        // query's error.
        CourseDao courseDao = repository.coursesDao;
        Integer coursesStudentId = StringsKt.toIntOrNull(studentID);
        Single courses = courseDao.findByIdRx(coursesStudentId != null ? coursesStudentId.intValue() : 0);
        ThemeDao themeDao = repository.themesDao;
        Integer themesStudentId = StringsKt.toIntOrNull(studentID);
        Single themes = themeDao.findByStudentAndCourseRx(themesStudentId != null ? themesStudentId.intValue() : 0, courseId);
        PayloadDao payloadDao = repository.payloadsDao;
        Integer payloadsStudentId = StringsKt.toIntOrNull(studentID);
        return Single.zip(courses, themes, payloadDao.getPage(payloadsStudentId != null ? payloadsStudentId.intValue() : 0, courseId),
                (courseList, themeList, payloadList) -> courseDetailsFallback$lambda$0(throwable, courseId, (List) courseList, (List) themeList, (List) payloadList));
    }

    /**
     * Rebuilds the same CourseDetailsDbModel shape the live mapper yields, so
     * mapCourseBundleToModel treats both alike. When no course matches, the placeholder is built
     * like the one in buildCourseDetails but with an empty string in place of studentID.
     */
    public static final DataWithException courseDetailsFallback$lambda$0(Throwable throwable, int courseId, List courses, List themes, List payloads) {
        CourseDbModel course = null;
        for (Object item : (Iterable) courses) {
            if (Intrinsics.areEqual(((CourseDbModel) item).getId(), String.valueOf(courseId))) {
                course = (CourseDbModel) item;
                break;
            }
        }
        if (course == null) {
            course = new CourseDbModel("", null, 0, 0, null, null, "", false, 0, null, null, null, null, null, null, null, 65470, null);
        }
        CourseDetailsDbModel courseDetailsBundle = new CourseDetailsDbModel(course, themes, payloads, courses);
        return new DataWithException(courseDetailsBundle, throwable);
    }

    /**
     * Converts either branch's bundle. A failure in this step surfaces as an error, because it
     * follows onErrorResumeNext.
     */
    public static final DataWithException mapCourseBundleToModel(DiaryRepository repository, DataWithException it) {
        DataMapper dataMapper = repository.courseDetailsMapper;
        Object data = it.getData();
        CourseDetailsEntity courseDetails = dataMapper.mapCourseBundle((CourseDetailsDbModel) data);
        Throwable exception = it.getException();
        return new DataWithException(courseDetails, exception);
    }

    /**
     * Casts the result; a different result type fails here and is then handled by
     * materialInfoFallback.
     */
    public static final MaterialInfoNwModel extractMaterialInfo(Response it) {
        return (MaterialInfoNwModel) ((ApiResponse) it.getResponse()).getResult();
    }

    /**
     * Each part is optional: a null course, material, commentaries or interactions list gives null
     * in the bundle rather than an error. The payload is mapped from the material together with
     * the response's work.
     */
    public static final TaskInfoDbModel buildMaterialBundle(DiaryRepository repository, String studentID, MaterialInfoNwModel taskInfoWithCourses) {
        CourseNwModel course = taskInfoWithCourses.getCourse();
        CourseDbModel courseDbModel;
        if (course != null) {
            CoursesMapper coursesMapper = repository.coursesMapper;
            Integer studentId = StringsKt.toIntOrNull(studentID);
            courseDbModel = coursesMapper.mapCourse(course, studentId != null ? studentId.intValue() : 0);
        } else {
            courseDbModel = null;
        }
        PayloadsNwModel material = taskInfoWithCourses.getMaterial();
        CourseDetailsPayloadDbModel courseDetailsPayloadDbModel = material != null ? repository.courseDetailsMapper.mapPayload(studentID, material, taskInfoWithCourses.getWork()) : null;
        List commentaries = taskInfoWithCourses.getCommentaries();
        List list = commentaries != null ? repository.courseDetailsMapper.mapCommentaries(commentaries) : null;
        List interactions = taskInfoWithCourses.getInteractions();
        List list2 = interactions != null ? repository.courseDetailsMapper.mapInteractions(interactions) : null;
        return new TaskInfoDbModel(courseDbModel, courseDetailsPayloadDbModel, list, list2);
    }

    /**
     * Stores only the course and the payload, skipping nulls. Commentaries and interactions are
     * not cached, so a fallback bundle has null for both.
     */
    public static final void cacheMaterialBundle(DiaryRepository repository, TaskInfoDbModel it) {
        CourseDbModel course = it.getCourse();
        if (course != null) {
            repository.coursesDao.insert(course);
        }
        CourseDetailsPayloadDbModel task = it.getTask();
        if (task != null) {
            repository.payloadsDao.insert(task);
        }
    }

    /**
     * Marks the bundle as a live result, with the exception left at the constructor's default.
     */
    public static final DataWithException wrapMaterialBundle(TaskInfoDbModel it) {
        return new DataWithException(it, null, 2, null);
    }

    // On request failure, builds the material from the cached course and payload
    public static final SingleSource materialInfoFallback(DiaryRepository repository, String studentID, int courseId, String taskId, Throwable throwable) {
        // Fetches the student's cached courses and the payload page for courseId, then lets the
        // lambda pick the matching course and the payload whose id equals taskId.
        CourseDao courseDao = repository.coursesDao;
        Integer coursesStudentId = StringsKt.toIntOrNull(studentID);
        Single courses = courseDao.findByIdRx(coursesStudentId != null ? coursesStudentId.intValue() : 0);
        PayloadDao payloadDao = repository.payloadsDao;
        Integer payloadsStudentId = StringsKt.toIntOrNull(studentID);
        return Single.zip(courses, payloadDao.getPage(payloadsStudentId != null ? payloadsStudentId.intValue() : 0, courseId),
                (courseList, payloadList) -> materialInfoFallback$lambda$0(throwable, courseId, taskId, (List) courseList, (List) payloadList));
    }

    /**
     * Either match may be missing and then stays null in the bundle; unlike course details, no
     * placeholder is made. For taskId "7", only a payload with id "7" is chosen, and the first
     * match wins.
     */
    public static final DataWithException materialInfoFallback$lambda$0(Throwable throwable, int courseId, String taskId, List courses, List payloads) {
        CourseDbModel course = null;
        for (Object item : (Iterable) courses) {
            if (Intrinsics.areEqual(((CourseDbModel) item).getId(), String.valueOf(courseId))) {
                course = (CourseDbModel) item;
                break;
            }
        }
        CourseDetailsPayloadDbModel payload = null;
        for (Object item : (Iterable) payloads) {
            if (Intrinsics.areEqual(((CourseDetailsPayloadDbModel) item).getId(), taskId)) {
                payload = (CourseDetailsPayloadDbModel) item;
                break;
            }
        }
        TaskInfoDbModel taskInfoBundle = new TaskInfoDbModel(course, payload, null, null);
        return new DataWithException(taskInfoBundle, throwable);
    }

    /**
     * Hands the bundle to the summary mapper, which receives bundles where any of the four parts
     * can be null.
     */
    public static final DataWithException mapTaskBundleToModel(DiaryRepository repository, DataWithException it) {
        SummaryMapper summaryMapper = repository.taskInfoMapper;
        Object data = it.getData();
        TaskInfoEntity taskInfo = summaryMapper.mapBundle((TaskInfoDbModel) data);
        // The result carries the request error when the bundle came from the cache, and no
        // exception when it came from the response.
        Throwable exception = it.getException();
        return new DataWithException(taskInfo, exception);
    }

    public static final TaskInfoNwModel extractTaskInfo(Response it) {
        return (TaskInfoNwModel) ((ApiResponse) it.getResponse()).getResult();
    }

    /**
     * Mirrors buildMaterialBundle but takes the payload from the response's task field instead of
     * its material.
     */
    public static final TaskInfoDbModel buildTaskInfoBundle(DiaryRepository repository, String studentID, TaskInfoNwModel taskInfoWithCourses) {
        CourseNwModel course = taskInfoWithCourses.getCourse();
        CourseDbModel courseDbModel;
        if (course != null) {
            CoursesMapper coursesMapper = repository.coursesMapper;
            Integer studentId = StringsKt.toIntOrNull(studentID);
            courseDbModel = coursesMapper.mapCourse(course, studentId != null ? studentId.intValue() : 0);
        } else {
            courseDbModel = null;
        }
        PayloadsNwModel task = taskInfoWithCourses.getTask();
        CourseDetailsPayloadDbModel courseDetailsPayloadDbModel = task != null ? repository.courseDetailsMapper.mapPayload(studentID, task, taskInfoWithCourses.getWork()) : null;
        List commentaries = taskInfoWithCourses.getCommentaries();
        List list = commentaries != null ? repository.courseDetailsMapper.mapCommentaries(commentaries) : null;
        List interactions = taskInfoWithCourses.getInteractions();
        List list2 = interactions != null ? repository.courseDetailsMapper.mapInteractions(interactions) : null;
        return new TaskInfoDbModel(courseDbModel, courseDetailsPayloadDbModel, list, list2);
    }

    /**
     * Same writes as cacheMaterialBundle. Both store payloads through payloadsDao, so either fetch
     * refreshes the rows that both fallbacks search.
     */
    public static final void cacheTaskInfoBundle(DiaryRepository repository, TaskInfoDbModel it) {
        CourseDbModel course = it.getCourse();
        if (course != null) {
            repository.coursesDao.insert(course);
        }
        CourseDetailsPayloadDbModel task = it.getTask();
        if (task != null) {
            repository.payloadsDao.insert(task);
        }
    }

    /**
     * Marks the bundle as a live result, with the exception left at the constructor's default.
     */
    public static final DataWithException wrapTaskInfoBundle(TaskInfoDbModel it) {
        return new DataWithException(it, null, 2, null);
    }

    // On request failure, builds the task from the cached course and payload
    public static final SingleSource taskInfoFallback(DiaryRepository repository, String studentID, int courseId, String taskId, Throwable throwable) {
        // Reads the same two cached sources as materialInfoFallback; a failure in either query
        // replaces the request error.
        CourseDao courseDao = repository.coursesDao;
        Integer coursesStudentId = StringsKt.toIntOrNull(studentID);
        Single courses = courseDao.findByIdRx(coursesStudentId != null ? coursesStudentId.intValue() : 0);
        PayloadDao payloadDao = repository.payloadsDao;
        Integer payloadsStudentId = StringsKt.toIntOrNull(studentID);
        return Single.zip(courses, payloadDao.getPage(payloadsStudentId != null ? payloadsStudentId.intValue() : 0, courseId),
                (courseList, payloadList) -> taskInfoFallback$lambda$0(throwable, courseId, taskId, (List) courseList, (List) payloadList));
    }

    /**
     * The course or payload is null when the cache lacks it, and commentaries and interactions are
     * always null here, since those are never cached.
     */
    public static final DataWithException taskInfoFallback$lambda$0(Throwable throwable, int courseId, String taskId, List courses, List payloads) {
        CourseDbModel course = null;
        for (Object item : (Iterable) courses) {
            if (Intrinsics.areEqual(((CourseDbModel) item).getId(), String.valueOf(courseId))) {
                course = (CourseDbModel) item;
                break;
            }
        }
        CourseDetailsPayloadDbModel payload = null;
        for (Object item : (Iterable) payloads) {
            if (Intrinsics.areEqual(((CourseDetailsPayloadDbModel) item).getId(), taskId)) {
                payload = (CourseDetailsPayloadDbModel) item;
                break;
            }
        }
        TaskInfoDbModel taskInfoBundle = new TaskInfoDbModel(course, payload, null, null);
        return new DataWithException(taskInfoBundle, throwable);
    }

    /**
     * Same conversion as mapTaskBundleToModel, applied to the task details chain.
     */
    public static final DataWithException mapTaskDetailsToModel(DiaryRepository repository, DataWithException it) {
        SummaryMapper summaryMapper = repository.taskInfoMapper;
        Object data = it.getData();
        TaskInfoEntity taskInfo = summaryMapper.mapBundle((TaskInfoDbModel) data);
        // Like mapTaskBundleToModel, the result carries the request error when the fallback built
        // the bundle.
        Throwable exception = it.getException();
        return new DataWithException(taskInfo, exception);
    }

    /**
     * Passes straight to the API with no cache update and no fallback; a network failure reaches
     * the subscriber as the Completable's error.
     */
    @Override
    public Completable sendTaskAnswerToEvaluation(int taskId) {
        return this.api.sendTaskAnswerToEvaluation(taskId);
    }

    /**
     * Same pass-through as sendTaskAnswerToEvaluation.
     */
    @Override
    public Completable sendTaskAnswerToEvaluationAgain(int taskId) {
        return this.api.sendTaskAnswerToEvaluationAgain(taskId);
    }

    /**
     * Same pass-through; nothing in the cache is changed.
     */
    @Override
    public Completable revokeTaskFromEvaluation(int taskId) {
        return this.api.revokeTaskFromEvaluation(taskId);
    }

    /**
     * Each attached file becomes a name and fid entry, in the same order. An empty list sends an
     * answer with no files, and the text is sent as given.
     */
    @Override
    public Completable saveDraftTaskAnswer(int taskId, String text, List<OutcomeFile> files) {
        JournalApi coursesApi = this.api;
        ArrayList<TaskAnswerFileNwModel> answerFiles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(files, 10));
        for (OutcomeFile file : files) {
            answerFiles.add(new TaskAnswerFileNwModel(file.getFileName(), file.getFid()));
        }
        return coursesApi.saveDraftTaskAnswer(taskId, new TaskAnswerNwModel(text, answerFiles));
    }

    /**
     * Files are converted as in saveDraftTaskAnswer. The request model takes studentId before
     * taskId, the reverse of this method's parameter order.
     */
    @Override
    public Completable savePersonalCommentary(int taskId, int studentId, String text, List<OutcomeFile> files) {
        JournalApi coursesApi = this.api;
        ArrayList<TaskAnswerFileNwModel> answerFiles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(files, 10));
        for (OutcomeFile file : files) {
            answerFiles.add(new TaskAnswerFileNwModel(file.getFileName(), file.getFid()));
        }
        return coursesApi.savePersonalCommentary(new PersonalCommentaryNwModel(studentId, taskId, text, answerFiles));
    }

    /**
     * Like the other commentary writes below, goes straight to the API, and no cached row is
     * changed.
     */
    @Override
    public Completable deleteCommonCommentary(int taskId) {
        return this.api.deleteCommonCommentary(taskId);
    }

    @Override
    public Completable deletePersonalCommentary(int taskId) {
        return this.api.deletePersonalCommentary(taskId);
    }

    /**
     * Sends the new text for the task's common commentary; an error comes back through the
     * Completable.
     */
    @Override
    public Completable editCommonCommentary(int taskId, String text) {
        return this.api.editCommonCommentary(taskId, text);
    }

    @Override
    public Completable addCommonCommentary(int taskId, String text) {
        return this.api.addCommonCommentary(taskId, text);
    }

    /**
     * Sends the new text for the task's personal commentary, without a file list, unlike
     * savePersonalCommentary.
     */
    @Override
    public Completable editPersonalCommentary(int taskId, String text) {
        return this.api.editPersonalCommentary(taskId, text);
    }
}
