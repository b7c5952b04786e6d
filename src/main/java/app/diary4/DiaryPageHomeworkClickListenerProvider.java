/*
 * Dagger factory that supplies the diary page's homework click listener. get takes the fragment
 * from the delegate provider and passes it to provideHomeworkClickListener. That method returns
 * the same fragment through DiaryPageModule.companion.provideViewHost, and
 * checkNotNullFromProvides rejects a null result.
 */
package app.diary4;

import com.tornetra.client.feature.diaryPage.view.DiaryPageFragment;

import app.diary.delegates.HomeworkDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiaryPageHomeworkClickListenerProvider implements Factory<HomeworkDelegate.HomeworkClickListener> {
    public final Provider<DiaryPageFragment> delegate;

    public DiaryPageHomeworkClickListenerProvider(Provider<DiaryPageFragment> delegate) {
        this.delegate = delegate;
    }

    @Override
    public HomeworkDelegate.HomeworkClickListener get() {
        // A new lookup on each call; the listener is whatever fragment the provider returns at
        // that moment.
        return provideHomeworkClickListener(delegate.get());
    }

    public static DiaryPageHomeworkClickListenerProvider create(Provider<DiaryPageFragment> delegate) {
        return new DiaryPageHomeworkClickListenerProvider(delegate);
    }

    public static HomeworkDelegate.HomeworkClickListener provideHomeworkClickListener(DiaryPageFragment fragment) {
        return Preconditions.checkNotNullFromProvides(
                DiaryPageModule.companion.provideViewHost(fragment));
    }
}
