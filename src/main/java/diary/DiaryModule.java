/*
 * Holds one static PresenterFactory whose createPresenter builds a new DiaryPagerAdapter around
 * the given DiaryFragment on every call.
 */
package diary;

import com.tornetra.client.feature.diary.view.DiaryFragment;

import app.diary.adapter.DiaryPagerAdapter;

public abstract class DiaryModule {

    public static final PresenterFactory factory = new PresenterFactory();

    public static final class PresenterFactory {

        public final DiaryPagerAdapter createPresenter(final DiaryFragment diaryFragment) {
            return new DiaryPagerAdapter(diaryFragment);
        }

    }

}
