/*
 * Describes one stage record with work, content and initiator ids, a numeric status and mark, two
 * timestamps, and a Payload.PayloadStatus code with a display name. Only the id is required: the
 * constructor throws on a null id and accepts null for everything else. Fields are set once.
 * equals, hashCode and toString cover all ten fields, with the id stored under the field name
 * stageId.
 */
package app.model;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class Stage {
   public final String stageId;
   public final String workId;
   public final String contentId;
   public final String initiatorId;
   public final Integer status;
   /**
    * A nullable Integer; null is kept as is and differs from 0 in equality and hashing.
    */
   public final Integer mark;
   public final Date createdAt;
   public final Date updatedAt;
   /**
    * Stored alongside the integer status. The two are set independently, and nothing here checks
    * that they agree.
    */
   public final Payload.PayloadStatus statusCode;
   public final String statusName;

   public Stage(String id, String workId, String contentId, String initiatorId, Integer status, Integer mark, Date createdAt, Date updatedAt, Payload.PayloadStatus statusCode, String statusName) {
      Intrinsics.checkNotNullParameter(id, "id");
      this.stageId = id;
      this.workId = workId;
      this.contentId = contentId;
      this.initiatorId = initiatorId;
      this.status = status;
      this.mark = mark;
      this.createdAt = createdAt;
      this.updatedAt = updatedAt;
      this.statusCode = statusCode;
      this.statusName = statusName;
   }

   public final Integer getMark() {
      return this.mark;
   }

   public final Payload.PayloadStatus getStatusCode() {
      return this.statusCode;
   }

   public final Date getUpdatedAt() {
      return this.updatedAt;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Stage)) {
         return false;
      } else {
         Stage that = (Stage)other;
         if (!Intrinsics.areEqual(this.stageId, that.stageId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.workId, that.workId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.contentId, that.contentId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.initiatorId, that.initiatorId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.status, that.status)) {
            return false;
         } else if (!Intrinsics.areEqual(this.mark, that.mark)) {
            return false;
         } else if (!Intrinsics.areEqual(this.createdAt, that.createdAt)) {
            return false;
         } else if (!Intrinsics.areEqual(this.updatedAt, that.updatedAt)) {
            return false;
         } else if (this.statusCode != that.statusCode) {
            return false;
         } else {
            return Intrinsics.areEqual(this.statusName, that.statusName);
         }
      }
   }

   @Override
   public int hashCode() {
      // stageId is hashed directly because the constructor rejects a null id. Each later field
      // adds its hash, or 0 for null, and the running value is then multiplied by 31.
      int result = this.stageId.hashCode() * 31;
      int fieldHash;
      if (this.workId == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.workId.hashCode();
      }

      result = (result + fieldHash) * 31;
      if (this.contentId == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.contentId.hashCode();
      }

      result = (result + fieldHash) * 31;
      if (this.initiatorId == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.initiatorId.hashCode();
      }

      result = (result + fieldHash) * 31;
      if (this.status == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.status.hashCode();
      }

      result = (result + fieldHash) * 31;
      if (this.mark == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.mark.hashCode();
      }

      result = (result + fieldHash) * 31;
      if (this.createdAt == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.createdAt.hashCode();
      }

      result = (result + fieldHash) * 31;
      if (this.updatedAt == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.updatedAt.hashCode();
      }

      result = (result + fieldHash) * 31;
      // This field needs the null check because statusCode, unlike stageId, may be null.
      if (this.statusCode == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.statusCode.hashCode();
      }

      result = (result + fieldHash) * 31;
      fieldHash = 0;
      if (this.statusName != null) {
         fieldHash = this.statusName.hashCode();
      }

      return result + fieldHash;
   }

   @Override
   public String toString() {
      // The printed label is StageEntity, and the id appears as id rather than stageId.
      return "StageEntity(id=" + this.stageId + ", workID=" + this.workId + ", contentID=" + this.contentId + ", initiatorID=" + this.initiatorId + ", status=" + this.status + ", mark=" + this.mark + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ", statusCode=" + this.statusCode + ", statusName=" + this.statusName + ")";
   }
}
