/*
 * Dagger factory that supplies the diary page's file click listener. get takes the fragment from
 * the delegate provider, and provideFileClickListener returns that same fragment through
 * DiaryPageModule.companion.providePresenterHost. checkNotNullFromProvides makes a null result
 * fail at once instead of being injected.
 */
package app.diary4;

import com.tornetra.client.feature.diaryPage.view.DiaryPageFragment;

import app.files.adapter.FileListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiaryPageFileClickListenerProvider implements Factory<FileListAdapter.FileClickListener> {
    public final Provider<DiaryPageFragment> delegate;

    public DiaryPageFileClickListenerProvider(Provider<DiaryPageFragment> delegate) {
        this.delegate = delegate;
    }

    @Override
    public FileListAdapter.FileClickListener get() {
        // Asks the delegate provider for the fragment on every call; this class caches nothing.
        return provideFileClickListener(delegate.get());
    }

    public static DiaryPageFileClickListenerProvider create(Provider<DiaryPageFragment> delegate) {
        return new DiaryPageFileClickListenerProvider(delegate);
    }

    public static FileListAdapter.FileClickListener provideFileClickListener(DiaryPageFragment fragment) {
        return Preconditions.checkNotNullFromProvides(
                DiaryPageModule.companion.providePresenterHost(fragment));
    }
}
