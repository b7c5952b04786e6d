/*
 * Converts student work between network, database and entity models. The network step (mapWork
 * with mapContent and mapCriteriaResult) turns ids into strings, sends stages to StageMapper and
 * files to AttachmentMapper, and keeps most values nullable. The entity step (toWorkModel with
 * toTaskModel and toCriteriaResultModel) parses dates in TASK_DATE format and replaces missing
 * values with defaults. Nested content keeps null in both directions. A missing criteria result
 * becomes a zeroed entity on the entity side.
 */
package data.mapper;

import static java.util.stream.Collectors.collectingAndThen;

import com.tornetra.data.model.ContentNwModel;
import com.tornetra.data.model.CriterialResultNwModel;
import com.tornetra.data.model.CriterialResultEvaluatedCriteriaNwModel;
import com.tornetra.data.model.WorkNwModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Optional;
import java.util.stream.Collectors;

import app.model2.ContentDbModel;
import app.model2.CourseDetailsFileDbModel;
import app.model2.CriterialResultDbModel;
import app.model2.CriterialResultEvaluatedCriteriaDbModel;
import app.model2.WorkDbModel;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import app.model.ContentEntity;
import app.model.ContentFileEntity;
import app.model.CriterialResultEntity;
import app.model.LevelPoints;
import app.model.WorkEntity;
import app.text.EnumParseKt;
import dates.DateParser;

public final class WorkMapper {
   /**
    * Used only on the entity side, to parse the created and updated strings of works and contents.
    */
   public final DateParser dateParser;
   /**
    * Converts the nested stage in both directions: mapStage in mapWork and toTaskModel in
    * toWorkModel.
    */
   public final StageMapper stageMapper;
   /**
    * Converts each content's network file list inside mapContent. The reverse step does not use
    * it, because toTaskModel maps files itself through toFileModel.
    */
   public final AttachmentMapper fileMapper;

   /**
    * Creates a mapper for {@link WorkEntity}.
    */
   public WorkMapper(
           DateParser dateParser,
           StageMapper stageMapper,
           AttachmentMapper fileMapper) {
      super();
      this.dateParser = dateParser;
      this.stageMapper = stageMapper;
      this.fileMapper = fileMapper;
   }

   /**
    * A null content gives null. Dates are copied raw here and parsed only later in toTaskModel.
    */
   public ContentDbModel mapContent(ContentNwModel from) {
      return Optional
              .ofNullable(from)
              .map(content -> new ContentDbModel(
                      content.getID(),
                      content.getWorkID(),
                      content.getStageID(),
                      content.getText(),
                      content.getCreatedAt(),
                      content.getUpdatedAt(),
                      fileMapper.mapFiles(content.getFiles())
              ))
              .orElse(null);
   }

   /**
    * A null result gives null, so a work without a criteria result stores none.
    */
   public CriterialResultDbModel mapCriteriaResult(CriterialResultNwModel from) {
      if (from == null) {
         return null;
      }
      Map<String, CriterialResultEvaluatedCriteriaNwModel> evaluated = from.getEvaluatedCriterias();
      Map<String, CriterialResultEvaluatedCriteriaDbModel> criteria = null;
      // A missing evaluated map stays null. Otherwise its entries are copied in source iteration
      // order into a LinkedHashMap, and a null entry value gives a database entry with null level
      // and points instead of being dropped.
      if (evaluated != null) {
         criteria = new LinkedHashMap<>();
         for (Map.Entry<String, CriterialResultEvaluatedCriteriaNwModel> entry : evaluated.entrySet()) {
            CriterialResultEvaluatedCriteriaNwModel value = entry.getValue();
            criteria.put(entry.getKey(), new CriterialResultEvaluatedCriteriaDbModel(
                    value != null ? value.getLevelID() : null,
                    value != null ? value.getPoints() : null));
         }
      }
      return new CriterialResultDbModel(from.getMaxPoints(), from.getResultPoints(), criteria, null, 8, null);
   }

   /**
    * A null work gives null. Payload and student ids fall back to "", while content and stage ids
    * fall back to null; for example, payload id 42 becomes "42". Draft and submitted content both
    * go through mapContent.
    */
   public WorkDbModel mapWork(WorkNwModel from) {
      return Optional
              .ofNullable(from)
              .map(work -> new WorkDbModel(
                      String.valueOf(work.getID()),
                      Optional.ofNullable(work.getPayloadID()).map(item -> item.toString()).orElse(""),
                      Optional.ofNullable(work.getStudentID()).map(item -> item.toString()).orElse(""),
                      Optional.ofNullable(work.getContentID()).map(item -> item.toString()).orElse(null),
                      Optional.ofNullable(work.getStageID()).map(item -> item.toString()).orElse(null),
                      work.getGoogleClassroomID(),
                      work.getIsSynced(),
                      work.getCreatedAt(),
                      work.getUpdatedAt(),
                      work.getAttempts(),
                      work.getSubmittingEnabled(),
                      work.getIsResubmitting(),
                      work.getHasDraft(),
                      mapContent(work.getDraftContent()),
                      stageMapper.mapStage(work.getStage()),
                      mapContent(work.getContent()),
                      work.getActions(),
                      mapCriteriaResult(work.getCriterialResults())
              ))
              .orElse(null);
   }

