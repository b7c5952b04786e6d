/*
 * Holds one work record read from JSON, with Gson filling each field from the key named in its
 * @SerializedName; the getters hand those values back unchanged. Apart from the int ID, every
 * field is a nullable wrapper, nested object or list, so each can hold null. The nested content,
 * stage and criterial-result objects and the two lists are stored as references, with no copying
 * in either the constructor or the getters. Equality, hashing and the text form are all derived
 * from the full set of twenty fields, in declaration order.
 */
package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WorkNwModel {
    /**
     * This is the only primitive field, so it can never be null, unlike every other field here.
     */
    @SerializedName("id")
    private final int ID;
    @SerializedName("payload_id")
    private final Integer payloadID;
    @SerializedName("student_id")
    private final Integer studentID;
    @SerializedName("content_id")
    private final Integer contentID;
    @SerializedName("stage_id")
    private final Integer stageID;
    @SerializedName("google_classroom_id")
    private final String googleClassroomID;
    @SerializedName("is_synced")
    private final Boolean isSynced;
    @SerializedName("created_at")
    private final String createdAt;
    @SerializedName("updated_at")
    private final String updatedAt;
    @SerializedName("attempts")
    private final Integer attempts;
    @SerializedName("submitting_enabled")
    private final Boolean submittingEnabled;
    @SerializedName("is_resubmitting")
    private final Boolean isResubmitting;
    @SerializedName("has_draft")
    private final Boolean hasDraft;
    @SerializedName("draft_content")
    private final ContentNwModel draftContent;
    @SerializedName("content")
    private final ContentNwModel content;
    @SerializedName("stage")
    private final StageNwModel stage;
    @SerializedName("last_submitted_stage")
    private final StageNwModel lastSubmittedStage;
    @SerializedName("stages")
    private final List<StageNwModel> stages;
    @SerializedName("actions")
    private final List<String> actions;
    /**
     * The JSON key is spelled criterial_results, and this value binds only under that exact
     * string.
     */
    @SerializedName("criterial_results")
    private final CriterialResultNwModel criterialResults;

    /**
     * The return type is raw List, so callers get the elements typed as Object and must cast them
     * to String. The result is the same list instance that was stored at construction.
     */
    public final List getActions() {
        return this.actions;
    }

    public final Integer getAttempts() {
        return this.attempts;
    }

    public final ContentNwModel getContent() {
        return this.content;
    }

    public final Integer getContentID() {
        return this.contentID;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final CriterialResultNwModel getCriterialResults() {
        return this.criterialResults;
    }

    public final ContentNwModel getDraftContent() {
        return this.draftContent;
    }

    public final String getGoogleClassroomID() {
        return this.googleClassroomID;
    }

    public final Boolean getHasDraft() {
        return this.hasDraft;
    }

    public final int getID() {
        return this.ID;
    }

    public final Integer getPayloadID() {
        return this.payloadID;
    }

    public final StageNwModel getStage() {
        return this.stage;
    }

    public final Integer getStageID() {
        return this.stageID;
    }

    public final Integer getStudentID() {
        return this.studentID;
    }

    public final Boolean getSubmittingEnabled() {
        return this.submittingEnabled;
    }

    public final String getUpdatedAt() {
        return this.updatedAt;
    }

    public final Boolean getIsResubmitting() {
        return this.isResubmitting;
    }

    public final Boolean getIsSynced() {
        return this.isSynced;
    }

    /**
     * Stores every argument exactly as given, with no null checks or copies. Parameter i becomes
     * ID and list becomes actions.
     */
    public WorkNwModel(int i, Integer payloadID, Integer studentID, Integer contentID, Integer stageID, String googleClassroomID, Boolean isSynced, String createdAt, String updatedAt, Integer attempts, Boolean submittingEnabled, Boolean isResubmitting, Boolean hasDraft, ContentNwModel draftContent, ContentNwModel content, StageNwModel stage, StageNwModel lastSubmittedStage, List<StageNwModel> stages, List<String> list, CriterialResultNwModel criterialResults) {
        this.ID = i;
        this.payloadID = payloadID;
        this.studentID = studentID;
        this.contentID = contentID;
        this.stageID = stageID;
        this.googleClassroomID = googleClassroomID;
        this.isSynced = isSynced;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.attempts = attempts;
        this.submittingEnabled = submittingEnabled;
        this.isResubmitting = isResubmitting;
        this.hasDraft = hasDraft;
        this.draftContent = draftContent;
        this.content = content;
        this.stage = stage;
        this.lastSubmittedStage = lastSubmittedStage;
        this.stages = stages;
        this.actions = list;
        this.criterialResults = criterialResults;
    }

    /**
     * Default-argument form: i2 is a bitmask in which bit 2^k, for k from 1 to 19, replaces the
     * k-th nullable argument with null, following the main constructor's order. ID is never
     * replaced, because bit value 1 is not tested. Example: i2 = 6 sets bits 2 and 4, so payloadID
     * and studentID become null and everything else passes through. The marker argument is not
     * read.
     */
    public WorkNwModel(int i, Integer num, Integer num2, Integer num3, Integer num4, String str, Boolean bool, String str2, String str3, Integer num5, Boolean bool2, Boolean bool3, Boolean bool4, ContentNwModel contentNwModel, ContentNwModel contentNwModel2, StageNwModel stageNwModel, StageNwModel stageNwModel2, List list, List list2, CriterialResultNwModel criterialResultNwModel, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(i, (i2 & 2) != 0 ? null : num, (i2 & 4) != 0 ? null : num2, (i2 & 8) != 0 ? null : num3, (i2 & 16) != 0 ? null : num4, (i2 & 32) != 0 ? null : str, (i2 & 64) != 0 ? null : bool, (i2 & 128) != 0 ? null : str2, (i2 & 256) != 0 ? null : str3, (i2 & 512) != 0 ? null : num5, (i2 & 1024) != 0 ? null : bool2, (i2 & 2048) != 0 ? null : bool3, (i2 & 4096) != 0 ? null : bool4, (i2 & 8192) != 0 ? null : contentNwModel, (i2 & 16384) != 0 ? null : contentNwModel2, (i2 & 32768) != 0 ? null : stageNwModel, (i2 & 65536) != 0 ? null : stageNwModel2, (i2 & 131072) != 0 ? null : list, (i2 & 262144) != 0 ? null : list2, (i2 & 524288) != 0 ? null : criterialResultNwModel);
    }

    @Override
    public boolean equals(Object obj) {
        // Identity short-cut. The class is final, so the instanceof test below gives a symmetric
        // comparison.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkNwModel)) {
            return false;
        }
        WorkNwModel workNwModel = (WorkNwModel) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals. Lists
        // therefore match only when they hold equal elements in the same order, and nested models
        // rely on their own equals. The chain stops at the first differing field, checking ID
        // first.
        if (this.ID != workNwModel.ID || !Intrinsics.areEqual(this.payloadID, workNwModel.payloadID) || !Intrinsics.areEqual(this.studentID, workNwModel.studentID) || !Intrinsics.areEqual(this.contentID, workNwModel.contentID) || !Intrinsics.areEqual(this.stageID, workNwModel.stageID) || !Intrinsics.areEqual(this.googleClassroomID, workNwModel.googleClassroomID) || !Intrinsics.areEqual(this.isSynced, workNwModel.isSynced) || !Intrinsics.areEqual(this.createdAt, workNwModel.createdAt) || !Intrinsics.areEqual(this.updatedAt, workNwModel.updatedAt) || !Intrinsics.areEqual(this.attempts, workNwModel.attempts) || !Intrinsics.areEqual(this.submittingEnabled, workNwModel.submittingEnabled) || !Intrinsics.areEqual(this.isResubmitting, workNwModel.isResubmitting) || !Intrinsics.areEqual(this.hasDraft, workNwModel.hasDraft) || !Intrinsics.areEqual(this.draftContent, workNwModel.draftContent) || !Intrinsics.areEqual(this.content, workNwModel.content) || !Intrinsics.areEqual(this.stage, workNwModel.stage) || !Intrinsics.areEqual(this.lastSubmittedStage, workNwModel.lastSubmittedStage) || !Intrinsics.areEqual(this.stages, workNwModel.stages) || !Intrinsics.areEqual(this.actions, workNwModel.actions) || !Intrinsics.areEqual(this.criterialResults, workNwModel.criterialResults)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses a 31-based fold in field order, covering the same fields as equals, so equal
        // objects hash alike; a null field adds 0. Example: ID = 1 with every other field null
        // gives 1 multiplied by 31 nineteen times, which overflows and wraps within int.
        int hashCode = Integer.hashCode(this.ID) * 31;
        Integer num = this.payloadID;
        // hashCode2 stays 0 when criterialResults is null. It is the last term, so it is added
        // without a further multiply by 31.
        int hashCode2 = 0;
        int result = (hashCode + (num != null ? num.hashCode() : 0)) * 31;
        Integer num2 = this.studentID;
        int result2 = (result + (num2 != null ? num2.hashCode() : 0)) * 31;
        Integer num3 = this.contentID;
        int result3 = (result2 + (num3 != null ? num3.hashCode() : 0)) * 31;
        Integer num4 = this.stageID;
        int result4 = (result3 + (num4 != null ? num4.hashCode() : 0)) * 31;
        String str = this.googleClassroomID;
        int result5 = (result4 + (str != null ? str.hashCode() : 0)) * 31;
        Boolean bool = this.isSynced;
        int result6 = (result5 + (bool != null ? bool.hashCode() : 0)) * 31;
        String str2 = this.createdAt;
        int result7 = (result6 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.updatedAt;
        int result8 = (result7 + (str3 != null ? str3.hashCode() : 0)) * 31;
        Integer num5 = this.attempts;
        int result9 = (result8 + (num5 != null ? num5.hashCode() : 0)) * 31;
        Boolean bool2 = this.submittingEnabled;
        int result10 = (result9 + (bool2 != null ? bool2.hashCode() : 0)) * 31;
        Boolean bool3 = this.isResubmitting;
        int result11 = (result10 + (bool3 != null ? bool3.hashCode() : 0)) * 31;
        Boolean bool4 = this.hasDraft;
        int result12 = (result11 + (bool4 != null ? bool4.hashCode() : 0)) * 31;
        ContentNwModel contentNwModel = this.draftContent;
        int result13 = (result12 + (contentNwModel != null ? contentNwModel.hashCode() : 0)) * 31;
        ContentNwModel contentNwModel2 = this.content;
        int result14 = (result13 + (contentNwModel2 != null ? contentNwModel2.hashCode() : 0)) * 31;
        StageNwModel stageNwModel = this.stage;
        int result15 = (result14 + (stageNwModel != null ? stageNwModel.hashCode() : 0)) * 31;
        StageNwModel stageNwModel2 = this.lastSubmittedStage;
        int result16 = (result15 + (stageNwModel2 != null ? stageNwModel2.hashCode() : 0)) * 31;
        List<StageNwModel> list = this.stages;
        int result17 = (result16 + (list != null ? list.hashCode() : 0)) * 31;
        List<String> list2 = this.actions;
        int result18 = (result17 + (list2 != null ? list2.hashCode() : 0)) * 31;
        CriterialResultNwModel criterialResultNwModel = this.criterialResults;
        if (criterialResultNwModel != null) {
            hashCode2 = criterialResultNwModel.hashCode();
        }
        return result18 + hashCode2;
    }

    @Override
    public String toString() {
        // Prints every field, rendering nested objects and lists through their own toString. Null
        // fields appear as the text null.
        return "WorkNwModel(ID=" + this.ID + ", payloadID=" + this.payloadID + ", studentID=" + this.studentID + ", contentID=" + this.contentID + ", stageID=" + this.stageID + ", googleClassroomID=" + this.googleClassroomID + ", isSynced=" + this.isSynced + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ", attempts=" + this.attempts + ", submittingEnabled=" + this.submittingEnabled + ", isResubmitting=" + this.isResubmitting + ", hasDraft=" + this.hasDraft + ", draftContent=" + this.draftContent + ", content=" + this.content + ", stage=" + this.stage + ", lastSubmittedStage=" + this.lastSubmittedStage + ", stages=" + this.stages + ", actions=" + this.actions + ", criterialResults=" + this.criterialResults + ")";
    }
}
