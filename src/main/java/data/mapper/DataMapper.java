/*
 * Converts course data across three layers: network models become storable db models (course
 * details, payloads, themes, criteria, comments, interactions), and stored db models become app
 * entities through mapCourseBundle, mapWork, mapCourse and mapRuleDomain. Payload, theme and
 * criteria-rule dates stay raw strings in the db models and are parsed with the shared DateParser
 * only on the way to entities, each field with its own order of formats to try. Comment timestamps
 * are the exception: they are parsed and reformatted on the way in. Files go through fileMapper
 * toward storage and through courseDetailsFileMapper toward entities. When reading,
 * mapCourseBundle indexes the related courses by id so that each payload can resolve its
 * evaluation type names.
 */
package data.mapper;

import com.tornetra.data.model.CommentaryNwModel;
import com.tornetra.data.model.ContentNwModel;
import com.tornetra.data.model.CourseDetailsNwModel;
import com.tornetra.data.model.CriterialRuleCriteriaLevelNwModel;
import com.tornetra.data.model.CriterialRuleCriteriaNwModel;
import com.tornetra.data.model.CriterialRuleNwModel;
import com.tornetra.data.model.EntityNwModel;
import com.tornetra.data.model.InteractionNwModel;
import com.tornetra.data.model.MemberNwModel;
import com.tornetra.data.model.PayloadsNwModel;
import com.tornetra.data.model.StageNwModel;
import com.tornetra.data.model.SubjectNwModel;
import com.tornetra.data.model.ThemeNwModel;
import com.tornetra.data.model.WorkNwModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.text.EnumParseKt;
import app.model.Course;
import app.model.CourseDetailsEntity;
import app.model.CommentaryEntity;
import app.model.CriterionLevel;
import app.model.CriterionRule;
import app.model.Criterion;
import app.model.GroupEntity;
import app.model.Payload;
import app.model.SubjectEntity;
import app.model.TeacherEntity;
import app.model.ThemeEntity;
import app.model.WorkEntity;
import app.model2.CourseDbModel;
import app.model2.CourseDetailsCommentaryDbModel;
import app.model2.CourseDetailsDbModel;
import app.model2.CourseDetailsPayloadDbModel;
import app.model2.CourseDetailsSubjectDbModel;
import app.model2.CourseDetailsThemeDbModel;
import app.model2.ContentDbModel;
import app.model2.CourseSubjectDbModel;
import app.model2.CriterialRuleCriteriaDbModel;
import app.model2.CriterialRuleCriteriaLevelDbModel;
import app.model2.CriterialRuleDbModel;
import app.model2.EntityDbModel;
import app.model2.EvaluationTypeDbModel;
import app.model2.GroupDbModel;
import app.model2.InteractionDbModel;
import app.model2.MemberDbModel;
import app.model2.TeacherDbModel;
import app.model2.WorkDbModel;

import dates.DateParser;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.Intrinsics;

public final class DataMapper {
    /**
     * Shared by every date conversion; a null result from parse is treated as "this format did not
     * match", which drives the fallback chains in parseDate, mapWork and mapLessonTheme.
     */
    public final DateParser dateParser;
    /**
     * Converts stored files and links into entity models; used by mapWork and mapComment.
     */
    public final AttachmentMapper courseDetailsFileMapper;
    /**
     * Turns network files and links into storable models; used by mapPayload, mapContent,
     * mapCommentary and mapEntity.
     */
    public final AttachmentMapper fileMapper;
    /**
     * Maps a payload's work toward storage (mapWork, called from mapPayload) and toward entities
     * (toWorkModel, called from mapWork).
     */
    public final WorkMapper workMapper;

    /**
     * Each dependency is checked for null up front, so a missing binding fails at construction
     * rather than at the first mapping call.
     */
    public DataMapper(DateParser dateParser, WorkMapper workMapper, AttachmentMapper fileMapper, AttachmentMapper courseDetailsFileMapper) {
        Intrinsics.checkNotNullParameter(dateParser, "dateParser");
        Intrinsics.checkNotNullParameter(workMapper, "workMapper");
        Intrinsics.checkNotNullParameter(fileMapper, "fileMapper");
        Intrinsics.checkNotNullParameter(courseDetailsFileMapper, "courseDetailsFileMapper");
        this.dateParser = dateParser;
        this.workMapper = workMapper;
        this.fileMapper = fileMapper;
        this.courseDetailsFileMapper = courseDetailsFileMapper;
    }

    /**
     * When bit 4 of the mask is set, the work argument is replaced by null. mapPayloads always
     * passes 4, so payloads mapped in bulk never see an outside work and take their status and
     * work only from the payload itself. The trailing object is ignored.
     */
    public static CourseDetailsPayloadDbModel mapPayload$default(DataMapper dataMapper, String str, PayloadsNwModel payloadsNwModel, WorkNwModel workNwModel, int i, Object obj) {
        if ((i & 4) != 0) {
            workNwModel = null;
        }
        return dataMapper.mapPayload(str, payloadsNwModel, workNwModel);
    }

