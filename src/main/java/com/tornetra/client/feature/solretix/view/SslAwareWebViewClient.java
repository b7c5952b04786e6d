/*
 * Connects WebView page events to SolreTixActivity: page start shows the loader, and page finish
 * or a load error hides it. Every finished page with a non-null URL is passed to the presenter's
 * authorize. On an SSL error the server certificate is accepted only if it equals one of the
 * certificates given at construction; otherwise the request is cancelled.
 */
package com.tornetra.client.feature.solretix.view;

import android.graphics.Bitmap;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.security.cert.Certificate;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.ui.CertificateHelper;

public final class SslAwareWebViewClient extends WebViewClient {
    /**
     * Raw list whose elements are cast to Certificate when an SSL error is checked.
     */
    public final ArrayList certificates;
    public final SolreTixActivity activity;

    public SslAwareWebViewClient(final ArrayList certificates, final SolreTixActivity activity) {
        super();
        this.certificates = certificates;
        this.activity = activity;
    }

    @Override
    public void onPageFinished(final WebView view, final String url) {
        super.onPageFinished(view, url);
        activity.hideLoading();
        // Fires for every page that finishes, so authorize receives each URL in turn.
        if (url != null) {
            activity.getPresenter().authorize(url);
        }
    }

    @Override
    public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        activity.showLoading();
    }

    @Override
    public void onReceivedError(final WebView view, final WebResourceRequest request, final WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Hides the loader so it does not stay visible after a failed load.
        activity.hideLoading();
    }

    @Override
    public void onReceivedSslError(final WebView view, final SslErrorHandler handler, final SslError error) {
        // A null error yields a null sslCertificate, which is passed to certificateFromSsl as is.
        SslCertificate sslCertificate = error != null ? error.getCertificate() : null;
        Certificate certificate = CertificateHelper.Companion.certificateFromSsl(sslCertificate);

        // Proceed only when the server certificate is one of the known certificates
        for (Object o : certificates) {
            Certificate it = (Certificate) o;
            // A null certificate matches nothing and falls through to cancel, as does an empty
            // certificate list.
            if (certificate != null && Intrinsics.areEqual(it, certificate)) {
                if (handler != null) {
                    handler.proceed();
                }
                return;
            }
        }
        if (handler != null) {
            handler.cancel();
        }
    }
}
