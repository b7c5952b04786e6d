package data.mapper;

import static java.util.stream.Collectors.collectingAndThen;

import com.tornetra.data.model.ContentNwModel;
import com.tornetra.data.model.CriterialResultNwModel;
import com.tornetra.data.model.WorkNwModel;

import java.util.ArrayList;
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

/**
 * Converts course work between the network, database and entity models. Null inputs give null
 * results, except for criteria results, which fall back to a zeroed entity.
 */
public final class WorkMapper {
   public final DateParser dateParser;
   public final StageMapper stageMapper;
   public final FileMapper fileMapper;

   /**
    * Creates a mapper for {@link WorkEntity}.
    */
   public WorkMapper(
           DateParser dateParser,
           StageMapper stageMapper,
           FileMapper fileMapper) {
      super();
      this.dateParser = dateParser;
      this.stageMapper = stageMapper;
      this.fileMapper = fileMapper;
   }

   /**
    * A null content gives null. Files are mapped by FileMapper, and the timestamps stay raw here;
    * they are parsed only when building the entity.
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
    * Each evaluated criterion keeps its key with its level id and points. A missing criteria map
    * stays null here, unlike toCriteriaResultModel, which turns it into an empty map. The 8 passed
    * with the null arguments is kept exactly as given.
    */
   public CriterialResultDbModel mapCriteriaResult(CriterialResultNwModel from) {
      return Optional
              .ofNullable(from)
              .map(criteriaNetwork -> {
                         return new CriterialResultDbModel(
                                 criteriaNetwork.getMaxPoints(),
                                 criteriaNetwork.getResultPoints(),
                                 Optional.ofNullable(criteriaNetwork.getEvaluatedCriterias())
                                         .map(evaluated -> evaluated.entrySet()
                                                 .stream()
                                                 .map(entry -> TuplesKt.to(
                                                                 entry.getKey(),
                                                                 new CriterialResultEvaluatedCriteriaDbModel(
                                                                         entry.getValue().getLevelID(),
                                                                         entry.getValue().getPoints()
                                                                 ))
                                                 )
                                                 .collect(Collectors.collectingAndThen(
                                                         Collectors.toList(),
                                                         MapsKt::toMap
                                                 ))
                                         )
                                         .orElse(null),
                                 null,
                                 8,
                                 null);
                      }
              )
              .orElse(null);
   }

   /**
    * Ids are turned into strings. A missing payload or student id becomes an empty string, but
    * missing content and stage ids stay null; toWorkModel later turns those into empty strings.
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
    * Timestamps are parsed with TASK_DATE. A null file list stays null; otherwise every file is
    * converted into an ArrayList.
    */
   public ContentEntity toTaskModel(ContentDbModel from) {

      return Optional.ofNullable(from).map(item -> {
                 return new ContentEntity(
                         item.getContentId(),
                         item.getWorkId(),
                         item.getStageId(),
                         item.getText(),
                         dateParser.parse(item.getCreatedAt(), DateParser.DateFormat.TASK_DATE),
                         dateParser.parse(item.getUpdatedAt(), DateParser.DateFormat.TASK_DATE),
                         item.getFiles() != null ? item.getFiles()
                                 .stream()
                                 .map(this::toFileModel)
                                 .collect(collectingAndThen(Collectors.toList(), ArrayList::new))
                                 : null
                 );
              }
      ).orElse(null);
   }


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

   public CriterialResultEntity toCriteriaResultModel(CriterialResultDbModel from) {

      // Even with a null input this never returns null; it gives a zeroed entity built with 15
      // instead of 8 and a null map.
      return Optional.ofNullable(from)
              .map(item -> {
                 // Missing max or result points become 0, and a missing level id becomes -1, so
                 // that case stays distinct from a real level 0. A missing criteria map becomes an
                 // empty map.
                 CriterialResultEntity result = new CriterialResultEntity(
                         Optional.ofNullable(item.getMaxPoints()).orElse(0).intValue(),
                         Optional.ofNullable(item.getResultPoints()).orElse(0).intValue(),
                         Optional.ofNullable(item.getEvaluatedCriterias())
                                 .map(evaluated -> evaluated.entrySet()
                                         .stream()
                                         .map(entry -> TuplesKt.to(
                                                         entry.getKey(),
                                                         new LevelPoints(
                                                                 Optional.ofNullable(entry.getValue().getLevelId()).orElse(-1).intValue(),
                                                                 Optional.ofNullable(entry.getValue().getPoints()).orElse(0).intValue()
                                                         ))
                                         )
                                         .collect(collectingAndThen(Collectors.toList(), MapsKt::toMap))
                                 )
                                 .orElse(MapsKt.emptyMap()),
                         null,
                         8,
                         null
                 );
                 return result;
              })
              .orElse(new CriterialResultEntity(0, 0, null, null, 15, null));

   }

   /**
    * Missing ids become empty strings and missing flags become false. A missing attempt count
    * becomes -1, keeping it apart from 0 attempts. Actions go through parseAction and a missing
    * list gives an empty set.
    */
   public WorkEntity toWorkModel(WorkDbModel from) {
      return Optional.ofNullable(from)
              .map(item -> {
                              return new WorkEntity(
                                      item.getId(),
                                      item.getPayloadId(),
                                      item.getStudentId(),
                                      Optional.ofNullable(item.getContentId()).orElse(""),
                                      Optional.ofNullable(item.getStageId()).orElse(""),
                                      Optional.ofNullable(item.getGoogleClassroomId()).orElse(""),
                                      Optional.ofNullable(item.getIsSynced()).orElse(false),
                                      dateParser.parse(item.getCreatedAt(), DateParser.DateFormat.TASK_DATE),
                                      dateParser.parse(item.getUpdatedAt(), DateParser.DateFormat.TASK_DATE),
                                      Optional.ofNullable(item.getAttempts()).orElse(-1),
                                      Optional.ofNullable(item.getSubmittingEnabled()).orElse(false),
                                      Optional.ofNullable(item.getIsResubmitting()).orElse(false),
                                      Optional.ofNullable(item.getHasDraft()).orElse(false),
                                      toTaskModel(item.getDraftContent()),
                                      stageMapper.toTaskModel(item.getStage()),
                                      toTaskModel(item.getContent()),
                                      Optional.ofNullable(item.getActions())
                                              .map(actions -> actions.stream()
                                                      .map(action -> EnumParseKt.parseAction(action, null, 1, null))
                                                      .collect(collectingAndThen(Collectors.toList(), kotlin.collections.CollectionsKt::toSet)))
                                              .orElse(SetsKt.emptySet()),
                                      toCriteriaResultModel(item.getCriterialResults())
                              );
                      }
              )
              .orElse(null);
   }
}
