/*
 * Dagger factory that exposes a MarksPageFragment as a LessonsAdapter.Listener by passing the
 * fragment through the provides method on MarksPageModule's companion.
 */
package app.marks.di;

import com.tornetra.client.feature.marksPage.view.MarksPageFragment;

import course.ui.LessonsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MarksPageFragmentFactory implements Factory {
    public final Provider fragmentProvider;

    public MarksPageFragmentFactory(Provider fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    public static MarksPageFragmentFactory create(Provider fragmentProvider) {
        return new MarksPageFragmentFactory(fragmentProvider);
    }

    public static LessonsAdapter.Listener newInstance(MarksPageFragment marksPageFragment) {
        // checkNotNullFromProvides throws if the module returns null, so get() never yields a null
        // listener.
        return (LessonsAdapter.Listener) Preconditions.checkNotNullFromProvides(MarksPageModule.companion.provideMarksPage(marksPageFragment));
    }

    @Override // dagger.internal.Factory
    public LessonsAdapter.Listener get() {
        return newInstance((MarksPageFragment) this.fragmentProvider.get());
    }
}
