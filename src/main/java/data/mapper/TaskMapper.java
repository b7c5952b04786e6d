/*
 * Maps tasks in two directions. mapTasks and mapTask turn network tasks into database models and
 * attach the course's maximum mark. mapTaskList and mapTaskItem turn stored tasks into domain
 * entities, parsing every date with the TASK_DATE format and resolving the evaluation type name
 * from the course. Work goes through the work mapper and criteria rules through the data mapper.
 * Courses are looked up by integer id on the way in; mapTask stores the course id as that
 * integer's string, and mapTaskItem looks the string up in a String-keyed map.
 */
package data.mapper;

import app.model.Payload;
import app.model.TaskEntity;
import app.model2.CourseDbModel;
import app.model2.CourseSubjectDbModel;
import app.model2.EvaluationTypeDbModel;
import app.model2.TaskDbModel;
import com.tornetra.data.model.StageNwModel;
import com.tornetra.data.model.SubjectNwModel;
import com.tornetra.data.model.TasksNwModel;
import com.tornetra.data.model.WorkNwModel;
import dates.DateParser;
import kotlin.text.StringsKt;
import app.text.EnumParseKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class TaskMapper {
    public final DateParser dateParser;
    public final WorkMapper workMapper;
    public final DataMapper courseDetailsMapper;

    public TaskMapper(DateParser dateParser, WorkMapper workMapper, DataMapper courseDetailsMapper) {
        this.dateParser = dateParser;
        this.workMapper = workMapper;
        this.courseDetailsMapper = courseDetailsMapper;
    }

    /**
     * Looks up the course by the task's course id; a missing id or a course not in the map leaves
     * max points null. The points are the mark of the work's current stage.
     */
    public TaskDbModel mapTask(String studentId, TasksNwModel from, Map<Integer, CourseDbModel> coursesMap) {
        // Work and stage may each be null; points and stage status code then become null, while
        // the work itself is still handed to the work mapper.
        Integer course = from.getCourse();
        WorkNwModel work = from.getWork();
        StageNwModel stage = work != null ? work.getStage() : null;
        CourseDbModel courseDb = course != null ? coursesMap.get(course) : null;
        return new TaskDbModel(
                String.valueOf(from.getId()),
                course != null ? course.toString() : null,
                studentId,
                from.getName(),
                from.getType(),
                from.getDeadline(),
                stage != null ? stage.getMark() : null,
                courseDb != null ? Integer.valueOf(courseDb.getAllowedMarkMax()) : null,
                from.getObligation(),
                from.getUpdatedAt(),
                from.getPublishedAt(),
                from.getCreatedAt(),
                from.getEvaluation(),
                from.getScheduledTime(),
                from.getStatus(),
                from.getStatusName(),
                from.getDeadlineOver(),
                mapSubject(from.getSubject()),
                null,
                stage != null ? stage.getStatusCode() : null,
                from.getEvaluationType(),
                workMapper.mapWork(work),
                from.getDebt(),
                courseDetailsMapper.mapCriterialRule(from.getRule()));
    }

    /**
     * Builds an integer-keyed course map, then maps each task in order into a list of the same
     * size. A course id that does not parse as an integer gets key 0, and a later course with the
     * same key replaces an earlier one. A null tasks or courses list throws NullPointerException.
     */
    public List<TaskDbModel> mapTasks(String studentID, List<TasksNwModel> tasks, List<CourseDbModel> courses) {
        Map<Integer, CourseDbModel> coursesMap = new LinkedHashMap<>();
        for (CourseDbModel course : courses) {
            // For example, ids "12" and "x" give keys 12 and 0.
            Integer id = StringsKt.toIntOrNull(course.getId());
            coursesMap.put(id != null ? id : 0, course);
        }
        List<TaskDbModel> result = new ArrayList<>(tasks.size());
        for (TasksNwModel task : tasks) {
            result.add(mapTask(studentID, task, coursesMap));
        }
        return result;
    }

    /**
     * A null subject gives null rather than an empty model.
     */
    public CourseSubjectDbModel mapSubject(SubjectNwModel from) {
        return from != null ? new CourseSubjectDbModel(from.getID(), from.getName()) : null;
    }

    /**
     * Maps each stored task in order with the same String-keyed course map; a null list throws
     * NullPointerException.
     */
    public List<TaskEntity> mapTaskList(List<TaskDbModel> from, Map<String, CourseDbModel> coursesMap) {
        List<TaskEntity> result = new ArrayList<>(from.size());
        for (TaskDbModel task : from) {
            result.add(mapTaskItem(task, coursesMap));
        }
        return result;
    }

    /**
     * The evaluation type name is the short name of the course's evaluation type whose id equals
     * the task's evaluation type id; without a match it is empty.
     */
    public TaskEntity mapTaskItem(TaskDbModel from, Map<String, CourseDbModel> coursesMap) {
        // A null course id, or a course missing from the map, leaves no evaluation types to
        // search, so the evaluation type name ends up null.
        String courseKey = from.getCourseID();
        CourseDbModel course = courseKey != null ? coursesMap.get(courseKey) : null;
        String evaluationType = from.getEvaluationTypeId();
        // The stored evaluation type id is parsed as an integer; a null or non-numeric value gives
        // null and skips the search.
        Integer evaluationTypeId = evaluationType != null ? StringsKt.toIntOrNull(evaluationType) : null;
        EvaluationTypeDbModel evalType = null;
        List<EvaluationTypeDbModel> types = course != null ? course.getEvaluationTypes() : null;
        if (types != null && evaluationTypeId != null) {
            // The first type whose id equals the parsed id wins; for example, types with ids 3 and
            // 5 and a stored id of "5" select the second.
            for (EvaluationTypeDbModel type : types) {
                if (evaluationTypeId.equals(type.getID())) {
                    evalType = type;
                    break;
                }
            }
        }

        String name = from.getName();
        String typeValue = from.getType();
        // A null type or status string gives Unknown; otherwise the enum-parse helpers decide,
        // with their second argument left at its default.
        Payload.PayloadType type = typeValue != null ? EnumParseKt.parsePayloadType$default(typeValue, null, 1, null) : Payload.PayloadType.Unknown;
        String statusValue = from.getStatus();
        Payload.PayloadStatus status = statusValue != null ? EnumParseKt.parsePayloadStatus$default(statusValue, null, 1, null) : Payload.PayloadStatus.Unknown;
        String statusName = from.getStatusName();
        CourseSubjectDbModel subject = from.getSubject();
        // The stage status code, lower-cased with Locale.ROOT; a null code gives "".
        String stageStatusCode = from.getStageStatusCode();
        String stageCode = stageStatusCode != null ? stageStatusCode.toLowerCase(Locale.ROOT) : "";
        // With no matching evaluation type, the name is null, not "".
        String evaluationTypeName = evalType != null ? evalType.getTypeNameShort() : null;

        // Null obligation, evaluation and deadline-over flags become false, a missing subject
        // gives subject id -1, and the debt flag passes through unchanged.
        return new TaskEntity(
                from.getId(),
                from.getStudentID(),
                name == null ? "" : name,
                type,
                dateParser.parse(from.getDeadLine(), DateParser.DateFormat.TASK_DATE),
                from.getPoints(),
                from.getMaxPoints(),
                from.isObligation() != null ? from.isObligation() : false,
                dateParser.parse(from.getUpdatedAt(), DateParser.DateFormat.TASK_DATE),
                dateParser.parse(from.getPublishedAt(), DateParser.DateFormat.TASK_DATE),
                dateParser.parse(from.getCreatedAt(), DateParser.DateFormat.TASK_DATE),
                from.isEvaluation() != null ? from.isEvaluation() : false,
                dateParser.parse(from.getScheduledTime(), DateParser.DateFormat.TASK_DATE),
                status,
                statusName == null ? "" : statusName,
                from.isDeadlineOver() != null ? from.isDeadlineOver() : false,
                subject != null ? subject.getId() : -1,
                stageCode,
                evaluationTypeName,
                workMapper.toWorkModel(from.getWork()),
                from.getCourseID(),
                from.isDebt(),
                courseDetailsMapper.mapRuleDomain(from.getCriterialRuleDbModel()));
    }
}
