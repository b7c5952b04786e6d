/*
 * Holds one payload record for a student (identity, type, status, dates, mark-related data,
 * attached lists and allowed actions) as an immutable value. The constructor rejects null for nine
 * arguments and stores all thirty-six. It then derives three flags from points, evaluationType and
 * the mark reached through work.getStage().getMark(). equals, hashCode and toString cover the
 * thirty-six stored fields but not the derived flags. Ordering through compareTo prefers sortOrder
 * when both sides have one, and otherwise puts the later createdAt first.
 */
package app.model;

import java.util.Date;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements raw Comparable, so compareTo takes Object and casts; sorting a collection that mixes
 * in other types fails with ClassCastException.
 */
public final class Payload implements Comparable {
    public final String payloadId;
    public final String studentId;
    public final String name;
    public final PayloadType payloadType;
    public final AssignmentType assignmentType;
    public final String description;
    /**
     * Nullable. Together with the work mark it decides hasWorkMark and isWorkUnmarked, and when it
     * is null both of those are false.
     */
    public final Integer points;
    public final Integer attempts;
    public final Integer themeId;
    /**
     * Primitive int, so it is never null; equals compares it with != and hashCode adds it
     * directly.
     */
    public final int courseId;
    public final Boolean isObligation;
    public final Date updatedAt;
    public final Date publishedAt;
    /**
     * Nullable; compareSortOrder uses it as the fallback key, and a null here makes that fallback
     * return 0.
     */
    public final Date createdAt;
    public final Boolean isEvaluation;
    public final Date scheduledTime;
    public final PayloadStatus status;
    public final Boolean isDeadlineOver;
    public final String subjectId;
    public final String subjectName;
    public final WorkEntity work;
    public final Date fixedAt;
    /**
     * Primary ordering key in compareSortOrder, used only when both payloads have one.
     */
    public final Integer sortOrder;
    public final List files;
    public final List docs;
    /**
     * Nullable; any non-null value, even 0, makes isEvaluationless false regardless of points or
     * mark.
     */
    public final Integer evaluationType;
    public final String statusName;
    public final Date assignedAt;
    public final Date deadlineAt;
    public final Date lastUpdatedAt;
    public final List commentaries;
    /**
     * Required non-null; compared and hashed as a Set, so element order does not matter.
     */
    public final Set actions;
    public final String evaluationTypeName;
    public final String evaluationTypeNameFull;
    public final Boolean isDebt;
    public final CriterionRule criterialRule;
    /**
     * These three booleans are not constructor arguments. The constructor computes them from
     * points, evaluationType and the work's stage mark, and equals and hashCode leave them out.
     */
    public final boolean hasWorkMark;
    public final boolean isWorkUnmarked;
    public final boolean isEvaluationless;

