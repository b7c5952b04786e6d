/*
 * Dagger factory for the message list's LinearLayoutManager: get() takes the fragment from its
 * provider and passes it to createLayoutManager, which returns a new
 * ExceptionCatchingLinearLayoutManager on each call.
 */
package app.messages.di2;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornetra.client.feature.messageList.view.MessageListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LayoutManagerFactory implements Factory {
    public final Provider fragmentProvider;

    public LayoutManagerFactory(Provider fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    public static LayoutManagerFactory create(Provider fragmentProvider) {
        return new LayoutManagerFactory(fragmentProvider);
    }

    public static LinearLayoutManager provideLayoutManager(MessageListFragment fragment) {
        // checkNotNullFromProvides throws NullPointerException if the provider method returns
        // null, and otherwise passes the value through unchanged.
        return Preconditions.checkNotNullFromProvides(MessageListModule.providers.createLayoutManager(fragment));
    }

    @Override
    public LinearLayoutManager get() {
        return provideLayoutManager((MessageListFragment) fragmentProvider.get());
    }
}
