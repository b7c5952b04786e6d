/*
 * Dagger factory that supplies the diary page's online-lesson click listener. get takes the
 * fragment from the delegate provider and passes it to provideOnlineLessonClickListener. That
 * method returns the same fragment through DiaryPageModule.companion.provideRouterHost, and
 * Preconditions.checkNotNullFromProvides throws if the result is null.
 */
package app.diary4;

import com.tornetra.client.feature.diaryPage.view.DiaryPageFragment;

import app.diary.delegates.OnlineLessonDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiaryPageOnlineLessonClickListenerProvider implements Factory<OnlineLessonDelegate.OnlineLessonClickListener> {
    public final Provider<DiaryPageFragment> delegate;

    public DiaryPageOnlineLessonClickListenerProvider(Provider<DiaryPageFragment> delegate) {
        this.delegate = delegate;
    }

    @Override
    public OnlineLessonDelegate.OnlineLessonClickListener get() {
        // Takes the fragment from the provider on each call, with no caching here.
        return provideOnlineLessonClickListener(delegate.get());
    }

    public static DiaryPageOnlineLessonClickListenerProvider create(Provider<DiaryPageFragment> delegate) {
        return new DiaryPageOnlineLessonClickListenerProvider(delegate);
    }

    public static OnlineLessonDelegate.OnlineLessonClickListener provideOnlineLessonClickListener(DiaryPageFragment fragment) {
        return Preconditions.checkNotNullFromProvides(
                DiaryPageModule.companion.provideRouterHost(fragment));
    }
}
