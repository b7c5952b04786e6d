/*
 * Converts mail messages into message view models. Plain fields are copied as they are, and the
 * sender, the recipients and the attachments become their own view models through the injected
 * user and file mappers. mapMessages applies mapMessage to each message of a list in order.
 */
package app.diary3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import app.model.FileEntity;
import app.viewmodel.MessageViewModel;
import app.viewmodel.UserViewModel;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import mail.message.Message;
import mail.message.MessageFolderType;
import app.user.AnnouncementAuthor;

public final class MessageMapper {
    public final FileViewMapper fileViewMapper;
    public final UserViewMapper userViewMapper;

    public MessageMapper(UserViewMapper userViewMapper2, FileViewMapper fileViewMapper2) {
        Intrinsics.checkNotNullParameter(userViewMapper2, "userViewMapper");
        Intrinsics.checkNotNullParameter(fileViewMapper2, "fileViewMapper");
        this.userViewMapper = userViewMapper2;
        this.fileViewMapper = fileViewMapper2;
    }

    public final MessageViewModel mapMessage(Message message) {
        Intrinsics.checkNotNullParameter(message, "model");
        String id = message.getId();
        String subject = message.getSubject();
        String text = message.getText();
        String shortText = message.getShortText();
        Date date = message.getDate();
        AnnouncementAuthor userFrom = message.getUserFrom();
        // A missing sender stays null rather than becoming an empty user view model.
        UserViewModel viewModel = userFrom != null ? this.userViewMapper.toViewModel(userFrom) : null;
        List usersTo = message.getUsersTo();
        // Recipients stay null when the message has no recipient list, which keeps "no list" apart
        // from an empty list. Each recipient that is present is mapped in order.
        List recipients = null;
        if (usersTo != null) {
            Iterable<AnnouncementAuthor> iterable = usersTo;
            Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (AnnouncementAuthor viewModel2 : iterable) {
                arrayList.add(this.userViewMapper.toViewModel(viewModel2));
            }
            recipients = (List) arrayList;
        }
        boolean isRead = message.isRead();
        // Copied from the message as it is, not worked out from the file list mapped below.
        boolean hasFilesOrResources = message.hasFilesOrResources();
        MessageFolderType messageFolderType = message.getMessageFolderType();
        List filesAndResources = message.getFilesAndResources();
        // Like the recipients, the attachment list stays null when the message has none; otherwise
        // it holds one mapped file per entry, in order.
        List files = null;
        if (filesAndResources != null) {
            Iterable<FileEntity> iterable2 = filesAndResources;
            Collection arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
            for (FileEntity mapFile : iterable2) {
                arrayList2.add(this.fileViewMapper.mapFile(mapFile));
            }
            files = (List) arrayList2;
        }
        MessageViewModel messageViewModel = new MessageViewModel(id, subject, text, shortText, date, viewModel, recipients, isRead, hasFilesOrResources, messageFolderType, files);
        return messageViewModel;
    }

    public final List<MessageViewModel> mapMessages(List<Message> list) {
        // Unlike the inner lists of mapMessage, a null message list comes back empty rather than
        // null.
        if (list == null) {
            return CollectionsKt.emptyList();
        }
        Iterable<Message> iterable = list;
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Message mapMessage : iterable) {
            arrayList.add(mapMessage(mapMessage));
        }
        return (List) arrayList;
    }
}
