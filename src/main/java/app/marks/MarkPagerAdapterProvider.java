/*
 * Dagger factory for the marks screen's MarkPagerAdapter. get takes the MarksFragment from the
 * delegate provider and passes it to MarksModule.companion.provideMarksHost, which builds a new
 * adapter each time. So every get call returns a separate adapter, and checkNotNullFromProvides
 * rejects a null result.
 */
package app.marks;

import com.tornetra.client.feature.marks.view.MarksFragment;

import k7.MarkPagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MarkPagerAdapterProvider implements Factory<MarkPagerAdapter> {

    public final Provider<MarksFragment> delegate;

    public MarkPagerAdapterProvider(Provider<MarksFragment> delegate) {
        this.delegate = delegate;
    }

    @Override
    public MarkPagerAdapter get() {
        return provideMarkPagerAdapter(delegate.get());
    }

    public static MarkPagerAdapterProvider create(Provider<MarksFragment> delegate) {
        return new MarkPagerAdapterProvider(delegate);
    }

    public static MarkPagerAdapter provideMarkPagerAdapter(MarksFragment fragment) {
        return Preconditions.checkNotNullFromProvides(MarksModule.companion.provideMarksHost(fragment));
    }
}
