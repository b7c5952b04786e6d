package data.mapper;

import app.model.Payload;
import app.model.TaskEntity;
import app.model2.CourseDbModel;
import app.model2.CourseSubjectDbModel;
import app.model2.CriterialRuleDbModel;
import app.model2.TaskDbModel;
import com.tornetra.data.model.StageNwModel;
import com.tornetra.data.model.SubjectNwModel;
import com.tornetra.data.model.TasksNwModel;
import com.tornetra.data.model.WorkNwModel;
import dates.DateParser;
import kotlin.text.StringsKt;
import app.text.EnumParseKt;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

public final class TaskMapper {
    public final DateParser dateParser;
    public final WorkMapper workMapper;
    public final CourseDetailsMapper courseDetailsMapper;

    public TaskMapper(DateParser dateParser, WorkMapper workMapper, CourseDetailsMapper courseDetailsMapper) {
        this.dateParser = dateParser;
        this.workMapper = workMapper;
        this.courseDetailsMapper = courseDetailsMapper;
    }

    /**
     * Looks up the course by the task's course id; a missing id or a course not in the map leaves
     * max points null.
     */
    public TaskDbModel mapTask(String studentId, TasksNwModel from, Map<Integer, CourseDbModel> coursesMap) {
        Integer course = from.getCourse();
        WorkNwModel work = from.getWork();
        StageNwModel stage = work != null ? work.getStage() : null;
        CourseDbModel courseDb = from.getCourse() != null ? coursesMap.get(from.getCourse()) : null;
        WorkNwModel workForCode = from.getWork();
        StageNwModel stageForCode = workForCode != null ? workForCode.getStage() : null;
        // 262144 selects the default for the argument passed as null
        return new TaskDbModel(
                String.valueOf(from.getId()),
                course != null ? course.toString() : null,
                studentId,
                from.getName(),
                from.getType(),
                from.getDeadline(),
                stage != null ? stage.getPoints() : null,
                courseDb != null ? courseDb.getMaxPoints() : null,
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
                stageForCode != null ? stageForCode.getCourseCode() : null,
                from.getEvaluationType(),
                workMapper.mapWork(from.getWork()),
                from.getDebt(),
                courseDetailsMapper.mapRule(from.getRule()),
                262144, null);
    }

    /**
     * Course ids that aren't numbers are stored under key 0, so with several such courses the last
     * one wins. A null courses or tasks list throws.
     */
    public List<TaskDbModel> mapTasks(String studentID, List<TasksNwModel> tasks, List<CourseDbModel> courses) {
        Map<Integer, CourseDbModel> coursesMap = new LinkedHashMap<>();
        for (CourseDbModel course : courses) {
            Integer id = StringsKt.toIntOrNull(course.getId());
            coursesMap.put(id != null ? id : 0, course);
        }
        return tasks.stream().map(it -> mapTask(studentID, it, coursesMap)).collect(Collectors.toList());
    }

    public CourseSubjectDbModel mapSubject(SubjectNwModel from) {
        return from != null ? new CourseSubjectDbModel(from.getId(), from.getName()) : null;
    }

    public List<TaskEntity> mapTaskList(List<TaskDbModel> from, Map<Integer, CourseDbModel> coursesMap) {
        return from.stream().map(it -> mapTaskItem(it, coursesMap)).collect(Collectors.toList());
    }

    /**
     * Picks the first course rule whose id equals the task's evaluation type read as an integer; a
     * missing or non-numeric evaluation type matches a rule with id 0.
     */
    public TaskEntity mapTaskItem(TaskDbModel from, Map<Integer, CourseDbModel> coursesMap) {
        Object courseKey = from.getCourse();
        // The stored course is a string, but the map keys are Integers, so this lookup only finds
        // a course when the key types match.
        CourseDbModel course = coursesMap.get(courseKey == null ? Integer.valueOf(0) : courseKey);
        CriterialRuleDbModel evalType = null;
        List<CriterialRuleDbModel> rules = course != null ? course.getCriterialRules() : null;
        if (rules != null) {
            for (CriterialRuleDbModel courseDbModel : rules) {
                Integer ruleId = courseDbModel.getId();
                String evaluationType = from.getEvaluationType();
                Integer evaluationTypeId = evaluationType != null ? StringsKt.toIntOrNull(evaluationType) : null;
                int wantedId = evaluationTypeId != null ? evaluationTypeId : 0;
                // ruleId is unboxed here, after the null check, so a null rule id is skipped
                // rather than throwing.
                if (ruleId != null && ruleId == wantedId) {
                    evalType = courseDbModel;
                    break;
                }
            }
        }

        String name = from.getName();
        String typeValue = from.getType();
        Payload.Type type = null;
        // A null or unparseable type or status falls back to Unknown, so the entity never holds
        // null for either.
        if (typeValue != null) {
            type = EnumParseKt.parsePayloadType(typeValue, null, 1, null);
        }
        if (type == null) {
            type = Payload.Type.Unknown;
        }
        String statusValue = from.getStatus();
        Payload.Status status = null;
        if (statusValue != null) {
            status = EnumParseKt.parsePayloadStatus(statusValue, null, 1, null);
        }
        if (status == null) {
            status = Payload.Status.Unknown;
        }
        String statusName = from.getStatusName();
        CourseSubjectDbModel subject = from.getSubject();
        // This value comes from the status field, lower-cased with Locale.ROOT; a null status
        // gives "".
        String courseCodeValue = from.getStatus();
        String courseCode = courseCodeValue != null ? courseCodeValue.toLowerCase(Locale.ROOT) : "";
        String evaluationTypeName = evalType != null ? evalType.getName() : null;

        // All dates use the TASK_DATE format; null booleans become false and a missing subject
        // gives -1.
        return new TaskEntity(
                from.getId(),
                from.getStudentId(),
                name == null ? "" : name,
                type,
                dateParser.parse(from.getDeadline(), DateParser.DateFormat.TASK_DATE),
                from.getPoints(),
                from.getMaxPoints(),
                from.getObligation() != null ? from.getObligation() : false,
                dateParser.parse(from.getUpdatedAt(), DateParser.DateFormat.TASK_DATE),
                dateParser.parse(from.getPublishedAt(), DateParser.DateFormat.TASK_DATE),
                dateParser.parse(from.getCreatedAt(), DateParser.DateFormat.TASK_DATE),
                from.getEvaluation() != null ? from.getEvaluation() : false,
                dateParser.parse(from.getScheduledTime(), DateParser.DateFormat.TASK_DATE),
                status,
                statusName == null ? "" : statusName,
                from.getDeadlineOver() != null ? from.getDeadlineOver() : false,
                subject != null ? subject.getId() : -1,
                courseCode,
                evaluationTypeName == null ? "" : evaluationTypeName,
                workMapper.toWorkEntity(from.getWork()),
                course != null ? course.getId() : null,
                from.getDebt(),
                courseDetailsMapper.toRuleEntity(from.getRule()));
    }
}
