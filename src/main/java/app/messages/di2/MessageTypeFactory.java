/*
 * Dagger factory for the MessageFolderType shown by the message list: get() reads it from the
 * fragment's arguments on each call, through provideMessageType in MessageListModule.
 */
package app.messages.di2;

import com.tornetra.client.feature.messageList.view.MessageListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import mail.message.MessageFolderType;

public final class MessageTypeFactory implements Factory {
    public final Provider fragmentProvider;

    public MessageTypeFactory(Provider fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    public static MessageTypeFactory create(Provider fragmentProvider) {
        return new MessageTypeFactory(fragmentProvider);
    }

    public static MessageFolderType provideMessageType(MessageListFragment fragment) {
        return Preconditions.checkNotNullFromProvides(MessageListModule.providers.provideMessageType(fragment));
    }

    @Override
    public MessageFolderType get() {
        // Nothing is cached, so each get() reads the bundle again, and a fragment without
        // arguments throws IllegalStateException here.
        return provideMessageType((MessageListFragment) fragmentProvider.get());
    }
}
