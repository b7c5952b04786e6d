/*
 * Holds one JSON object that Gson decodes. Each field's @SerializedName key names the JSON
 * property it is read from and written to. Every field is a boxed type, a list or a nested model,
 * so a missing key leaves the field null. Values come in through the full constructor, the
 * null-masking constructor or the no-argument one, and this class offers no way to change them
 * afterwards. equals, hashCode and toString all walk the same thirty-five fields in declaration
 * order, so a field added to one of them must be added to all three, or equal objects may stop
 * hashing alike.
 */
package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every field is final and there are no setters, but lists and nested models are stored by
 * reference, so their contents can still change from outside.
 */
public final class PayloadsNwModel {
    /**
     * Gson matches the annotation string, not the field name. Renaming the field is harmless, but
     * changing the string stops the "id" property from being read.
     */
    @SerializedName("id")
    private final Integer ID;
    @SerializedName("name")
    private final String name;
    @SerializedName("type")
    private final String type;
    /**
     * Kept as Integer rather than int, so a missing assignment_type stays null instead of becoming
     * 0.
     */
    @SerializedName("assignment_type")
    private final Integer assignmentType;
    @SerializedName("description")
    private final String description;
    @SerializedName("points")
    private final Integer points;
    @SerializedName("attempts")
    private final Integer attempts;
    @SerializedName("theme_id")
    private final Integer themeID;
    @SerializedName("course_id")
    private final Integer courseID;
    @SerializedName("is_obligation")
    private final Boolean isObligation;
    /**
     * Timestamps like this one are kept as the raw JSON strings; this class does no parsing or
     * format check on them.
     */
    @SerializedName("updated_at")
    private final String updatedAt;
    @SerializedName("published_at")
    private final String publishedAt;
    @SerializedName("created_at")
    private final String createdAt;
    @SerializedName("is_evaluation")
    private final Boolean isEvaluation;
    /**
     * Read from the key "type_evaluation_id" as a String, while the key "type_evaluation" below
     * fills evaluationType.
     */
    @SerializedName("type_evaluation_id")
    private final String evaluationTypeID;
    @SerializedName("scheduled_time")
    private final String scheduledTime;
    @SerializedName("status")
    private final String status;
    @SerializedName("is_deadline_over")
    private final Boolean isDeadlineOver;
    @SerializedName("subject")
    private final SubjectNwModel subject;
    @SerializedName("member")
    private final MemberNwModel member;
    @SerializedName("work")
    private final WorkNwModel work;
    @SerializedName("fixed_at")
    private final String fixedAt;
    /**
     * Filled from the JSON key "sort", not from a key matching the field name.
     */
    @SerializedName("sort")
    private final Integer sortOrder;
    /**
     * Gson uses the declared generic element type, here FileNwModel, to decode each entry of the
     * JSON array.
     */
    @SerializedName("files")
    private final List<FileNwModel> files;
    @SerializedName("docs")
    private final List<LinkNwModel> docs;
    @SerializedName("type_evaluation")
    private final String evaluationType;
    @SerializedName("criterial_rule")
    private final CriterialRuleNwModel criterialRule;
    @SerializedName("status_name")
    private final String statusName;
    @SerializedName("assigned_at")
    private final String assignedAt;
    @SerializedName("deadline_at")
    private final String deadlineAt;
    @SerializedName("last_update_at")
    private final String lastUpdatedAt;
    @SerializedName("commentaries")
    private final List<CommentaryNwModel> commentaries;
    /**
     * Holds the strings exactly as they appear in the JSON array; nothing here checks their
     * values.
     */
    @SerializedName("actions")
    private final List<String> actions;
    @SerializedName("interactions")
    private final List<InteractionNwModel> interactions;
    /**
     * Filled from the key "has_debt", even though the field and getter use the name isDebt.
     */
    @SerializedName("has_debt")
    private final Boolean isDebt;