    /**
     * Looks up the payload's course by the decimal string of its course id, so course id 42 looks
     * for key "42". A missing key gives a null course, which mapWork handles by leaving the
     * evaluation type names empty.
     */
    public final Payload mapWorkWithCourse(CourseDetailsPayloadDbModel from, Map coursesMap) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(coursesMap, "coursesMap");
        return mapWork(from, (CourseDbModel) coursesMap.get(String.valueOf(from.getCourseID())));
    }

    /**
     * Builds the app entity for one stored payload. The course may be null and is used only to
     * find the evaluation type whose id matches the payload's evaluation type; every other value
     * comes from the payload. Type and status fall back to Unknown when absent or unparsed, and
     * comments and actions fall back to empty collections, so callers never get null for those
     * four.
     */
    public final Payload mapWork(CourseDetailsPayloadDbModel from, CourseDbModel courseEntity) {
        Intrinsics.checkNotNullParameter(from, "from");
        Integer evaluationTypeId;
        // The evaluation type is a decimal string. "7" yields 7, while a non-numeric value such as
        // "abc" throws, is caught, and leaves the id null.
        try {
            String evaluationType = from.getEvaluationType();
            if (evaluationType != null) {
                evaluationTypeId = Integer.parseInt(evaluationType);
            } else {
                evaluationTypeId = null;
            }
        } catch (Exception e) {
            evaluationTypeId = null;
        }
        EvaluationTypeDbModel evaluationTypeDbModel2 = null;
        List<EvaluationTypeDbModel> evaluationTypes;
        // The first type with an equal id wins. Because areEqual treats two nulls as equal, a null
        // id here matches a type whose own id is null.
        if (courseEntity != null && (evaluationTypes = courseEntity.getEvaluationTypes()) != null) {
            for (EvaluationTypeDbModel evaluationTypeDbModel : evaluationTypes) {
                if (Intrinsics.areEqual(evaluationTypeDbModel.getID(), evaluationTypeId)) {
                    evaluationTypeDbModel2 = evaluationTypeDbModel;
                    break;
                }
            }
        }
        String id = from.getId();
        String studentID = from.getStudentID();
        String name = from.getName();
        String type = from.getType();
        // A null type skips parsing entirely; a null from the parser is also turned into Unknown
        // on the next line.
        Payload.PayloadType payloadType = type != null ? EnumParseKt.parsePayloadType$default(type, null, 1, null) : null;
        Payload.PayloadType payloadType2 = payloadType == null ? Payload.PayloadType.Unknown : payloadType;
        Integer assignmentType = from.getAssignmentType();
        // A missing assignment type is parsed as 0 rather than passed on as null.
        Payload.AssignmentType assignmentType2 = EnumParseKt.parseAssignmentType$default(assignmentType != null ? assignmentType.intValue() : 0, null, 1, null);
        String description = from.getDescription();
        Integer points = from.getPoints();
        Integer attempts = from.getAttempts();
        Integer themeID = from.getThemeID();
        int courseID = from.getCourseID();
        Boolean isObligation = from.getIsObligation();
        // updatedAt and createdAt go through parseDate, which accepts either a unix or a
        // task-formatted value, while publishedAt and scheduledTime accept only the task format.
        Date parse = parseDate(from.getUpdatedAt());
        DateParser.DateFormat dateFormat = DateParser.DateFormat.TASK_DATE;
        Date parse2 = dateParser.parse(from.getPublishedAt(), dateFormat);
        Date parse3 = parseDate(from.getCreatedAt());
        Boolean isEvaluation = from.getIsEvaluation();
        Date parse4 = dateParser.parse(from.getScheduledTime(), dateFormat);
        String status = from.getStatus();
        Payload.PayloadStatus payloadStatus = status != null ? EnumParseKt.parsePayloadStatus$default(status, null, 1, null) : null;
        Payload.PayloadStatus payloadStatus2 = payloadStatus == null ? Payload.PayloadStatus.Unknown : payloadStatus;
        String statusName = from.getStatusName();
        Boolean isDeadlineOver = from.getIsDeadlineOver();
        CourseDetailsSubjectDbModel subject = from.getSubject();
        String subjectId = subject != null ? subject.getSubjectId() : null;
        String name2 = subject != null ? subject.subjectName : null;
        WorkEntity workModel = this.workMapper.toWorkModel(from.getWork());
        // fixedAt is read only as a unix date, unlike the task-format dates around it.
        Date parse5 = this.dateParser.parse(from.getFixedAt(), DateParser.DateFormat.UNIX_DATE);
        Integer sortOrder = from.getSortOrder();
        Date parse6 = this.dateParser.parse(from.getAssignedAt(), dateFormat);
        if (parse6 == null) {
            // Assignment date may come without a time part
            parse6 = this.dateParser.parse(from.getAssignedAt(), DateParser.DateFormat.TASK_DATE_ONLY);
        }
        Date parse7 = this.dateParser.parse(from.getDeadlineAt(), dateFormat);
        Date parse8 = this.dateParser.parse(from.getLastUpdatedAt(), dateFormat);
        // The same string is parsed again for the value stored on the entity; like the lookup id
        // above, it is null when the field is missing or not a number.
        Integer evaluationTypeValue = null;
        try {
            String evaluationType3 = from.getEvaluationType();
            evaluationTypeValue = evaluationType3 != null ? Integer.valueOf(Integer.parseInt(evaluationType3)) : null;
        } catch (Exception e) {
            // An unparsable evaluation type is left as null
        }
        // With no matching type, including when the course is null, both names become empty
        // strings rather than null.
        String typeNameShort = evaluationTypeDbModel2 != null ? evaluationTypeDbModel2.getTypeNameShort() : null;
        if (typeNameShort == null) {
            typeNameShort = "";
        }
        String typeName = evaluationTypeDbModel2 != null ? evaluationTypeDbModel2.getTypeName() : null;
        if (typeName == null) {
            typeName = "";
        }
        // mapComments returns null for a null list, so the fallback below guarantees a list.
        List<CommentaryEntity> mapComments = mapComments(from.getCommentaries());
        if (mapComments == null) {
            mapComments = CollectionsKt.emptyList();
        }
        // Files and links are converted with the entity-side mapper, not the storage-side one that
        // mapPayload used to store them.
        List fileModels = this.courseDetailsFileMapper.toFileModels(from.getFiles());
        List linkModels = this.courseDetailsFileMapper.toLinkModels(from.getDocs());
        List<String> actions = from.getActions();
        Set actionSet;
        // Each action string is parsed and the results are gathered into a set, so two identical
        // action strings end up as one element. A missing list gives an empty set.
        if (actions != null) {
            ArrayList actionList = new ArrayList(CollectionsKt.collectionSizeOrDefault(actions, 10));
            for (String action : actions) {
                actionList.add(EnumParseKt.parseItemAction$default(action, null, 1, null));
            }
            actionSet = CollectionsKt.toSet(actionList);
            if (actionSet == null) {
                actionSet = SetsKt.emptySet();
            }
        } else {
            actionSet = SetsKt.emptySet();
        }
        Boolean isDebt = from.getIsDebt();
        CriterionRule criterionRule = mapRuleDomain(from.getCriterialRule());
        // Arguments are positional and many share a type. parse through parse8 are updatedAt,
        // publishedAt, createdAt, scheduledTime, fixedAt, assignedAt, deadlineAt and
        // lastUpdatedAt, so moving one of them puts a date into the wrong field without a compile
        // error.
        return new Payload(id, studentID, name, payloadType2, assignmentType2, description, points, attempts, themeID, courseID, isObligation, parse, parse2, parse3, isEvaluation, parse4, payloadStatus2, isDeadlineOver, subjectId, name2, workModel, parse5, sortOrder, fileModels, linkModels, evaluationTypeValue, statusName, parse6, parse7, parse8, mapComments, actionSet, typeNameShort, typeName, isDebt, criterionRule);
    }

    /**
     * Null in gives null out; otherwise the id and name are copied.
     */
    public final SubjectEntity mapSubject(CourseSubjectDbModel dbModel) {
        return dbModel != null ? new SubjectEntity(dbModel.getId(), dbModel.getName()) : null;
    }

    /**
     * Null in gives null out; otherwise the id and both name forms are copied.
     */
    public final TeacherEntity mapTeacher(TeacherDbModel dbModel) {
        return dbModel != null ? new TeacherEntity(dbModel.getId(), dbModel.getFullName(), dbModel.getShortName()) : null;
    }

    /**
     * theme must not be null. A creation date that neither parseDate format accepts is replaced by
     * the current time, so the entity always has one. fixedAt is read only in the task format and
     * may stay null.
     */
    public final ThemeEntity mapLessonTheme(CourseDetailsThemeDbModel theme) {
        Date parse = parseDate(theme.getCreatedAt());

        return new ThemeEntity(theme.getThemeId(), theme.getStudentId(), theme.getName(), theme.getCourseId(), parse == null ? new Date() : parse, dateParser.parse(theme.getFixedAt(), DateParser.DateFormat.TASK_DATE), theme.getSortOrder());
    }

    /**
     * source must not be null; entries keep their order.
     */
    public final List<ThemeEntity> mapLessonThemes(List<CourseDetailsThemeDbModel> source) {
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));
        for (CourseDetailsThemeDbModel theme : source) {
            arrayList.add(mapLessonTheme(theme));
        }
        return arrayList;
    }

    /**
     * Tries the unix format first and the task format only when that yields null. If both yield
     * null, the result is null.
     */
    public final Date parseDate(String value) {
        Date parse = dateParser.parse(value, DateParser.DateFormat.UNIX_DATE);
        return parse == null ? dateParser.parse(value, DateParser.DateFormat.TASK_DATE) : parse;
    }

    /**
     * A null list maps to null, not to an empty list; order is kept.
     */
    public final List<CourseDetailsCommentaryDbModel> mapCommentaries(List<CommentaryNwModel> source) {
        List<CourseDetailsCommentaryDbModel> list = null;
        if (source != null) {
            final List arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));
            for (CommentaryNwModel commentary : source) {
                arrayList.add(mapCommentary(commentary));
            }
            list = arrayList;
        }
        return list;
    }

    /**
     * Null maps to null. The date fields stay strings here, and mapRuleDomain parses them later.
     */
    public final CriterialRuleDbModel mapCriterialRule(CriterialRuleNwModel criterialRuleNwModel) {
        CriterialRuleDbModel criterialRuleDbModel = null;
        if (criterialRuleNwModel != null) {
            Integer id = criterialRuleNwModel.getId();
            String name = criterialRuleNwModel.getName();
            Boolean usePoints = criterialRuleNwModel.getUsePoints();
            Integer wayToSortLevels = criterialRuleNwModel.getWayToSortLevels();
            Integer payloadId = criterialRuleNwModel.getPayloadID();
            Integer courseId = criterialRuleNwModel.getCourseID();
            Integer authorID = criterialRuleNwModel.getAuthorID();
            String createdAt = criterialRuleNwModel.getCreatedAt();
            String updatedAt = criterialRuleNwModel.getUpdatedAt();
            List<CriterialRuleCriteriaDbModel> mapCriteria = mapCriteria(criterialRuleNwModel.getCriterias());
            criterialRuleDbModel = new CriterialRuleDbModel(id, name, usePoints, wayToSortLevels, payloadId, courseId, authorID, createdAt, updatedAt, criterialRuleNwModel.getMaxPoints(), mapCriteria);
        }
        return criterialRuleDbModel;
    }

    /**
     * Null maps to null. Each element must be non-null, because mapInteraction reads it directly.
     */
    public final List<InteractionDbModel> mapInteractions(List<InteractionNwModel> list) {
        List<InteractionDbModel> list2 = null;
        if (list != null) {
            final List arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (InteractionNwModel interaction : list) {
                arrayList.add(mapInteraction(interaction));
            }
            list2 = arrayList;
        }
        return list2;
    }

    /**
     * Turns one network payload into its stored form for the given student. The optional work
     * supplies a status and a fallback work when the payload lacks them. Dates and the type are
     * stored as the raw strings from the network.
     */
    public final CourseDetailsPayloadDbModel mapPayload(String studentID, PayloadsNwModel from, WorkNwModel work) {
        Intrinsics.checkNotNullParameter(studentID, "studentID");
        Intrinsics.checkNotNullParameter(from, "from");
        String valueOf = String.valueOf(from.getID());
        String name = from.getName();
        String type = from.getType();
        Integer assignmentType = from.getAssignmentType();
        String description = from.getDescription();
        Integer points = from.getPoints();
        Integer attempts = from.getAttempts();
        Integer themeID = from.getThemeID();
        Integer courseID = from.getCourseID();
        // A missing course id is stored as -1, so mapWorkWithCourse will later look for the key
        // "-1".
        int intValue = courseID != null ? courseID.intValue() : -1;
        Boolean isObligation = from.getIsObligation();
        String updatedAt = from.getUpdatedAt();
        String publishedAt = from.getPublishedAt();
        String createdAt = from.getCreatedAt();
        Boolean isEvaluation = from.getIsEvaluation();
        String scheduledTime = from.getScheduledTime();
        StageNwModel stage;
        String status;
        // The stage status of the given work takes precedence over the payload status
        if (work == null || (stage = work.getStage()) == null || (status = stage.getStatusCode()) == null) {
            status = from.getStatus();
        }
        Boolean isDeadlineOver = from.getIsDeadlineOver();
        CourseDetailsSubjectDbModel subject = mapSubjectDetails(from.getSubject());
        MemberDbModel member = mapMember(from.getMember());
        WorkDbModel mappedWork = this.workMapper.mapWork(from.getWork());
        // The payload's own work is preferred; the work argument is mapped only when the payload's
        // own work maps to null.
        WorkDbModel workDbModel = mappedWork == null ? this.workMapper.mapWork(work) : mappedWork;
        String fixedAt = from.getFixedAt();
        Integer sortOrder = from.getSortOrder();
        // The stored evaluation type is the type's id, which mapWork looks up in the course.
        String evaluationType = from.getEvaluationTypeID();
        // When the payload has no status name, the name comes from the stage of the payload's own
        // work. The work argument's stage only feeds the status code above.
        String statusName = from.getStatusName();
        if (statusName == null) {
            WorkNwModel payloadWork = from.getWork();
            if (payloadWork != null) {
                StageNwModel payloadStage = payloadWork.getStage();
                if (payloadStage != null) {
                    statusName = payloadStage.getStatusName();
                } else {
                    statusName = null;
                }
            } else {
                statusName = null;
            }
        }
        String assignedAt = from.getAssignedAt();
        String deadlineAt = from.getDeadlineAt();
        String lastUpdatedAt = from.getLastUpdatedAt();
        List<String> actions = from.getActions();
        // commentaries is null when the payload has none; mapWork turns that into an empty list
        // later.
        List<CourseDetailsCommentaryDbModel> commentaries = mapCommentaries(from.getCommentaries());
        List files = this.fileMapper.mapFiles(from.getFiles());
        List links = this.fileMapper.mapLinks(from.getDocs());
        Boolean isDebt = from.getIsDebt();
        CriterialRuleDbModel criterialRule = mapCriterialRule(from.getCriterialRule());
        // Arguments are positional: the course id goes in as the plain int computed above, and
        // evaluationType comes before criterialRule and statusName, so check the constructor
        // before reordering.
        return new CourseDetailsPayloadDbModel(valueOf, studentID, name, type, assignmentType, description, points, attempts, themeID, intValue, isObligation, updatedAt, publishedAt, createdAt, isEvaluation, scheduledTime, status, isDeadlineOver, subject, member, workDbModel, fixedAt, sortOrder, files, links, evaluationType, criterialRule, statusName, assignedAt, deadlineAt, lastUpdatedAt, commentaries, actions, isDebt);
    }

    /**
     * list must not be null. Each payload is mapped with no outside work, and order is kept.
     */
    public final List<CourseDetailsPayloadDbModel> mapPayloads(String studentID, List<PayloadsNwModel> list) {
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (PayloadsNwModel payload : list) {
            arrayList.add(mapPayload$default(this, studentID, payload, null, 4, null));
        }
        return arrayList;
    }

    /**
     * list must not be null. Order is kept, and every theme gets the same student id.
     */
    public final List<CourseDetailsThemeDbModel> mapThemes(String studentId, List<ThemeNwModel> list) {
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (ThemeNwModel theme : list) {
            arrayList.add(mapTheme(studentId, theme));
        }
        return arrayList;
    }

    /**
     * Builds the course entity. Teacher and subject are null when the stored ones are. An access
     * value that is missing or not parsed becomes Unknown.
     */
    public final Course mapCourse(CourseDbModel from) {
        Intrinsics.checkNotNullParameter(from, "from");
        String id = from.getId();
        String className = from.getClassName();
        int subjectId = from.getSubjectId();
        int groupId = from.getGroupId();
        String year = from.getYear();
        TeacherEntity mapTeacher = mapTeacher(from.getTeacher());
        String studentID = from.getStudentId();
        int allowedMarkMax = from.getAllowedMarkMax();
        SubjectEntity mapSubject = mapSubject(from.getSubject());
        from.getGroup();
        GroupEntity mapEmpty = mapEmpty(null);
        boolean isStudentAdditional = from.isStudentAdditional();
        String access = from.getAccess();
        Course.CourseAccess courseAccess = access != null ? EnumParseKt.parseCourseAccess$default(access, null, 1, null) : null;
        if (courseAccess == null) {
            courseAccess = Course.CourseAccess.Unknown;
        }
        Boolean isGcSyncEnabled = from.isGcSyncEnabled();
        CourseSubjectDbModel subject = from.getSubject();
        String subjectName;
        // Falls back to the course name when the subject has no name
        if (subject == null || (subjectName = subject.getName()) == null) {
            String name = from.getName();
            subjectName = name == null ? "" : name;
        }
        return new Course(id, className, subjectId, groupId, year, mapTeacher, studentID, allowedMarkMax, mapSubject, mapEmpty, isStudentAdditional, courseAccess, isGcSyncEnabled, subjectName);
    }

    /**
     * Null maps to null. Both dates are read only in the task format, and the criteria are rebuilt
     * with their levels keyed by id.
     */
    public final CriterionRule mapRuleDomain(CriterialRuleDbModel criterialRuleDbModel) {
        CriterionRule criterionRule = null;
        if (criterialRuleDbModel != null) {
            DateParser.DateFormat dateFormat = DateParser.DateFormat.TASK_DATE;
            criterionRule = new CriterionRule(criterialRuleDbModel.getId(), criterialRuleDbModel.getName(),
                criterialRuleDbModel.getUsePoints(), criterialRuleDbModel.getWayToSortLevels(),
                criterialRuleDbModel.getPayloadID(), criterialRuleDbModel.getCourseID(), criterialRuleDbModel.getAuthorID(),
                dateParser.parse(criterialRuleDbModel.getCreatedAt(), dateFormat),
                dateParser.parse(criterialRuleDbModel.getUpdatedAt(), dateFormat), criterialRuleDbModel.getMaxPoints(),
                mapCriteriaDomain(criterialRuleDbModel.getCriterias()));
        }
        return criterionRule;
    }

    /**
     * Null maps to null. Each criterion carries its levels, which are also copied field by field;
     * a null level list stays null.
     */
    public final List<CriterialRuleCriteriaDbModel> mapCriteria(List<CriterialRuleCriteriaNwModel> criteria) {
        List list = null;
        if (criteria != null) {
            final List arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(criteria, 10));
            for (CriterialRuleCriteriaNwModel criterialRuleCriteriaNwModel : criteria) {
                arrayList.add(
                    new CriterialRuleCriteriaDbModel(criterialRuleCriteriaNwModel.getId(),
                        criterialRuleCriteriaNwModel.getName(),
                        criterialRuleCriteriaNwModel.getDescription(),
                        criterialRuleCriteriaNwModel.getRuleID(),
                        criterialRuleCriteriaNwModel.getSortCriteria(),
                        criterialRuleCriteriaNwModel.getMaxPoints(),
                        mapCriteriaLevels(criterialRuleCriteriaNwModel.getLevels())));
            }
            list = arrayList;
        }
        return list;
    }

    /**
     * Null maps to null; fields are copied one to one and order is kept.
     */
    public final List<CriterialRuleCriteriaLevelDbModel> mapCriteriaLevels(List<CriterialRuleCriteriaLevelNwModel> levels) {
        List list = null;

        if (levels != null) {
            final List arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(levels, 10));
            for (CriterialRuleCriteriaLevelNwModel criterialRuleCriteriaLevelNwModel : levels) {
                arrayList.add(
                    new CriterialRuleCriteriaLevelDbModel(
                        criterialRuleCriteriaLevelNwModel.getId(),
                        criterialRuleCriteriaLevelNwModel.getName(),
                        criterialRuleCriteriaLevelNwModel.getDescription(),
                        criterialRuleCriteriaLevelNwModel.getCriterionID(),
                        criterialRuleCriteriaLevelNwModel.getPoints(),
                        criterialRuleCriteriaLevelNwModel.getSortLevels()));
            }
            list = arrayList;
        }
        return list;
    }

    /**
     * Null maps to null. Each criterion's level list becomes a map keyed by level id.
     */
    public final List<Criterion> mapCriteriaDomain(List<CriterialRuleCriteriaDbModel> list) {
        List<Criterion> list2 = null;
        if (list != null) {
            List arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (CriterialRuleCriteriaDbModel criterialRuleCriteriaDbModel : list) {
                arrayList.add(new Criterion(criterialRuleCriteriaDbModel.getId(),
                    criterialRuleCriteriaDbModel.getName(),
                    criterialRuleCriteriaDbModel.getDescription(),
                    criterialRuleCriteriaDbModel.getRuleID(),
                    criterialRuleCriteriaDbModel.getSortCriteria(),
                    criterialRuleCriteriaDbModel.getMaxPoints(),
                    mapLevelsById(criterialRuleCriteriaDbModel.getLevels())));
            }
            list2 = arrayList;
        }
        return list2;
    }

    /**
     * Null maps to null. The map keeps list order, and its initial capacity never drops below 16,
     * so three levels still start with 16 slots. Levels that share an id, or several without an
     * id, share a key: the later one replaces the earlier value, while the key keeps its first
     * position.
     */
    public final Map<Integer, CriterionLevel> mapLevelsById(List<CriterialRuleCriteriaLevelDbModel> list) {
        Map<Integer, CriterionLevel> map = null;
        if (list != null) {
            final List<CriterionLevel> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (CriterialRuleCriteriaLevelDbModel it : list) {
                arrayList.add(new CriterionLevel(it.getId(), it.getName(), it.getDescription(), it.getCriterionID(), it.getPoints(), it.getSortLevels()));
            }
            int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(arrayList, 10)), 16);
            map = new LinkedHashMap<>(capacity);
            for (CriterionLevel level : arrayList) {
                Integer levelId = level.getLevelId();
                // Levels without an id are keyed by 0
                map.put(levelId != null ? levelId.intValue() : 0, level);
            }
        }

        return map;
    }

    /**
     * Null maps to null. The content's files go through the storage-side file mapper.
     */
    public final ContentDbModel mapContent(ContentNwModel contentNwModel) {
        ContentDbModel contentDbModel = null;
        if (contentNwModel != null) {
            Integer id = contentNwModel.getID();
            String workID = contentNwModel.getWorkID();
            String stageId = contentNwModel.getStageID();
            String text = contentNwModel.getText();
            String createdAt = contentNwModel.getCreatedAt();
            String updatedAt = contentNwModel.getUpdatedAt();
            contentDbModel = new ContentDbModel(id, workID, stageId, text, createdAt, updatedAt, this.fileMapper.mapFiles(contentNwModel.getFiles()));
        }
        return contentDbModel;
    }

    /**
     * dto must not be null. When createdAt is present, it is read as a unix date and split into a
     * day-with-month-name text and an hour-minute text. The explicit createdDate and createdTime
     * fields, when present, override those computed values.
     */
    public final CourseDetailsCommentaryDbModel mapCommentary(CommentaryNwModel dto) {
        String createdDate;
        String createdTime;
        if (dto.getCreatedAt() != null) {
            Date parse = dateParser.parse(dto.getCreatedAt(), DateParser.DateFormat.UNIX_DATE);
            createdDate = dateParser.format(parse, DateParser.DateFormat.DAY_TEXT_MONTH);
            createdTime = dateParser.format(parse, DateParser.DateFormat.HOUR_MINS);
        } else {
            createdDate = null;
            createdTime = null;
        }
        // The full name is what the list shows; the author field may carry only the user's id.
        String author = dto.getFullName();
        if (author == null) {
            author = dto.getAuthor();
        }

        String createdDate2 = dto.getCreatedDate();
        if (createdDate2 != null) {
            createdDate = createdDate2;
        }

        String createdTime2 = dto.getCreatedTime();
        if (createdTime2 != null) {
            createdTime = createdTime2;
        }

        return new CourseDetailsCommentaryDbModel(dto.getID(), author, dto.getText(), dto.isEdited(), createdDate, createdTime,
            dto.getActions(), this.fileMapper.mapFiles(dto.getFiles()));
    }

    /**
     * All four arguments must be non-null. Missing theme or payload lists become empty, so the
     * stored details always hold lists. courseInfo and courses are kept as given, for
     * mapCourseBundle to index later.
     */
    public final CourseDetailsDbModel mapCourseDetails(String studentID, CourseDetailsNwModel from, CourseDbModel courseInfo, List<CourseDbModel> courses) {
        Intrinsics.checkNotNullParameter(studentID, "studentID");
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(courseInfo, "courseInfo");
        Intrinsics.checkNotNullParameter(courses, "courses");
        List<ThemeNwModel> themesNw = from.getThemes();
        if (themesNw == null) {
            themesNw = CollectionsKt.emptyList();
        }

        List<CourseDetailsThemeDbModel> themes = mapThemes(studentID, themesNw);

        List<PayloadsNwModel> payloads = from.getPayloads();
        if (payloads == null) {
            payloads = CollectionsKt.emptyList();
        }

        List<CourseDetailsPayloadDbModel> mapPayloads = mapPayloads(studentID, payloads);

        return new CourseDetailsDbModel(courseInfo, themes, mapPayloads, courses);
    }

    /**
     * Null maps to null. The subject id is stored as its string form.
     */
    public final CourseDetailsSubjectDbModel mapSubjectDetails(SubjectNwModel subject) {
        return subject != null ? new CourseDetailsSubjectDbModel(String.valueOf(subject.getID()), subject.getName()) : null;
    }

    /**
     * workItem must not be null. A missing course id becomes -1. The dates stay raw strings and
     * are parsed later by mapLessonTheme.
     */
    public final CourseDetailsThemeDbModel mapTheme(String studentId, ThemeNwModel workItem) {
        Integer valueOf = workItem.getCourseID();
        return new CourseDetailsThemeDbModel(String.valueOf(workItem.getID()), studentId, workItem.getName(), valueOf != null ? valueOf.intValue() : -1, workItem.getCreatedAt(), workItem.getFixedAt(), workItem.getSortOrder());
    }

    /**
     * Null maps to null. Nested content goes through mapContent, and files go through the
     * storage-side mapper.
     */
    public final EntityDbModel mapEntity(EntityNwModel entityNwModel) {
        EntityDbModel entityDbModel = null;
        if (entityNwModel != null) {
            String workID = entityNwModel.getWorkID();
            String contentID = entityNwModel.getContentID();
            String initiatorID = entityNwModel.getInitiatorID();
            Integer status = entityNwModel.getStatus();
            String mark = entityNwModel.getMark();
            String createdAt = entityNwModel.getCreatedAt();
            String statusCode = entityNwModel.getStatusCode();
            ContentDbModel mapContent = mapContent(entityNwModel.getContent());
            String statusName = entityNwModel.getStatusName();
            entityDbModel = new EntityDbModel(workID, contentID, initiatorID, status, mark, createdAt, statusCode, mapContent, statusName, entityNwModel.getAuthor(), entityNwModel.getText(), this.fileMapper.mapFiles(entityNwModel.getFiles()));
        }
        return entityDbModel;
    }

    /**
     * The interaction must not be null, though its entity may be; a null entity gives a null
     * mapped entity.
     */
    public final InteractionDbModel mapInteraction(InteractionNwModel interactionNwModel) {
        return new InteractionDbModel(interactionNwModel.getType(), interactionNwModel.getCreatedAt(), mapEntity(interactionNwModel.getEntity()));
    }

    /**
     * A member without an id still yields a model, with a null id; only a null member yields null.
     */
    public final MemberDbModel mapMember(MemberNwModel memberNwModel) {
        if (memberNwModel == null) {
            return null;
        }
        Integer num = memberNwModel.getID();
        return new MemberDbModel(num != null ? num.toString() : null);
    }

    /**
     * Null maps to null; order is kept.
     */
    public final List<CommentaryEntity> mapComments(List<CourseDetailsCommentaryDbModel> list) {
        List<CommentaryEntity> list2 = null;
        if (list != null) {
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (CourseDetailsCommentaryDbModel comment : list) {
                arrayList.add(mapComment(comment));
            }
            list2 = arrayList;
        }
        return list2;
    }

    /**
     * Both arguments must be non-null. Each payload resolves its course in coursesMap, and output
     * order matches input.
     */
    public final List<Payload> mapWorks(List<CourseDetailsPayloadDbModel> from, Map<String, CourseDbModel> coursesMap) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(coursesMap, "coursesMap");
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(from, 10));
        for (CourseDetailsPayloadDbModel courseDetailsPayloadDbModel : from) {
            arrayList.add(mapWorkWithCourse(courseDetailsPayloadDbModel, coursesMap));
        }
        return arrayList;
    }

    /**
     * A null action list becomes empty. The parsed actions stay a list, so duplicates are kept,
     * unlike the action set in mapWork. A null file list from the mapper also becomes empty.
     */
    public final CommentaryEntity mapComment(CourseDetailsCommentaryDbModel comment) {
        Integer id = comment.getId();
        String author = comment.getAuthor();
        String text = comment.getText();
        Boolean isEdited = comment.isEdited();
        String createdDate = comment.getCreatedDate();
        String createdTime = comment.getCreatedTime();
        List<String> actions = comment.getActions();
        List<String> actionSource = actions == null ? CollectionsKt.emptyList() : actions;
        ArrayList actionList = new ArrayList(CollectionsKt.collectionSizeOrDefault(actionSource, 10));
        for (String action : actionSource) {
            actionList.add(EnumParseKt.parseItemAction$default(action, null, 1, null));
        }
        List files = this.courseDetailsFileMapper.toFileModels(comment.getFiles());
        List fileList = files == null ? CollectionsKt.emptyList() : files;
        return new CommentaryEntity(id, author, text, isEdited, createdDate, createdTime, actionList, fileList);
    }

    /**
     * Turns stored course details into the entity. Payloads need their course's evaluation types,
     * so the related courses are first indexed by id. Only courses in that list are indexed, so
     * courseInfo is found only if the list also contains it.
     */
    public final CourseDetailsEntity mapCourseBundle(CourseDetailsDbModel from) {
        Intrinsics.checkNotNullParameter(from, "from");

        String id = from.getCourseInfo().getId();
        Course mapCourse = mapCourse(from.getCourseInfo());
        List<ThemeEntity> mapLessonThemes = mapLessonThemes(from.getThemes());
        List<CourseDetailsPayloadDbModel> works = from.getPayloads();
        List<CourseDbModel> coursesAdditional = from.getCourses();
        int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(coursesAdditional, 10)), 16);
        // When two courses share an id, the later one replaces the earlier one.
        Map<String, CourseDbModel> coursesWithIdMap = new LinkedHashMap<>(capacity);
        for (CourseDbModel course : coursesAdditional) {
            coursesWithIdMap.put(course.getId(), course);
        }
        List<Payload> mapWorks = mapWorks(works, coursesWithIdMap);
        // Every related course is also mapped to an entity, in list order.
        List<CourseDbModel> courses = from.getCourses();
        ArrayList mappedCourses = new ArrayList(CollectionsKt.collectionSizeOrDefault(courses, 10));
        for (CourseDbModel course : courses) {
            mappedCourses.add(mapCourse(course));
        }

        return new CourseDetailsEntity(id, mapCourse, mapLessonThemes, mapWorks, mappedCourses);
    }

    // Groups are not mapped; this always yields null
    public final GroupEntity mapEmpty(GroupDbModel group) {
        return null;
    }
}
