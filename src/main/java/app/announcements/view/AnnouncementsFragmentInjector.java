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

    /**
     * Stores the adapter on the fragment despite the method name; callers match by parameter type,
     * not by name.
     */
    public static void setNavigator(AnnouncementsFragment fragment, AnnouncementAdapter adapter) {
        fragment.adapter = adapter;
    }

    public static void setLayoutManager(AnnouncementsFragment fragment, LinearLayoutManager layoutManager) {
        fragment.layoutManager = layoutManager;
    }

    public static void setPresenter(AnnouncementsFragment fragment, AnnouncementsPresenter presenter) {
        fragment.presenter = presenter;
    }

    /**
     * Despite the method name, this assigns the fragment's presenter provider field.
     */
    public static void setRouter(AnnouncementsFragment fragment, Provider provider) {
        fragment.providerPresenter = provider;
    }

    public static void setCacheStore(AnnouncementsFragment fragment, CacheStore cacheStore) {
        fragment.scrollDelegate = cacheStore;
    }

    /**
     * Despite the method name, this assigns the snackbar delegate used to show notices.
     */
    public static void setMessageSource(AnnouncementsFragment fragment, SnackbarDelegate snackbarDelegate) {
        fragment.snackbarDelegate = snackbarDelegate;
    }
}
