/*
 * Starts a DownloadManager download from the input link and leaves the worker's future pending
 * until the matching completion broadcast arrives. startWork hands its completer to startDownload,
 * which checks the input, builds the request, registers a CompleteReceiver and only then enqueues
 * and keeps the id. The receiver passes each completion to onDownloadComplete, which filters by
 * that id, unregisters and reads the outcome through downloadedUri. The fields downloadManager,
 * completeReceiver and downloadId are shared with onStopped, which unregisters and removes the
 * enqueued download. findExistingUri looks up an earlier successful download of the same link.
 */
package com.tornetra.client.common.workers;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;
import com.tornetra.client.model.FileViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Downloads one file through the system DownloadManager into the public Downloads folder and
 * finishes when the DownloadManager reports that download complete: with the content URI of the
 * file under key_file_uri on success, as a failure otherwise.
 */
public final class FileDownloadWorker extends ListenableWorker {
    /**
     * Holds a Companion instance; safeFileName and downloadedUri are static, so the worker calls
     * them through the class name instead.
     */
    public static final Companion downloadUris = new Companion(null);
    /**
     * KEY_FILE_NAME, KEY_FILE_URL and KEY_FILE_TYPE are read from the input data; KEY_FILE_URI is
     * the only output key, written on success.
     */
    public static final String KEY_FILE_NAME = "key_file_name";
    public static final String KEY_FILE_URL = "key_file_url";
    public static final String KEY_FILE_TYPE = "key_file_type";
    public static final String KEY_FILE_URI = "key_file_uri";
    public static final String TAG = "FileDownloadWorker";

    public final Context context;
    public DownloadManager downloadManager;
    public BroadcastReceiver completeReceiver;
    /**
     * Stays -1 until enqueue returns; onStopped removes a download only when an id has been
     * stored.
     */
    public long downloadId;

