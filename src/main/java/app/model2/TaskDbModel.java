/*
 * Holds one task record with two required string ids, id and studentID, and twenty-two fields that
 * may be null, among them nested subject, member, work and criteria-rule models. The primary
 * constructor and copy both reject a null id or studentID and store every other value as given.
 * copy builds a fresh instance from a full argument list. copy$default first replaces the
 * arguments its mask marks with current values, and the mask constructor nulls the arguments its
 * mask marks before chaining. equals, hashCode and toString cover all twenty-four fields in one
 * fixed order, which is also the bit order of both masks.
 */
package app.model2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Only shallowly immutable: every field is final, but nested models are stored by reference, so
 * changes made to them elsewhere show through here.
 */
public final class TaskDbModel {

    /**
     * courseID is a String here, while the criteria rule model stores its course id as an Integer,
     * so comparing the two needs an explicit conversion.
     */
    public final String courseID;

    public final String createdAt;

    /**
     * The criteria rule is held as a whole nested tree, so equality and hashing of a task walk
     * every criteria entry and level inside it.
     */
    public final CriterialRuleDbModel criterialRuleDbModel;

    /**
     * deadLine and the other time fields are plain strings; equality and hashing treat them as
     * text, and nothing here parses or orders them.
     */
    public final String deadLine;

    public final String evaluationTypeId;

    /**
     * id and studentID are the only fields checked for null anywhere in this class, and hashCode
     * relies on that by calling their hashCode directly.
     */
    public final String id;

    /**
     * isDebt, isDeadlineOver, isEvaluation and isObligation are nullable Boolean wrappers; their
     * getters can return null, and unboxing that into a boolean throws a NullPointerException.
     */
    public final Boolean isDebt;

    public final Boolean isDeadlineOver;

    public final Boolean isEvaluation;

    public final Boolean isObligation;

    /**
     * points and maxPoints are stored independently; nothing here relates one to the other.
     */
    public final Integer maxPoints;

    /**
     * member, subject and work are other model types stored by reference; this class only
     * compares, hashes and prints them through their own methods.
     */
    public final MemberDbModel member;

    public final String name;

    public final Integer points;

    public final String publishedAt;

    public final String scheduledTime;

    /**
     * status, statusName and stageStatusCode are separate strings; nothing here keeps them
     * consistent with one another.
     */
    public final String stageStatusCode;

    public final String status;

    public final String statusName;

    public final String studentID;

    public final CourseSubjectDbModel subject;

    public final String type;

    public final String updatedAt;

    public final WorkDbModel work;

    public TaskDbModel(String id, String courseID, String studentID,
                       String name, String type, String deadLine, Integer points,
                       Integer maxPoints, Boolean isObligation, String updatedAt,
                       String publishedAt, String createdAt, Boolean isEvaluation, String scheduledTime,
                       String status, String statusName, Boolean isDeadlineOver, CourseSubjectDbModel subject,
                       MemberDbModel member, String stageStatusCode, String evaluationTypeId,
                       WorkDbModel work, Boolean isDebt, CriterialRuleDbModel criterialRuleDbModel) {
        // The checks run before any field is set, so a null id or studentID fails with an
        // exception naming that parameter and no instance is built.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(studentID, "studentID");
        this.id = id;
        this.courseID = courseID;
        this.studentID = studentID;
        this.name = name;
        this.type = type;
        this.deadLine = deadLine;
        this.points = points;
        this.maxPoints = maxPoints;
        this.isObligation = isObligation;
        this.updatedAt = updatedAt;
        this.publishedAt = publishedAt;
        this.createdAt = createdAt;
        this.isEvaluation = isEvaluation;
        this.scheduledTime = scheduledTime;
        this.status = status;
        this.statusName = statusName;
        this.isDeadlineOver = isDeadlineOver;
        this.subject = subject;
        this.member = member;
        this.stageStatusCode = stageStatusCode;
        this.evaluationTypeId = evaluationTypeId;
        this.work = work;
        this.isDebt = isDebt;
        this.criterialRuleDbModel = criterialRuleDbModel;
    }

