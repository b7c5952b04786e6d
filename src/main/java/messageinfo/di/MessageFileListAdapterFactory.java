/*
 * Dagger Factory for the message screen's FileListAdapter. get() reads the MessageInfoActivity
 * from the held provider and passes it to the static proxy. The proxy calls the module's
 * provideMessageRouter to build a new adapter around the activity and throws if the result is
 * null. create() wraps a provider in a new factory.
 */
package messageinfo.di;

import com.tornetra.client.feature.messageinfo.view.MessageInfoActivity;

import files.adapter.FileListAdapter;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageFileListAdapterFactory implements Factory<FileListAdapter> {
    public final Provider<MessageInfoActivity> provider;

    public MessageFileListAdapterFactory(Provider<MessageInfoActivity> provider) {
        this.provider = provider;
    }

    @Override
    public FileListAdapter get() {
        return proxyProvideFileListAdapter((MessageInfoActivity)this.provider.get());
    }

    public static MessageFileListAdapterFactory create(Provider<MessageInfoActivity> provider) {
        return new MessageFileListAdapterFactory(provider);
    }

    public static FileListAdapter proxyProvideFileListAdapter(MessageInfoActivity instance) {
        return (FileListAdapter) Preconditions.checkNotNullFromProvides(MessageInfoModule.Companion.provideMessageRouter(instance));
    }
}
