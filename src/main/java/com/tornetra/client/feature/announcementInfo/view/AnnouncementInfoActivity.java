/*
 * Shows one announcement: its sender, dates, subject, HTML body in an embedded web view and a grid
 * of attached files. The presenter drives the screen through showLoading, hideLoading and
 * showInfo, while initViews prepares the toolbar, file list and web view. Tapping a file opens a
 * bottom sheet whose outcome comes back through a fragment result listener. Links from that sheet
 * or from the web view go to the presenter for navigation. Injected dependencies are read through
 * getters that throw if the field is still unset.
 */
package com.tornetra.client.feature.announcementInfo.view;

import files.adapter.FileListAdapter;

import app.analytics.Screen;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentResultListener;
import androidx.recyclerview.widget.RecyclerView;

import app.announcementinfo.AnnouncementInfoView;

import app.ui2.ClipboardCopier;

import com.tornetra.client.base.BaseToolbarActivity;
import com.tornetra.client.common.bottomsheet.FileBottomSheetDialog;
import com.tornetra.client.custom.view.ScrollableWebView;
import com.tornetra.client.feature.announcementInfo.presenter.AnnouncementInfoPresenter;
import com.tornetra.client.feature.main.view.MainActivity;
import com.tornetra.client.model.FileViewModel;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.tuyenmonkey.mkloader.MKLoader;

import app.ui.binding.AnnouncementInfoBinding;

import utils.DimensionUtils;
import ui.ViewUtils;

import app.date.DateFormatter;

import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import moxy.presenter.InjectPresenter;

import app.navigation3.Navigator;
import app.navigation.screens.Router;

import ru.tornetra.nschool.R;

import k4.NoticeType;
import k4.SnackbarDelegate;

import app.ui.CertificateHelper;
import app.ui.ColorReplacer;
import app.ui.CookieAvailability;

import app.viewmodel.AnnouncementViewModel;
import app.viewmodel.UserViewModel;

public final class AnnouncementInfoActivity extends BaseToolbarActivity implements AnnouncementInfoView, FileListAdapter.OnFileClickListener {

