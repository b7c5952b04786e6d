/*
 * Dagger Android injector for DiaryPageFragment, plus the factory type that creates it.
 */
package app.diary4;

import com.tornetra.client.feature.diaryPage.view.DiaryPageFragment;

import dagger.android.AndroidInjector;

public interface DiaryPageComponent extends AndroidInjector<DiaryPageFragment> {

    public interface Builder extends AndroidInjector.Factory<DiaryPageFragment> {
    }
}
