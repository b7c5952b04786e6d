/*
 * Hosts the web login page in a WebView and hands each finished page URL to SolreTixPresenter.
 * onCreate clears cookies and loads the login URL only on a fresh start; on recreation the
 * WebView's history comes back through onSaveInstanceState and onRestoreInstanceState instead.
 * SslAwareWebViewClient reports page start, finish and errors back here to show or hide the
 * loader, and calls the presenter when a page finishes. Moxy creates the presenter through
 * providePresenter, which draws from providerPresenter.
 */
package com.tornetra.client.feature.solretix.view;

import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;

import androidx.appcompat.widget.Toolbar;

import app.analytics.Screen;

import com.tornetra.client.base.BaseToolbarActivity;
import com.tornetra.client.feature.solretix.presenter.SolreTixPresenter;

import app.ui.binding.ActivitySolreTixBinding;

import solretix.SolreTixView;

import java.security.cert.Certificate;
import java.util.ArrayList;

import javax.inject.Provider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

import moxy.presenter.InjectPresenter;

import app.navigation3.Navigator;

import ru.tornetra.nschool.R;

import app.ui.CertificateHelper;
import app.network.ServerUrls;

import k4.NoticeType;
import k4.SnackbarDelegate;

public final class SolreTixActivity extends BaseToolbarActivity implements SolreTixView {

    public final Lazy binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new BindingInflater(this));

    public Navigator navigator;

    /**
     * Source of the presenter for providePresenter; nothing in this class assigns it, and it must
     * be set before Moxy asks for the presenter.
     */
    public Provider providerPresenter;

    public SnackbarDelegate snackbarDelegate;

    @InjectPresenter
    public SolreTixPresenter presenter;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a fresh start are the cookies removed, so none from before carry into the login
        // page; flush writes the removal to storage.
        if (savedInstanceState == null) {
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
        }
        // The known certificates are handed to the client, which uses them to decide whether an
        // SSL error may be passed.
        final ArrayList<Certificate> certificates = CertificateHelper.Companion.loadCertificates();
        getBinding().webView.setWebViewClient(new SslAwareWebViewClient(certificates, this));

        final WebSettings webSettings = getBinding().webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        // Remove the WebView markers ("Version/..." and "; wv") from the default user agent
        final String userAgentStringWithWebViewSuffix = webSettings.getUserAgentString();
        // Example: "...like Gecko) Version/X Chrome/Y Mobile..." becomes "...like Gecko) Chrome/Y
        // Mobile..."; the greedy .* runs up to the last whitespace before Chrome.
        final Regex regex = new Regex("(Version.*\\s)Chrome");
        final String userAgentStringWithoutWebViewSuffix = regex.replace(userAgentStringWithWebViewSuffix, "Chrome");
        // Then "(Linux; Android N; wv)" becomes "(Linux; Android N)".
        webSettings.setUserAgentString(new Regex(";\\s+wv").replace(userAgentStringWithoutWebViewSuffix, ""));

        // On recreation the URL is not loaded again, since onRestoreInstanceState puts back the
        // WebView's saved state.
        if (savedInstanceState == null) {
            getBinding().webView.loadUrl(ServerUrls.getWebLoginUrl());
        }
    }

    @Override
    public void onRestoreInstanceState(final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(savedInstanceState, "savedInstanceState");
        super.onRestoreInstanceState(savedInstanceState);
        // Android calls this after onCreate, so the WebView and its client already exist when its
        // state is restored.
        getBinding().webView.restoreState(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        getBinding().webView.saveState(outState);
    }

    @Override
    public ActivitySolreTixBinding getBinding() {
        return (ActivitySolreTixBinding) binding.getValue();
    }

    @Override
    public void showMessage(final NoticeType type, final String text) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(text, "text");
        // getSnackbarDelegate returns the field as is, so snackbarDelegate must be set before any
        // message is shown.
        getSnackbarDelegate().show(type, text);
    }

    public final SolreTixPresenter getPresenter() {
        return this.presenter;
    }

    public final Provider getProviderPresenter() {
        return this.providerPresenter;
    }

    public final SnackbarDelegate getSnackbarDelegate() {
        return this.snackbarDelegate;
    }

    @Override
    public Navigator getNavigator() {
        return this.navigator;
    }

    @Override
    public void initViews() {
        final Toolbar toolbar = getBinding().toolbarLayout.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbarLayout.toolbar");
        setupToolbar(toolbar);
        final String string = getString(R.string.login_via_esia);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.login_via_esia)");
        setToolbarTitle(string);
        getEventLogger().trackScreen(Screen.AUTH_GOSUSLUGI);
    }

    @Override
    public void hideLoading() {
        // Called by SslAwareWebViewClient when a page finishes or fails to load.
        getBinding().progressBarLayout.loader.setVisibility(View.GONE);
    }

    @Override
    public void handleError() {
        // Delegates to the default handling in SolreTixViewBridge.
        SolreTixView.SolreTixViewBridge.handleError(this);
    }

    @Override
    public void showLoading() {
        // Called by SslAwareWebViewClient when a page starts loading.
        getBinding().progressBarLayout.loader.setVisibility(View.VISIBLE);
    }

    public final SolreTixPresenter providePresenter() {
        // Each call asks the provider again; Moxy reaches this through the presenters binder when
        // it needs the presenter.
        final Object obj = getProviderPresenter().get();
        Intrinsics.checkNotNullExpressionValue(obj, "providerPresenter.get()");
        return (SolreTixPresenter) obj;
    }
}
