/*
 * Immutable record of one task for a student: identity strings, type and status values, several
 * dates, points, flags, a subject id, and optional work, course and criteria data. The constructor
 * stores its twenty-three arguments and then derives three grading flags from the mark on the
 * work's stage, the points value and evaluationTypeName. The flags are computed once, during
 * construction, and are not part of equals, hashCode or toString, which compare and fold only the
 * twenty-three stored arguments.
 */
package app.model;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TaskEntity {

  @NotNull public final String id;
    public final String studentId;
  @NotNull public final String name;
  @NotNull public final Payload.PayloadType type;
  @Nullable public final Date deadLine;
  @Nullable public final Integer points;
  @Nullable public final Integer maxPoints;
  public final boolean isObligation;
  @Nullable public final Date updatedAt;
  @Nullable public final Date publishedAt;
  @Nullable public final Date createdAt;
  public final boolean isEvaluation;
  @Nullable public final Date scheduledTime;
  @NotNull public final Payload.PayloadStatus status;
  @NotNull public final String statusName;
  public final boolean isDeadlineOver;
  public final int subjectId;
  @NotNull public final String stageStatusCode;
  @Nullable public final String evaluationTypeName;
  @Nullable public final WorkEntity work;
  @Nullable public final String courseId;
  /**
   * Boxed Boolean with three states; null hashes to 0 and is equal only to another null.
   */
  @Nullable public final Boolean isDebt;
  @Nullable public final CriterionRule criteriaRule;
  /**
   * graded, awaitingGrade and ungraded are set once at the end of the constructor from work,
   * points and evaluationTypeName, and are left out of equals, hashCode and toString.
   */
  public final boolean graded;
  public final boolean awaitingGrade;
  public final boolean ungraded;

  public TaskEntity(@NotNull String id, @NotNull String studentId, @NotNull String name, @NotNull Payload.PayloadType type, @Nullable Date deadLine, @Nullable Integer points, @Nullable Integer maxPoints, boolean isObligation, @Nullable Date updatedAt, @Nullable Date publishedAt, @Nullable Date createdAt, boolean isEvaluation, @Nullable Date scheduledTime, @NotNull Payload.PayloadStatus status, @NotNull String statusName, boolean isDeadlineOver, int subjectId, @NotNull String stageStatusCode, @Nullable String evaluationTypeName, @Nullable WorkEntity work, @Nullable String courseId, @Nullable Boolean isDebt, @Nullable CriterionRule criterialRule) {
    // Seven arguments are null-checked, with the labels ID and studentID used in the messages for
    // the first two; the other sixteen are nullable references or primitives and are stored
    // unchecked.
    Intrinsics.checkNotNullParameter(id, "ID");
    Intrinsics.checkNotNullParameter(studentId, "studentID");
    Intrinsics.checkNotNullParameter(name, "name");
    Intrinsics.checkNotNullParameter(type, "type");
    Intrinsics.checkNotNullParameter(status, "status");
    Intrinsics.checkNotNullParameter(statusName, "statusName");
    Intrinsics.checkNotNullParameter(stageStatusCode, "stageStatusCode");
    this.id = id;
    this.studentId = studentId;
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
    this.subjectId = subjectId;
    this.stageStatusCode = stageStatusCode;
    this.evaluationTypeName = evaluationTypeName;
    this.work = work;
    this.courseId = courseId;
    this.isDebt = isDebt;
    this.criteriaRule = criterialRule;

    // Grading state is derived from the mark of the work's stage and the awarded points.
    Stage gradedStage;
    Integer gradedMark;
    // work.getStage() is called only when work is non-null; a null work or a null stage leaves
    // gradedMark null.
    if (work != null && (gradedStage = work.getStage()) != null) {
      gradedMark = gradedStage.getMark();
    } else {
      gradedMark = null;
    }
    // graded needs both a stage mark and awarded points; example: mark 5 with points 8 gives true,
    // while mark 5 with null points gives false.
    this.graded = gradedMark != null && points != null;

    Stage awaitingStage;
    Integer awaitingMark;
    // Repeats the lookup, calling work.getStage() again rather than reusing the first result.
    if (work != null && (awaitingStage = work.getStage()) != null) {
      awaitingMark = awaitingStage.getMark();
    } else {
      awaitingMark = null;
    }
    // awaitingGrade is the case of a mark with no points; since graded needs points and this needs
    // their absence, the two flags are never both true. Example: mark 5 with null points gives
    // true here.
    this.awaitingGrade = awaitingMark != null && points == null;

    boolean isUngraded = true;
    // A non-null evaluationTypeName by itself makes ungraded false; only when it is null do the
    // stage mark and the points decide.
    if (evaluationTypeName == null) {
      Integer stageMark = null;
      if (work != null) {
        Stage stage = work.getStage();
        if (stage != null) {
          stageMark = stage.getMark();
        }
      }
      // ungraded stays true only when evaluationTypeName, the stage mark and points are all null.
      // Example: no evaluation type, no work and points 3 give false; with an evaluation type but
      // no mark or points, graded, awaitingGrade and ungraded are all false.
      if (stageMark != null || points != null) {
        isUngraded = false;
      }
    } else {
      isUngraded = false;
    }
    this.ungraded = isUngraded;
  }

  @Nullable
  public final String getCourseId() {
    return this.courseId;
  }

  @Nullable
  public final CriterionRule getCriteriaRule() {
    return this.criteriaRule;
  }

  @Nullable
  public final Date getDeadLine() {
    return this.deadLine;
  }

  @Nullable
  public final String getEvaluationTypeName() {
    return this.evaluationTypeName;
  }

  @NotNull
  public final String getId() {
    return this.id;
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (this != o) {
      if (!(o instanceof TaskEntity)) {
        return false;
      } else {
          TaskEntity other = (TaskEntity)o;
        // Fields are compared in declaration order and the method returns at the first difference;
        // type and status use != by reference, and the boolean flags and subjectId use plain !=.
        if (!Intrinsics.areEqual(this.id, other.id)) {
          return false;
        } else if (!Intrinsics.areEqual(this.studentId, other.studentId)) {
          return false;
        } else if (!Intrinsics.areEqual(this.name, other.name)) {
          return false;
        } else if (this.type != other.type) {
          return false;
        } else if (!Intrinsics.areEqual(this.deadLine, other.deadLine)) {
          return false;
        } else if (!Intrinsics.areEqual(this.points, other.points)) {
          return false;
        } else if (!Intrinsics.areEqual(this.maxPoints, other.maxPoints)) {
          return false;
        } else if (this.isObligation != other.isObligation) {
          return false;
        } else if (!Intrinsics.areEqual(this.updatedAt, other.updatedAt)) {
          return false;
        } else if (!Intrinsics.areEqual(this.publishedAt, other.publishedAt)) {
          return false;
        } else if (!Intrinsics.areEqual(this.createdAt, other.createdAt)) {
          return false;
        } else if (this.isEvaluation != other.isEvaluation) {
          return false;
        } else if (!Intrinsics.areEqual(this.scheduledTime, other.scheduledTime)) {
          return false;
        } else if (this.status != other.status) {
          return false;
        } else if (!Intrinsics.areEqual(this.statusName, other.statusName)) {
          return false;
        } else if (this.isDeadlineOver != other.isDeadlineOver) {
          return false;
        } else if (this.subjectId != other.subjectId) {
          return false;
        } else if (!Intrinsics.areEqual(this.stageStatusCode, other.stageStatusCode)) {
          return false;
        } else if (!Intrinsics.areEqual(this.evaluationTypeName, other.evaluationTypeName)) {
          return false;
        } else if (!Intrinsics.areEqual(this.work, other.work)) {
          return false;
        } else if (!Intrinsics.areEqual(this.courseId, other.courseId)) {
          return false;
        } else if (!Intrinsics.areEqual(this.isDebt, other.isDebt)) {
          return false;
        } else {
          return Intrinsics.areEqual(this.criteriaRule, other.criteriaRule);
        }
      }
    } else {
      return true;
    }
  }

  @Nullable
  public final Integer getMaxPoints() {
    return this.maxPoints;
  }

  @NotNull
  public final String getName() {
    return this.name;
  }

  @Nullable
  public final Integer getPoints() {
    return this.points;
  }

  @Override
  public int hashCode() {
    // The four required leading fields are folded first; after that, nullable fields add 0 when
    // null and booleans add 1 for true and 0 for false, each followed by a multiply by 31.
    int result = (((this.id.hashCode() * 31 + this.studentId.hashCode()) * 31 + this.name.hashCode()) * 31 + this.type.hashCode()) * 31;
    Date date = this.deadLine;
    result = (result + (date == null ? 0 : date.hashCode())) * 31;
    Integer number = this.points;
    result = (result + (number == null ? 0 : number.hashCode())) * 31;
    number = this.maxPoints;
    result = (result + (number == null ? 0 : number.hashCode())) * 31;
    result = (result + (this.isObligation ? 1 : 0)) * 31;
    date = this.updatedAt;
    result = (result + (date == null ? 0 : date.hashCode())) * 31;
    date = this.publishedAt;
    result = (result + (date == null ? 0 : date.hashCode())) * 31;
    date = this.createdAt;
    result = (result + (date == null ? 0 : date.hashCode())) * 31;
    result = (result + (this.isEvaluation ? 1 : 0)) * 31;
    date = this.scheduledTime;
    // scheduledTime, status and statusName are folded on one line; status and statusName are never
    // null, so they are hashed directly.
    result = (((result + (date == null ? 0 : date.hashCode())) * 31 + this.status.hashCode()) * 31 + this.statusName.hashCode()) * 31;
    // subjectId is added as its raw int value, with no separate hash call.
    result = (((result + (this.isDeadlineOver ? 1 : 0)) * 31 + this.subjectId) * 31 + this.stageStatusCode.hashCode()) * 31;
    String text = this.evaluationTypeName;
    result = (result + (text == null ? 0 : text.hashCode())) * 31;
    WorkEntity workEntity = this.work;
    result = (result + (workEntity == null ? 0 : workEntity.hashCode())) * 31;
    text = this.courseId;
    result = (result + (text == null ? 0 : text.hashCode())) * 31;
    Boolean debt = this.isDebt;
    result = (result + (debt == null ? 0 : debt.hashCode())) * 31;
    CriterionRule rule = this.criteriaRule;
    // The derived grading flags are not hashed, which keeps hashCode consistent with equals.
    return result + (rule == null ? 0 : rule.hashCode());
  }

  @Nullable
  public final Date getPublishedAt() {
    return this.publishedAt;
  }

  @NotNull
  public final Payload.PayloadStatus getStatus() {
    return this.status;
  }

  @NotNull
  public final Payload.PayloadType getType() {
    return this.type;
  }

  @Nullable
  public final WorkEntity getWork() {
    return this.work;
  }

  /**
   * Returns the flag fixed at construction; it does not read work or points again.
   */
  public final boolean isGraded() {
    return this.graded;
  }

  public final boolean isAwaitingGrade() {
    return this.awaitingGrade;
  }

  @NotNull
  @Override
  public String toString() {
    // The labels ID, studentID, courseID and criterialRule follow the constructor parameter
    // spellings, not the field names.
    return "TaskEntity(ID=" + this.id + ", studentID=" + this.studentId + ", name=" + this.name + ", type=" + this.type + ", deadLine=" + this.deadLine + ", points=" + this.points + ", maxPoints=" + this.maxPoints + ", isObligation=" + this.isObligation + ", updatedAt=" + this.updatedAt + ", publishedAt=" + this.publishedAt + ", createdAt=" + this.createdAt + ", isEvaluation=" + this.isEvaluation + ", scheduledTime=" + this.scheduledTime + ", status=" + this.status + ", statusName=" + this.statusName + ", isDeadlineOver=" + this.isDeadlineOver + ", subjectId=" + this.subjectId + ", stageStatusCode=" + this.stageStatusCode + ", evaluationTypeName=" + this.evaluationTypeName + ", work=" + this.work + ", courseID=" + this.courseId + ", isDebt=" + this.isDebt + ", criterialRule=" + this.criteriaRule + ")";
  }
}
