package app.diary4;

import com.tornetra.client.feature.diaryPage.view.DiaryPageFragment;

import app.files.adapter.FileListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that exposes the diary page fragment as the file click listener.
 */
public final class DiaryPagePresenterProvider implements Factory<FileListAdapter.FileClickListener> {
    public final Provider<DiaryPageFragment> delegate;

    public DiaryPagePresenterProvider(Provider<DiaryPageFragment> delegate) {
        this.delegate = delegate;
    }

    @Override
    public FileListAdapter.FileClickListener get() {
        return providePresenter(delegate.get());
    }

    public static DiaryPagePresenterProvider create(Provider<DiaryPageFragment> delegate) {
        return new DiaryPagePresenterProvider(delegate);
    }

    public static FileListAdapter.FileClickListener providePresenter(DiaryPageFragment fragment) {
        // The fragment comes straight from the provider; a null fragment fails the not-null check
        // here rather than later.
        return Preconditions.checkNotNullFromProvides(
                DiaryPageModule.companion.providePresenterHost(fragment));
    }
}
