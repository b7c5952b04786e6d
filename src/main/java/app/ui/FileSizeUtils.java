/*
 * Formats byte counts as kilobyte or megabyte text, and reads the display name and size behind a
 * content URI through the content resolver. formatSize picks its unit through bytesToKb, and
 * bytesToMb builds on bytesToKb.
 */
package app.ui;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.io.Closeable;
import java.text.DecimalFormat;
import java.text.Format;

import kotlin.Pair;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

public final class FileSizeUtils {
    public static final FileSizeUtils INSTANCE = new FileSizeUtils();

    public final String formatSize(final long size) {
        String text;
        Format df = new DecimalFormat("###.#");
        // Sizes up to 1024 KB stay in kilobytes. 2,097,152 bytes is 2048 KB, so it switches to
        // megabytes and shows 2.
        if (!(this.bytesToKb(size) > 1024.0F)) {
            text = df.format(this.bytesToKb(size)) + " Кбайт";
        } else {
            text = df.format(this.bytesToMb(size)) + " Мбайт";
        }

        return text;
    }

    public final Pair<String, Long> readFileInfo(final Context context, final Uri uri) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(uri, "uri");

        // If the provider returns a null cursor, the result falls back to an undefined name and a
        // size of zero.
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        if (cursor != null) {
            Closeable closeable = (Closeable) cursor;

            Pair<String, Long> fileInfo;
            try {
                int nameIndex = cursor.getColumnIndex("_display_name");
                int sizeIndex = cursor.getColumnIndex("_size");
                cursor.moveToFirst();
                String name = cursor.getString(nameIndex);
                long size = cursor.getLong(sizeIndex);
                fileInfo = new Pair<>(name, size);
            } catch (Throwable exception) {
                // On any failure the cursor is closed and the original exception is rethrown; on
                // success it is closed just before returning.
                try {
                    throw exception;
                } finally {
                    CloseableKt.closeFinally(closeable, exception);
                }
            }
            CloseableKt.closeFinally(closeable, null);

            return fileInfo;
        } else {
            return new Pair<>("undefined", 0L);
        }
    }

    public final float bytesToKb(final long bytes) {
        // Long division runs before the float cast, so 1536 bytes gives 1.0, not 1.5.
        return (float) (bytes / (long) 1024);
    }

    public final float bytesToMb(final long bytes) {
        return this.bytesToKb(bytes) / (float) 1024;
    }
}
