/*
 * Supplies the announcements screen's dependencies from one fragment: the fragment itself as the
 * action listener, a linear layout manager on its context, and a cache store built around it.
 */
package app.announcements.di;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornetra.client.feature.announcements.view.AnnouncementsFragment;

import app.announcements.AnnouncementActionListener;

import cache.CacheStore;

public final class AnnouncementsModule {

    /**
     * The fragment is returned unchanged, so it has to implement the listener type itself.
     */
    public AnnouncementActionListener provideView(AnnouncementsFragment fragment) {
        return fragment;
    }

    public LinearLayoutManager provideLayoutManager(AnnouncementsFragment fragment) {
        return new LinearLayoutManager(fragment.getContext());
    }

    public CacheStore providePresenter(AnnouncementsFragment fragment) {
        return new CacheStore(fragment);
    }
}
