/*
 * Turns a download helper and an upload endpoint into reactive calls. downloadFile wraps a
 * blocking download in a Completable that runs only when subscribed. uploadFile reads the whole
 * input stream, wraps the bytes in a progress-reporting multipart form part, and maps the
 * endpoint's Single through the upload mapper. The three collaborators arrive through the
 * constructor, are null-checked there and are never reassigned.
 */
package app.repository;

import com.tornetra.data.model.UploadFileResponseNwModel;
import domain.FileRepositoryContract;
import app.domain.DownloadManager2;
import io.reactivex.Completable;
import io.reactivex.Single;
import java.io.IOException;
import java.io.InputStream;
import java.net.UnknownHostException;
import kotlin.jvm.internal.Intrinsics;
import data.mapper.UploadFileMapper;
import app.network.FileUploadApi;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import app.network.upload.ProgressRequestBody;

public final class FileRepository implements FileRepositoryContract {
    public final DownloadManager2 downloadManager;
    public final FileUploadApi filesApi;
    public final UploadFileMapper uploadFileResponseMapper;

    public FileRepository(DownloadManager2 downloadManager, FileUploadApi filesApi, UploadFileMapper uploadFileResponseMapper) {
        Intrinsics.checkNotNullParameter(downloadManager, "downloadManager");
        Intrinsics.checkNotNullParameter(filesApi, "filesApi");
        Intrinsics.checkNotNullParameter(uploadFileResponseMapper, "uploadFileResponseMapper");
        this.downloadManager = downloadManager;
        this.filesApi = filesApi;
        this.uploadFileResponseMapper = uploadFileResponseMapper;
    }

    /**
     * Body of the downloadFile action, kept static with the repository passed in; any exception
     * the download throws becomes the Completable's error.
     */
    public static final void downloadLink(FileRepository repository, String link) throws UnknownHostException {
        repository.downloadManager.download(link);
    }

    @Override
    public Completable downloadFile(String link) {
        Intrinsics.checkNotNullParameter(link, "link");
        // fromAction defers the download until subscription, so calling downloadFile alone starts
        // nothing, and each subscription downloads again.
        Completable download = Completable.fromAction(() -> downloadLink(this, link));
        Intrinsics.checkNotNullExpressionValue(download, "fromAction { downloadManager.download(link) }");
        return download;
    }

    @Override
    public Single uploadFile(String link, InputStream inputStream, String extension, String fileName, kotlin.jvm.functions.Function1 onProgressCallback) throws IOException {
        Intrinsics.checkNotNullParameter(link, "link");
        Intrinsics.checkNotNullParameter(inputStream, "inputStream");
        Intrinsics.checkNotNullParameter(extension, "extension");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(onProgressCallback, "onProgressCallback");
        // Unlike the download, this read happens as soon as uploadFile is called, before any
        // subscription, and holds the full file in memory; the extension string is parsed as the
        // media type, and the callback goes to the body for progress reports.
        ProgressRequestBody fileRequestBody = new ProgressRequestBody(kotlin.io.ByteStreamsKt.readBytes(inputStream), MediaType.Companion.parse(extension), onProgressCallback);
        Headers.Builder headersBuilder = new Headers.Builder();
        // addUnsafeNonAscii lets file names with non-ASCII characters through without OkHttp's
        // header validation; for example, a name of report.pdf yields form-data; name="userfile";
        // filename="report.pdf".
        headersBuilder.addUnsafeNonAscii("Content-Disposition", "form-data; name=\"userfile\"; filename=\"" + fileName + "\"");
        MultipartBody.Part part = MultipartBody.Part.Companion.create(headersBuilder.build(), fileRequestBody);
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM).addPart(part);

        Single uploadResponse = this.filesApi.uploadFile(link, body.build());

        UploadFileMapper mapper = uploadFileResponseMapper;
        // The mapper converts each response model; request failures pass through map unchanged as
        // errors.
        Single result = uploadResponse.map(given -> mapper.mapUploadResponse((UploadFileResponseNwModel) given));
        Intrinsics.checkNotNullExpressionValue(result, "filesApi.uploadFile(link…ponseMapper::mapToEntity)");
        return result;
    }

}
