/*
 * Moxy view contract for the announcement info screen: it adds showInfo to the error, restart and
 * progress calls it gets from ErrorRestartView and ProgressView.
 */
package app.announcementinfo;

import moxy.MvpView;

import app.viewmodel.AnnouncementViewModel;

import app.views.ErrorRestartView;
import app.views.ProgressView;

public interface AnnouncementInfoView extends MvpView, ErrorRestartView, ProgressView {
    void showInfo(AnnouncementViewModel announcement);

    /**
     * Static bridge so callers can reach ErrorRestartView's default handleError for an
     * AnnouncementInfoView.
     */
    abstract class ViewBinder {
        // Delegates to the default implementation inherited from ErrorRestartView.
        public static void handleError(AnnouncementInfoView view) {
            ErrorRestartView.ErrorRestartDefaults.handleError(view);
        }
    }
}