   /**
    * A null content gives null. A null file list stays null; otherwise each file is converted by
    * toFileModel in order.
    */
   public ContentEntity toTaskModel(ContentDbModel from) {

      return Optional.ofNullable(from).map(item -> {
                 List<ContentFileEntity> files = null;
                 if (item.getFiles() != null) {
                    files = new ArrayList<>();
                    for (Object file : item.getFiles()) {
                       // Each element is cast to CourseDetailsFileDbModel, so an element of any
                       // other type throws ClassCastException.
                       files.add(toFileModel((CourseDetailsFileDbModel) file));
                    }
                 }
                 // Created and updated strings are parsed here with the TASK_DATE format.
                 return new ContentEntity(
                         item.getContentId(),
                         item.getWorkId(),
                         item.getStageId(),
                         item.getText(),
                         dateParser.parse(item.getCreatedAt(), DateParser.DateFormat.TASK_DATE),
                         dateParser.parse(item.getUpdatedAt(), DateParser.DateFormat.TASK_DATE),
                         files
                 );
              }
      ).orElse(null);
   }


   /**
    * Copies the seven fields one to one and expects a non-null file.
    */
   public ContentFileEntity toFileModel(CourseDetailsFileDbModel from) {
      var result = new ContentFileEntity(
              from.getID(),
              from.getFid(),
              from.getFileName(),
              from.getPayloadID(),
              from.getGoogleID(),
              from.getIsSynced(),
              from.getLink()
      );
      return result;
   }

   /**
    * Unlike mapCriteriaResult, a null input still yields an entity, with zero max and result
    * points and no criteria map.
    */
   public CriterialResultEntity toCriteriaResultModel(CriterialResultDbModel from) {
      if (from == null) {
         return new CriterialResultEntity(0, 0, null, null, 15, null);
      }
      Map<String, CriterialResultEvaluatedCriteriaDbModel> evaluated = from.getEvaluatedCriterias();
      Map<String, LevelPoints> criteria = new LinkedHashMap<>();
      // A missing evaluated map gives an empty map here. A missing level becomes -1 and missing
      // points become 0; for example, entry "c1" with level null and points 3 gives
      // LevelPoints(-1, 3).
      if (evaluated != null) {
         for (Map.Entry<String, CriterialResultEvaluatedCriteriaDbModel> entry : evaluated.entrySet()) {
            CriterialResultEvaluatedCriteriaDbModel value = entry.getValue();
            Integer levelId = value != null ? value.getLevelId() : null;
            Integer points = value != null ? value.getPoints() : null;
            criteria.put(entry.getKey(), new LevelPoints(levelId != null ? levelId.intValue() : -1, points != null ? points.intValue() : 0));
         }
      }
      Integer maxPoints = from.getMaxPoints();
      Integer resultPoints = from.getResultPoints();
      // Null totals become 0, so a stored result with only max points 10 gives 10 and 0.
      return new CriterialResultEntity(maxPoints != null ? maxPoints.intValue() : 0, resultPoints != null ? resultPoints.intValue() : 0, criteria, null, 8, null);
   }

   /**
    * A null work gives null. Other missing parts fall back to the defaults below.
    */
   public WorkEntity toWorkModel(WorkDbModel from) {
      if (from == null) {
         return null;
      }
      // Actions default to an empty set. Each name is parsed, and the LinkedHashSet keeps the
      // first-seen order, so two names that parse to the same action appear once.
      Set actions = SetsKt.emptySet();
      List<String> actionNames = from.getActions();
      if (actionNames != null) {
         Set parsed = new LinkedHashSet();
         for (String action : actionNames) {
            parsed.add(EnumParseKt.parseItemAction$default(action, null, 1, null));
         }
         actions = parsed;
      }
      // A missing attempt count becomes -1 instead of 0.
      Integer attempts = from.getAttempts();
      // Missing content, stage and classroom ids become "", and each missing boolean flag becomes
      // false. Both contents pass through toTaskModel and may stay null, while the criteria result
      // is never null.
      return new WorkEntity(
              from.getId(),
              from.getPayloadId(),
              from.getStudentId(),
              Optional.ofNullable(from.getContentId()).orElse(""),
              Optional.ofNullable(from.getStageId()).orElse(""),
              Optional.ofNullable(from.getGoogleClassroomId()).orElse(""),
              Optional.ofNullable(from.isSynced()).orElse(false),
              dateParser.parse(from.getCreatedAt(), DateParser.DateFormat.TASK_DATE),
              dateParser.parse(from.getUpdatedAt(), DateParser.DateFormat.TASK_DATE),
              attempts != null ? attempts.intValue() : -1,
              Optional.ofNullable(from.getSubmittingEnabled()).orElse(false),
              Optional.ofNullable(from.isResubmitting()).orElse(false),
              Optional.ofNullable(from.getHasDraft()).orElse(false),
              toTaskModel(from.getDraftContent()),
              stageMapper.toTaskModel(from.getStage()),
              toTaskModel(from.getContent()),
              actions,
              toCriteriaResultModel(from.getCriterialResults())
      );
   }
}
