/*
 * Dagger factory that creates a new FileDownloader on each get() from the current DownloadManager
 * and ConnectivityManager providers. create wraps the two providers, and newInstance builds a
 * FileDownloader directly for callers that already hold both system services.
 */
package app.platform;

import android.app.DownloadManager;
import android.net.ConnectivityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileDownloaderFactory implements Factory<FileDownloader> {
	public final Provider<DownloadManager> downloadManagerProvider;
	public final Provider<ConnectivityManager> connectivityManagerProvider;

	public FileDownloaderFactory(Provider<DownloadManager> downloadManagerProvider, Provider<ConnectivityManager> connectivityManagerProvider) {
		this.downloadManagerProvider = downloadManagerProvider;
		this.connectivityManagerProvider = connectivityManagerProvider;
	}

	@Override
	public FileDownloader get() {
		// Both providers are queried on every call, and their results go to the constructor in its
		// parameter order: download manager first, then connectivity manager.
		return newInstance(downloadManagerProvider.get(), connectivityManagerProvider.get());
	}

	public static FileDownloaderFactory create(Provider<DownloadManager> downloadManagerProvider, Provider<ConnectivityManager> connectivityManagerProvider) {
		return new FileDownloaderFactory(downloadManagerProvider, connectivityManagerProvider);
	}

	public static FileDownloader newInstance(DownloadManager downloadManager, ConnectivityManager connectivityManager) {
		return new FileDownloader(downloadManager, connectivityManager);
	}
}
