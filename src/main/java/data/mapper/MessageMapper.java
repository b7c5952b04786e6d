/*
 * Converts mail messages between network models, stored models and the Message entity. Each sender
 * and recipient is delegated to UserMapper and each attachment to FileMapper. mapMessage builds
 * the stored form for a given folder and merges the message's files and resources into one list.
 * toMessageEntity reads that stored form back, turning stored users and files into entities. Both
 * mappers are injected once and shared by every call.
 */
package data.mapper;

import app.model2.FileDbModel;
import app.model2.MessageDbModel;
import app.model2.UserDbModel;
import app.user.AnnouncementAuthor;
import com.tornetra.data.model.FileModel;
import com.tornetra.data.model.MessageModel;
import com.tornetra.data.model.UserModel;
import kotlin.sequences.Sequence;
import mail.message.Message;
import mail.message.MessageFolderType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public final class MessageMapper {
    public final UserMapper userMapper;
    public final FileMapper fileMapper;
    public MessageMapper(UserMapper userMapper, FileMapper fileMapper) {
        Intrinsics.checkNotNullParameter(userMapper, "userMapper");
        Intrinsics.checkNotNullParameter(fileMapper, "fileMapper");
        this.userMapper = userMapper;
        this.fileMapper = fileMapper;
    }
    /**
     * Builds one list of stored files. Files are converted with mapFile(..., false) and resources
     * with mapFile(..., true), and files come first. A null list adds nothing: two files and null
     * resources give a two-element list, and two nulls give an empty list rather than null.
     */
    public final List mapFiles(List files, List resources) {
        Collection list = new ArrayList();
        List resourceFiles = null;
        Sequence sequence;
        Sequence mapped;
        List fileList;
        // Converter for the files list. super(1) marks it as a one-argument function, and passing
        // false to mapFile is the only way it differs from SecondConverter.
        final class FirstConverter extends Lambda implements Function1 {
            public FirstConverter() {
                super(1);
            }
            public final FileDbModel map(FileModel it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return getFileMapper(MessageMapper.this).mapFile(it, false);
            }
            @Override
            public Object invoke(Object o) {
                return map((FileModel) o);
            }
        }
        // Converter for the resources list; it calls mapFile with true.
        final class SecondConverter extends Lambda implements Function1 {
            public SecondConverter() {
                super(1);
            }
            public final FileDbModel map(FileModel it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return getFileMapper(MessageMapper.this).mapFile(it, true);
            }
            @Override
            public Object invoke(Object o) {
                return map((FileModel) o);
            }
        }
        // Mapping a sequence is lazy, so mapFile runs for each element only when toList walks the
        // sequence.
        if (files != null && (sequence = kotlin.collections.CollectionsKt.asSequence((Iterable) files)) != null && (mapped = kotlin.sequences.SequencesKt.map(sequence, new FirstConverter())) != null) {
            fileList = kotlin.sequences.SequencesKt.toList(mapped);
        } else {
            fileList = null;
        }
        list.addAll((Collection) (fileList == null ? kotlin.collections.CollectionsKt.emptyList() : fileList));
        if (resources != null) {
            Sequence resourceSequence = kotlin.collections.CollectionsKt.asSequence((Iterable) resources);
            if (resourceSequence != null) {
                Sequence mappedResources = kotlin.sequences.SequencesKt.map(resourceSequence, new SecondConverter());

                if (mappedResources != null) {
                    resourceFiles = kotlin.sequences.SequencesKt.toList(mappedResources);
                }
            }
        }
        list.addAll((Collection) (resourceFiles == null ? kotlin.collections.CollectionsKt.emptyList() : resourceFiles));
        return (List) list;
    }

    /**
     * Static accessor the local converter classes use to reach the enclosing mapper's fileMapper.
     */
    public static final FileMapper getFileMapper(MessageMapper messageMapper) {
        return messageMapper.fileMapper;
    }
    public final MessageDbModel mapMessage(MessageModel model, MessageFolderType messageFolderType) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(messageFolderType, "messageFolderType");
        String id = model.getId();
        String subject = model.getSubject();
        String text = model.getText();
        String shortText = model.getShortText();
        Date date = model.getDate();
        Object from = model.getUserFrom();
        ArrayList userTo = null;
        // A message with no sender gets a null sender rather than a placeholder user.
        UserDbModel mapUser = from != null ? userMapper.mapUser((UserModel) from) : null;
        List users = model.getUserTo();
        // Recipients are read from userTo, or from usersTo when userTo is null. If both are null,
        // the stored recipient list stays null.
        if (users == null) {
            users = model.getUsersTo();
        }
        if (users != null) {
            Collection userDbModels = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault((Iterable) users, 10));
            for (Object next : (Iterable) users) {
                userDbModels.add(userMapper.mapUser((UserModel) next));
            }
            userTo = (ArrayList) userDbModels;
        }
        // isRead is the negation of isUnread. The attachment flag is true when either hasFiles or
        // hasResources is set, regardless of the file lists themselves.
        return new MessageDbModel(id, subject, text, shortText, date, mapUser, userTo, !model.isUnread(), model.getHasFiles() || model.getHasResources(), messageFolderType, mapFiles(model.getFiles(), model.getResources()));
    }
    /**
     * Every message in the batch is tagged with the same folder type, and order is kept.
     */
    public final List mapMessages(List from, MessageFolderType messageFolderType) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(messageFolderType, "messageFolderType");
        Iterable iterable = (Iterable) from;
        Collection list = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Object next : iterable) {
            list.add(mapMessage((MessageModel) next, messageFolderType));
        }
        return (List) list;
    }
    /**
     * The reverse of mapMessage. Unlike mapFiles, a null recipient list or file list stays null
     * here instead of becoming empty.
     */
    public final Message toMessageEntity(MessageDbModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        String messageId = model.getMessageId();
        String subject = model.getSubject();
        String text = model.getText();
        String shortText = model.getShortText();
        Date date = model.getDate();
        Object userFrom = model.getUserFrom();
        ArrayList entity = null;
        AnnouncementAuthor userEntity = userFrom != null ? userMapper.toUserEntity((UserDbModel) userFrom) : null;
        Object usersTo = model.getUsersTo();
        ArrayList entity2 = null;
        if (usersTo != null) {
            Collection entities = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault((Iterable) usersTo, 10));
            for (Object next : (Iterable) usersTo) {
                entities.add(userMapper.toUserEntity((UserDbModel) next));
            }
            entity2 = (ArrayList) entities;
        }
        boolean isRead = model.getIsRead();
        boolean hasFilesOrResources = model.getHasFilesOrResources();
        MessageFolderType messageFolderType = model.getMessageFolderType();
        Object filesAndResources = model.getFilesAndResources();
        if (filesAndResources != null) {
            Collection files = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault((Iterable) filesAndResources, 10));
            for (Object next2 : (Iterable) filesAndResources) {
                files.add(fileMapper.toDomainFile((FileDbModel) next2));
            }
            entity = (ArrayList) files;
        }
        return new Message(messageId, subject, text, shortText, date, userEntity, entity2, isRead, hasFilesOrResources, messageFolderType, entity);
    }

    /**
     * Maps stored messages one to one, keeping order.
     */
    public final List toMessageEntities(List from) {
        Intrinsics.checkNotNullParameter(from, "from");
        Iterable iterable = (Iterable) from;
        Collection list = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Object next : iterable) {
            list.add(toMessageEntity((MessageDbModel) next));
        }
        return (List) list;
    }
}
