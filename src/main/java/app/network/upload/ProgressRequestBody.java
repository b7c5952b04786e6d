/*
 * An OkHttp request body that uploads a byte array in order, in slices of at most 8192 bytes.
 * After each slice it posts the fraction sent so far to an optional listener on the main thread.
 * contentLength reports the array length, and the loop in writeTo stops once it has written that
 * many bytes.
 */
package app.network.upload;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

public final class ProgressRequestBody extends RequestBody {
    public final byte[] content;
    public final MediaType contentType;
    /**
     * Optional: null turns off progress callbacks. When set, it receives a Float between 0 and 1.
     */
    public final Function1 progressListener;

    @Override
    public MediaType contentType() {
        return this.contentType;
    }

    @Override
    public long contentLength() {
        return content.length;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {

        Intrinsics.checkNotNullParameter(sink, "sink");
        long l = this.contentLength();
        long l2 = 0L;
        // Writes the content in 8 KiB chunks, reporting progress on the main thread.
        while (l2 < l) {
            // Slice bounds for a 20000-byte array: [0,8192), [8192,16384), and then [16384,24576),
            // which the check below clamps to [16384,20000).
            int n = (int) l2;
            int n2 = n + 8192;
            if ((long) n2 > l) {
                n2 = (int) l;
            }
            try {
                byte[] byArray = ArraysKt.copyOfRange(this.content, n, n2);
                // A new main-thread Handler is created for every slice.
                Handler handler = new Handler(Looper.getMainLooper());
                Function1 function1 = this.progressListener;
                l2 += (long) byArray.length;
                if (function1 != null) {
                    // For example, 8192 of 20000 bytes gives about 0.41. A fraction of 0.01 or
                    // less is not posted, so on arrays over 819200 bytes the first slices report
                    // nothing. The fraction is posted before sink.write, so the listener can see
                    // it before those bytes are written.
                    float f2 = (float)((double)l2 / (double)l);
                    if ((double)f2 > 0.01) {
                        handler.post(() -> notifyProgress(function1, f2));

                    }
                }
                sink.write(byArray, 0, byArray.length);
            } catch (Exception exception) {
                // Logs the failure under the "SendMessage" tag and rethrows it, so OkHttp still
                // sees the upload fail.
                Log.e("SendMessage", "Ошибка при загрузке файла: " +
                        exception.getLocalizedMessage());
                throw exception;
            }
        }
    }

    private static void notifyProgress(final Function1 function1, final float f2) {
        function1.invoke(f2);
    }

    public ProgressRequestBody(byte[] content, MediaType contenttype, Function1
            progressListener) {
        super();
        Intrinsics.checkNotNullParameter(content, "content");
        this.content = content;
        this.contentType = contenttype;
        this.progressListener = progressListener;
    }

}