    // Each bit set in mask keeps the current value of the matching field
    public static TaskDbModel copy$default(TaskDbModel taskDbModel,
                                           String id, String courseID, String studentID, String name,
                                           String type, String deadLine, Integer points, Integer maxPoints,
                                           Boolean isObligation, String updatedAt, String publishedAt,
                                           String createdAt, Boolean isEvaluation, String scheduledTime,
                                           String status, String statusName, Boolean isDeadlineOver, CourseSubjectDbModel subject,
                                           MemberDbModel member, String stageStatusCode, String evaluationTypeId, WorkDbModel work, Boolean isDebt,
                                           CriterialRuleDbModel criterialRuleDbModel, int mask, Object marker) {
        // Bit i of mask matches the i-th parameter counting from zero: 0x1 is id, 0x40 is points,
        // 0x800000 is criterialRuleDbModel. With mask 0xC0 the result keeps the original points
        // and maxPoints and takes all twenty-two other values from the arguments, nulls included.
        // Because copy repeats the null checks, clearing bits 0x1 or 0x4 while passing null for id
        // or studentID fails.
        return taskDbModel.copy(
                (mask & 0x1) != 0 ? taskDbModel.id : id,
                (mask & 0x2) != 0 ? taskDbModel.courseID : courseID,
                (mask & 0x4) != 0 ? taskDbModel.studentID : studentID,
                (mask & 0x8) != 0 ? taskDbModel.name : name,
                (mask & 0x10) != 0 ? taskDbModel.type : type,
                (mask & 0x20) != 0 ? taskDbModel.deadLine : deadLine,
                (mask & 0x40) != 0 ? taskDbModel.points : points,
                (mask & 0x80) != 0 ? taskDbModel.maxPoints : maxPoints,
                (mask & 0x100) != 0 ? taskDbModel.isObligation : isObligation,
                (mask & 0x200) != 0 ? taskDbModel.updatedAt : updatedAt,
                (mask & 0x400) != 0 ? taskDbModel.publishedAt : publishedAt,
                (mask & 0x800) != 0 ? taskDbModel.createdAt : createdAt,
                (mask & 0x1000) != 0 ? taskDbModel.isEvaluation : isEvaluation,
                (mask & 0x2000) != 0 ? taskDbModel.scheduledTime : scheduledTime,
                (mask & 0x4000) != 0 ? taskDbModel.status : status,
                (mask & 0x8000) != 0 ? taskDbModel.statusName : statusName,
                (mask & 0x10000) != 0 ? taskDbModel.isDeadlineOver : isDeadlineOver,
                (mask & 0x20000) != 0 ? taskDbModel.subject : subject,
                (mask & 0x40000) != 0 ? taskDbModel.member : member,
                (mask & 0x80000) != 0 ? taskDbModel.stageStatusCode : stageStatusCode,
                (mask & 0x100000) != 0 ? taskDbModel.evaluationTypeId : evaluationTypeId,
                (mask & 0x200000) != 0 ? taskDbModel.work : work,
                (mask & 0x400000) != 0 ? taskDbModel.isDebt : isDebt,
                (mask & 0x800000) != 0 ? taskDbModel.criterialRuleDbModel : criterialRuleDbModel
        );
    }

    /**
     * This is a plain full-argument copy: every argument replaces the matching field, so a null
     * passed for an optional field clears it. To keep current values, use copy$default with a mask
     * instead.
     */
    public final TaskDbModel copy(String id, String courseID, String studentID,
                                  String name, String type, String deadLine, Integer points,
                                  Integer maxPoints, Boolean isObligation, String updatedAt,
                                  String publishedAt, String createdAt, Boolean isEvaluation, String scheduledTime,
                                  String status, String statusName, Boolean isDeadlineOver, CourseSubjectDbModel subject,
                                  MemberDbModel member, String stageStatusCode, String evaluationTypeId, WorkDbModel work,
                                  Boolean isDebt, CriterialRuleDbModel criterialRuleDbModel) {
        // Repeats the constructor's checks, so a null id or studentID is rejected at the copy call
        // itself.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(studentID, "studentID");
        // The argument order must match the primary constructor exactly; many neighbouring
        // parameters share the type String, so a swap would still compile.
        return new TaskDbModel(
                id, courseID, studentID, name, type, deadLine, points, maxPoints, isObligation,
                updatedAt, publishedAt, createdAt, isEvaluation, scheduledTime, status, statusName, isDeadlineOver, subject,
                member, stageStatusCode, evaluationTypeId, work, isDebt, criterialRuleDbModel
        );
    }

