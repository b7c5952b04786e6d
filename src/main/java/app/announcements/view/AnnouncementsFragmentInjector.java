/*
 * Static setters that each write one dependency straight into a field of an AnnouncementsFragment.
 * Nothing is stored here and no call order is enforced, so any field whose setter is not called
 * keeps whatever value the fragment already held.
 */
package app.announcements.view;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.announcements.AnnouncementAdapter;

import cache.CacheStore;

import com.tornetra.client.feature.announcements.presenter.AnnouncementsPresenter;
import com.tornetra.client.feature.announcements.view.AnnouncementsFragment;

import k4.SnackbarDelegate;

import javax.inject.Provider;

/**
 * Injects required dependencies
 */
public abstract class AnnouncementsFragmentInjector {

    public static void setAdapter(AnnouncementsFragment fragment, AnnouncementAdapter adapter) {
        fragment.adapter = adapter;
    }

    public static void setLayoutManager(AnnouncementsFragment fragment, LinearLayoutManager layoutManager) {
        fragment.layoutManager = layoutManager;
    }

    public static void setPresenter(AnnouncementsFragment fragment, AnnouncementsPresenter presenter) {
        fragment.presenter = presenter;
    }

    /**
     * Stores the Provider object itself rather than an instance taken from it, so the fragment can
     * obtain a presenter from it later.
     */
    public static void setProviderPresenter(AnnouncementsFragment fragment, Provider provider) {
        fragment.providerPresenter = provider;
    }

    public static void setScrollDelegate(AnnouncementsFragment fragment, CacheStore cacheStore) {
        fragment.scrollDelegate = cacheStore;
    }

    public static void setSnackbarDelegate(AnnouncementsFragment fragment, SnackbarDelegate snackbarDelegate) {
        fragment.snackbarDelegate = snackbarDelegate;
    }
}
