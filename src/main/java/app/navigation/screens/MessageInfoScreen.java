/*
 * Screen that opens MessageInfoActivity for a single message and sends its id and folder type as
 * extras. Both fields must be non-null, and together they define equality, the hash and the text
 * form.
 */
package app.navigation.screens;

import android.content.Context;
import android.content.Intent;

import com.tornetra.client.feature.messageinfo.view.MessageInfoActivity;

import mail.message.MessageFolderType;

import kotlin.jvm.internal.Intrinsics;

public final class MessageInfoScreen extends Screen {
    public final String messageId;
    public final MessageFolderType messageFolderType;

    public MessageInfoScreen(String messageId, MessageFolderType messageFolderType) {
        super(null);
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        Intrinsics.checkNotNullParameter(messageFolderType, "messageFolderType");
        this.messageId = messageId;
        this.messageFolderType = messageFolderType;
    }

    @Override // navigator.ActivityDestination
    public Intent createIntent(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, MessageInfoActivity.class);
        intent.putExtra("BUNDLE_MESSAGE_ID", this.messageId);
        // Both extras use fixed keys, BUNDLE_MESSAGE_ID and BUNDLE_MESSAGE_FOLDER_TYPE, and the
        // receiving side must use the same keys to read them.
        intent.putExtra("BUNDLE_MESSAGE_FOLDER_TYPE", this.messageFolderType);
        return intent;
    }

    public final MessageFolderType getMessageFolderType() {
        return this.messageFolderType;
    }

    public final String getMessageId() {
        return this.messageId;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageInfoScreen)) {
            return false;
        }
        MessageInfoScreen messageInfoScreen = (MessageInfoScreen) obj;
        // The id is compared by value and the folder type with ==. A message with the same id in a
        // different folder is therefore a different screen.
        return Intrinsics.areEqual(this.messageId, messageInfoScreen.messageId) && this.messageFolderType == messageInfoScreen.messageFolderType;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Combines the two hashes with the multiplier 31; for example, an id hash of 2 and a
        // folder hash of 7 give 2*31+7 = 69.
        return (this.messageId.hashCode() * 31) + this.messageFolderType.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "MessageInfo(messageId=" + this.messageId + ", messageFolderType=" + this.messageFolderType + ")";
    }
}
