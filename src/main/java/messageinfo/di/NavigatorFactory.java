/*
 * Dagger Factory for the message-info Navigator. get() reads the activity from the held provider
 * and passes it to the static proxy. The proxy builds a MessageInfoNavigator through the module
 * companion and throws if the result is null. Because the module creates a new navigator each
 * time, every get() call yields a separate one.
 */
package messageinfo.di;

import com.tornetra.client.feature.messageinfo.view.MessageInfoActivity;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.navigation3.Navigator;

public final class NavigatorFactory implements Factory<Navigator> {
    public final Provider<MessageInfoActivity> provider;

    public NavigatorFactory(Provider<MessageInfoActivity> provider) {
        this.provider = provider;
    }

    @Override
    public Navigator get() {
        return proxyProvideNavigator((MessageInfoActivity)this.provider.get());
    }

    public static NavigatorFactory create(Provider<MessageInfoActivity> provider) {
        return new NavigatorFactory(provider);
    }

    public static Navigator proxyProvideNavigator(MessageInfoActivity instance) {
        return (Navigator) Preconditions.checkNotNullFromProvides(MessageInfoModule.Companion.provideNavigator(instance));
    }
}