    public Payload(String id,
                   String studentID,
                   String name,
                   PayloadType type,
                   AssignmentType assignmentType,
                   String description,
                   Integer points,
                   Integer attempts,
                   Integer themeID,
                   int courseID,
                   Boolean isObligation,
                   Date updatedAt,
                   Date publishedAt,
                   Date createdAt,
                   Boolean isEvaluation,
                   Date scheduledTime,
                   PayloadStatus status,
                   Boolean isDeadlineOver,
                   String subjectID,
                   String subjectName,
                   WorkEntity work,
                   Date fixedAt,
                   Integer sortOrder,
                   List files,
                   List docs,
                   Integer evaluationType,
                   String statusName,
                   Date assignedAt,
                   Date deadlineAt,
                   Date lastUpdatedAt,
                   List commentaries,
                   Set actions,
                   String evaluationTypeName,
                   String evaluationTypeNameFull,
                   Boolean isDebt,
                   CriterionRule criterialRule) {
        // The nine checks run before any field is assigned, so a null required argument throws
        // before the derived flags are computed. Every other argument, including files, docs and
        // work, may be null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(studentID, "studentID");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(assignmentType, "assignmentType");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(commentaries, "commentaries");
        Intrinsics.checkNotNullParameter(actions, "actions");
        Intrinsics.checkNotNullParameter(evaluationTypeName, "evaluationTypeName");
        Intrinsics.checkNotNullParameter(evaluationTypeNameFull, "evaluationTypeNameFull");
        this.payloadId = id;
        this.studentId = studentID;
        this.name = name;
        this.payloadType = type;
        this.assignmentType = assignmentType;
        this.description = description;
        this.points = points;
        this.attempts = attempts;
        this.themeId = themeID;
        this.courseId = courseID;
        this.isObligation = isObligation;
        this.updatedAt = updatedAt;
        this.publishedAt = publishedAt;
        this.createdAt = createdAt;
        this.isEvaluation = isEvaluation;
        this.scheduledTime = scheduledTime;
        this.status = status;
        this.isDeadlineOver = isDeadlineOver;
        this.subjectId = subjectID;
        this.subjectName = subjectName;
        this.work = work;
        this.fixedAt = fixedAt;
        this.sortOrder = sortOrder;
        this.files = files;
        this.docs = docs;
        this.evaluationType = evaluationType;
        this.statusName = statusName;
        this.assignedAt = assignedAt;
        this.deadlineAt = deadlineAt;
        this.lastUpdatedAt = lastUpdatedAt;
        this.commentaries = commentaries;
        this.actions = actions;
        this.evaluationTypeName = evaluationTypeName;
        this.evaluationTypeNameFull = evaluationTypeNameFull;
        this.isDebt = isDebt;
        this.criterialRule = criterialRule;

        // A work mark together with points means the work has been marked
        Stage stage;
        // The mark is read through work.getStage().getMark() and is null when work, its stage or
        // the mark is null. Example: points 10 with mark 8 gives true, while points 10 with no
        // work gives false.
        Integer workMark;
        if (work != null && (stage = work.getStage()) != null) {
            workMark = stage.getMark();
        } else {
            workMark = null;
        }
        this.hasWorkMark = workMark != null && points != null;

        // Reads the mark again for the opposite case: true only when points exist but no mark
        // does. If both reads see the same mark, the two flags cannot both be true. Both are false
        // when points is null, for example points null with mark 8.
        Integer currentMark;
        if (work != null && (stage = work.getStage()) != null) {
            currentMark = stage.getMark();
        } else {
            currentMark = null;
        }
        this.isWorkUnmarked = currentMark == null && points != null;

        // Neither an evaluation type, a work mark nor points are present
        boolean evaluationless = true;
        // A non-null evaluationType settles the flag as false at once. Otherwise a mark or points
        // clears it. Example: evaluationType null, points null and no work gives true; with mark 3
        // instead it gives false.
        if (evaluationType == null) {
            Integer mark = null;
            if (work != null) {
                Stage workStage = work.getStage();
                if (workStage != null) {
                    mark = workStage.getMark();
                }
            }

            if (mark != null || points != null) {
                evaluationless = false;
            }
        } else {
            evaluationless = false;
        }

        this.isEvaluationless = evaluationless;
    }

    public final Integer getThemeId() {
        return themeId;
    }

    public final PayloadType getPayloadType() {
        return payloadType;
    }

    public final Date getUpdatedAt() {
        return updatedAt;
    }

    public final WorkEntity getWork() {
        return work;
    }

    /**
     * Returns the flag fixed at construction; it is not recomputed if the work's stage changes
     * later.
     */
    public final boolean isEvaluationless() {
        return isEvaluationless;
    }

    /**
     * Boxed, so it can return null as well as true or false.
     */
    public final Boolean isDebt() {
        return isDebt;
    }

    public final Boolean isEvaluation() {
        return isEvaluation;
    }

    public final boolean hasWorkMark() {
        return hasWorkMark;
    }

    public final Boolean isObligation() {
        return isObligation;
    }

    public final boolean isWorkUnmarked() {
        return isWorkUnmarked;
    }

    /**
     * Sorts ascending by sortOrder when both payloads have one; for example 1 against 3 gives a
     * negative result, so the first sorts earlier. If either lacks sortOrder, it compares
     * createdAt in reverse (other against this), so the newer payload sorts first. Example: this
     * created on day 1 and other on day 2 gives a positive result. A null other fails the check
     * below.
     */
    public int compareSortOrder(Payload other) {
        Intrinsics.checkNotNullParameter(other, "other");
        Integer sortOrder = this.sortOrder;
        int order;
        if (sortOrder != null && other.sortOrder != null) {
            order = Intrinsics.compare(sortOrder, other.sortOrder);
        } else {
            Date otherCreatedAt = other.createdAt;
            // If either createdAt is null the items count as equal.
            if (otherCreatedAt != null && this.createdAt != null) {
                order = otherCreatedAt.compareTo(this.createdAt);
            } else {
                order = 0;
            }
        }

        return order;
    }

    /**
     * Returns the stored set, which is never null because the constructor checks it.
     */
    public final Set getActions() {
        return actions;
    }

    public final AssignmentType getAssignmentType() {
        return assignmentType;
    }

    @Override
    public int compareTo(Object object) {
        // Delegates to compareSortOrder after the cast, so a null argument fails the null check
        // there and a non-Payload argument fails the cast.
        return this.compareSortOrder((Payload)object);
    }