    public static final AnnouncementInfoActivity.Companion Companion = new AnnouncementInfoActivity.Companion();
    /**
     * The binding is created on the first getBinding call with no locking, so it must only be
     * reached from one thread.
     */
    public final Lazy binding$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ActivityBindingInflater(this));
    /**
     * Null when cookies are unavailable or before setupWebView runs; showInfo checks for null and
     * then skips loading the body.
     */
    public ScrollableWebView webView;
    /**
     * Read once when the activity is constructed; setupWebView uses it to choose between building
     * a web view and showing the notice text.
     */
    public boolean webViewEnabled = CookieAvailability.INSTANCE.isCookieEnabled();
    public ClipboardCopier clipboardDelegate;
    /**
     * Holds the sheet now shown, so the fragment result handler can dismiss it and clear the
     * reference.
     */
    public FileBottomSheetDialog bottomSheet;
    @InjectPresenter
    public AnnouncementInfoPresenter presenter;
    /**
     * createPresenter takes the presenter instance from this provider.
     */
    public Provider presenterProvider;
    public Navigator navigator;
    public Router router;
    public SnackbarDelegate snackbarDelegate;
    public FileListAdapter fileAdapter;

    @Override
    public Navigator getNavigator() {
        // If injection has not set the field, this throws Kotlin's uninitialized-property
        // exception instead of returning null; the getters further down follow the same pattern.
        Navigator navigator = this.navigator;
        if (navigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigator");
        }

        return navigator;
    }

    @Override
    public AnnouncementInfoBinding getBinding() {
        return (AnnouncementInfoBinding) this.binding$delegate.getValue();
    }

    @Override
    public void hideLoading() {
        MKLoader progressBar = this.getBinding().progressBar;
        ViewUtils.setVisible(progressBar, false);
    }

    @Override
    public void showLoading() {
        MKLoader progressBar = this.getBinding().progressBar;
        ViewUtils.setVisible(progressBar, true);
    }

    @Override
    public void showMessage(NoticeType type, String text) {
        this.getSnackbarDelegate().show(type, text);
    }

    @Override
    public void handleError() {
        // Falls back to the default error handling that the view interface provides.
        AnnouncementInfoView.ViewBinder.handleError(this);
    }

    @Override
    public void initViews() {
        Toolbar toolbar = this.getBinding().toolbarLayout.toolbar;
        this.setupToolbar(toolbar);
        String title = this.getString(R.string.announcement);
        this.setToolbarTitle(title);
        RecyclerView recyclerFiles = this.getBinding().recyclerFiles;
        // The flexbox manager lays the file items out in rows that wrap, instead of a single list.
        recyclerFiles.setLayoutManager(new FlexboxLayoutManager(recyclerFiles.getContext()));
        recyclerFiles.setAdapter(this.getFileAdapter());
        // The web view is created here; if showInfo ran before this, webView would still be null
        // and the body would not load.
        this.setupWebView();
        this.getEventLogger().trackScreen(Screen.ANNOUNCEMENT_INFO);
        // The key must equal the one the sheet posts its result under. With the activity as
        // lifecycle owner, the listener is removed when the activity is destroyed.
        this.getSupportFragmentManager().setFragmentResultListener("com.tornetra.client.common.bottomsheet.dialogResultKey", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(String key, Bundle bundle) {
                FileBottomSheetDialog.Companion companion = FileBottomSheetDialog.Companion;
                String simpleName = AnnouncementInfoActivity.this.getClass().getSimpleName();
                // The activity's simple class name goes with the key and bundle to decode the
                // result. The handler also gets the clipboard delegate and a callback that sends
                // chosen URLs to the presenter.
                companion.handleDialogResult(companion.getDialogResult(simpleName, key, bundle), AnnouncementInfoActivity.this,
                        AnnouncementInfoActivity.this.getClipboardDelegate(), AnnouncementInfoActivity.this,
                        new Function1() {
                            @Override
                            public Object invoke(Object url) {
                                this.openUrl((String) url);
                                return Unit.INSTANCE;
                            }

                            public final void openUrl(String url) {
                                AnnouncementInfoActivity.this.getPresenter().openLink(url);
                            }
                        });
                // After any result the sheet is dismissed and forgotten, so the next file tap
                // starts a new one.
                FileBottomSheetDialog dialog = AnnouncementInfoActivity.this.bottomSheet;
                if (dialog != null) {
                    dialog.dismiss();
                }

                AnnouncementInfoActivity.this.bottomSheet = null;
            }
        });
    }

    @Override
    public void onFileClick(FileViewModel file) {
        // The sheet offers the default actions for the file (open, download, copy the link).
        FileBottomSheetDialog dialog = FileBottomSheetDialog.Companion.create$default(FileBottomSheetDialog.Companion, this, file, null, 4, null);
        // The sheet is stored before it is shown so the result listener can dismiss it; when
        // create returns null nothing is shown and the field is cleared to null.
        this.bottomSheet = dialog;
        if (dialog != null) {
            dialog.show(this.getSupportFragmentManager(), "FileBottomSheetDialog");
        }
    }

    @Override
    public void showInfo(AnnouncementViewModel announcement) {
        // 48 is the night mask of uiMode and 32 its night-yes value, so this is true only when
        // night mode is on, not when it is unset.
        boolean isNightTheme = (this.getResources().getConfiguration().uiMode & 48) == 32;
        this.getBinding().textDate.setText(DateFormatter.formatDates(announcement.getDateTo(), announcement.getDateFrom()));
        TextView textName = this.getBinding().textName;
        UserViewModel userFrom = announcement.getUserFrom();
        String name;
        // Falls back to the no_name string when there is no sender or the sender has no short
        // name.
        if (userFrom == null || (name = userFrom.getShortName()) == null) {
            name = this.getString(R.string.no_name);
        }

        textName.setText(name);
        TextView textTitle = this.getBinding().textTitle;
        String subject = announcement.getSubject();
        // A missing subject shows as an empty title rather than the text "null".
        textTitle.setText(subject != null ? subject : "");
        // Colors are passed to the HTML as #RRGGBB without the alpha channel
        String backgroundColor = String.format("#%06X", ResourcesCompat.getColor(this.getResources(), R.color.windowBackground, null) & 16777215);
        String textColor = String.format("#%06X", ResourcesCompat.getColor(this.getResources(), R.color.textPrimary, null) & 16777215);
        // The wrapper removes page margins, applies the theme colors and scales images down to the
        // view width; the closing body tag is appended after the text.
        String head = "<body style=\"margin: 0; padding: 0;color: " + textColor + "; background-color: " + backgroundColor + ";\"> <style>img{display: inline;height: auto;max-width: 100%;}</style>";
        String content;
        // With no full text, the short text is loaded as it is, without the themed wrapper or
        // color replacement; a full text first has its colors adjusted for the current theme.
        if (announcement.getText() == null) {
            content = announcement.getShortText();
            if (content == null) {
                content = "";
            }
        } else {
            content = head + ColorReplacer.INSTANCE.replaceColors(announcement.getText(), isNightTheme) + "</body>";
        }

        WebView webView = this.webView;
        if (webView != null) {
            // With a null base URL the page loads as about:blank, so relative links in the body
            // have no origin to resolve against.
            webView.loadDataWithBaseURL(null, content, "text/html; charset=utf-8", "utf-8", null);
        }

        FileListAdapter fileAdapter = this.getFileAdapter();
        List files = announcement.getFilesAndResources();
        // A missing file list sets an empty list, so the items from an earlier showInfo call do
        // not remain.
        fileAdapter.setItems(files != null ? files : CollectionsKt.emptyList());
    }

    @Override
    public void onBackPressed() {
        // The hardware back key and the toolbar home button share navigateBack, so they behave the
        // same.
        this.navigateBack();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.navigateBack();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    public final AnnouncementInfoPresenter getPresenter() {
        AnnouncementInfoPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        return presenter;
    }

    public final Provider getPresenterProvider() {
        Provider presenterProvider = this.presenterProvider;
        if (presenterProvider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenterProvider");
        }

        return presenterProvider;
    }

    public final ClipboardCopier getClipboardDelegate() {
        ClipboardCopier clipboardDelegate = this.clipboardDelegate;
        if (clipboardDelegate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clipboardDelegate");
        }

        return clipboardDelegate;
    }

    public final SnackbarDelegate getSnackbarDelegate() {
        SnackbarDelegate snackbarDelegate = this.snackbarDelegate;
        if (snackbarDelegate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("snackbarDelegate");
        }

        return snackbarDelegate;
    }

    public final FileListAdapter getFileAdapter() {
        FileListAdapter fileAdapter = this.fileAdapter;
        if (fileAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fileAdapter");
        }

        return fileAdapter;
    }

    public final void navigateBack() {
        // isTaskRoot is true when no activity sits below this one in its task, so the router has
        // nothing to go back to.
        if (this.isTaskRoot()) {
            // Opened from outside the app: rebuild the back stack with the main screen
            Intent intent = new Intent(this, MainActivity.class);
            // Flag extra that MainActivity receives in the rebuilt stack; the key string has to
            // match the one it reads.
            intent.putExtra("FLAG_TO_ANNOUNCEMENTS", true);
            // addParentStack adds the parent activities declared for MainActivity in the manifest;
            // the main intent then goes on top, and all of them start as one back stack.
            TaskStackBuilder.create(this).addParentStack(MainActivity.class).addNextIntent(intent).startActivities();
        } else {
            this.getPresenter().goBack();
        }

    }

    /**
     * Called through the presenter binder's providePresenter when Moxy needs an instance; the cast
     * expects the provider to produce an AnnouncementInfoPresenter.
     */
    public final AnnouncementInfoPresenter createPresenter() {
        Object presenter = this.getPresenterProvider().get();
        return (AnnouncementInfoPresenter) presenter;
    }

    /**
     * When cookies are unavailable, only the notice text is shown and no web view is created;
     * otherwise a ScrollableWebView is built in code and added to the content frame.
     */
    public final void setupWebView() {
        TextView webMessageNoView = this.getBinding().webMessageNoView;
        ViewUtils.setVisible(webMessageNoView, !this.webViewEnabled);
        if (this.webViewEnabled) {
            ScrollableWebView newWebView = new ScrollableWebView(this);
            // -1 and -2 are MATCH_PARENT for the width and WRAP_CONTENT for the height.
            newWebView.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
            this.getBinding().webContentLayout.addView(newWebView);
            WebSettings settings = newWebView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            // The 240 dp minimum height is converted to pixels for the screen density.
            newWebView.setMinimumHeight(DimensionUtils.dpToPx(240));
            this.webView = newWebView;
            // The trusted certificates are loaded once here and captured by the client's SSL error
            // callback for every later error.
            ArrayList trustedCertificates = CertificateHelper.Companion.loadCertificates();
            newWebView.getSettings().setJavaScriptEnabled(true);
            newWebView.getSettings().setBuiltInZoomControls(false);
            newWebView.setWebChromeClient(new WebChromeClient());
            newWebView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    // Every navigation the page tries is stopped inside the web view by returning
                    // true and handed to the presenter; a null request becomes the string "null".
                    this.openUrl(String.valueOf(request != null ? request.getUrl() : null));
                    return true;
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // In the deprecated string overload, a null URL becomes an empty string before
                    // it reaches the presenter.
                    this.openUrl(url == null ? "" : url);
                    return true;
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    // Page loads drive the same progress bar that the presenter uses for the
                    // network request.
                    AnnouncementInfoActivity.this.showLoading();
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    AnnouncementInfoActivity.this.hideLoading();
                }

                // Proceeds only when the server certificate is one of the trusted ones
                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    // A null error gives a null certificate, and certificateFromSsl receives it as
                    // it is.
                    SslCertificate sslCertificate = error != null ? error.getCertificate() : null;
                    Certificate newCert = CertificateHelper.Companion.certificateFromSsl(sslCertificate);
                    for (Certificate trustedCertificate : (ArrayList<Certificate>) trustedCertificates) {
                        // Certificate equality compares the encoded forms, so only the same
                        // certificate matches, not merely the same issuer; a null newCert never
                        // matches.
                        if (newCert != null && Intrinsics.areEqual(trustedCertificate, newCert)) {
                            if (handler != null) {
                                handler.proceed();
                            }

                            return;
                        }
                    }

                    // With no match, including when there is no certificate at all, the load is
                    // cancelled.
                    if (handler != null) {
                        handler.cancel();
                    }
                }

                public final void openUrl(String url) {
                    AnnouncementInfoActivity.this.getPresenter().openLink(url);
                }
            });
        }

    }

    /**
     * Holder with no members; the static Companion field is the only instance created here.
     */
    public static final class Companion {

        public Companion() {
        }
    }
}
