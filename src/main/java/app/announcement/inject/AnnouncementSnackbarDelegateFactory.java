/*
 * Supplies a SnackbarDelegate for injection: get takes the AnnouncementInfoActivity from
 * activityProvider and hands it to the module's provideAnnouncementData, which builds the delegate
 * on that activity's root view.
 */
package app.announcement.inject;

import com.tornetra.client.feature.announcementInfo.view.AnnouncementInfoActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import k4.SnackbarDelegate;

public final class AnnouncementSnackbarDelegateFactory implements Factory {
    public final Provider activityProvider;

    @Override
    public SnackbarDelegate get() {
        return proxyProvideSnackbarDelegate((AnnouncementInfoActivity) this.activityProvider.get());
    }

    public AnnouncementSnackbarDelegateFactory(Provider provider) {
        this.activityProvider = provider;
    }

    public static AnnouncementSnackbarDelegateFactory create(Provider provider) {
        return new AnnouncementSnackbarDelegateFactory(provider);
    }

    public static SnackbarDelegate proxyProvideSnackbarDelegate(AnnouncementInfoActivity announcementInfoActivity) {
        // The provider is queried on every get, so each call yields a new delegate; a null result
        // raises NullPointerException here.
        return (SnackbarDelegate) Preconditions.checkNotNullFromProvides(AnnouncementInfoModule.Companion.provideAnnouncementData(announcementInfoActivity));
    }
}
