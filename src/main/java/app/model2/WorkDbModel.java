/*
 * Holds one work record of eighteen fields: string ids, createdAt and updatedAt as plain Strings,
 * boxed flags, an Integer attempts count, nested content, stage and result models, and an actions
 * list. The constructor rejects a null id, payloadId or studentId and stores every other argument
 * by reference. equals, hashCode and toString each visit all eighteen fields in constructor order,
 * not in the order the fields are declared. A new field must be added to all three in that same
 * position to keep them consistent.
 */
package app.model2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class WorkDbModel {
    public final List actions;
    /**
     * A boxed Integer. Integer 0 and null both add 0 to hashCode but are unequal under equals,
     * which is allowed, because equal hashes need not mean equal objects.
     */
    public final Integer attempts;
    /**
     * content and draftContent share the type ContentDbModel. This class's equals and hashCode
     * rely on that type's own equals and hashCode.
     */
    public final ContentDbModel content;
    public final String contentId;
    public final String createdAt;
    public final CriterialResultDbModel criterialResults;
    public final ContentDbModel draftContent;
    public final String googleClassroomId;
    /**
     * hasDraft, isSynced, submittingEnabled and isResubmitting are boxed Booleans, each with three
     * states: true, false and null. Boolean true and false hash to different non-zero values, and
     * null adds 0.
     */
    public final Boolean hasDraft;
    public final String id;
    public final String payloadId;
    public final StageDbModel stage;
    public final String stageId;
    public final String studentId;
    public final Boolean submittingEnabled;
    public final String updatedAt;
    public final Boolean isResubmitting;
    public final Boolean isSynced;

    public WorkDbModel(
        String id,
        String payloadId,
        String studentId,
        String contentId,
        String stageId,
        String googleClassroomId,
        Boolean isSynced,
        String createdAt,
        String updatedAt,
        Integer attempts,
        Boolean submittingEnabled,
        Boolean isResubmitting,
        Boolean hasDraft,
        ContentDbModel draftContent,
        StageDbModel stage,
        ContentDbModel content,
        List actions,
        CriterialResultDbModel criterialResults
    ) {
        // The checks run before any assignment, and the exception messages spell the parameters
        // payloadID and studentID.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(payloadId, "payloadID");
        Intrinsics.checkNotNullParameter(studentId, "studentID");
        this.id = id;
        this.payloadId = payloadId;
        this.studentId = studentId;
        this.contentId = contentId;
        this.stageId = stageId;
        this.googleClassroomId = googleClassroomId;
        this.isSynced = isSynced;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.attempts = attempts;
        this.submittingEnabled = submittingEnabled;
        this.isResubmitting = isResubmitting;
        this.hasDraft = hasDraft;
        this.draftContent = draftContent;
        this.stage = stage;
        this.content = content;
        this.actions = actions;
        this.criterialResults = criterialResults;
    }

    public final List getActions() {
        return this.actions;
    }

    public final Integer getAttempts() {
        return this.attempts;
    }

    public final ContentDbModel getContent() {
        return this.content;
    }

    public final String getContentId() {
        return this.contentId;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final CriterialResultDbModel getCriterialResults() {
        return this.criterialResults;
    }

    public final ContentDbModel getDraftContent() {
        return this.draftContent;
    }

    public final String getGoogleClassroomId() {
        return this.googleClassroomId;
    }

    public final Boolean getHasDraft() {
        return this.hasDraft;
    }

    public final String getId() {
        return this.id;
    }

    public final String getPayloadId() {
        return this.payloadId;
    }

    public final StageDbModel getStage() {
        return this.stage;
    }

    public final String getStageId() {
        return this.stageId;
    }

    public final String getStudentId() {
        return this.studentId;
    }

    public final Boolean getSubmittingEnabled() {
        return this.submittingEnabled;
    }

    public final String getUpdatedAt() {
        return this.updatedAt;
    }

    public final Boolean isResubmitting() {
        return this.isResubmitting;
    }

    public final Boolean isSynced() {
        return this.isSynced;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkDbModel)) {
            return false;
        }
        WorkDbModel workDbModel = (WorkDbModel) obj;
        // A single chain of eighteen comparisons that stops at the first mismatch. areEqual
        // matches two nulls and otherwise calls equals, so nested models and the actions list are
        // compared by their own equals.
        if (!Intrinsics.areEqual(this.id, workDbModel.id) || !Intrinsics.areEqual(this.payloadId, workDbModel.payloadId) || !Intrinsics.areEqual(this.studentId, workDbModel.studentId) || !Intrinsics.areEqual(this.contentId, workDbModel.contentId) || !Intrinsics.areEqual(this.stageId, workDbModel.stageId) || !Intrinsics.areEqual(this.googleClassroomId, workDbModel.googleClassroomId) || !Intrinsics.areEqual(this.isSynced, workDbModel.isSynced) || !Intrinsics.areEqual(this.createdAt, workDbModel.createdAt) || !Intrinsics.areEqual(this.updatedAt, workDbModel.updatedAt) || !Intrinsics.areEqual(this.attempts, workDbModel.attempts) || !Intrinsics.areEqual(this.submittingEnabled, workDbModel.submittingEnabled) || !Intrinsics.areEqual(this.isResubmitting, workDbModel.isResubmitting) || !Intrinsics.areEqual(this.hasDraft, workDbModel.hasDraft) || !Intrinsics.areEqual(this.draftContent, workDbModel.draftContent) || !Intrinsics.areEqual(this.stage, workDbModel.stage) || !Intrinsics.areEqual(this.content, workDbModel.content) || !Intrinsics.areEqual(this.actions, workDbModel.actions) || !Intrinsics.areEqual(this.criterialResults, workDbModel.criterialResults)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // id, payloadId and studentId are hashed with no null guards, because the constructor
        // guarantees them. Every later field adds 0 when null and is followed by a multiply by 31.
        int result = ((((this.id.hashCode() * 31) + this.payloadId.hashCode()) * 31) + this.studentId.hashCode()) * 31;
        String contentId = this.contentId;
        int lastHash = 0;
        result = (result + (contentId == null ? 0 : contentId.hashCode())) * 31;
        String stageId = this.stageId;
        result = (result + (stageId == null ? 0 : stageId.hashCode())) * 31;
        String googleClassroomId = this.googleClassroomId;
        result = (result + (googleClassroomId == null ? 0 : googleClassroomId.hashCode())) * 31;
        Boolean isSynced = this.isSynced;
        result = (result + (isSynced == null ? 0 : isSynced.hashCode())) * 31;
        String createdAt = this.createdAt;
        result = (result + (createdAt == null ? 0 : createdAt.hashCode())) * 31;
        String updatedAt = this.updatedAt;
        result = (result + (updatedAt == null ? 0 : updatedAt.hashCode())) * 31;
        Integer attempts = this.attempts;
        result = (result + (attempts == null ? 0 : attempts.hashCode())) * 31;
        Boolean submittingEnabled = this.submittingEnabled;
        result = (result + (submittingEnabled == null ? 0 : submittingEnabled.hashCode())) * 31;
        Boolean isResubmitting = this.isResubmitting;
        result = (result + (isResubmitting == null ? 0 : isResubmitting.hashCode())) * 31;
        Boolean hasDraft = this.hasDraft;
        result = (result + (hasDraft == null ? 0 : hasDraft.hashCode())) * 31;
        ContentDbModel draftContent = this.draftContent;
        result = (result + (draftContent == null ? 0 : draftContent.hashCode())) * 31;
        StageDbModel stage = this.stage;
        result = (result + (stage == null ? 0 : stage.hashCode())) * 31;
        ContentDbModel content = this.content;
        result = (result + (content == null ? 0 : content.hashCode())) * 31;
        List actions = this.actions;
        result = (result + (actions == null ? 0 : actions.hashCode())) * 31;
        CriterialResultDbModel criterialResults = this.criterialResults;
        // criterialResults is the last term and has no multiply after it. With all fifteen
        // nullable fields null, the hash is ((h(id)*31 + h(payloadId))*31 + h(studentId)) times 31
        // to the power 15, wrapping on int overflow.
        if (criterialResults != null) {
            lastHash = criterialResults.hashCode();
        }
        return result + lastHash;
    }

    @Override
    public String toString() {
        // The labels use an ID suffix, such as payloadID, studentID, contentID and stageID,
        // instead of the field spellings.
        return "WorkDbModel(id=" + this.id + ", payloadID=" + this.payloadId + ", studentID=" + this.studentId + ", contentID=" + this.contentId + ", stageID=" + this.stageId + ", googleClassroomID=" + this.googleClassroomId + ", isSynced=" + this.isSynced + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ", attempts=" + this.attempts + ", submittingEnabled=" + this.submittingEnabled + ", isResubmitting=" + this.isResubmitting + ", hasDraft=" + this.hasDraft + ", draftContent=" + this.draftContent + ", stage=" + this.stage + ", content=" + this.content + ", actions=" + this.actions + ", criterialResults=" + this.criterialResults + ')';
    }
}
