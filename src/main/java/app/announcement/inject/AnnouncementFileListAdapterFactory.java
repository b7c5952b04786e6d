/*
 * Supplies a FileListAdapter for injection: get takes the AnnouncementInfoActivity from
 * activityProvider and passes it to the module's provideViewModel, which constructs the adapter
 * around that activity.
 */
package app.announcement.inject;

import com.tornetra.client.feature.announcementInfo.view.AnnouncementInfoActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import files.adapter.FileListAdapter;

import javax.inject.Provider;

public final class AnnouncementFileListAdapterFactory implements Factory {
    public final Provider activityProvider;

    @Override
    public FileListAdapter get() {
        return proxyProvideFileListAdapter((AnnouncementInfoActivity) this.activityProvider.get());
    }

    public AnnouncementFileListAdapterFactory(Provider provider) {
        this.activityProvider = provider;
    }

    public static AnnouncementFileListAdapterFactory create(Provider provider) {
        return new AnnouncementFileListAdapterFactory(provider);
    }

    public static FileListAdapter proxyProvideFileListAdapter(AnnouncementInfoActivity announcementInfoActivity) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so get never hands out null; each call builds a new adapter.
        return (FileListAdapter) Preconditions.checkNotNullFromProvides(AnnouncementInfoModule.Companion.provideViewModel(announcementInfoActivity));
    }
}
