/*
 * Posts a request body built by the caller to a full URL given at call time, not a path under the
 * base URL, and emits the parsed result.
 */
package app.network;

import com.tornetra.data.model.UploadFileResponseNwModel;

import io.reactivex.Single;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface FileUploadApi {

    @POST
    Single<UploadFileResponseNwModel> uploadFile(
            @Url String url,
            @Body RequestBody body
    );
}
