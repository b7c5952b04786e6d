/*
 * Supplies the announcement id string: get takes the AnnouncementInfoActivity from
 * activityProvider and reads the id from its launch intent through the module's getAnnouncementId.
 */
package app.announcement.inject;

import com.tornetra.client.feature.announcementInfo.view.AnnouncementInfoActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnnouncementIdFactory implements Factory {
    public final Provider activityProvider;

    @Override
    public String get() {
        return proxyProvideAnnouncementId((AnnouncementInfoActivity) this.activityProvider.get());
    }

    public AnnouncementIdFactory(Provider provider) {
        this.activityProvider = provider;
    }

    public static AnnouncementIdFactory create(Provider provider) {
        return new AnnouncementIdFactory(provider);
    }

    public static String proxyProvideAnnouncementId(AnnouncementInfoActivity announcementInfoActivity) {
        // A missing id already fails inside getAnnouncementId with IllegalArgumentException, so
        // the null check here is a second guard.
        return (String) Preconditions.checkNotNullFromProvides(AnnouncementInfoModule.Companion.getAnnouncementId(announcementInfoActivity));
    }
}
