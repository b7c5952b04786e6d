/*
 * OkHttp interceptor that rebuilds each request's URL with extra query parameters before passing
 * it down the chain. The parameters come from configuration and from the stored session. The
 * session is read on every call, so a token or school saved after login is used on the next
 * request without rebuilding the client.
 */
package app.network;

import fb.DevConfig;
import app.model.AuthEntity;
import app.model.AuthPersistEntity;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import session.storage.SessionStorage;

public final class AuthInterceptor implements Interceptor {

    private final SessionStorage userSession;
    private final DevConfig configProvider;

    public AuthInterceptor(
            SessionStorage userSession,
            DevConfig configProvider
    ) {
        super();
        this.userSession = userSession;
        this.configProvider = configProvider;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        Request.Builder requestBuilder = request.newBuilder();

        HttpUrl.Builder urlBuilder = request.url().newBuilder();

        urlBuilder.addQueryParameter("devkey", configProvider.getDevKey());
        urlBuilder.addQueryParameter("out_format", "json");

        AuthEntity authEntity = userSession.getAuthEntity();
        // With no stored session the value is null; OkHttp still adds the "auth_token" name, just
        // without a value, and the same holds for "vendor" below.
        urlBuilder.addQueryParameter("auth_token", authEntity != null ? authEntity.getAuthToken() : null);

        AuthPersistEntity authPersistEntity = userSession.getAuthPersistEntity();
        urlBuilder.addQueryParameter("vendor", authPersistEntity != null ? authPersistEntity.getSchool() : null);

        HttpUrl url = urlBuilder.build();

        return chain.proceed(requestBuilder.url(url).build());
    }
}
