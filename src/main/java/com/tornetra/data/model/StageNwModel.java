/*
 * Models one stage record from JSON, mapping snake_case keys such as work_id and status_code onto
 * camelCase fields, with a nested ContentNwModel under content. Numeric fields use Integer rather
 * than int, so a missing or null JSON value stays null instead of becoming 0. Gson starts from the
 * no-argument constructor, which nulls all eleven fields through the mask constructor, then fills
 * in the keys present. equals, hashCode and toString cover the same eleven fields in declaration
 * order, and equality of the nested content relies on ContentNwModel's own equals.
 */
package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StageNwModel {

    @SerializedName("id")
    private final Integer ID;

    @SerializedName("work_id")
    private final String workID;

    @SerializedName("content_id")
    private final Integer contentID;

    @SerializedName("initiator_id")
    private final String initiatorID;

    /**
     * status holds a number while statusCode and statusName hold strings; the three are stored
     * separately, and nothing here checks that they agree.
     */
    @SerializedName("status")
    private final Integer status;

    /**
     * createdAt and updatedAt are kept as raw strings; this class does no date parsing or format
     * checking.
     */
    @SerializedName("created_at")
    private final String createdAt;

    @SerializedName("updated_at")
    private final String updatedAt;

    @SerializedName("status_code")
    private final String statusCode;

    @SerializedName("status_name")
    private final String statusName;

    @SerializedName("mark")
    private final Integer mark;

    @SerializedName("content")
    private final ContentNwModel content;

    public StageNwModel() {
        // 2047 is binary 11111111111, eleven set bits, one per field, so all eleven arguments
        // become null.
        this(null, null, null, null, null, null, null, null, null, null, null, 2047, null);
    }

    public StageNwModel(Integer id, String workID, Integer contentID, String initiatorID, Integer status, String createdAt, String updatedAt, String statusCode, String statusName, Integer mark, ContentNwModel content) {
        this.ID = id;
        this.workID = workID;
        this.contentID = contentID;
        this.initiatorID = initiatorID;
        this.status = status;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.statusCode = statusCode;
        this.statusName = statusName;
        this.mark = mark;
        this.content = content;
    }

    /**
     * Each of the eleven parameters has its own bit, from 1 for id up to 1024 for content; a set
     * bit replaces that argument with null. For example, mask 1536 (512 plus 1024) keeps the first
     * nine arguments and nulls mark and content. The marker is ignored.
     */
    public StageNwModel(Integer id, String workID, Integer contentID, String initiatorID, Integer status, String createdAt, String updatedAt, String statusCode, String statusName, Integer mark, ContentNwModel content, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? null : id, (defaultsMask & 2) != 0 ? null : workID, (defaultsMask & 4) != 0 ? null : contentID, (defaultsMask & 8) != 0 ? null : initiatorID, (defaultsMask & 16) != 0 ? null : status, (defaultsMask & 32) != 0 ? null : createdAt, (defaultsMask & 64) != 0 ? null : updatedAt, (defaultsMask & 128) != 0 ? null : statusCode, (defaultsMask & 256) != 0 ? null : statusName, (defaultsMask & 512) != 0 ? null : mark, (defaultsMask & 1024) != 0 ? null : content);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StageNwModel)) {
            return false;
        }
        StageNwModel stageNwModel = (StageNwModel) obj;
        // Fields are compared with the null-safe areEqual in declaration order, and the && chain
        // stops at the first mismatch, so a difference in ID returns false without comparing the
        // rest.
        return Intrinsics.areEqual(this.ID, stageNwModel.ID) && Intrinsics.areEqual(this.workID, stageNwModel.workID) && Intrinsics.areEqual(this.contentID, stageNwModel.contentID) && Intrinsics.areEqual(this.initiatorID, stageNwModel.initiatorID) && Intrinsics.areEqual(this.status, stageNwModel.status) && Intrinsics.areEqual(this.createdAt, stageNwModel.createdAt) && Intrinsics.areEqual(this.updatedAt, stageNwModel.updatedAt) && Intrinsics.areEqual(this.statusCode, stageNwModel.statusCode) && Intrinsics.areEqual(this.statusName, stageNwModel.statusName) && Intrinsics.areEqual(this.mark, stageNwModel.mark) && Intrinsics.areEqual(this.content, stageNwModel.content);
    }

    public final Integer getContentID() {
        return this.contentID;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final Integer getID() {
        return this.ID;
    }

    public final String getInitiatorID() {
        return this.initiatorID;
    }

    public final Integer getMark() {
        return this.mark;
    }

    public final Integer getStatus() {
        return this.status;
    }

    public final String getStatusCode() {
        return this.statusCode;
    }

    public final String getStatusName() {
        return this.statusName;
    }

    public final String getUpdatedAt() {
        return this.updatedAt;
    }

    public final String getWorkID() {
        return this.workID;
    }

    @Override
    public int hashCode() {
        Integer id = this.ID;
        // Each step adds the field's hash (0 for null) to the running total and multiplies by 31,
        // with int overflow wrapping. An Integer hashes to its own value: if mark is 5 and
        // everything else is null, markHash is (0 + 5) * 31 = 155 and the result is 155.
        int idHash = (id == null ? 0 : id.hashCode()) * 31;
        String workID = this.workID;
        int workIDHash = (idHash + (workID == null ? 0 : workID.hashCode())) * 31;
        Integer contentID = this.contentID;
        int contentIDHash = (workIDHash + (contentID == null ? 0 : contentID.hashCode())) * 31;
        String initiatorID = this.initiatorID;
        int initiatorIDHash = (contentIDHash + (initiatorID == null ? 0 : initiatorID.hashCode())) * 31;
        Integer status = this.status;
        int statusHash = (initiatorIDHash + (status == null ? 0 : status.hashCode())) * 31;
        String createdAt = this.createdAt;
        int createdAtHash = (statusHash + (createdAt == null ? 0 : createdAt.hashCode())) * 31;
        String updatedAt = this.updatedAt;
        int updatedAtHash = (createdAtHash + (updatedAt == null ? 0 : updatedAt.hashCode())) * 31;
        String statusCode = this.statusCode;
        int statusCodeHash = (updatedAtHash + (statusCode == null ? 0 : statusCode.hashCode())) * 31;
        String statusName = this.statusName;
        int statusNameHash = (statusCodeHash + (statusName == null ? 0 : statusName.hashCode())) * 31;
        Integer mark = this.mark;
        int markHash = (statusNameHash + (mark == null ? 0 : mark.hashCode())) * 31;
        ContentNwModel content = this.content;
        return markHash + (content != null ? content.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "StageNwModel(ID=" + this.ID + ", workID=" + this.workID + ", contentID=" + this.contentID + ", initiatorID=" + this.initiatorID + ", status=" + this.status + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ", statusCode=" + this.statusCode + ", statusName=" + this.statusName + ", mark=" + this.mark + ", content=" + this.content + ")";
    }
}
