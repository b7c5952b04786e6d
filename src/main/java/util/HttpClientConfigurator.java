package util;

import app.ui.TrustUtilsKt;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * The settings that NetworkModule's clients share: the pinned-certificate TLS of TrustUtils, and the
 * logging interceptor.
 */
public final class HttpClientConfigurator {
    public static final HttpClientConfigurator INSTANCE = new HttpClientConfigurator();

    public HttpClientConfigurator() {
    }

    /**
     * Trusts the pinned certificates besides the platform's (TrustUtils.applyTrustedSsl); without
     * pinned certificates the builder keeps its default TLS settings.
     */
    public static final OkHttpClient.Builder applyDefaults(OkHttpClient.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        // Callers must use the returned builder, the one that applyTrustedSsl gives back.
        return TrustUtilsKt.applyTrustedSsl(builder);
    }

    public static final OkHttpClient.Builder addLogging(OkHttpClient.Builder builder, HttpLoggingInterceptor logging) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        Intrinsics.checkNotNullParameter(logging, "logging");
        // An application interceptor sees each call once, not each redirect or retry.
        return builder.addInterceptor(logging);
    }
}
