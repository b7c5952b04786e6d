/*
 * Shows and edits visit notification settings: a push row, an e-mail row, and an info text with up
 * to two clickable links. initViews sets up the toolbar and subscribes to row clicks, which reach
 * the presenter through onSettingToggled. The switches ignore touches and change only when the
 * presenter sends new VisitsSettingsData to showSettings. The info links forward to
 * onNotificationSettingsClicked and onSystemSettingsClicked. The presenter arrives through the
 * Moxy binder and providePresenter, and the layout is inflated lazily on the first getBinding.
 */
package com.tornetra.client.feature.visits.view;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.tornetra.client.base.BaseToolbarActivity;
import com.tornetra.client.feature.visits.presenter.VisitsSettingsPresenter;
import com.tornetra.client.utils.PermissionsDelegate;
import com.tuyenmonkey.mkloader.MKLoader;

import androidx.core.content.ContextCompat;

import ui.items.ListItem;

import kotlin.text.StringsKt;

import javax.inject.Provider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;

import k4.NoticeType;
import k4.SnackbarDelegate;

import app.navigation3.Navigator;

import moxy.presenter.InjectPresenter;

import app.analytics.Screen;

import ui.ViewUtils;

import app.ui.ActivityOrientationLock;
import app.ui.RxBindingsKt;

import ru.tornetra.nschool.R;

import app.ui.binding.ActivityVisitsSettingsBinding;
import app.ui.binding.VisitsTextWithIconItemBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.viewbinding.ViewBinding;

public final class VisitsSettingsActivity extends BaseToolbarActivity implements VisitsSettingsView {
    public static final Companion companion = new Companion(null);
    /**
     * Built in the constructor from factory functions bound to this activity plus an orientation
     * lock, so it exists before any lifecycle callback runs.
     */
    public final PermissionsDelegate permissionsDelegate;

    /**
     * Filled by the Moxy binder; getPresenter throws while it is still null.
     */
    @InjectPresenter
    public VisitsSettingsPresenter presenter;
    /**
     * Must be set before Moxy asks for a presenter, because providePresenter reads it through
     * getProviderPresenter.
     */
    public Provider<VisitsSettingsPresenter> providerPresenter;
    public SnackbarDelegate snackbarDelegate;
    public Navigator navigator;

    /**
     * Holds the ActivityVisitsSettingsBinding, inflated on the first getBinding. NONE mode means
     * no locking, so access must stay on one thread.
     */
    public final Lazy binding;

