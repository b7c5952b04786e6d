/*
 * Holds the fields of one mail message as public final fields with getters, and gives it value
 * semantics through equals and hashCode, which both cover all eleven fields. Nullable fields are
 * compared and hashed in a null-aware way, while id and messageFolderType are used directly
 * because the constructor rejects null for them. The two lists are stored as the references passed
 * in, so their contents stay fixed only as long as the caller leaves them alone.
 */
package mail.message;

import java.util.Date;
import java.util.List;

import app.user.AnnouncementAuthor;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mail message value object; only id and messageFolderType are checked by Intrinsics.checkNotNullParameter in the
 * constructor, the other references may be null.
 */
public final class Message {

    public final String id;
    public final String subject;
    public final String text;
    public final String shortText;
    public final Date date;
    public final AnnouncementAuthor userFrom;
    public final List<AnnouncementAuthor> usersTo;
    public final boolean isRead;
    public final boolean hasFilesOrResources;
    public final MessageFolderType messageFolderType;
    /**
     * Raw List with no element type, so reads need a cast.
     */
    public final List filesAndResources;

    public Message(String id, String subject, String text,
                   String shortText, Date date, AnnouncementAuthor userFrom,
                   List<AnnouncementAuthor> usersTo, boolean isRead, boolean hasFilesOrResources,
                   MessageFolderType messageFolderType, List filesAndResources) {

        // These checks run before any field is set, so a null id or folder type ends construction
        // with an exception.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(messageFolderType, "messageFolderType");

        this.id = id;
        this.subject = subject;
        this.text = text;
        this.shortText = shortText;
        this.date = date;
        this.userFrom = userFrom;
        this.usersTo = usersTo;
        this.isRead = isRead;
        this.hasFilesOrResources = hasFilesOrResources;
        this.messageFolderType = messageFolderType;
        this.filesAndResources = filesAndResources;
    }

    public Date getDate() {
        return date;
    }

    public List getFilesAndResources() {
        return filesAndResources;
    }

    /**
     * Named without the get prefix, unlike most accessors here.
     */
    public boolean hasFilesOrResources() {
        return hasFilesOrResources;
    }

    public String getId() {
        return id;
    }

    public MessageFolderType getMessageFolderType() {
        return messageFolderType;
    }

    public String getShortText() {
        return shortText;
    }

    public String getSubject() {
        return subject;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Message)) return false;

        Message that = (Message) o;

        // Intrinsics.areEqual treats two nulls as equal and a null against a non-null as unequal,
        // so the nullable fields need no separate guard.
        if (!Intrinsics.areEqual(id, that.id)) return false;
        if (!Intrinsics.areEqual(subject, that.subject)) return false;
        if (!Intrinsics.areEqual(text, that.text)) return false;
        if (!Intrinsics.areEqual(shortText, that.shortText)) return false;
        if (!Intrinsics.areEqual(date, that.date)) return false;
        if (!Intrinsics.areEqual(userFrom, that.userFrom)) return false;
        if (!Intrinsics.areEqual(usersTo, that.usersTo)) return false;
        if (isRead != that.isRead) return false;
        if (hasFilesOrResources != that.hasFilesOrResources) return false;
        // Enum constants are singletons, so identity comparison is enough here.
        if (messageFolderType != that.messageFolderType) return false;
        if (!Intrinsics.areEqual(filesAndResources, that.filesAndResources)) return false;
        return true;
    }

    public String getText() {
        return text;
    }

    @Override
    public int hashCode() {
        // id is hashed without a null check, which relies on the constructor's check; each
        // nullable field below adds 0 when null.
        int result = id.hashCode();
        result = 31 * result + (subject != null ? subject.hashCode() : 0);
        result = 31 * result + (text != null ? text.hashCode() : 0);
        result = 31 * result + (shortText != null ? shortText.hashCode() : 0);
        result = 31 * result + (date != null ? date.hashCode() : 0);
        result = 31 * result + (userFrom != null ? userFrom.hashCode() : 0);
        result = 31 * result + (usersTo != null ? usersTo.hashCode() : 0);
        // Booleans add 1 or 0. Three more steps follow this one, so flipping isRead alone shifts
        // the final hash by 31 cubed, 29791, modulo int overflow.
        result = 31 * result + (isRead ? 1 : 0);
        result = 31 * result + (hasFilesOrResources ? 1 : 0);
        // Safe to call directly because the constructor rejects a null folder type.
        result = 31 * result + messageFolderType.hashCode();
        result = 31 * result + (filesAndResources != null ? filesAndResources.hashCode() : 0);
        return result;
    }

    public AnnouncementAuthor getUserFrom() {
        return userFrom;
    }

    public List<AnnouncementAuthor> getUsersTo() {
        return usersTo;
    }

    public boolean isRead() {
        return isRead;
    }

    @Override
    public String toString() {
        // The label reads MessageEntity, not the class name, and the full text and recipient list
        // are printed, so output can be long.
        return "MessageEntity(id=" + id +
                ", subject=" + subject +
                ", text=" + text +
                ", shortText=" + shortText +
                ", date=" + date +
                ", userFrom=" + userFrom +
                ", usersTo=" + usersTo +
                ", isRead=" + isRead +
                ", hasFilesOrResources=" + hasFilesOrResources +
                ", messageFolderType=" + messageFolderType +
                ", filesAndResources=" + filesAndResources + ")";
    }
}