    public final Integer getAttempts() {
        return attempts;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Payload)) {
            return false;
        } else {
            Payload payload = (Payload)other;
            if (!Intrinsics.areEqual(this.payloadId, payload.payloadId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.studentId, payload.studentId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, payload.name)) {
                return false;
            } else if (this.payloadType != payload.payloadType) {
                return false;
            } else if (this.assignmentType != payload.assignmentType) {
                return false;
            } else if (!Intrinsics.areEqual(this.description, payload.description)) {
                return false;
            } else if (!Intrinsics.areEqual(this.points, payload.points)) {
                return false;
            } else if (!Intrinsics.areEqual(this.attempts, payload.attempts)) {
                return false;
            } else if (!Intrinsics.areEqual(this.themeId, payload.themeId)) {
                return false;
            } else if (this.courseId != payload.courseId) {
                return false;
            } else if (!Intrinsics.areEqual(this.isObligation, payload.isObligation)) {
                return false;
            } else if (!Intrinsics.areEqual(this.updatedAt, payload.updatedAt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.publishedAt, payload.publishedAt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.createdAt, payload.createdAt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.isEvaluation, payload.isEvaluation)) {
                return false;
            } else if (!Intrinsics.areEqual(this.scheduledTime, payload.scheduledTime)) {
                return false;
            } else if (this.status != payload.status) {
                return false;
            } else if (!Intrinsics.areEqual(this.isDeadlineOver, payload.isDeadlineOver)) {
                return false;
            } else if (!Intrinsics.areEqual(this.subjectId, payload.subjectId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.subjectName, payload.subjectName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.work, payload.work)) {
                return false;
            } else if (!Intrinsics.areEqual(this.fixedAt, payload.fixedAt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sortOrder, payload.sortOrder)) {
                return false;
            } else if (!Intrinsics.areEqual(this.files, payload.files)) {
                return false;
            } else if (!Intrinsics.areEqual(this.docs, payload.docs)) {
                return false;
            } else if (!Intrinsics.areEqual(this.evaluationType, payload.evaluationType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.statusName, payload.statusName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.assignedAt, payload.assignedAt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.deadlineAt, payload.deadlineAt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.lastUpdatedAt, payload.lastUpdatedAt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.commentaries, payload.commentaries)) {
                return false;
            } else if (!Intrinsics.areEqual(this.actions, payload.actions)) {
                return false;
            } else if (!Intrinsics.areEqual(this.evaluationTypeName, payload.evaluationTypeName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.evaluationTypeNameFull, payload.evaluationTypeNameFull)) {
                return false;
            } else if (!Intrinsics.areEqual(this.isDebt, payload.isDebt)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.criterialRule, payload.criterialRule);
            }
        }
    }

    /**
     * Returns the stored list, which is never null because the constructor checks it.
     */
    public final List getCommentaries() {
        return commentaries;
    }

    @Override
    public int hashCode() {
        // Uses the same 31-based chain over the same thirty-six fields as equals, so equal
        // payloads hash alike. Nullable fields add 0 when null, and the nine required ones are
        // dereferenced directly. Dates and lists are hashed by content, so mutating one held here
        // changes the hash of a payload already stored in a HashSet or used as a map key.
        int result = ((this.payloadId.hashCode() * 31 + this.studentId.hashCode()) * 31);
        String text = this.name;
        result = (((result + (text != null ? text.hashCode() : 0)) * 31 + this.payloadType.hashCode()) * 31 + this.assignmentType.hashCode()) * 31;
        text = this.description;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        Integer number = this.points;
        result = (result + (number != null ? number.hashCode() : 0)) * 31;
        number = this.attempts;
        result = (result + (number != null ? number.hashCode() : 0)) * 31;
        number = this.themeId;
        result = (result + (number != null ? number.hashCode() : 0)) * 31 + this.courseId;
        result = result * 31;
        Boolean flag = this.isObligation;
        result = (result + (flag != null ? flag.hashCode() : 0)) * 31;
        Date date = this.updatedAt;
        result = (result + (date != null ? date.hashCode() : 0)) * 31;
        date = this.publishedAt;
        result = (result + (date != null ? date.hashCode() : 0)) * 31;
        date = this.createdAt;
        result = (result + (date != null ? date.hashCode() : 0)) * 31;
        flag = this.isEvaluation;
        result = (result + (flag != null ? flag.hashCode() : 0)) * 31;
        date = this.scheduledTime;
        // status.hashCode() is the enum's identity hash, so the overall result can differ between
        // JVM runs.
        result = ((result + (date != null ? date.hashCode() : 0)) * 31 + this.status.hashCode()) * 31;
        flag = this.isDeadlineOver;
        result = (result + (flag != null ? flag.hashCode() : 0)) * 31;
        text = this.subjectId;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.subjectName;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        WorkEntity work = this.work;
        result = (result + (work != null ? work.hashCode() : 0)) * 31;
        date = this.fixedAt;
        result = (result + (date != null ? date.hashCode() : 0)) * 31;
        number = this.sortOrder;
        result = (result + (number != null ? number.hashCode() : 0)) * 31;
        List list = this.files;
        result = (result + (list != null ? list.hashCode() : 0)) * 31;
        list = this.docs;
        result = (result + (list != null ? list.hashCode() : 0)) * 31;
        number = this.evaluationType;
        result = (result + (number != null ? number.hashCode() : 0)) * 31;
        text = this.statusName;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        date = this.assignedAt;
        result = (result + (date != null ? date.hashCode() : 0)) * 31;
        date = this.deadlineAt;
        result = (result + (date != null ? date.hashCode() : 0)) * 31;
        date = this.lastUpdatedAt;
        result = ((((((result + (date != null ? date.hashCode() : 0)) * 31 + this.commentaries.hashCode()) * 31 + this.actions.hashCode()) * 31 + this.evaluationTypeName.hashCode()) * 31 + this.evaluationTypeNameFull.hashCode()) * 31);
        flag = this.isDebt;
        result = (result + (flag != null ? flag.hashCode() : 0)) * 31;
        CriterionRule rule = this.criterialRule;
        return result + (rule != null ? rule.hashCode() : 0);
    }

    public final int getCourseId() {
        return courseId;
    }

    public final Date getCreatedAt() {
        return createdAt;
    }

    public final Date getDeadlineAt() {
        return deadlineAt;
    }

    public final String getDescription() {
        return description;
    }

    public final List getDocs() {
        return docs;
    }

    public final Integer getEvaluationType() {
        return evaluationType;
    }

    public final String getEvaluationTypeName() {
        return evaluationTypeName;
    }

    public final String getEvaluationTypeNameFull() {
        return evaluationTypeNameFull;
    }

    public final List getFiles() {
        return files;
    }

    public final Date getFixedAt() {
        return fixedAt;
    }

    public final String getPayloadId() {
        return payloadId;
    }

    public final Date getLastUpdatedAt() {
        return lastUpdatedAt;
    }

    public final String getName() {
        return name;
    }

    public final Integer getPoints() {
        return points;
    }

    public final Date getPublishedAt() {
        return publishedAt;
    }

    public final Integer getSortOrder() {
        return sortOrder;
    }

    public final PayloadStatus getStatus() {
        return status;
    }

    @Override
    public String toString() {
        // Prints every stored field, including the full description and lists, under the label
        // PayloadEntity. The keys come from the constructor parameter names, such as id, studentID
        // and themeID.
        return "PayloadEntity(id=" + this.payloadId + ", studentID=" + this.studentId + ", name=" + this.name + ", type=" + this.payloadType + ", assignmentType=" + this.assignmentType + ", description=" + this.description + ", points=" + this.points + ", attempts=" + this.attempts + ", themeID=" + this.themeId + ", courseID=" + this.courseId + ", isObligation=" + this.isObligation + ", updatedAt=" + this.updatedAt + ", publishedAt=" + this.publishedAt + ", createdAt=" + this.createdAt + ", isEvaluation=" + this.isEvaluation + ", scheduledTime=" + this.scheduledTime + ", status=" + this.status + ", isDeadlineOver=" + this.isDeadlineOver + ", subjectID=" + this.subjectId + ", subjectName=" + this.subjectName + ", work=" + this.work + ", fixedAt=" + this.fixedAt + ", sortOrder=" + this.sortOrder + ", files=" + this.files + ", docs=" + this.docs + ", evaluationType=" + this.evaluationType + ", statusName=" + this.statusName + ", assignedAt=" + this.assignedAt + ", deadlineAt=" + this.deadlineAt + ", lastUpdatedAt=" + this.lastUpdatedAt + ", commentaries=" + this.commentaries + ", actions=" + this.actions + ", evaluationTypeName=" + this.evaluationTypeName + ", evaluationTypeNameFull=" + this.evaluationTypeNameFull + ", isDebt=" + this.isDebt + ", criterialRule=" + this.criterialRule + ")";
    }

    public final CriterionRule getCriterialRule() {
        return criterialRule;
    }

    public final Date getAssignedAt() {
        return this.assignedAt;
    }

    public final String getSubjectName() {
        return this.subjectName;
    }

    public final String getStatusName() {
        return this.statusName;
    }

    /**
     * Three kinds, compared by identity in Payload.equals.
     */
    public static enum PayloadType {
        Task,
        Material,
        Unknown;
    }

    /**
     * Three values compared by identity in Payload.equals; Unknown is listed first, so its ordinal
     * is 0.
     */
    public static enum AssignmentType {
        Unknown,
        ForAll,
        ForOne;
    }

    /**
     * Ten statuses; Payload keeps both this enum and a separate nullable statusName string, and
     * equals compares both.
     */
    public static enum PayloadStatus {
        Assigned,
        Published,
        Evaluated,
        Passed,
        PassedAgain,
        Revoked,
        DebtEvaluated,
        DebtSet,
        DebtUnset,
        Unknown;
    }
}
