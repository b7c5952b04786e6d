/*
 * Describes a navigation target for the message editor and builds the Intent that starts it. The
 * one field is the action, fixed at construction. createIntent reads it each time, and equality,
 * hash and text depend on it alone.
 */
package app.navigation.screens;

import android.content.Context;
import android.content.Intent;

import com.tornetra.client.feature.sendmessage.view.SendMessageActivity;

import app.viewmodel.MessageAction;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the message editor for an action (new, reply/forward, delete). The action travels as a
 * Serializable extra that SendMessageModule reads back.
 */
public final class MessageCommand extends Screen {
    public final MessageAction sendMessageType;

    /**
     * Default-argument constructor: a new, empty message.
     */
    public MessageCommand() {
        // Chains to the main constructor, so the null check there also covers this path.
        this(MessageAction.Empty.INSTANCE);
    }

    public MessageCommand(MessageAction sendMessageType) {
        super(null);
        // A null action throws here, so createIntent never puts a null extra.
        Intrinsics.checkNotNullParameter(sendMessageType, "sendMessageType");
        this.sendMessageType = sendMessageType;
    }

    @Override // navigator.ActivityDestination
    public Intent createIntent(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, SendMessageActivity.class);
        // The key string must match the one the editor reads; changing it on one side only leaves
        // the editor without its action.
        intent.putExtra("BUNDLE_SEND_MESSAGE_TYPE", this.sendMessageType);
        return intent;
    }

    public final MessageAction getSendMessageType() {
        return this.sendMessageType;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageCommand)) {
            return false;
        }
        // Two default commands share MessageAction.Empty.INSTANCE, so they compare equal.
        return Intrinsics.areEqual(this.sendMessageType, ((MessageCommand) obj).sendMessageType);
    }

    @Override // java.lang.Object
    public int hashCode() {
        return this.sendMessageType.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "MessageCommand(sendMessageType=" + this.sendMessageType + ")";
    }
}