    public FileDownloadWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(workerParameters, "workerParameters");
        this.context = context;
        this.downloadId = -1L;
    }

    @Override
    public ListenableFuture<Result> startWork() {
        // The future completes only when completer.set is called, either here in startDownload or
        // later from the receiver; the returned string is just a label for the future.
        return CallbackToFutureAdapter.getFuture(completer -> {
            startDownload(completer);
            return "FileDownloadWorker.startWork";
        });
    }

    public final void startDownload(CallbackToFutureAdapter.Completer<Result> completer) {
        String url = getInputData().getString(KEY_FILE_URL);
        // A missing or empty link fails at once, before the DownloadManager is touched.
        if (url == null || url.length() == 0) {
            completer.set(Result.failure());
            return;
        }
        // With no usable name the link's last path segment is used, so a link ending in
        // /docs/report.pdf is saved as report.pdf.
        String fileName = Companion.safeFileName(getInputData().getString(KEY_FILE_NAME), url);
        String mimeType = getInputData().getString(KEY_FILE_TYPE);
        // getSystemService can return null, and then the work fails instead of throwing.
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (manager == null) {
            completer.set(Result.failure());
            return;
        }
        // Kept so that onDownloadComplete and onStopped can reach the same manager later.
        this.downloadManager = manager;
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(fileName);
        if (mimeType != null && mimeType.length() > 0) {
            request.setMimeType(mimeType);
        }
        // The system notification stays visible while downloading and also after the download
        // completes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.addRequestHeader("User-Agent", "");
        try {
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        } catch (Exception e) {
            // No public Downloads folder: the file goes to the app's own one.
            request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, fileName);
        }
        // Registered before the download starts, so a completion cannot be missed.
        this.completeReceiver = new CompleteReceiver(this, completer);
        // The filter matches completions of any download, so onDownloadComplete still has to
        // compare ids.
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // From API 33 the three-argument registerReceiver with an export flag is used; the
        // completion broadcast is sent by the DownloadManager, not by this app.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(this.completeReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(this.completeReceiver, filter);
        }
        try {
            // The returned id is what later broadcasts are matched against.
            this.downloadId = manager.enqueue(request);
        } catch (Exception e) {
            Log.e(TAG, "enqueue(): " + e);
            // The receiver is dropped before failing, so it does not stay registered for work that
            // has already ended.
            unregister();
            completer.set(Result.failure());
        }
    }

    /**
     * A completed download of another request is ignored; for this one the result is read from
     * the DownloadManager.
     */
    public final void onDownloadComplete(long id, CallbackToFutureAdapter.Completer<Result> completer) {
        if (id != this.downloadId) {
            return;
        }
        // Unregistering first means any later broadcast no longer reaches this worker, so the
        // completer is set only once from here.
        unregister();
        // null covers a failed download, a missing row, or a row without any URI, and each of
        // these ends as a failure.
        Uri uri = Companion.downloadedUri(this.downloadManager, id);
        if (uri == null) {
            completer.set(Result.failure());
        } else {
            completer.set(Result.success(new Data.Builder().putString(KEY_FILE_URI, uri.toString()).build()));
        }
    }

    @Override
    public void onStopped() {
        super.onStopped();
        // Both steps are done on stop: the receiver is unregistered and the enqueued download is
        // cancelled through remove.
        unregister();
        DownloadManager manager = this.downloadManager;
        if (manager != null && this.downloadId != -1L) {
            manager.remove(this.downloadId);
        }
    }

    /**
     * Clearing the field before unregistering makes a second call a no-op; an unregisterReceiver
     * exception, such as for a receiver that is not registered, is swallowed.
     */
    public final void unregister() {
        BroadcastReceiver receiver = this.completeReceiver;
        if (receiver != null) {
            this.completeReceiver = null;
            try {
                context.unregisterReceiver(receiver);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Carries the worker and its completer, so a broadcast can complete the right future.
     */
    public static final class CompleteReceiver extends BroadcastReceiver {
        public final FileDownloadWorker worker;
        public final CallbackToFutureAdapter.Completer<Result> completer;

        public CompleteReceiver(FileDownloadWorker worker, CallbackToFutureAdapter.Completer<Result> completer) {
            this.worker = worker;
            this.completer = completer;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without the id extra yields -1.
            worker.onDownloadComplete(intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L), completer);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * A name that can stand as a file in Downloads: the given name without path separators,
         * else the last segment of the link.
         */
        public static final String safeFileName(String fileName, String url) {
            String name = fileName;
            // A name that is only whitespace counts as missing.
            if (name == null || name.trim().length() == 0) {
                name = Uri.parse(url).getLastPathSegment();
            }
            if (name == null || name.trim().length() == 0) {
                // Used when neither the given name nor the link gives a segment.
                name = "file";
            }
            // Separators are replaced so the name stays one file directly inside Downloads:
            // "a/b.txt" becomes "a_b.txt".
            return name.replace('/', '_').replace('\\', '_');
        }

        /**
         * The URI of a successfully finished download, or null when it failed or is unknown.
         */
        public static final Uri downloadedUri(DownloadManager manager, long id) {
            if (manager == null) {
                return null;
            }
            // The cursor is closed in the finally block on every return path below.
            Cursor cursor = manager.query(new DownloadManager.Query().setFilterById(id));
            if (cursor == null) {
                return null;
            }
            try {
                if (!cursor.moveToFirst()) {
                    return null;
                }
                int statusIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
                // Any status other than successful, or a missing status column, returns null.
                if (statusIndex < 0 || cursor.getInt(statusIndex) != DownloadManager.STATUS_SUCCESSFUL) {
                    return null;
                }
                Uri uri = null;
                try {
                    // The content URI from getUriForDownloadedFile is preferred; if it throws or
                    // gives null, the row's local URI string is parsed instead.
                    uri = manager.getUriForDownloadedFile(id);
                } catch (Exception ignored) {
                }
                if (uri == null) {
                    int localUriIndex = cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI);
                    String localUri = localUriIndex >= 0 ? cursor.getString(localUriIndex) : null;
                    uri = localUri != null ? Uri.parse(localUri) : null;
                }
                return uri;
            } finally {
                cursor.close();
            }
        }

        /**
         * The URI of an earlier successful download of the same link, or null if there is none.
         */
        public final Uri findExistingUri(FileViewModel file, Context context) {
            Intrinsics.checkNotNullParameter(file, "file");
            Intrinsics.checkNotNullParameter(context, "context");
            DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            if (manager == null || file.getLink() == null) {
                return null;
            }
            Cursor cursor;
            try {
                // Only successful downloads are queried, and a failing query simply means nothing
                // is found.
                cursor = manager.query(new DownloadManager.Query().setFilterByStatus(DownloadManager.STATUS_SUCCESSFUL));
            } catch (Exception e) {
                return null;
            }
            if (cursor == null) {
                return null;
            }
            long found = -1L;
            try {
                int idIndex = cursor.getColumnIndex(DownloadManager.COLUMN_ID);
                int uriIndex = cursor.getColumnIndex(DownloadManager.COLUMN_URI);
                int statusIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
                // Without an id or request-URI column, no row can be matched.
                if (idIndex < 0 || uriIndex < 0) {
                    return null;
                }
                while (cursor.moveToNext()) {
                    // A missing status column is taken as successful, because the query already
                    // filtered by status.
                    boolean successful = statusIndex < 0 || cursor.getInt(statusIndex) == DownloadManager.STATUS_SUCCESSFUL;
                    // Rows are matched on the original request URI; the scan runs to the end, so
                    // the last matching row wins.
                    if (successful && Intrinsics.areEqual(file.getLink(), cursor.getString(uriIndex))) {
                        found = cursor.getLong(idIndex);
                    }
                }
            } finally {
                cursor.close();
            }
            // The matched id is queried again through downloadedUri to get its file URI.
            return found == -1L ? null : downloadedUri(manager, found);
        }
    }
}
