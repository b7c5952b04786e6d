/*
 * Dagger Factory for the id of the message being shown. get() passes the activity from the held
 * provider to the static proxy, which reads the BUNDLE_MESSAGE_ID string extra through the module.
 * A missing extra, bundle or intent ends in IllegalArgumentException there.
 */
package messageinfo.di;

import com.tornetra.client.feature.messageinfo.view.MessageInfoActivity;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageIdFactory implements Factory<String> {
    public final Provider<MessageInfoActivity> provider;

    public MessageIdFactory(Provider<MessageInfoActivity> provider) {
        this.provider = provider;
    }

    @Override
    public String get() {
        return proxyProvideMessageId((MessageInfoActivity)this.provider.get());
    }

    public static MessageIdFactory create(Provider<MessageInfoActivity> provider) {
        return new MessageIdFactory(provider);
    }

    public static String proxyProvideMessageId(MessageInfoActivity instance) {
        return (String) Preconditions.checkNotNullFromProvides(MessageInfoModule.Companion.provideMessageId(instance));
    }
}
