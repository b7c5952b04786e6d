/*
 * Supplies a DiaryPagerAdapter for a DiaryFragment through DiaryModule's shared factory; Dagger's
 * check makes a null result throw at provision time.
 */
package diary;

import com.tornetra.client.feature.diary.view.DiaryFragment;

import app.diary.adapter.DiaryPagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DiaryPresenterProvider implements Factory {

    public static DiaryPagerAdapter providePresenter(final DiaryFragment fragment) {
        return (DiaryPagerAdapter) Preconditions.checkNotNullFromProvides(
                DiaryModule.factory.createPresenter(fragment));
    }

}
