/*
 * Turns stored task bundles into domain entities. mapBundle delegates the course, task and
 * comments to DataMapper and maps interactions itself through mapItems, mapItem and mapWork. Each
 * interaction's linked work is built with WorkMapper for its content and AttachmentMapper for its
 * files, and each createdAt string is parsed as a Unix date. Status and type strings that the
 * parsers return null for fall back to Unknown constants.
 */
package data.mapper;

import app.model.ContentEntity;
import app.model.InteractionEntity;
import app.model.Payload;
import app.model.TaskInfoEntity;
import app.model.EntityEntity;
import app.model2.EntityDbModel;
import app.model2.InteractionDbModel;
import app.model2.TaskInfoDbModel;
import app.text.EnumParseKt;
import dates.DateParser;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class SummaryMapper {
    public final AttachmentMapper courseDetailsFileMapper;
    public final DataMapper courseDetailsMapper;
    public final DateParser dateParser;
    public final WorkMapper workMapper;

    public SummaryMapper(DataMapper courseDetailsMapper, WorkMapper workMapper, DateParser dateParser, AttachmentMapper courseDetailsFileMapper) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(courseDetailsMapper, "courseDetailsMapper");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(workMapper, "workMapper");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dateParser, "dateParser");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(courseDetailsFileMapper, "courseDetailsFileMapper");
        this.courseDetailsMapper = courseDetailsMapper;
        this.workMapper = workMapper;
        this.dateParser = dateParser;
        this.courseDetailsFileMapper = courseDetailsFileMapper;
    }

    /**
     * Keeps the input order, mapping each stored interaction through mapItem.
     */
    public final List<InteractionEntity> mapItems(List<InteractionDbModel> from) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(from, "from");
        List<InteractionEntity> items = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(from, 10));
        for (InteractionDbModel item : from) {
            items.add(mapItem(item));
        }
        return items;
    }

    /**
     * Returns null for a missing entity, so mapItem can pass an interaction's optional entity
     * straight in.
     */
    public final EntityEntity mapWork(EntityDbModel entityDbModel) {
        if (entityDbModel == null) {
            return null;
        }
        String workId = entityDbModel.getWorkID();
        String contentId = entityDbModel.getContentID();
        String initiatorId = entityDbModel.getInitiatorID();
        Integer status = entityDbModel.getStatus();
        String mark = entityDbModel.getMark();
        Date createdAt = this.dateParser.parse(entityDbModel.getCreatedAt(), DateParser.DateFormat.UNIX_DATE);
        String statusCode = entityDbModel.getStatusCode();
        // A null status code, or one the parser returns null for, becomes PayloadStatus.Unknown.
        Object parsedStatus = statusCode != null ? EnumParseKt.parsePayloadStatus$default(statusCode, null, 1, null) : null;
        Payload.PayloadStatus payloadStatus = (Payload.PayloadStatus) (parsedStatus == null ? Payload.PayloadStatus.Unknown : parsedStatus);
        ContentEntity task = this.workMapper.toTaskModel(entityDbModel.getContent());
        String statusName = entityDbModel.getStatusName();
        String author = entityDbModel.getAuthor();
        String text = entityDbModel.getText();
        // Null file lists become empty, so the entity always holds a list.
        List models = this.courseDetailsFileMapper.toFileModels(entityDbModel.getFiles());
        if (models == null) {
            models = kotlin.collections.CollectionsKt.emptyList();
        }
        return new EntityEntity(workId, contentId, initiatorId, status, mark, createdAt, payloadStatus, task, statusName, author, text, models);
    }

    /**
     * The interaction itself must be non-null; a null type, or one the parser returns null for,
     * becomes InteractionType.Unknown.
     */
    public final InteractionEntity mapItem(InteractionDbModel interactionDbModel) {
        Date createdAt = this.dateParser.parse(interactionDbModel.getCreatedAt(), DateParser.DateFormat.UNIX_DATE);
        String type = interactionDbModel.getType();
        Object interactionType = type != null ? EnumParseKt.parseInteractionType$default(type, null, 1, null) : null;
        if (interactionType == null) {
            interactionType = InteractionEntity.InteractionType.Unknown;
        }
        return new InteractionEntity((InteractionEntity.InteractionType) interactionType, createdAt, mapWork(interactionDbModel.getEntity()));
    }

    /**
     * Each of the four parts is mapped only when present and is otherwise null, so partial bundles
     * still produce an entity. The task is mapped together with the bundle's course, which may
     * itself be null.
     */
    public final TaskInfoEntity mapBundle(TaskInfoDbModel from) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(from, "from");
        return new TaskInfoEntity(from.getCourse() != null ? this.courseDetailsMapper.mapCourse(from.getCourse()) : null, from.getTask() != null ? this.courseDetailsMapper.mapWork(from.getTask(), from.getCourse()) : null, from.getCommentaries() != null ? this.courseDetailsMapper.mapComments(from.getCommentaries()) : null, from.getInteractions() != null ? mapItems(from.getInteractions()) : null);
    }
}
