/*
 * Maps a DiaryFilter constant to its enum name and converts a MessageFolderType to and from its
 * folder-name string. Reverse lookup scans the constants in declaration order, so if two constants
 * share a folder name, the first declared one wins.
 */
package app.converter;

import java.util.NoSuchElementException;
import java.util.Objects;

import app.model.DiaryFilter;
import mail.message.MessageFolderType;

public final class AdTypeFolderTypeConverter {

    public final String getAdTypeName(DiaryFilter adType) {
        String name = adType.name();
        return name;
    }

    public final String getFolderTypeValue(MessageFolderType folderType) {
        String folderName = folderType.getFolderName();
        return folderName;
    }

    public final MessageFolderType folderTypeFromValue(String folderType) {
        for (MessageFolderType messageFolderType : MessageFolderType.values()) {
            if (Objects.equals(messageFolderType.getFolderName(), folderType)) {
                return messageFolderType;
            }
        }
        // A string that matches no folder name ends here with NoSuchElementException instead of a
        // null result. Objects.equals also lets a null argument match a constant whose folder name
        // is null.
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }
}
