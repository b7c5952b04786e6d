/*
 * Dagger Factory for the message-info SnackbarDelegate. get() takes the activity from the held
 * provider and passes it to the static proxy. The proxy calls the module's provideDispatcher,
 * which wraps the activity's root view in a new delegate, and rejects a null result. create() is
 * the static way to build the factory from a provider.
 */
package messageinfo.di;

import com.tornetra.client.feature.messageinfo.view.MessageInfoActivity;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import k4.SnackbarDelegate;

public final class SnackbarDelegateFactory implements Factory<SnackbarDelegate> {
    public final Provider<MessageInfoActivity> provider;

    public SnackbarDelegateFactory(Provider<MessageInfoActivity> provider) {
        this.provider = provider;
    }

    @Override
    public SnackbarDelegate get() {
        return proxyProvideSnackbarDelegate((MessageInfoActivity)this.provider.get());
    }

    public static SnackbarDelegateFactory create(Provider<MessageInfoActivity> provider) {
        return new SnackbarDelegateFactory(provider);
    }

    public static SnackbarDelegate proxyProvideSnackbarDelegate(MessageInfoActivity instance) {
        return (SnackbarDelegate) Preconditions.checkNotNullFromProvides(MessageInfoModule.Companion.provideDispatcher(instance));
    }
}
