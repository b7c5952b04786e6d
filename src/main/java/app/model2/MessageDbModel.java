/*
 * Holds one mail message: its ID, subject, full and short text, date, sender, recipient list, read
 * and attachment flags, folder type, and a list of files or resources. The ID and folder type are
 * final and must not be null. The other fields are public and can be reassigned, but only the
 * attachment flag has a setter. equals, hashCode and toString cover all eleven fields, so changing
 * any mutable field also changes how the message behaves in hash-based collections.
 */
package app.model2;

import java.util.Date;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import mail.message.MessageFolderType;

public final class MessageDbModel {
    
    public final String messageId;
    
    public String subject;
    
    public String text;
    
    public String shortText;
    
    public Date date;
    
    public UserDbModel userFrom;
    
    public List usersTo;
    
    public boolean isRead;
    
    /**
     * Stored separately from filesAndResources and not computed from it. The flag can be true
     * while the list is null or empty, or the other way round, and setHasFilesOrResources changes
     * only the flag.
     */
    public boolean hasFilesOrResources;
    
    public final MessageFolderType messageFolderType;
    
    public List filesAndResources;
    
    public MessageDbModel(String messageId, String subject,
                          String text, String shortText, Date date,
                          UserDbModel userFrom, List usersTo,
                          boolean isRead, boolean hasFilesOrResources,
                          MessageFolderType messageFolderType, List filesAndResources) {
        // Only these two parameters are checked for null. That is why hashCode can call
        // messageId.hashCode() and messageFolderType.hashCode() without guards.
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        Intrinsics.checkNotNullParameter(messageFolderType, "messageFolderType");
        this.messageId = messageId;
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
    
    public final Date getDate() {
        return this.date;
    }
    
    public final List getFilesAndResources() {
        return this.filesAndResources;
    }
    
    public final boolean getHasFilesOrResources() {
        return this.hasFilesOrResources;
    }
    
    public final MessageFolderType getMessageFolderType() {
        return this.messageFolderType;
    }
    
    public final String getMessageId() {
        return this.messageId;
    }
    
    public final String getShortText() {
        return this.shortText;
    }
    
    public final String getSubject() {
        return this.subject;
    }
    
    public final String getText() {
        return this.text;
    }
    
    public final UserDbModel getUserFrom() {
        return this.userFrom;
    }
    
    public final List getUsersTo() {
        return this.usersTo;
    }
    
    public final boolean getIsRead() {
        return this.isRead;
    }
    
    public final void setHasFilesOrResources(boolean hasFilesOrResources) {
        this.hasFilesOrResources = hasFilesOrResources;
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof MessageDbModel)) {
            return false;
        } else {
            MessageDbModel other = (MessageDbModel)o;
            if (!Intrinsics.areEqual(this.messageId, other.messageId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.subject, other.subject)) {
                return false;
            } else if (!Intrinsics.areEqual(this.text, other.text)) {
                return false;
            } else if (!Intrinsics.areEqual(this.shortText, other.shortText)) {
                return false;
            } else if (!Intrinsics.areEqual(this.date, other.date)) {
                return false;
            } else if (!Intrinsics.areEqual(this.userFrom, other.userFrom)) {
                return false;
            } else if (!Intrinsics.areEqual(this.usersTo, other.usersTo)) {
                return false;
            } else if (this.isRead != other.isRead) {
                return false;
            } else if (this.hasFilesOrResources != other.hasFilesOrResources) {
                // The folder type is compared by reference with != rather than with equals. Two
                // messages match here only if they hold the very same object.
                return false;
            } else if (this.messageFolderType != other.messageFolderType) {
                return false;
            } else if (!Intrinsics.areEqual(this.filesAndResources, other.filesAndResources)) {
                return false;
            } else {
                return true;
            }
        }
    }
    
    @Override
    public int hashCode() {
        int result = this.messageId.hashCode() * 31;
        String text = this.subject;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.text;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.shortText;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        Date date = this.date;
        result = (result + (date != null ? date.hashCode() : 0)) * 31;
        UserDbModel userFrom = this.userFrom;
        result = (result + (userFrom != null ? userFrom.hashCode() : 0)) * 31;
        List usersTo = this.usersTo;
        result = (result + (usersTo != null ? usersTo.hashCode() : 0)) * 31;
        // Primitive booleans add 1 or 0, not Boolean's 1231 or 1237. With a running result of 0
        // before this line, a read message gives (0+1)*31 = 31.
        result = (result + (this.isRead ? 1 : 0)) * 31;
        // Adds the attachment flag and multiplies by 31, then adds the folder type's hash and
        // multiplies by 31 again. No null guard is needed because the constructor rejects a null
        // folder type.
        result = ((result + (this.hasFilesOrResources ? 1 : 0)) * 31 + this.messageFolderType.hashCode()) * 31;
        List filesAndResources = this.filesAndResources;
        // The last field is added without the trailing multiply by 31, and any int overflow in the
        // fold wraps silently.
        result += filesAndResources != null ? filesAndResources.hashCode() : 0;
        return result;
    }
    
    @Override
    public String toString() {
        return "MessageDbModel(messageId=" + this.messageId + ", subject=" + this.subject + ", text=" + this.text + ", shortText=" + this.shortText + ", date=" + this.date + ", userFrom=" + this.userFrom + ", usersTo=" + this.usersTo + ", isRead=" + this.isRead + ", hasFilesOrResources=" + this.hasFilesOrResources + ", messageFolderType=" + this.messageFolderType + ", filesAndResources=" + this.filesAndResources + ")";
    }
}
