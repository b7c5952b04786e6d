/*
 * Screen contract for the announcements list, combining error, progress and paging callbacks with
 * two list operations.
 */
package app.announcements.view;

import moxy.MvpView;

import app.viewmodel.AnnouncementViewModel;

import app.views.ErrorRestartView;
import pageable.PageableView;
import app.views.ProgressView;

public interface AnnouncementsView extends MvpView, ErrorRestartView, ProgressView,
        PageableView {

    void clearData();

    void updateAnnouncement(AnnouncementViewModel announcement);
}
