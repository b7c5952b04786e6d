/*
 * Immutable record of one stage of a work item: its id, links to a work, content and initiator, a
 * numeric status and mark, timestamp strings, and a status code and name. Only the stage id is
 * required; the other nine fields may be null. equals, hashCode and toString cover all ten fields
 * in declaration order, so two stages match only when every field, null or not, matches.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

public final class StageDbModel {
    public final String stageId;
    public final String workId;
    public final String contentId;
    public final String initiatorId;
    public final Integer status;
    public final Integer mark;
    public final String createdAt;
    public final String updatedAt;
    public final String statusCode;
    public final String statusName;

    /**
     * Only id is checked for null and is stored as stageId; every other argument is stored as
     * given.
     */
    public StageDbModel(String id, String workId, String contentId, String initiatorId, Integer status, Integer mark, String createdAt, String updatedAt, String statusCode, String statusName) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.stageId = id;
        this.workId = workId;
        this.contentId = contentId;
        this.initiatorId = initiatorId;
        // status is a nullable Integer kept beside the strings statusCode and statusName; the
        // three are stored independently, so nothing here keeps them in agreement.
        this.status = status;
        this.mark = mark;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.statusCode = statusCode;
        this.statusName = statusName;
    }

    public final String getContentId() {
        return this.contentId;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final String getStageId() {
        return this.stageId;
    }

    public final String getInitiatorId() {
        return this.initiatorId;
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

    public final String getWorkId() {
        return this.workId;
    }

    @Override
    public int hashCode() {
        // Only stageId is hashed without a null guard, which relies on the constructor check.
        int idHash = this.stageId.hashCode() * 31;
        String workId = this.workId;
        // Each step adds the field's hash, 0 for null, to the running value and multiplies by 31;
        // with ten fields the value overflows quickly and wraps around, which hashCode allows.
        int workIdHash = (idHash + (workId == null ? 0 : workId.hashCode())) * 31;
        String contentId = this.contentId;
        int contentIdHash = (workIdHash + (contentId == null ? 0 : contentId.hashCode())) * 31;
        String initiatorId = this.initiatorId;
        int initiatorIdHash = (contentIdHash + (initiatorId == null ? 0 : initiatorId.hashCode())) * 31;
        Integer status = this.status;
        int statusHash = (initiatorIdHash + (status == null ? 0 : status.hashCode())) * 31;
        Integer mark = this.mark;
        int markHash = (statusHash + (mark == null ? 0 : mark.hashCode())) * 31;
        String createdAt = this.createdAt;
        int createdAtHash = (markHash + (createdAt == null ? 0 : createdAt.hashCode())) * 31;
        String updatedAt = this.updatedAt;
        int updatedAtHash = (createdAtHash + (updatedAt == null ? 0 : updatedAt.hashCode())) * 31;
        String statusCode = this.statusCode;
        int statusCodeHash = (updatedAtHash + (statusCode == null ? 0 : statusCode.hashCode())) * 31;
        String statusName = this.statusName;
        return statusCodeHash + (statusName != null ? statusName.hashCode() : 0);
    }

    @Override
    public String toString() {
        String stageId = this.stageId;
        String workId = this.workId;
        String contentId = this.contentId;
        String initiatorId = this.initiatorId;
        Integer status = this.status;
        Integer mark = this.mark;
        String createdAt = this.createdAt;
        String updatedAt = this.updatedAt;
        String statusCode = this.statusCode;
        String statusName = this.statusName;
        // The labels use "id", "workID", "contentID" and "initiatorID" rather than the field
        // names.
        return "StageDbModel(id=" + stageId + ", workID=" + workId + ", contentID=" + contentId + ", initiatorID=" + initiatorId + ", status=" + status + ", mark=" + mark + ", createdAt=" + createdAt + ", updatedAt=" + updatedAt + ", statusCode=" + statusCode + ", statusName=" + statusName + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StageDbModel)) {
            return false;
        }
        StageDbModel stageDbModel = (StageDbModel) obj;
        if (!Intrinsics.areEqual(this.stageId, stageDbModel.stageId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.workId, stageDbModel.workId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentId, stageDbModel.contentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.initiatorId, stageDbModel.initiatorId)) {
            return false;
        }
        // Integer fields go through Intrinsics.areEqual, which compares values and not references,
        // so two separately boxed 7s are equal.
        if (!Intrinsics.areEqual(this.status, stageDbModel.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mark, stageDbModel.mark)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, stageDbModel.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedAt, stageDbModel.updatedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.statusCode, stageDbModel.statusCode)) {
            return false;
        }
        return Intrinsics.areEqual(this.statusName, stageDbModel.statusName);
    }
}
