/*
 * Dagger factory for the download link string. get takes the DownloadFileDialog from its provider
 * and passes it, with the stored DownloadLinkReader, to provideLink. provideLink reads the link
 * from the dialog's arguments and throws on a null result, and the reader itself throws
 * IllegalArgumentException when the link is absent.
 */
package downloadfile.ui;

import com.tornetra.client.feature.downloadFile.view.DownloadFileDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DownloadLinkFactory implements Factory {
    public final DownloadLinkReader linkReader;

    public final Provider dialogProvider;

    public DownloadLinkFactory(
            DownloadLinkReader linkReader, Provider dialogProvider) {
        this.linkReader = linkReader;
        this.dialogProvider = dialogProvider;
    }

    public static DownloadLinkFactory create(
            DownloadLinkReader linkReader, Provider dialogProvider) {
        return new DownloadLinkFactory(linkReader, dialogProvider);
    }

    public static String provideLink(DownloadLinkReader instance,
            DownloadFileDialog fragment) {
        return (String) Preconditions.checkNotNullFromProvides(instance.readLink(fragment));
    }

    @Override
    public String get() {
        return provideLink(linkReader, (DownloadFileDialog) dialogProvider.get());
    }
}
