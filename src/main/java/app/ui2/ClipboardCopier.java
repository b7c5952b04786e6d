/*
 * Copies text to the system clipboard as a plain-text clip, then confirms with a success snackbar.
 * It uses the clipboard manager and snackbar delegate given to its constructor.
 */
package app.ui2;

import android.content.ClipData;
import android.content.ClipboardManager;

import k4.NoticeType;
import k4.SnackbarDelegate;

import kotlin.jvm.internal.Intrinsics;

public final class ClipboardCopier {
    public final ClipboardManager clipboard;
    public final SnackbarDelegate snackbarDelegate;

    public ClipboardCopier(ClipboardManager clipboardManager, SnackbarDelegate snackbarDelegate) {
        Intrinsics.checkNotNullParameter(clipboardManager, "clipboardManager");
        Intrinsics.checkNotNullParameter(snackbarDelegate, "snackbarDelegate");
        this.clipboard = clipboardManager;
        this.snackbarDelegate = snackbarDelegate;
    }

    public final void copyToClipboard(String label, String text, String snackbarText) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(snackbarText, "snackbarText");
        // The new primary clip replaces whatever the clipboard held; label becomes the clip's
        // description, while text is the copied content.
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
        snackbarDelegate.show(NoticeType.SUCCESS, snackbarText);
    }
}
