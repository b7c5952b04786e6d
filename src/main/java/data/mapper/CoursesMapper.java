/*
 * Converts course data between three shapes: network models become database models through
 * mapCourse, mapSummary and mapPeriod with their helpers, and database models become domain
 * entities through toCourseDomain and toSummaryEntity. Summary periods flow from mapSummary into
 * mapPeriod, which hands each payload item to the injected DataMapper. toSummaryEntity later
 * reverses that step, looking each payload key up in a map of stored courses. The DateParser is
 * used only on the way back to domain entities, where period start and end strings become Date
 * values.
 */
package data.mapper;

import app.model.Course;
import app.model.CoursePayloads;
import app.model.FentaRioPeriodEntity;
import app.model.GroupEntity;
import app.model.SubjectEntity;
import app.model.TeacherEntity;
import app.model2.CourseDbModel;
import app.model2.CourseSubjectDbModel;
import app.model2.FentaRioPeriodDbModel;
import app.model2.EvaluationTypeDbModel;
import app.model2.GroupDbModel;
import app.model2.TeacherDbModel;
import com.tornetra.data.model.CourseNwModel;
import com.tornetra.data.model.FentaRioPeriodNwModel;
import com.tornetra.data.model.EvaluationTypeNwModel;
import com.tornetra.data.model.PayloadsNwModel;
import com.tornetra.data.model.SubjectNwModel;
import com.tornetra.data.model.SummaryNwModel;
import com.tornetra.data.model.TeacherNwModel;
import dates.DateParser;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class CoursesMapper {
    /**
     * Shared DataMapper that maps payload items and works; mapPeriod and toSummaryEntity both
     * delegate to it.
     */
    public final DataMapper courseDetailsMapper;
    /**
     * Parses period start and end strings as Unix dates in toSummaryEntity.
     */
    public final DateParser dateParser;

    /**
     * Both arguments are checked at runtime, and a null one throws before any field is set.
     */
    public CoursesMapper(DataMapper courseDetailsMapper, DateParser dateParser) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(courseDetailsMapper, "courseDetailsMapper");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dateParser, "dateParser");
        this.courseDetailsMapper = courseDetailsMapper;
        this.dateParser = dateParser;
    }

    /**
     * Builds one stored period: dateKey and studentId become its string ids, start and end strings
     * are copied unchanged, and each payload list is mapped item by item. The period must be
     * non-null, since its getters are called without a check.
     */
    public final FentaRioPeriodDbModel mapPeriod(FentaRioPeriodNwModel period, String type, int studentId, int dateKey) {
        String valueOf = String.valueOf(dateKey);
        String valueOf2 = String.valueOf(studentId);
        String startDate = period.getStartDate();
        String endDate = period.getEndDate();
        Map<String, List<PayloadsNwModel>> payloads = period.getPayloads();
        Map linkedHashMap = null;
        // A null payload map stays null in the result rather than becoming empty.
        if (payloads != null) {
            Set<Map.Entry<String, List<PayloadsNwModel>>> entrySet = payloads.entrySet();
            // The LinkedHashMap keeps the source keys in their original order; its capacity is
            // sized from the entry count but is never below 16.
            LinkedHashMap mappedPayloads = new LinkedHashMap(kotlin.ranges.RangesKt.coerceAtLeast(kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(entrySet, 10)), 16));
            for (Map.Entry<String, List<PayloadsNwModel>> entry : entrySet) {
                String key = entry.getKey();
                List<PayloadsNwModel> items = entry.getValue();
                ArrayList mappedItems = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10));
                for (PayloadsNwModel item : items) {
                    // Each item is tagged with the student id as a string, the same value stored
                    // on the period.
                    mappedItems.add(DataMapper.mapPayload$default(this.courseDetailsMapper, String.valueOf(studentId), item, null, 4, null));
                }
                mappedPayloads.put(key, mappedItems);
            }
            linkedHashMap = mappedPayloads;
        }
        return new FentaRioPeriodDbModel(valueOf, type, valueOf2, startDate, endDate, linkedHashMap);
    }

    /**
     * Copies a network course into its stored form and stamps it with the owning student's id as a
     * string. A missing class name becomes "" and a missing additional flag becomes false, while
     * teacher, subject and evaluation types stay null when absent.
     */
    public final CourseDbModel mapCourse(CourseNwModel from, int studentId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(from, "from");
        String valueOf = String.valueOf(from.getID());
        String className = from.getClassName();
        if (className == null) {
            className = "";
        }
        int subjectId = from.getSubjectId();
        int groupId = from.getGroupId();
        String year = from.getYear();
        TeacherDbModel mapTeacher = mapTeacher(from.getTeacher());
        String valueOf2 = String.valueOf(studentId);
        CourseSubjectDbModel mapSubject = mapSubject(from.getSubject());
        Boolean isAdditional = from.isAdditional();
        boolean bool = isAdditional != null ? isAdditional.booleanValue() : false;
        int allowedMarkMax = from.getAllowedMarkMax();
        String access = from.getAccess();
        // The group slot and one later slot are left null here; actions and name are copied as
        // received.
        return new CourseDbModel(valueOf, className, subjectId, groupId, year, mapTeacher, valueOf2, bool, allowedMarkMax, mapSubject, null, access, mapEvaluationTypes(from.getEvaluationTypes()), null, from.getActions(), from.getName(), 9216, null);
    }

    /**
     * Maps every period of a summary in order and gives each a numeric key from its position; a
     * null period list yields an empty list instead of null.
     */
    public final List<FentaRioPeriodDbModel> mapSummary(SummaryNwModel from, String type, int studentId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(from, "from");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "type");
        List<FentaRioPeriodNwModel> periods = from.getPeriods();
        if (periods != null) {
            Iterable indexedPeriods = kotlin.collections.CollectionsKt.withIndex(periods);
            if (indexedPeriods != null) {
                List<FentaRioPeriodDbModel> mappedPeriods = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(indexedPeriods, 10));
                for (kotlin.collections.IndexedValue indexedPeriod : (Iterable<kotlin.collections.IndexedValue>) indexedPeriods) {
                    FentaRioPeriodNwModel period = (FentaRioPeriodNwModel) indexedPeriod.getValue();
                    // For example, a skip of 4 with three periods gives keys 4, 5 and 6; a null
                    // skip starts at 0.
                    Integer skip = from.getSkip();
                    // Period keys continue from the number of skipped periods
                    mappedPeriods.add(mapPeriod(period, type, studentId, (skip != null ? skip.intValue() : 0) + indexedPeriod.getIndex()));
                }
                return mappedPeriods;
            }
        }
        return kotlin.collections.CollectionsKt.emptyList();
    }

    /**
     * Turns a stored period into a domain period keyed by the given dateKey and parses its start
     * and end strings as Unix dates. Each payload entry becomes a CoursePayloads whose course is
     * looked up in coursesMap by the entry key; when the key is absent the course is null, but its
     * works are still mapped.
     */
    public final FentaRioPeriodEntity toSummaryEntity(FentaRioPeriodDbModel from, Map<String, CourseDbModel> coursesMap, String dateKey) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(from, "from");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coursesMap, "coursesMap");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dateKey, "dateKey");
        Date startDate = this.dateParser.parse(from.getStartDate(), DateParser.DateFormat.UNIX_DATE);
        Date endDate = this.dateParser.parse(from.getEndDate(), DateParser.DateFormat.UNIX_DATE);
        Map payloads = from.getPayloads();
        ArrayList arrayList = null;
        // As in mapPeriod, a null payload map gives a null list, not an empty one.
        if (payloads != null) {
            Set<Map.Entry> entrySet = payloads.entrySet();
            ArrayList coursePayloadsList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(entrySet, 10));
            for (Map.Entry entry : entrySet) {
                CourseDbModel courseDb = coursesMap.get(entry.getKey());
                Course course = courseDb != null ? toCourseDomain(courseDb) : null;
                List works = this.courseDetailsMapper.mapWorks((List) entry.getValue(), coursesMap);
                coursePayloadsList.add(new CoursePayloads(course, works));
            }
            arrayList = coursePayloadsList;
        }
        return new FentaRioPeriodEntity(dateKey, startDate, endDate, arrayList);
    }

    /**
     * Keeps the input order and length, and every course gets the same student id.
     */
    public final List<CourseDbModel> mapCourses(int studentId, List<CourseNwModel> from) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(from, "from");
        List<CourseDbModel> courses = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(from, 10));
        for (CourseNwModel course : from) {
            courses.add(mapCourse(course, studentId));
        }
        return courses;
    }

    /**
     * Null input returns null rather than an empty list, and mapCourse stores that null as is.
     */
    public final List<EvaluationTypeDbModel> mapEvaluationTypes(List<EvaluationTypeNwModel> list) {
        if (list != null) {
            List<EvaluationTypeDbModel> evaluationTypes = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
            for (EvaluationTypeNwModel evaluationType : list) {
                evaluationTypes.add(mapEvaluationType(evaluationType));
            }
            return evaluationTypes;
        }
        return null;
    }

    /**
     * Subject and teacher mapping both pass null through, so optional parts of a course stay null
     * in the stored form.
     */
    public final CourseSubjectDbModel mapSubject(SubjectNwModel subjectNwModel) {
        if (subjectNwModel != null) {
            return new CourseSubjectDbModel(subjectNwModel.getID(), subjectNwModel.getName());
        }
        return null;
    }

    /**
     * Copies id, full and short type names and maximum mark one to one.
     */
    public final EvaluationTypeDbModel mapEvaluationType(EvaluationTypeNwModel from) {
        return new EvaluationTypeDbModel(from.getID(), from.getTypeName(), from.getTypeNameShort(), from.getMaxMark());
    }

    public final TeacherDbModel mapTeacher(TeacherNwModel teacherNwModel) {
        if (teacherNwModel != null) {
            return new TeacherDbModel(teacherNwModel.getID(), teacherNwModel.getFullName(), teacherNwModel.getShortName());
        }
        return null;
    }

    /**
     * Maps stored courses to domain courses one by one, in order.
     */
    public final List<Course> toCourseDomains(List<CourseDbModel> from) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(from, "from");
        List<Course> courses = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(from, 10));
        for (CourseDbModel course : from) {
            courses.add(toCourseDomain(course));
        }
        return courses;
    }

    /**
     * Builds the domain course and fills defaults for absent parts. Teacher and subject become
     * entities with id -1 and empty names, the group is always the placeholder from
     * defaultCourseMeta, and the access string is matched to a CourseAccess constant.
     */
    public final Course toCourseDomain(CourseDbModel from) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(from, "from");
        String id = from.getId();
        String className = from.getClassName();
        int subjectId = from.getSubjectId();
        int groupId = from.getGroupId();
        String year = from.getYear();
        TeacherEntity teacherDomain = toTeacherDomain(from.getTeacher());
        String studentId = from.getStudentId();
        int allowedMarkMax = from.getAllowedMarkMax();
        SubjectEntity subjectDomain = toSubjectDomain(from.getSubject());
        from.getGroup();
        GroupEntity defaultCourseMeta = defaultCourseMeta(null);
        boolean isStudentAdditional = from.isStudentAdditional();
        Course.CourseAccess courseAccess;
        try {
            // The access value is matched against the enum in capitalized form, e.g. "READ" -> "Read"
            String access = from.getAccess();
            String accessName;
            // Lower-casing first means mixed forms also reach the same constant name, e.g. "rEaD"
            // -> "read" -> "Read".
            if (access != null) {
                accessName = access.toLowerCase(Locale.ROOT);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(accessName, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                // An empty string skips capitalisation, so valueOf("") throws and the catch below
                // yields Unknown.
                if (accessName.length() > 0) {
                    String firstChar = String.valueOf(kotlin.text.CharsKt.titlecase(accessName.charAt(0)));
                    String rest = accessName.substring(1);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rest, "this as java.lang.String).substring(startIndex)");
                    accessName = firstChar + rest;
                }
            } else {
                // A null access resolves to the Unknown constant by its own name.
                accessName = Course.CourseAccess.Unknown.name();
            }
            courseAccess = Course.CourseAccess.valueOf(accessName);
        } catch (Exception e) {
            courseAccess = Course.CourseAccess.Unknown;
        }
        Boolean isGcSyncEnabled = from.isGcSyncEnabled();
        // The display name prefers the subject's name, then the course's own name, then an empty
        // string.
        CourseSubjectDbModel subject = from.getSubject();
        String name = subject != null ? subject.getName() : null;
        if (name == null) {
            name = from.getName();
        }
        return new Course(id, className, subjectId, groupId, year, teacherDomain, studentId, allowedMarkMax, subjectDomain, defaultCourseMeta, isStudentAdditional, courseAccess, isGcSyncEnabled, name != null ? name : "");
    }

    // The group is not mapped; a placeholder is returned instead
    public final GroupEntity defaultCourseMeta(GroupDbModel group) {
        return new GroupEntity(-1, "");
    }

    /**
     * A missing subject maps to id -1 with an empty name; a present subject with a null name also
     * gets an empty name.
     */
    public final SubjectEntity toSubjectDomain(CourseSubjectDbModel courseSubjectDbModel) {
        int id = courseSubjectDbModel != null ? courseSubjectDbModel.getId() : -1;
        String name = courseSubjectDbModel != null ? courseSubjectDbModel.getName() : null;
        return new SubjectEntity(id, name != null ? name : "");
    }

    /**
     * Uses the same defaults as toSubjectDomain: id -1, and empty strings for an absent teacher or
     * absent names.
     */
    public final TeacherEntity toTeacherDomain(TeacherDbModel teacherDbModel) {
        int id = teacherDbModel != null ? teacherDbModel.getId() : -1;
        String fullName = teacherDbModel != null ? teacherDbModel.getFullName() : null;
        String shortName = teacherDbModel != null ? teacherDbModel.getShortName() : null;
        return new TeacherEntity(id, fullName != null ? fullName : "", shortName != null ? shortName : "");
    }
}
