package domain;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.io.IOException;
import java.io.InputStream;

import kotlin.jvm.functions.Function1;

/**
 * Downloads attachments through the system download manager and uploads files to the server.
 */
public interface FileRepositoryContract {
    Completable downloadFile(String link);

    /**
     * IOException is declared, so callers must handle a failure raised before any Single is
     * returned.
     */
    Single uploadFile(String link, InputStream inputStream, String extension, String fileName, Function1 onProgressCallback) throws IOException;
}
