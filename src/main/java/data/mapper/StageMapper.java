/*
 * Converts a task stage from network form to a stored StageDbModel, and from there to a Stage.
 * Both directions return null for a null input. Numeric ids become strings on the way in.
 * Timestamps and the status code stay raw strings until the way out, where they are read with the
 * injected DateParser in TASK_DATE format and with parsePayloadStatus.
 */
package data.mapper;

import com.tornetra.data.model.StageNwModel;
import app.model2.StageDbModel;
import app.model.Payload;
import app.model.Stage;
import app.text.EnumParseKt;
import dates.DateParser;

import java.util.Date;

public final class StageMapper {
   public final DateParser dateParser;

   public StageMapper(DateParser dateParser) {
      this.dateParser = dateParser;
   }

   public final StageDbModel mapStage(StageNwModel model) {
      StageDbModel stage = null;
      if (model != null) {
         Integer idValue = model.getID();
         // A missing ID becomes an empty string, while a missing content id stays null. For
         // example, ID 42 becomes "42".
         String stageId = idValue == null ? "" : idValue.toString();
         String workId = model.getWorkID();
         Integer contentIdValue = model.getContentID();
         String contentId = contentIdValue != null ? contentIdValue.toString() : null;
         String initiatorId = model.getInitiatorID();
         Integer status = model.getStatus();
         Integer mark = model.getMark();
         String createdAt = model.getCreatedAt();
         String updatedAt = model.getUpdatedAt();
         String statusCode = model.getStatusCode();
         String statusName = model.getStatusName();
         stage = new StageDbModel(stageId, workId, contentId, initiatorId, status, mark, createdAt, updatedAt, statusCode, statusName);
      }

      return stage;
   }

   public final Stage toTaskModel(StageDbModel stageDb) {
      Stage stage = null;
      if (stageDb != null) {
         String stageId = stageDb.getStageId();
         String workId = stageDb.getWorkId();
         String contentId = stageDb.getContentId();
         String initiatorId = stageDb.getInitiatorId();
         Integer status = stageDb.getStatus();
         Integer mark = stageDb.getMark();
         DateParser.DateFormat format = DateParser.DateFormat.TASK_DATE;
         // Both timestamps use the same TASK_DATE format; stored values are kept as raw strings
         // until this point.
         Date createdAt = this.dateParser.parse(stageDb.getCreatedAt(), format);
         Date updatedAt = this.dateParser.parse(stageDb.getUpdatedAt(), format);
         String statusCode = stageDb.getStatusCode();
         // A null status code skips parsing and leaves the status null. statusName is copied as it
         // is, whatever the code parses to.
         Payload.PayloadStatus payloadStatus = statusCode != null
               ? EnumParseKt.parsePayloadStatus$default(statusCode, null, 1, null)
               : null;
         stage = new Stage(stageId, workId, contentId, initiatorId, status, mark, createdAt, updatedAt, payloadStatus, stageDb.getStatusName());
      }

      return stage;
   }
}
