/*
 * Injector for AnnouncementInfoActivity; its Builder is the factory that creates an injector for a
 * given activity instance.
 */
package app.announcement.inject;

import com.tornetra.client.feature.announcementInfo.view.AnnouncementInfoActivity;

import dagger.android.AndroidInjector;

public interface AnnouncementInfoComponent extends AndroidInjector<AnnouncementInfoActivity> {

    interface Builder extends AndroidInjector.Factory<AnnouncementInfoActivity> {
    }
}
