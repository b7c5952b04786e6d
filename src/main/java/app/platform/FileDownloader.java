/*
 * Hands a URL to Android's DownloadManager and reports a missing network connection as
 * UnknownHostException. The request shows a system notification, and the request sets a User-Agent
 * header explicitly. isNetworkAvailable uses the capability-based API on Android 6.0 (API 23) and
 * newer, and the older NetworkInfo check below that.
 */
package app.platform;

import android.app.DownloadManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;

import java.net.UnknownHostException;

import app.domain.DownloadManager2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FileDownloader implements DownloadManager2 {
	public static final Companion companion = new Companion((DefaultConstructorMarker) null);
	public final DownloadManager downloadManager;
	public final ConnectivityManager connectivityManager;

	public FileDownloader(DownloadManager downloadManager, ConnectivityManager connectivityManager) {
		Intrinsics.checkNotNullParameter(downloadManager, "downloadManager");
		Intrinsics.checkNotNullParameter(connectivityManager, "connectivityManager");
		this.downloadManager = downloadManager;
		this.connectivityManager = connectivityManager;
	}

	// The download is queued first; a missing network is reported afterwards.
	@Override
	public void download(String link) throws UnknownHostException {
		Intrinsics.checkNotNullParameter(link, "link");
		Uri uri = Uri.parse(link);
		DownloadManager.Request request;
		(request = new DownloadManager.Request(uri)).setNotificationVisibility(1);
		request.addRequestHeader("User-Agent", "");
		downloadManager.enqueue(request);
		if (!isNetworkAvailable()) {
			throw new UnknownHostException();
		}
	}

	public final boolean isNetworkAvailable() {
		boolean available;
		// getActiveNetwork and getNetworkCapabilities exist only from API 23, hence the version
		// branch; a null network or a null capabilities object counts as offline.
		if (Build.VERSION.SDK_INT >= 23) {
			Network activeNetwork = connectivityManager.getActiveNetwork();
			if (activeNetwork == null) {
				return false;
			}

			NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
			if (networkCapabilities == null) {
				return false;
			}

			// Transport codes 1, 0 and 3 are the Wi-Fi, cellular and Ethernet transports of
			// NetworkCapabilities. A network using only another transport, such as Bluetooth, is
			// treated as unavailable.
			available = networkCapabilities.hasTransport(1) || networkCapabilities.hasTransport(0) || networkCapabilities.hasTransport(3);
		} else {
			NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
			available = activeNetworkInfo != null && activeNetworkInfo.isConnected();
		}

		return available;
	}

	public static final class Companion {
		public Companion() {
		}

		public Companion(DefaultConstructorMarker $constructor_marker) {
			this();
		}
	}
}
