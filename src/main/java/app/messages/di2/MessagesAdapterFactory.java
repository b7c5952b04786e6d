/*
 * Dagger factory for the MessagesAdapter: get() takes a fragment and a MessageDiffCallback from
 * its two providers and passes both to createPresenter, which builds a new adapter on each call.
 */
package app.messages.di2;

import app.messages.ui.MessageDiffCallback;
import app.messages.ui.MessagesAdapter;

import com.tornetra.client.feature.messageList.view.MessageListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MessagesAdapterFactory implements Factory {
    public final Provider callbackProvider;
    public final Provider fragmentProvider;

    /**
     * The fragment provider comes first and the callback provider second, the same order that
     * create uses.
     */
    public MessagesAdapterFactory(Provider fragmentProvider, Provider callbackProvider) {
        this.fragmentProvider = fragmentProvider;
        this.callbackProvider = callbackProvider;
    }

    public static MessagesAdapterFactory create(Provider fragmentProvider, Provider callbackProvider) {
        return new MessagesAdapterFactory(fragmentProvider, callbackProvider);
    }

    public static MessagesAdapter provideMessagesAdapter(MessageListFragment fragment, MessageDiffCallback callback) {
        return Preconditions.checkNotNullFromProvides(MessageListModule.providers.createPresenter(fragment, callback));
    }

    @Override
    public MessagesAdapter get() {
        // Both providers are queried on every get(), and a value of the wrong type from either one
        // fails its cast with ClassCastException.
        return provideMessagesAdapter((MessageListFragment) fragmentProvider.get(), (MessageDiffCallback) callbackProvider.get());
    }
}
