/*
 * Provider methods that the message-list factories call through the single static providers
 * instance. Each method checks its fragment argument and then builds a new object, except
 * provideMessageType, which reads the type from the fragment's arguments.
 */
package app.messages.di2;

import android.os.BaseBundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import cache.CacheStore;
import app.messages.ui.MessageDiffCallback;
import app.messages.ui.MessagesAdapter;

import com.tornetra.client.feature.messageList.view.MessageListFragment;
import com.tornetra.client.utils.ExceptionCatchingLinearLayoutManager;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import mail.message.MessageFolderType;

public abstract class MessageListModule {
    /**
     * The factories in this package share this instance; the marker constructor only delegates to
     * the no-argument one.
     */
    public static final MessageListProviders providers = new MessageListProviders(null);

    public static final class MessageListProviders {
        public MessageListProviders(DefaultConstructorMarker marker) {
            this();
        }

        public final LinearLayoutManager createLayoutManager(MessageListFragment fragment) {
            Intrinsics.checkNotNullParameter(fragment, "fragment");

            return new ExceptionCatchingLinearLayoutManager(fragment.getContext());
        }

        public final MessagesAdapter createPresenter(MessageListFragment fragment, MessageDiffCallback callback) {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            Intrinsics.checkNotNullParameter(callback, "callback");

            return new MessagesAdapter(fragment, callback);
        }

        public final MessageFolderType provideMessageType(MessageListFragment fragment) {
            Intrinsics.checkNotNullParameter(fragment, "fragment");

            // values() lists the constants in declaration order, so a stored 2 selects the third
            // type, and a value outside 0..length-1 throws ArrayIndexOutOfBoundsException.
            MessageFolderType[] types = MessageFolderType.values();

            BaseBundle arguments = fragment.getArguments();
            // This error is raised only when the bundle itself is null. A bundle without the key
            // still passes, because getInt then returns 0 and the first type is chosen.
            if (arguments == null) {
                throw new IllegalStateException("MessagesType not found. Did you pass it?");
            }

            // The arguments carry the ordinal of the message type
            return types[arguments.getInt("BUNDLE_MESSAGES_TYPE")];
        }

        public final CacheStore createAdapter(MessageListFragment fragment) {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            return new CacheStore(fragment);
        }

        public MessageListProviders() {
        }

    }
}
