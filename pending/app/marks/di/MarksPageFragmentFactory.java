package app.marks.di;

import com.tornetra.client.feature.marksPage.view.MarksPageFragment;

import course.ui.LessonsAdapter;

import di.Factory;
import di.Preconditions;

import inject.Provider;

/**
 * Factory for the marks page lessons listener. It resolves the fragment from its provider on every
 * get().
 */
public final class MarksPageFragmentFactory implements Factory {
    public final Provider fragmentProvider;

    public MarksPageFragmentFactory(Provider fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    public static MarksPageFragmentFactory create(Provider fragmentProvider) {
        return new MarksPageFragmentFactory(fragmentProvider);
    }

    /**
     * The fragment is returned as the listener itself. The null check guards the value returned by
     * the module.
     */
    public static LessonsAdapter.Listener newInstance(MarksPageFragment marksPageFragment) {
        return (LessonsAdapter.Listener) Preconditions.checkNotNull(MarksPageModule.companion.provideMarksPage(marksPageFragment));
    }

    @Override // di.Factory
    public LessonsAdapter.Listener get() {
        return newInstance((MarksPageFragment) this.fragmentProvider.get());
    }
}
