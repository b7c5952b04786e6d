/*
 * Reads the download link from the dialog's arguments bundle under BUNDLE_LINK. It throws
 * IllegalArgumentException when there are no arguments or no string under that key, so callers
 * never receive null.
 */
package downloadfile.ui;

import android.os.BaseBundle;

import com.tornetra.client.feature.downloadFile.view.DownloadFileDialog;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadLinkReader {

    public final String readLink(DownloadFileDialog fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        BaseBundle arguments = fragment.getArguments();
        final String linkFromBundle = arguments != null
                ? arguments.getString("BUNDLE_LINK")
                : null;

        if (linkFromBundle == null) {
            throw new IllegalArgumentException("no link provided");
        }

        return linkFromBundle;
    }
}
