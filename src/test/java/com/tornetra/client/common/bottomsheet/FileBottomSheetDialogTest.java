/*
 * Covers the file bottom sheet in two ways. One test opens a parent's inbox message, taps its only
 * attachment and chooses download and open. It then checks the URL enqueued with DownloadManager
 * and the chooser that follows a completed download. The other test checks that a file built with
 * an empty third argument gets only the copy and open-in-browser actions. The Before step makes
 * the network look online and validated and initialises WorkManager, which the download work runs
 * on.
 */
package com.tornetra.client.common.bottomsheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.tornetra.client.Screens;
import com.tornetra.client.StandInServer;
import com.tornetra.client.feature.messageinfo.view.MessageInfoActivity;
import com.tornetra.client.feature.messageinfo.view.MessageInfoActivityTest;
import com.tornetra.client.model.FileViewModel;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class FileBottomSheetDialogTest {

    @Rule
    public final StandInServer stand = new StandInServer();

    @Before
    public void startWorkManager() {
        // On a device androidx.startup initialises WorkManager; Robolectric runs no providers.
        // The device is online: the download waits for a validated network.
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // INTERNET together with VALIDATED is what a connected-network work constraint looks for;
        // without them the download work would not start.
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // The capabilities are attached to the current active network, so queries about that
        // network see them.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        // Clears any WorkManager instance left by an earlier test, since initialize throws when
        // one already exists.
        WorkManagerImpl.setDelegate(null);
        // Setting the default process name to the current process makes WorkManager treat this as
        // its main process and run work here.
        WorkManager.initialize(RuntimeEnvironment.getApplication(), new Configuration.Builder()
                .setDefaultProcessName(android.app.Application.getProcessName()).build());
    }

    @Test
    public void downloadAndOpenEnqueuesTheFileLinkAndOpensAChooserOnceDownloaded() {
        MessageInfoActivity info = MessageInfoActivityTest.openInboxMessage("parent", "parent123", "Родительское собрание");
        RecyclerView files = info.getBinding().recyclerFiles;
        // Waits for the attachment list to show exactly one row, which is then tapped to open the
        // sheet.
        assertTrue(Screens.until(() -> files.getChildCount() == 1, 10000));
        files.getChildAt(0).performClick();
        // The sheet is added after the click, so the looper runs until the tag resolves; if it
        // never does, sheet is null and the next line fails.
        Screens.until(() -> info.getSupportFragmentManager().findFragmentByTag("FileBottomSheetDialog") != null, 5000);
        FileBottomSheetDialog sheet = (FileBottomSheetDialog) info.getSupportFragmentManager().findFragmentByTag("FileBottomSheetDialog");
        assertEquals(View.VISIBLE, sheet.getBinding().downloadOpenLayout.getVisibility());
        sheet.getBinding().downloadOpenButton.performClick();

        DownloadManager downloads = info.getSystemService(DownloadManager.class);
        // Enqueuing happens in background work, so the looper is pumped until the shadow
        // DownloadManager holds one request.
        assertTrue(Screens.until(() -> shadowOf(downloads).getRequestCount() == 1, 10000));
        Cursor enqueued = downloads.query(new DownloadManager.Query());
        assertTrue(enqueued.moveToFirst());
        // The id comes from the query cursor because the request itself is fetched from the shadow
        // by that id.
        long id = enqueued.getLong(enqueued.getColumnIndexOrThrow(DownloadManager.COLUMN_ID));
        enqueued.close();
        DownloadManager.Request request = shadowOf(downloads).getRequest(id);
        assertNotNull(request);
        // The file name must be percent-encoded in the path. URLEncoder writes a space as +, and
        // the replace turns it into %20, so "Повестка собрания.txt" gets %20 for its space and
        // UTF-8 escapes for each Cyrillic letter.
        assertEquals(stand.server.baseUrl() + "files/f1/" + URLEncoder.encode("Повестка собрания.txt", StandardCharsets.UTF_8).replace("+", "%20"),
                shadowOf(request).getUri().toString());

        // Marks the request done and sends the completion broadcast DownloadManager sends on a
        // device, with the same id, so the app can match it to its download.
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        info.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        Intent chooser = Screens.awaitNextStarted(info, 10000);
        assertNotNull(chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual view intent in EXTRA_INTENT.
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("text/plain", view.getType());
        // The data URI must end with the download id; the URI is the failure message.
        assertTrue(view.getData().toString(), view.getData().toString().endsWith("/" + id));
    }

    @Test
    public void aFileOfNoKnownTypeIsOfferedNoDownload() {
        // Built directly rather than from a server message: a name with no extension and an empty
        // third argument.
        FileViewModel file = new FileViewModel("notes", stand.server.baseUrl() + "files/x/notes", "", false);
        FileBottomSheetDialog sheet = FileBottomSheetDialog.Companion.create(RuntimeEnvironment.getApplication(), file,
                FileBottomSheetDialog.getDefaultActions());
        // Actions are kept in the arguments as one comma-joined string of names, so of the default
        // actions only COPY and OPEN_IN_BROWSER may remain, in this order.
        assertEquals("COPY, OPEN_IN_BROWSER", sheet.getArguments().getString("com.tornetra.client.common.bottomsheet.ACTIONS_KEY"));
    }
}
