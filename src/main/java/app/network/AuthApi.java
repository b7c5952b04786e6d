/*
 * Declares the Retrofit call that posts login and password as form fields to "auth" and emits the
 * parsed answer once, as an RxJava Single.
 */
package app.network;

import com.tornetra.data.model.auth.AuthNwModel;
import com.tornetra.data.model.response.ApiResponse;
import com.tornetra.data.model.response.Response;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AuthApi {

    @FormUrlEncoded
    @POST("auth")
    Single<Response<ApiResponse<AuthNwModel>>> login(
            @Field("login") String login,
            @Field("password") String password
    );
}
