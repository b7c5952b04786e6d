package app.di4;

import android.content.ClipboardManager;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

/**
 * Module behind AverageListLayoutBinding_ProvideClipboardManagerFactory: the system clipboard that
 * ClipboardCopier writes to.
 */
public final class AverageListLayoutBinding {

    public final ClipboardManager provideClipboardManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The cast lets null through, so if getSystemService returns null this method returns
        // null.
        return (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }
}
