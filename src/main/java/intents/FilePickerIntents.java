package intents;

import android.content.Intent;

/**
 * The intent that lets the user pick any openable document (from the file manager, downloads,
 * gallery and other document providers) to attach to a message.
 */
public final class FilePickerIntents {
    /**
     * Holds no state; the static method can be called without it.
     */
    public static final FilePickerIntents INSTANCE = new FilePickerIntents();

    public static final Intent createPickerIntent() {
        // ACTION_GET_CONTENT hands back a content URI to read from, not a file path.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // Any type; only documents that can be opened as a stream are offered.
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        return intent;
    }
}
