package app.announcement.inject;

import com.tornetra.client.feature.announcementInfo.view.AnnouncementInfoActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import k4.SnackbarDelegate;

/**
 * Provides the snackbar delegate bound to the activity's root view; a new one on every get().
 */
public final class AnnouncementDataFactory implements Factory {
    public final Provider activityProvider;

    @Override
    public SnackbarDelegate get() {
        return proxyProvideAnnouncementData((AnnouncementInfoActivity) this.activityProvider.get());
    }

    public AnnouncementDataFactory(Provider provider) {
        this.activityProvider = provider;
    }

    public static AnnouncementDataFactory create(Provider provider) {
        return new AnnouncementDataFactory(provider);
    }

    /**
     * Fails with an exception if the module method ever returns null.
     */
    public static SnackbarDelegate proxyProvideAnnouncementData(AnnouncementInfoActivity announcementInfoActivity) {
        return (SnackbarDelegate) Preconditions.checkNotNullFromProvides(AnnouncementInfoModule.Companion.provideAnnouncementData(announcementInfoActivity));
    }
}
