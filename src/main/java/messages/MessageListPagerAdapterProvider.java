/*
 * Dagger factory that builds a MessageListPagerAdapter for a MessagesFragment. get() pulls the
 * fragment from the injected provider and passes it to the static provide method. That method asks
 * the shared factory in MessagesModule for the adapter. The factory constructs a new adapter on
 * every call, so each get() returns a fresh instance rather than a shared one.
 */
package messages;

import com.tornetra.client.feature.messages.view.MessagesFragment;

import dagger.internal.Preconditions;

import ui.messages.MessageListPagerAdapter;

public final class MessageListPagerAdapterProvider implements dagger.internal.Factory {
    public final javax.inject.Provider fragmentProvider;

    public MessageListPagerAdapterProvider(javax.inject.Provider fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    public static MessageListPagerAdapterProvider create(javax.inject.Provider fragmentProvider) {
        return new MessageListPagerAdapterProvider(fragmentProvider);
    }

    public static MessageListPagerAdapter provideMessageListPagerAdapter(MessagesFragment messagesFragment) {
        // The factory's result goes through Preconditions.checkNotNullFromProvides before the cast back to the adapter type.
        return (MessageListPagerAdapter) Preconditions.checkNotNullFromProvides(MessagesModule.factory.providePresenter(messagesFragment));
    }

    @Override
    public MessageListPagerAdapter get() {
        // The cast requires the injected provider to yield a MessagesFragment. Any other type
        // fails here with ClassCastException.
        return provideMessageListPagerAdapter((MessagesFragment) this.fragmentProvider.get());
    }
}
