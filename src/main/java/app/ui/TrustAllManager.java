/*
 * An X509TrustManager whose checks only require non-null arguments and then return, so they raise
 * no CertificateException for any chain.
 */
package app.ui;

import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

import kotlin.jvm.internal.Intrinsics;

public final class TrustAllManager implements X509TrustManager {

    @Override
    public void checkClientTrusted(final X509Certificate[] chain, final String authType) {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Intrinsics.checkNotNullParameter(authType, "authType");
    }

    @Override
    public void checkServerTrusted(final X509Certificate[] chain, final String authType) {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Intrinsics.checkNotNullParameter(authType, "authType");
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // The empty array names no issuers to a peer that asks which ones are accepted.
        return new X509Certificate[0];
    }
}