    public VisitsSettingsActivity() {
        PermissionsDelegate.Factory factory = PermissionsDelegate.factory;
        Function1 launcher = factory.launcherForActivity(this);
        Function1 checker = factory.checkerForActivity(this);
        ActivityOrientationLock orientationLock = new ActivityOrientationLock(this);
        Function1 rationale = factory.rationaleForActivity(this);
        permissionsDelegate = new PermissionsDelegate(this, launcher, rationale, checker, orientationLock, null, 32, null);
        this.binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new BindingLoader(this));
    }

    @Override
    public void handleError() {
        VisitsSettingsView.ViewDefaults.handleError(this);
    }

    @Override
    public void showMessage(NoticeType type, String text) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(text, "text");

        getSnackbarDelegate().show(type, text);
    }

    @Override
    public Navigator getNavigator() {
        Navigator currentNavigator = navigator;
        if (currentNavigator != null) {
            return currentNavigator;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("navigator");
            return null;
        }
    }

    @Override
    public ActivityVisitsSettingsBinding getBinding() {
        return (ActivityVisitsSettingsBinding) binding.getValue();
    }

    @Override
    public void hideLoading() {
        MKLoader progressBar = getBinding().progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
        ViewUtils.setVisible(progressBar, false);
    }

    @Override
    public void showLoading() {
        MKLoader progressBar = getBinding().progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
        ViewUtils.setVisible(progressBar, true);
    }

    @Override
    public void initViews() {
        Toolbar toolbar = getBinding().toolbarLayout.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbarLayout.toolbar");
        setupToolbar(toolbar);
        String title = getString(R.string.visits_settings_title);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.visits_settings_title)");
        setToolbarTitle(title);
        getEventLogger().trackScreen(Screen.VISITS_SETTINGS);

        // Clicks are taken on each row's root view rather than on the switch, because bindSwitch
        // makes the switch unclickable.
        LinearLayout pushRoot = getBinding().pushSwitch.rootView;
        Intrinsics.checkNotNullExpressionValue(pushRoot, "binding.pushSwitch.rootView");
        VisitsSettingsActivity activity = this;
        RxBindingsKt.viewClicks(pushRoot).subscribe((value) -> onPushSwitchClick(activity, value));
        LinearLayout emailRoot = getBinding().emailSwitch.rootView;
        Intrinsics.checkNotNullExpressionValue(emailRoot, "binding.emailSwitch.rootView");
        RxBindingsKt.viewClicks(emailRoot).subscribe((value) -> onEmailSwitchClick(activity, value));
    }

    @Override
    public void showSettings(VisitsSettingsView.VisitsSettingsData data) {
        Intrinsics.checkNotNullParameter(data, "data");

        ActivityVisitsSettingsBinding settingsBinding = getBinding();
        VisitsTextWithIconItemBinding switchBinding = settingsBinding.pushSwitch;
        Intrinsics.checkNotNullExpressionValue(switchBinding, "binding.pushSwitch");
        // Each row gets its label resource and its checked state from the data.
        boolean enabled = data.isPushNotificationEnabled();
        bindSwitch(switchBinding, VisitsSettingsView.NotificationType.PushNotification, R.string.visits_settings_push, enabled);
        switchBinding = settingsBinding.emailSwitch;
        Intrinsics.checkNotNullExpressionValue(switchBinding, "binding.emailSwitch");
        enabled = data.isEmailNotificationEnabled();
        bindSwitch(switchBinding, VisitsSettingsView.NotificationType.EmailNotification, R.string.visits_settings_email, enabled);
        // Three strings come from resources: the full info text and the two link phrases that are
        // searched for inside it.
        String info = getString(R.string.visits_settings_info);
        Intrinsics.checkNotNullExpressionValue(info, "getString(R.string.visits_settings_info)");
        String webLink = getString(R.string.visits_settings_info_web_link);
        Intrinsics.checkNotNullExpressionValue(webLink, "getString(R.string.visits_settings_info_web_link)");
        String systemLink = getString(R.string.visits_settings_info_system_link);
        Intrinsics.checkNotNullExpressionValue(systemLink, "getString(R.string.visit\u2026ettings_info_system_link)");
        SpannableString spannable = new SpannableString(info);
        // Link to the notification settings. updateDrawState applies the blue colour and underline
        // each time the span is drawn.
        ClickableSpan span = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intrinsics.checkNotNullParameter(view, "view");
                getPresenter().onNotificationSettingsClicked();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                Intrinsics.checkNotNullParameter(ds, "ds");

                ds.setColor(ContextCompat.getColor(VisitsSettingsActivity.this, R.color.blue));
                ds.setUnderlineText(true);
            }
        };
        // The search is case-sensitive and returns -1 when the phrase is absent. Example: for info
        // "See the site or the phone" and webLink "the site", start is 4 and the range is 4 to 12.
        int start = StringsKt.indexOf(info, webLink, 0, false);
        Pair range = new Pair(start, start + webLink.length());
        // The web link is clickable only when a settings URL is known.
        if (((Number) range.getFirst()).intValue() >= 0 && data.getWebSettingsUrl().length() > 0) {
            // The span covers the phrase from its start up to, but not including, the end index.
            spannable.setSpan(span, ((Number) range.getFirst()).intValue(), ((Number) range.getSecond()).intValue(), 33);
        }

        // A second span for the system settings phrase. The variable is reused, but a new span
        // object is created, so the first span stays attached.
        span = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intrinsics.checkNotNullParameter(view, "view");
                getPresenter().onSystemSettingsClicked();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                Intrinsics.checkNotNullParameter(ds, "ds");

                ds.setColor(ContextCompat.getColor(VisitsSettingsActivity.this, R.color.blue));
                ds.setUnderlineText(true);
            }
        };
        start = StringsKt.indexOf(info, systemLink, 0, false);
        range = new Pair(start, start + systemLink.length());
        // Unlike the web link, this span is attached whenever the phrase is found, whatever the
        // data holds.
        if (((Number) range.getFirst()).intValue() >= 0) {
            spannable.setSpan(span, ((Number) range.getFirst()).intValue(), ((Number) range.getSecond()).intValue(), 33);
        }

        // LinkMovementMethod routes taps on the text to the ClickableSpans; without it the links
        // would be drawn but would not react.
        getBinding().infoLayout.infoText.setMovementMethod(LinkMovementMethod.getInstance());
        getBinding().infoLayout.infoText.setText(spannable, TextView.BufferType.SPANNABLE);
    }

    /**
     * Row click handler. It sends a TextWithIconItem whose first argument is the NotificationType
     * name, which tells the presenter which setting was tapped.
     */
    public static final void onPushSwitchClick(VisitsSettingsActivity this$0, Object it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getPresenter().onSettingToggled(new ListItem.TextWithIconItem(VisitsSettingsView.NotificationType.PushNotification.name(),
                "", "", false, 0));
    }

    /**
     * Same as onPushSwitchClick, but names EmailNotification.
     */
    public static final void onEmailSwitchClick(VisitsSettingsActivity this$0, Object it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getPresenter().onSettingToggled(new ListItem.TextWithIconItem(VisitsSettingsView.NotificationType.EmailNotification.name(),
                "", "", false, 0));
    }

    /**
     * Called through the binder's providePresenter when Moxy needs a presenter. It takes an
     * instance from the provider and fails its null check if the provider returns null.
     */
    public final VisitsSettingsPresenter providePresenter() {
        Object provided = getProviderPresenter().get();
        Intrinsics.checkNotNullExpressionValue(provided, "providerPresenter.get()");
        return (VisitsSettingsPresenter) provided;
    }

    public final VisitsSettingsPresenter getPresenter() {
        VisitsSettingsPresenter currentPresenter = presenter;
        if (currentPresenter != null) {
            return currentPresenter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            return null;
        }
    }

    public final Provider getProviderPresenter() {
        Provider provider = providerPresenter;
        if (provider != null) {
            return provider;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("providerPresenter");
            return null;
        }
    }

    public final SnackbarDelegate getSnackbarDelegate() {
        SnackbarDelegate delegate = snackbarDelegate;
        if (delegate != null) {
            return delegate;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("snackbarDelegate");
            return null;
        }
    }

    /**
     * Renders one settings row. The label comes from the resource id, the end text and icon are
     * hidden, and the checked state mirrors the data. The switch is made unclickable, so only the
     * row click, routed to the presenter, can lead to a change.
     */
    public final void bindSwitch(VisitsTextWithIconItemBinding $this$bindSwitch, VisitsSettingsView.NotificationType type, int text, boolean checked) {
        String label = this.getString(text);
        Intrinsics.checkNotNullExpressionValue(label, "getString(text)");
        $this$bindSwitch.text.setText(label);
        TextView endText = $this$bindSwitch.endText;
        Intrinsics.checkNotNullExpressionValue(endText, "this.endText");
        ViewUtils.setVisible(endText, false);
        $this$bindSwitch.visitsItemSwitch.setClickable(false);
        $this$bindSwitch.visitsItemSwitch.setChecked(checked);
        ImageView image = $this$bindSwitch.image;
        Intrinsics.checkNotNullExpressionValue(image, "this.image");
        ViewUtils.setVisible(image, false);
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Packs the Parcelable settings data into the intent under a fixed extra key; whatever
         * reads it must use the same key.
         */
        public Intent createIntent(Context context, VisitsSettingsView.VisitsSettingsData data) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(data, "data");

            return (new Intent(context, VisitsSettingsActivity.class)).putExtra("com.tornetra.client.feature.visits.view.data_key", data);
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    /**
     * Inflates the activity layout when the binding Lazy is first read, using the activity's
     * LayoutInflater.
     */
    public static final class BindingLoader extends Lambda implements Function0 {
        public final AppCompatActivity activity;

        @Override
        public final ViewBinding invoke() {
            LayoutInflater layoutInflater = activity.getLayoutInflater();
            Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
            return ActivityVisitsSettingsBinding.inflate(layoutInflater);
        }

        public BindingLoader(AppCompatActivity activity) {
            super(0);
            this.activity = activity;
        }
    }
}
