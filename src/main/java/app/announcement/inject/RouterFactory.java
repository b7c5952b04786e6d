/*
 * Supplies the announcement screen's Navigator: get takes the AnnouncementInfoActivity from
 * activityProvider, and the module wraps it in a new AnnouncementRouter.
 */
package app.announcement.inject;

import com.tornetra.client.feature.announcementInfo.view.AnnouncementInfoActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.navigation3.Navigator;

public final class RouterFactory implements Factory {
    public final Provider activityProvider;

    @Override
    public Navigator get() {
        return proxyProvideRouter((AnnouncementInfoActivity) this.activityProvider.get());
    }

    public RouterFactory(Provider provider) {
        this.activityProvider = provider;
    }

    public static RouterFactory create(Provider provider) {
        return new RouterFactory(provider);
    }

    public static Navigator proxyProvideRouter(AnnouncementInfoActivity announcementInfoActivity) {
        // The returned object is an AnnouncementRouter, so the screens it can open are exactly
        // those its createIntent handles.
        return (Navigator) Preconditions.checkNotNullFromProvides(AnnouncementInfoModule.Companion.provideRouter(announcementInfoActivity));
    }
}
