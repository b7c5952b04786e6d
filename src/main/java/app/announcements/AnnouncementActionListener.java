/*
 * Callbacks for an announcement list: retrying a load, and tapping an item.
 */
package app.announcements;

import app.viewmodel.AnnouncementViewModel;

public interface AnnouncementActionListener {
    void onLoadMore(boolean show);

    void onAnnouncementClick(AnnouncementViewModel announcement);
}
