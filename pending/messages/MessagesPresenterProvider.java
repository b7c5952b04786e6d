package messages;

import com.tornetra.client.feature.messages.view.MessagesFragment;

import gf.f_2;

import ui.messages.MessageListPagerAdapter;

/**
 * Builds a new adapter on each get() call from whatever fragment the provider returns at that
 * moment; nothing is cached.
 */
public final class MessagesPresenterProvider implements gf.c_2 {
    public final hf.a_2 fragmentProvider;

    public MessagesPresenterProvider(hf.a_2 fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    public static MessagesPresenterProvider create(hf.a_2 fragmentProvider) {
        return new MessagesPresenterProvider(fragmentProvider);
    }

    public static MessageListPagerAdapter providePresenter(MessagesFragment messagesFragment) {
        // The factory's result goes through f_2.d before the cast back to the adapter type.
        return (MessageListPagerAdapter) f_2.d(MessagesModule.factory.providePresenter(messagesFragment));
    }

    @Override
    public MessageListPagerAdapter get() {
        return providePresenter((MessagesFragment) this.fragmentProvider.get());
    }
}