    /**
     * Passes firstMask -1, which has all 32 bits set, and secondMask 7, which sets 0x1, 0x2 and
     * 0x4. All 35 values are therefore replaced by null, so every field starts out null. Having a
     * no-argument constructor also lets Gson create the instance before it fills the fields from
     * JSON.
     */
    public PayloadsNwModel() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                -1, 7, null);
    }

    public final String getType() {
        return this.type;
    }

    public final String getUpdatedAt() {
        return this.updatedAt;
    }

    public final WorkNwModel getWork() {
        return this.work;
    }

    public final Boolean getIsDeadlineOver() {
        return this.isDeadlineOver;
    }

    public final Boolean getIsDebt() {
        return this.isDebt;
    }

    public final Boolean getIsEvaluation() {
        return this.isEvaluation;
    }

    public final Boolean getIsObligation() {
        return this.isObligation;
    }

    /**
     * Returns the stored list itself as a raw List, not a copy. Changing its contents changes what
     * equals and hashCode report for this object.
     */
    public final List getActions() {
        return this.actions;
    }

    public final String getAssignedAt() {
        return this.assignedAt;
    }

    public final Integer getAssignmentType() {
        return this.assignmentType;
    }

    public final Integer getAttempts() {
        return this.attempts;
    }

    /**
     * Like the other list getters, this hands out the shared list, typed as a raw List.
     */
    public final List getCommentaries() {
        return this.commentaries;
    }

    public final Integer getCourseID() {
        return this.courseID;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final CriterialRuleNwModel getCriterialRule() {
        return this.criterialRule;
    }

    public final String getDeadlineAt() {
        return this.deadlineAt;
    }

    public final String getDescription() {
        return this.description;
    }

    public final List getDocs() {
        return this.docs;
    }

    public final String getEvaluationType() {
        return this.evaluationType;
    }

    public final String getEvaluationTypeID() {
        return this.evaluationTypeID;
    }

    public final List getFiles() {
        return this.files;
    }

    public final String getFixedAt() {
        return this.fixedAt;
    }

    public final Integer getID() {
        return this.ID;
    }

    public final String getLastUpdatedAt() {
        return this.lastUpdatedAt;
    }

    public final MemberNwModel getMember() {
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

    public final Integer getSortOrder() {
        return this.sortOrder;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getStatusName() {
        return this.statusName;
    }

    public final SubjectNwModel getSubject() {
        return this.subject;
    }

    public final Integer getThemeID() {
        return this.themeID;
    }

    /**
     * Stores each argument as given, with no null checks and no copies of the lists. The caller's
     * list objects become this model's state.
     */
    public PayloadsNwModel(Integer ID, String name, String type, Integer assignmentType, String description, Integer points, Integer attempts, Integer themeID, Integer courseID, Boolean isObligation, String updatedAt, String publishedAt, String createdAt, Boolean isEvaluation, String evaluationTypeID, String scheduledTime, String status, Boolean isDeadlineOver, SubjectNwModel subject, MemberNwModel member, WorkNwModel work, String fixedAt, Integer sortOrder, List<FileNwModel> files, List<LinkNwModel> docs, String evaluationType, CriterialRuleNwModel criterialRule, String statusName, String assignedAt, String deadlineAt, String lastUpdatedAt, List<CommentaryNwModel> commentaries, List<String> actions, List<InteractionNwModel> interactions, Boolean isDebt) {
        super();
        this.ID = ID;
        this.name = name;
        this.type = type;
        this.assignmentType = assignmentType;
        this.description = description;
        this.points = points;
        this.attempts = attempts;
        this.themeID = themeID;
        this.courseID = courseID;
        this.isObligation = isObligation;
        this.updatedAt = updatedAt;
        this.publishedAt = publishedAt;
        this.createdAt = createdAt;
        this.isEvaluation = isEvaluation;
        this.evaluationTypeID = evaluationTypeID;
        this.scheduledTime = scheduledTime;
        this.status = status;
        this.isDeadlineOver = isDeadlineOver;
        this.subject = subject;
        this.member = member;
        this.work = work;
        this.fixedAt = fixedAt;
        this.sortOrder = sortOrder;
        this.files = files;
        this.docs = docs;
        this.evaluationType = evaluationType;
        this.criterialRule = criterialRule;
        this.statusName = statusName;
        this.assignedAt = assignedAt;
        this.deadlineAt = deadlineAt;
        this.lastUpdatedAt = lastUpdatedAt;
        this.commentaries = commentaries;
        this.actions = actions;
        this.interactions = interactions;
        this.isDebt = isDebt;
    }

    // Every parameter whose bit is set in the masks is replaced by null.
    public PayloadsNwModel(Integer ID, String name, String type, Integer assignmentType, String description, Integer points, Integer attempts, Integer themeID, Integer courseID, Boolean isObligation, String updatedAt, String publishedAt, String createdAt, Boolean isEvaluation, String evaluationTypeID, String scheduledTime, String status, Boolean isDeadlineOver, SubjectNwModel subject, MemberNwModel member, WorkNwModel work, String fixedAt, Integer sortOrder, List files, List docs, String evaluationType, CriterialRuleNwModel criterialRule, String statusName, String assignedAt, String deadlineAt, String lastUpdatedAt, List commentaries, List actions, List interactions, Boolean isDebt, int firstMask, int secondMask, DefaultConstructorMarker marker) {
        // Bits of firstMask map in order onto the first 32 parameters, from 0x1 for ID up to
        // 0x80000000 for commentaries. secondMask covers the last three: 0x1 for actions, 0x2 for
        // interactions and 0x4 for isDebt. For example, firstMask 0x3 with secondMask 0 nulls ID
        // and name and keeps everything else. The marker argument is never read.
        this((firstMask & 0x1) != 0 ? null : ID, (firstMask & 0x2) != 0 ? null : name, (firstMask & 0x4) != 0 ? null : type,
                (firstMask & 0x8) != 0 ? null : assignmentType, (firstMask & 0x10) != 0 ? null : description,
                (firstMask & 0x20) != 0 ? null : points, (firstMask & 0x40) != 0 ? null : attempts,
                (firstMask & 0x80) != 0 ? null : themeID, (firstMask & 0x100) != 0 ? null : courseID,
                (firstMask & 0x200) != 0 ? null : isObligation, (firstMask & 0x400) != 0 ? null : updatedAt,
                (firstMask & 0x800) != 0 ? null : publishedAt, (firstMask & 0x1000) != 0 ? null : createdAt,
                (firstMask & 0x2000) != 0 ? null : isEvaluation, (firstMask & 0x4000) != 0 ? null : evaluationTypeID,
                (firstMask & 0x8000) != 0 ? null : scheduledTime, (firstMask & 0x10000) != 0 ? null : status,
                (firstMask & 0x20000) != 0 ? null : isDeadlineOver, (firstMask & 0x40000) != 0 ? null : subject,
                (firstMask & 0x80000) != 0 ? null : member, (firstMask & 0x100000) != 0 ? null : work,
                (firstMask & 0x200000) != 0 ? null : fixedAt, (firstMask & 0x400000) != 0 ? null : sortOrder,
                (firstMask & 0x800000) != 0 ? null : files, (firstMask & 0x1000000) != 0 ? null : docs,
                (firstMask & 0x2000000) != 0 ? null : evaluationType, (firstMask & 0x4000000) != 0 ? null : criterialRule,
                (firstMask & 0x8000000) != 0 ? null : statusName, (firstMask & 0x10000000) != 0 ? null : assignedAt,
                (firstMask & 0x20000000) != 0 ? null : deadlineAt, (firstMask & 0x40000000) != 0 ? null : lastUpdatedAt,
                (firstMask & 0x80000000) != 0 ? null : commentaries, (secondMask & 0x1) != 0 ? null : actions,
                (secondMask & 0x2) != 0 ? null : interactions, (secondMask & 0x4) != 0 ? null : isDebt);
    }

    /**
     * Compares field by field in declaration order and returns false at the first mismatch.
     * Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first value.
     * Lists therefore compare element by element in order, and nested models use their own equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof PayloadsNwModel)) {
            return false;
        } else {
            PayloadsNwModel model = (PayloadsNwModel)o;
            if (!Intrinsics.areEqual(this.ID, model.ID)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, model.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.type, model.type)) {
                return false;
            } else if (!Intrinsics.areEqual(this.assignmentType, model.assignmentType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.description, model.description)) {
                return false;
            } else if (!Intrinsics.areEqual(this.points, model.points)) {
                return false;
            } else if (!Intrinsics.areEqual(this.attempts, model.attempts)) {
                return false;
            } else if (!Intrinsics.areEqual(this.themeID, model.themeID)) {
                return false;
            } else if (!Intrinsics.areEqual(this.courseID, model.courseID)) {
                return false;
            } else if (!Intrinsics.areEqual(this.isObligation, model.isObligation)) {
                return false;
            } else if (!Intrinsics.areEqual(this.updatedAt, model.updatedAt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.publishedAt, model.publishedAt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.createdAt, model.createdAt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.isEvaluation, model.isEvaluation)) {
                return false;
            } else if (!Intrinsics.areEqual(this.evaluationTypeID, model.evaluationTypeID)) {
                return false;
            } else if (!Intrinsics.areEqual(this.scheduledTime, model.scheduledTime)) {
                return false;
            } else if (!Intrinsics.areEqual(this.status, model.status)) {
                return false;
            } else if (!Intrinsics.areEqual(this.isDeadlineOver, model.isDeadlineOver)) {
                return false;
            } else if (!Intrinsics.areEqual(this.subject, model.subject)) {
                return false;
            } else if (!Intrinsics.areEqual(this.member, model.member)) {
                return false;
            } else if (!Intrinsics.areEqual(this.work, model.work)) {
                return false;
            } else if (!Intrinsics.areEqual(this.fixedAt, model.fixedAt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sortOrder, model.sortOrder)) {
                return false;
            } else if (!Intrinsics.areEqual(this.files, model.files)) {
                return false;
            } else if (!Intrinsics.areEqual(this.docs, model.docs)) {
                return false;
            } else if (!Intrinsics.areEqual(this.evaluationType, model.evaluationType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.criterialRule, model.criterialRule)) {
                return false;
            } else if (!Intrinsics.areEqual(this.statusName, model.statusName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.assignedAt, model.assignedAt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.deadlineAt, model.deadlineAt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.lastUpdatedAt, model.lastUpdatedAt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.commentaries, model.commentaries)) {
                return false;
            } else if (!Intrinsics.areEqual(this.actions, model.actions)) {
                return false;
            } else if (!Intrinsics.areEqual(this.interactions, model.interactions)) {
                return false;
            } else {
                // The last field to compare; reaching the true below means all 35 fields matched.
                if (!Intrinsics.areEqual(this.isDebt, model.isDebt)) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * Folds in each field in declaration order as result = (result + h) * 31, with null counting
     * as 0. The last field, isDebt, is added without a final multiply, and int overflow simply
     * wraps. A null and a value whose hash is 0, such as Integer 0, both add 0, so such objects
     * can share a hash while equals still tells them apart.
     */
    @Override
    public int hashCode() {
        // Starts from the ID hash times 31; with ID 2 this gives 62 before name is added.
        int result = (this.ID == null ? 0 : this.ID.hashCode()) * 31;
        result = (result + (this.name == null ? 0 : this.name.hashCode())) * 31;
        result = (result + (this.type == null ? 0 : this.type.hashCode())) * 31;
        result = (result + (this.assignmentType == null ? 0 : this.assignmentType.hashCode())) * 31;
        result = (result + (this.description == null ? 0 : this.description.hashCode())) * 31;
        result = (result + (this.points == null ? 0 : this.points.hashCode())) * 31;
        result = (result + (this.attempts == null ? 0 : this.attempts.hashCode())) * 31;
        result = (result + (this.themeID == null ? 0 : this.themeID.hashCode())) * 31;
        result = (result + (this.courseID == null ? 0 : this.courseID.hashCode())) * 31;
        result = (result + (this.isObligation == null ? 0 : this.isObligation.hashCode())) * 31;
        result = (result + (this.updatedAt == null ? 0 : this.updatedAt.hashCode())) * 31;
        result = (result + (this.publishedAt == null ? 0 : this.publishedAt.hashCode())) * 31;
        result = (result + (this.createdAt == null ? 0 : this.createdAt.hashCode())) * 31;
        result = (result + (this.isEvaluation == null ? 0 : this.isEvaluation.hashCode())) * 31;
        result = (result + (this.evaluationTypeID == null ? 0 : this.evaluationTypeID.hashCode())) * 31;
        result = (result + (this.scheduledTime == null ? 0 : this.scheduledTime.hashCode())) * 31;
        result = (result + (this.status == null ? 0 : this.status.hashCode())) * 31;
        result = (result + (this.isDeadlineOver == null ? 0 : this.isDeadlineOver.hashCode())) * 31;
        result = (result + (this.subject == null ? 0 : this.subject.hashCode())) * 31;
        result = (result + (this.member == null ? 0 : this.member.hashCode())) * 31;
        result = (result + (this.work == null ? 0 : this.work.hashCode())) * 31;
        result = (result + (this.fixedAt == null ? 0 : this.fixedAt.hashCode())) * 31;
        result = (result + (this.sortOrder == null ? 0 : this.sortOrder.hashCode())) * 31;
        result = (result + (this.files == null ? 0 : this.files.hashCode())) * 31;
        result = (result + (this.docs == null ? 0 : this.docs.hashCode())) * 31;
        result = (result + (this.evaluationType == null ? 0 : this.evaluationType.hashCode())) * 31;
        result = (result + (this.criterialRule == null ? 0 : this.criterialRule.hashCode())) * 31;
        result = (result + (this.statusName == null ? 0 : this.statusName.hashCode())) * 31;
        result = (result + (this.assignedAt == null ? 0 : this.assignedAt.hashCode())) * 31;
        result = (result + (this.deadlineAt == null ? 0 : this.deadlineAt.hashCode())) * 31;
        result = (result + (this.lastUpdatedAt == null ? 0 : this.lastUpdatedAt.hashCode())) * 31;
        result = (result + (this.commentaries == null ? 0 : this.commentaries.hashCode())) * 31;
        result = (result + (this.actions == null ? 0 : this.actions.hashCode())) * 31;
        result = (result + (this.interactions == null ? 0 : this.interactions.hashCode())) * 31;
        // Boolean hashes to 1231 for true and 1237 for false. On a model whose other fields are
        // all null the running result stays 0, so isDebt true yields exactly 1231.
        return result + (this.isDebt == null ? 0 : this.isDebt.hashCode());
    }

    /**
     * Lists every field in declaration order as name=value. Null fields print as "null", and
     * nested models and lists print through their own toString, so the output can be long and
     * includes description and commentary text.
     */
    @Override
    public String toString() {
        return "PayloadsNwModel(ID=" + this.ID + ", name=" + this.name + ", type=" + this.type + ", assignmentType=" + this.assignmentType + ", description=" + this.description + ", points=" + this.points + ", attempts=" + this.attempts + ", themeID=" + this.themeID + ", courseID=" + this.courseID + ", isObligation=" + this.isObligation + ", updatedAt=" + this.updatedAt + ", publishedAt=" + this.publishedAt + ", createdAt=" + this.createdAt + ", isEvaluation=" + this.isEvaluation + ", evaluationTypeID=" + this.evaluationTypeID + ", scheduledTime=" + this.scheduledTime + ", status=" + this.status + ", isDeadlineOver=" + this.isDeadlineOver + ", subject=" + this.subject + ", member=" + this.member + ", work=" + this.work + ", fixedAt=" + this.fixedAt + ", sortOrder=" + this.sortOrder + ", files=" + this.files + ", docs=" + this.docs + ", evaluationType=" + this.evaluationType + ", criterialRule=" + this.criterialRule + ", statusName=" + this.statusName + ", assignedAt=" + this.assignedAt + ", deadlineAt=" + this.deadlineAt + ", lastUpdatedAt=" + this.lastUpdatedAt + ", commentaries=" + this.commentaries + ", actions=" + this.actions + ", interactions=" + this.interactions + ", isDebt=" + this.isDebt + ")";
    }
}
