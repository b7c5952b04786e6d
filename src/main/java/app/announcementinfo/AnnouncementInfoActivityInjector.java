/*
 * Static setters that each write one collaborator straight into a field of an
 * AnnouncementInfoActivity, with no checks on the argument. None of the setters reads another
 * field, so they can be called in any order, and calling one again simply replaces the earlier
 * value.
 */
package app.announcementinfo;

import files.adapter.FileListAdapter;

import com.tornetra.client.feature.announcementInfo.presenter.AnnouncementInfoPresenter;
import com.tornetra.client.feature.announcementInfo.view.AnnouncementInfoActivity;

import app.navigation3.Navigator;

import app.navigation.screens.Router;

import k4.SnackbarDelegate;

import app.ui2.ClipboardCopier;

public abstract class AnnouncementInfoActivityInjector {

    public static void injectClipboardDelegate(AnnouncementInfoActivity activity, ClipboardCopier clipboardDelegate) {
        activity.clipboardDelegate = clipboardDelegate;
    }

    public static void injectRouter(AnnouncementInfoActivity activity, Router router) {
        activity.router = router;
    }

    public static void injectNavigator(AnnouncementInfoActivity activity, Navigator navigator) {
        activity.navigator = navigator;
    }

    public static void injectSnackbarDelegate(AnnouncementInfoActivity activity, SnackbarDelegate snackbarDelegate) {
        activity.snackbarDelegate = snackbarDelegate;
    }

    /**
     * The provider is stored raw in presenterProvider, separately from the presenter that
     * setPresenter assigns, so the activity can hold both a way to build a presenter and a ready
     * instance.
     */
    public static void injectProvider(AnnouncementInfoActivity activity, javax.inject.Provider provider) {
        activity.presenterProvider = provider;
    }

    public static void injectFileAdapter(AnnouncementInfoActivity activity, FileListAdapter fileAdapter) {
        activity.fileAdapter = fileAdapter;
    }

    public static void setPresenter(AnnouncementInfoActivity activity, AnnouncementInfoPresenter presenter) {
        activity.presenter = presenter;
    }
}
