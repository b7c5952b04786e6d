/*
 * Shows the splash screen and starts the launch flow. onCreate reads the intent extras and, for at
 * most one of them, records a target screen on the presenter. It then starts the auth check right
 * away if Google Play services report success; otherwise it shows an AboutDialogFragment whose OK
 * callback starts the same check. The presenter comes from the injected Provider through the
 * presenters binder. The dialog and the view binding are created lazily, once per activity.
 */
package com.tornetra.client.feature.splash.view;

import android.os.Bundle;

import com.tornetra.client.base.BaseActivity;
import com.tornetra.client.feature.splash.presenter.SplashPresenter;
import com.google.android.gms.common.GoogleApiAvailabilityLight;

import app.about.AboutDialogFragment;
import app.analytics.Screen;
import app.ui.binding.SplashActivityBinding;
import kotlin.LazyKt;
import javax.inject.Provider;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import moxy.presenter.InjectPresenter;
import app.navigation3.Navigator;
import k4.NoticeType;
import session.storage.SessionStorage;
import app.splash.SplashView;

public final class SplashActivity extends BaseActivity implements SplashView {
    /**
     * One dialog per activity, so the callback, the listener and show() in onCreate all act on the
     * same fragment.
     */
    public final Lazy updateDialog$delegate = LazyKt.lazy(SplashDialogFactory.INSTANCE);
    @InjectPresenter
    public SplashPresenter presenter;
    /**
     * NONE skips synchronization, so the binding must only be read from the main thread.
     */
    public final Lazy binding$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ActivityBindingFactory(this));
    public Provider presenterProvider;
    public SessionStorage sessionStorage;
    public Navigator navigator;

    @Override
    public Navigator getNavigator() {
        // The lateinit-style getters here throw UninitializedPropertyAccessException if injection
        // has not set the field yet.
        Navigator navigator = this.navigator;
        if (navigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigator");
        }

        return navigator;
    }

    @Override
    public void initViews() {
        this.getEventLogger().trackScreen(Screen.SPLASH);
    }

    @Override
    public void handleError() {
        SplashView.SplashViewHelper.handleError(this);
    }

    @Override
    public SplashActivityBinding getBinding() {
        return (SplashActivityBinding) this.binding$delegate.getValue();
    }

    @Override
    public void showMessage(NoticeType type, String text) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(text, "text");
    }

    public final AboutDialogFragment getUpdateDialog() {
        return (AboutDialogFragment) this.updateDialog$delegate.getValue();
    }

    /**
     * Throws if the presenter has not been bound yet; onCreate relies on it being set by the time
     * super.onCreate returns.
     */
    public final SplashPresenter getPresenterOrThrow() {
        SplashPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        return presenter;
    }

    public final Provider getPresenterProvider() {
        Provider provider = this.presenterProvider;
        if (provider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("providerPresenter");
        }

        return provider;
    }

    /**
     * Any result other than success, such as services missing or needing an update, counts as
     * unavailable.
     */
    public final boolean isPlayServicesAvailable() {
        GoogleApiAvailabilityLight apiAvailability = GoogleApiAvailabilityLight.getInstance();
        Intrinsics.checkNotNullExpressionValue(apiAvailability, "getInstance()");
        int resultCode = apiAvailability.isGooglePlayServicesAvailable(this);
        // 0 is ConnectionResult.SUCCESS
        return resultCode == 0;
    }

    /**
     * Used by the presenters binder to create the presenter the activity gets bound to.
     */
    public final SplashPresenter providePresenter() {
        SplashPresenter splashPresenter = (SplashPresenter) this.getPresenterProvider().get();
        Intrinsics.checkNotNullExpressionValue(splashPresenter, "providerPresenter.get()");
        return splashPresenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are checked in this order: messageid, then announcementid, then type "update".
        // Only the first match counts: the presenter opens that screen instead of the dashboard
        // once the auth check below succeeds.
        Bundle data = this.getIntent().getExtras();
        if (data != null) {
            if (data.containsKey("messageid")) {
                SplashPresenter splashPresenter = this.getPresenterOrThrow();
                String messageId = data.getString("messageid");
                // getString returns null for a key mapped to null or to a non-String value.
                // Replacing null is needed because navigateToMessage rejects null with
                // checkNotNullParameter.
                if (messageId == null) {
                    messageId = "";
                }

                splashPresenter.navigateToMessage(messageId);
            } else if (data.containsKey("announcementid")) {
                SplashPresenter splashPresenter = this.getPresenterOrThrow();
                String announcementId = data.getString("announcementid");
                if (announcementId == null) {
                    announcementId = "";
                }

                splashPresenter.navigateToAnnouncement(announcementId);
            } else if (Intrinsics.areEqual(data.get("type"), "update")) {
                this.getPresenterOrThrow().navigateToUpdate();
            }
        }

        // The callback is set before the dialog may be shown, so confirming it always starts the
        // auth check.
        this.getUpdateDialog().setOkCallback(() -> {
            this.getPresenterOrThrow().startAuthCheck();
            return Unit.INSTANCE;
        });
        this.getUpdateDialog().setListener(this.getEventLogger());
        // Without Play services nothing navigates until the user confirms the dialog.
        if (this.isPlayServicesAvailable()) {
            this.getPresenterOrThrow().startAuthCheck();
        } else {
            this.getUpdateDialog().show(this.getSupportFragmentManager(), AboutDialogFragment.class.getName());
        }

    }

}
