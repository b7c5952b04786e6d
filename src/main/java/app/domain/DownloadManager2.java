package app.domain;

import java.net.UnknownHostException;

/**
 * Downloads a file by its link in the background; fails at once when there is no network.
 */
public interface DownloadManager2 {
    /**
     * The checked UnknownHostException is the no-network failure that callers must handle.
     */
    void download(String link) throws UnknownHostException;
}
