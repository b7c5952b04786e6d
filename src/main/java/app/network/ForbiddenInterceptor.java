/*
 * OkHttp interceptor that lets each request through and, when the answer is HTTP 403, clears the
 * session before returning that same response. The caller therefore still sees the 403.
 */
package app.network;

import app.session.LogoutUseCase;
import app.session.UserFormView;

import java.io.IOException;
import java.net.HttpURLConnection;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class ForbiddenInterceptor implements Interceptor {

    private final LogoutUseCase dataCleaner;
    private final UserFormView crashlyticUserInfoLogger;

    public ForbiddenInterceptor(
            LogoutUseCase dataCleaner,
            UserFormView crashlyticUserInfoLogger
    ) {
        super();
        this.dataCleaner = dataCleaner;
        this.crashlyticUserInfoLogger = crashlyticUserInfoLogger;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());

        // These calls run in this order on the thread executing the request: logout, then clearing
        // the form, then the background logout.
        if (response.code() == HttpURLConnection.HTTP_FORBIDDEN) {
            dataCleaner.logout();
            crashlyticUserInfoLogger.clearForm();
            dataCleaner.logoutInBackground();
        }

        return response;
    }
}
