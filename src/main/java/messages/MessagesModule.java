/*
 * Holds a single static factory that turns a MessagesFragment into a new MessageListPagerAdapter.
 * MessageListPagerAdapterProvider reaches it through the static field rather than through an
 * instance.
 */
package messages;

import com.tornetra.client.feature.messages.view.MessagesFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ui.messages.MessageListPagerAdapter;

public abstract class MessagesModule {

    public static final class MessagesPresenterFactory {
        public MessagesPresenterFactory() {
        }

        public final MessageListPagerAdapter providePresenter(MessagesFragment messagesFragment) {
            // A null fragment is rejected with an exception before any adapter is built.
            Intrinsics.checkNotNullParameter(messagesFragment, "fragment");
            return new MessageListPagerAdapter(messagesFragment);
        }

        /**
         * Accepts the marker and delegates to the no-argument constructor. The static field below
         * passes null for it.
         */
        public MessagesPresenterFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * One shared factory used by every MessageListPagerAdapterProvider.
     */
    public static final MessagesPresenterFactory factory = new MessagesPresenterFactory(null);
}
