/*
 * Dagger Factory for the folder type of the message being shown. get() passes the activity from
 * the held provider to the static proxy, which reads BUNDLE_MESSAGE_FOLDER_TYPE from the launch
 * intent through the module. A missing or wrongly typed extra makes the module throw
 * IllegalArgumentException before the null check is ever reached.
 */
package messageinfo.di;

import com.tornetra.client.feature.messageinfo.view.MessageInfoActivity;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mail.message.MessageFolderType;

public final class MessageFolderTypeFactory implements Factory<MessageFolderType> {
    public final Provider<MessageInfoActivity> provider;

    public MessageFolderTypeFactory(Provider<MessageInfoActivity> provider) {
        this.provider = provider;
    }

    @Override
    public MessageFolderType get() {
        return proxyProvideMessageFolderType((MessageInfoActivity)this.provider.get());
    }

    public static MessageFolderTypeFactory create(Provider<MessageInfoActivity> provider) {
        return new MessageFolderTypeFactory(provider);
    }

    public static MessageFolderType proxyProvideMessageFolderType(MessageInfoActivity instance) {
        return (MessageFolderType) Preconditions.checkNotNullFromProvides(MessageInfoModule.Companion.provideMessageFolderType(instance));
    }
}
