/*
 * Maps announcement entities into AnnouncementViewModel objects, delegating the sender to
 * UserViewMapper and the attachments to FileViewMapper. mapItems applies mapToItem to each entity,
 * keeping input order.
 */
package app.diary3;

import app.model.AnnouncementEntity;
import app.viewmodel.AnnouncementViewModel;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class MessageViewMapper {

    public final UserViewMapper userViewMapper;
    public final FileViewMapper fileViewMapper;

    public MessageViewMapper(UserViewMapper userViewMapper, FileViewMapper fileViewMapper) {
        this.userViewMapper = userViewMapper;
        this.fileViewMapper = fileViewMapper;
    }

    public final AnnouncementViewModel mapToItem(AnnouncementEntity model) {
        // A missing dateFrom or dateTo is replaced by the current time at mapping, so the view
        // model never gets a null date. A missing sender stays null instead of being mapped, and
        // the recipient list is passed through as is.
        return new AnnouncementViewModel(
                model.getId(),
                model.getSubject(),
                model.getText(),
                model.getShortText(),
                model.getDateFrom() != null ? model.getDateFrom() : new Date(),
                model.getDateTo() != null ? model.getDateTo() : new Date(),
                model.getUserFrom() != null ? userViewMapper.toViewModel(model.getUserFrom()) : null,
                model.getUsersTo(),
                model.isRead(),
                model.hasFilesOrResources(),
                fileViewMapper.mapFiles(model.getFilesAndResources())
        );
    }

    public final List<AnnouncementViewModel> mapItems(List<AnnouncementEntity> models) {
        // A null list yields an empty list; otherwise the result is presized and filled in input
        // order.
        if (models == null) {
            return CollectionsKt.emptyList();
        }
        List<AnnouncementViewModel> items = new ArrayList<>(models.size());
        for (AnnouncementEntity model : models) {
            items.add(mapToItem(model));
        }
        return items;
    }
}
