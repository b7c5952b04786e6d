/*
 * OkHttp interceptor that replaces a placeholder in each request's path with the school read from
 * the session at call time, then sends the rewritten request down the chain.
 */
package app.network;

import app.model.AuthPersistEntity;

import java.io.IOException;

import kotlin.text.StringsKt;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import session.storage.SessionStorage;

public final class VendorInterceptor implements Interceptor {

    public static final Companion Companion = new Companion();

    private static final String VENDOR_PLACEHOLDER = "{{vendor}}";

    /**
     * encodedPath returns the path percent-encoded, so "{{vendor}}" appears there in this form and
     * the match is made on it.
     */
    private static final String ENCODED_VENDOR_PLACEHOLDER = "%7B%7Bvendor%7D%7D";

    private final SessionStorage userSession;

    public VendorInterceptor(SessionStorage userSession) {
        super();
        this.userSession = userSession;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        HttpUrl.Builder urlBuilder = request.url().newBuilder();

        String path = request.url().encodedPath();
        AuthPersistEntity authPersistEntity = userSession.getAuthPersistEntity();
        String school = authPersistEntity != null ? authPersistEntity.getSchool() : null;
        if (school == null) {
            school = VENDOR_PLACEHOLDER;
        }
        // The replace ignores case, so lowercase hex such as %7b also matches. For example,
        // "/%7B%7Bvendor%7D%7D/api" with school "abc" becomes "/abc/api"; with no school the raw
        // placeholder goes back in and the path keeps it.
        urlBuilder.encodedPath(
                StringsKt.replace(
                        path,
                        ENCODED_VENDOR_PLACEHOLDER,
                        school,
                        true
                )
        );

        Request newRequest = request.newBuilder().url(urlBuilder.build()).build();

        return chain.proceed(newRequest);
    }

    public static final class Companion {

    }
}