    public final String getCourseID() {
        return this.courseID;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final CriterialRuleDbModel getCriterialRuleDbModel() {
        return this.criterialRuleDbModel;
    }

    public final String getDeadLine() {
        return this.deadLine;
    }

    public final String getEvaluationTypeId() {
        return this.evaluationTypeId;
    }

    public final String getId() {
        return this.id;
    }

    public final Integer getMaxPoints() {
        return this.maxPoints;
    }

    public final MemberDbModel getMember() {
        return this.member;
    }

    public final String getName() {
        return this.name;
    }

    public final Integer getPoints() {
        return this.points;
    }

    public final String getPublishedAt() {
        return this.publishedAt;
    }

    public final String getScheduledTime() {
        return this.scheduledTime;
    }

    public final String getStageStatusCode() {
        return this.stageStatusCode;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getStatusName() {
        return this.statusName;
    }

    public final String getStudentID() {
        return this.studentID;
    }

    public final CourseSubjectDbModel getSubject() {
        return this.subject;
    }

    public final String getType() {
        return this.type;
    }

    public final String getUpdatedAt() {
        return this.updatedAt;
    }

    public final WorkDbModel getWork() {
        return this.work;
    }

    /**
     * Returns the wrapper unchanged, null included; code that needs a plain boolean must supply
     * its own default for null.
     */
    public final Boolean isDeadlineOver() {
        return this.isDeadlineOver;
    }

    public final Boolean isDebt() {
        return this.isDebt;
    }

    public final Boolean isEvaluation() {
        return this.isEvaluation;
    }

    public final Boolean isObligation() {
        return this.isObligation;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof TaskDbModel)) {
            return false;
        } else {
            TaskDbModel taskDbModel = (TaskDbModel) object;
            // Twenty-four comparisons run in field order and stop at the first mismatch. subject,
            // member, work and the criteria rule compare through their own equals, so a task's
            // equality also depends on those nested models.
            if (!Intrinsics.areEqual(this.id, taskDbModel.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.courseID, taskDbModel.courseID)) {
                return false;
            } else if (!Intrinsics.areEqual(this.studentID, taskDbModel.studentID)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, taskDbModel.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.type, taskDbModel.type)) {
                return false;
            } else if (!Intrinsics.areEqual(this.deadLine, taskDbModel.deadLine)) {
                return false;
            } else if (!Intrinsics.areEqual(this.points, taskDbModel.points)) {
                return false;
            } else if (!Intrinsics.areEqual(this.maxPoints, taskDbModel.maxPoints)) {
                return false;
            } else if (!Intrinsics.areEqual(this.isObligation, taskDbModel.isObligation)) {
                return false;
            } else if (!Intrinsics.areEqual(this.updatedAt, taskDbModel.updatedAt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.publishedAt, taskDbModel.publishedAt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.createdAt, taskDbModel.createdAt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.isEvaluation, taskDbModel.isEvaluation)) {
                return false;
            } else if (!Intrinsics.areEqual(this.scheduledTime, taskDbModel.scheduledTime)) {
                return false;
            } else if (!Intrinsics.areEqual(this.status, taskDbModel.status)) {
                return false;
            } else if (!Intrinsics.areEqual(this.statusName, taskDbModel.statusName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.isDeadlineOver, taskDbModel.isDeadlineOver)) {
                return false;
            } else if (!Intrinsics.areEqual(this.subject, taskDbModel.subject)) {
                return false;
            } else if (!Intrinsics.areEqual(this.member, taskDbModel.member)) {
                return false;
            } else if (!Intrinsics.areEqual(this.stageStatusCode, taskDbModel.stageStatusCode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.evaluationTypeId, taskDbModel.evaluationTypeId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.work, taskDbModel.work)) {
                return false;
            } else if (!Intrinsics.areEqual(this.isDebt, taskDbModel.isDebt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.criterialRuleDbModel, taskDbModel.criterialRuleDbModel)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // id and studentID are hashed without null tests because every constructor path and copy
        // guarantee they are non-null; every other field adds 0 when null. With id "a" (hash 97)
        // and studentID "b" (hash 98), the first steps give 97, then 97*31 + 0 = 3007 for a null
        // courseID, then 3007*31 + 98 = 93315. Each later null field only multiplies by 31, with
        // int wraparound.
        int i = this.id.hashCode();
        i = i * 31 + (this.courseID == null ? 0 : this.courseID.hashCode());
        i = i * 31 + this.studentID.hashCode();
        i = i * 31 + (this.name == null ? 0 : this.name.hashCode());
        i = i * 31 + (this.type == null ? 0 : this.type.hashCode());
        i = i * 31 + (this.deadLine == null ? 0 : this.deadLine.hashCode());
        i = i * 31 + (this.points == null ? 0 : this.points.hashCode());
        i = i * 31 + (this.maxPoints == null ? 0 : this.maxPoints.hashCode());
        i = i * 31 + (this.isObligation == null ? 0 : this.isObligation.hashCode());
        i = i * 31 + (this.updatedAt == null ? 0 : this.updatedAt.hashCode());
        i = i * 31 + (this.publishedAt == null ? 0 : this.publishedAt.hashCode());
        i = i * 31 + (this.createdAt == null ? 0 : this.createdAt.hashCode());
        i = i * 31 + (this.isEvaluation == null ? 0 : this.isEvaluation.hashCode());
        i = i * 31 + (this.scheduledTime == null ? 0 : this.scheduledTime.hashCode());
        i = i * 31 + (this.status == null ? 0 : this.status.hashCode());
        i = i * 31 + (this.statusName == null ? 0 : this.statusName.hashCode());
        i = i * 31 + (this.isDeadlineOver == null ? 0 : this.isDeadlineOver.hashCode());
        i = i * 31 + (this.subject == null ? 0 : this.subject.hashCode());
        i = i * 31 + (this.member == null ? 0 : this.member.hashCode());
        i = i * 31 + (this.stageStatusCode == null ? 0 : this.stageStatusCode.hashCode());
        i = i * 31 + (this.evaluationTypeId == null ? 0 : this.evaluationTypeId.hashCode());
        i = i * 31 + (this.work == null ? 0 : this.work.hashCode());
        i = i * 31 + (this.isDebt == null ? 0 : this.isDebt.hashCode());
        // Here the null test is written the other way round but yields the same value: 0 for null,
        // the nested hash otherwise.
        i = i * 31 + (this.criterialRuleDbModel != null ? this.criterialRuleDbModel.hashCode() : 0);
        return i;
    }

    @Override
    public String toString() {
        // Every field is printed, including the nested models through their own toString, so the
        // text grows with those models.
        return "TaskDbModel(id="
                + this.id
                + ", courseID="
                + this.courseID
                + ", studentID="
                + this.studentID
                + ", name="
                + this.name
                + ", type="
                + this.type
                + ", deadLine="
                + this.deadLine
                + ", points="
                + this.points
                + ", maxPoints="
                + this.maxPoints
                + ", isObligation="
                + this.isObligation
                + ", updatedAt="
                + this.updatedAt
                + ", publishedAt="
                + this.publishedAt
                + ", createdAt="
                + this.createdAt
                + ", isEvaluation="
                + this.isEvaluation
                + ", scheduledTime="
                + this.scheduledTime
                + ", status="
                + this.status
                + ", statusName="
                + this.statusName
                + ", isDeadlineOver="
                + this.isDeadlineOver
                + ", subject="
                + this.subject
                + ", member="
                + this.member
                + ", stageStatusCode="
                + this.stageStatusCode
                + ", evaluationTypeId="
                + this.evaluationTypeId
                + ", work="
                + this.work
                + ", isDebt="
                + this.isDebt
                + ", criterialRuleDbModel="
                + this.criterialRuleDbModel
                + ")";
    }

    // Each bit set in mask leaves the matching optional argument null
    public TaskDbModel(String id, String courseID, String studentID,
                       String name, String type, String deadLine, Integer points,
                       Integer maxPoints, Boolean isObligation, String updatedAt,
                       String publishedAt, String createdAt, Boolean isEvaluation, String scheduledTime,
                       String status, String statusName, Boolean isDeadlineOver, CourseSubjectDbModel subject,
                       MemberDbModel member, String stageStatusCode, String evaluationTypeId,
                       WorkDbModel work, Boolean isDebt, CriterialRuleDbModel criterialRuleDbModel,
                       int mask, DefaultConstructorMarker marker) {
        // Bits 0x1 and 0x4 are never tested, so id and studentID always pass through unchanged and
        // the primary constructor still rejects null for them. For example, mask 0xFFFFFA, which
        // has every bit but those two set, builds a task holding only id and studentID.
        this(id, (mask & 0x2) != 0 ? null : courseID, studentID, (mask & 0x8) != 0 ? null : name,
                (mask & 0x10) != 0 ? null : type, (mask & 0x20) != 0 ? null : deadLine,
                (mask & 0x40) != 0 ? null : points, (mask & 0x80) != 0 ? null : maxPoints,
                (mask & 0x100) != 0 ? null : isObligation, (mask & 0x200) != 0 ? null : updatedAt,
                (mask & 0x400) != 0 ? null : publishedAt, (mask & 0x800) != 0 ? null : createdAt,
                (mask & 0x1000) != 0 ? null : isEvaluation, (mask & 0x2000) != 0 ? null : scheduledTime,
                (mask & 0x4000) != 0 ? null : status, (0x8000 & mask) != 0 ? null : statusName,
                (0x10000 & mask) != 0 ? null : isDeadlineOver, (0x20000 & mask) != 0 ? null : subject,
                (0x40000 & mask) != 0 ? null : member, (0x80000 & mask) != 0 ? null : stageStatusCode,
                (0x100000 & mask) != 0 ? null : evaluationTypeId, (0x200000 & mask) != 0 ? null : work,
                (0x400000 & mask) != 0 ? null : isDebt, (mask & 0x800000) != 0 ? null : criterialRuleDbModel);
    }
}
