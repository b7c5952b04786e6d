/*
 * Hosts the login screen and turns widget events into presenter calls. Clicks on the login button,
 * the alternate login row and the school picker, plus text changes in the three fields, all go to
 * AuthorizationPresenter. The presenter sends back the button state, spinner, filled-in fields and
 * messages through the AuthorizationView methods here. The presenter comes from an injected
 * Provider through the generated binder, the view binding is inflated lazily on first use, and
 * every Rx subscription made in setupListeners is added to getDisposables().
 */
package com.tornetra.client.feature.authorization.view;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.analytics.Screen;
import app.auth.AuthorizationView;
import app.authorization.AuthorizationFieldChange;
import app.ui.RxBindingsKt;
import app.ui.binding.AuthorizationBinding;
import app.viewmodel.LoginViewModel;

import com.tornetra.client.base.BaseActivity;
import com.tornetra.client.feature.authorization.presenter.AuthorizationPresenter;
import com.tuyenmonkey.mkloader.MKLoader;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;

import java.util.List;

import javax.inject.Provider;

import app.grouptree.AuthRouter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import moxy.presenter.InjectPresenter;

import app.navigation3.Navigator;

import k4.NoticeType;
import k4.SnackbarDelegate;

import ui.ViewUtils;

public final class AuthorizationActivity extends BaseActivity implements AuthorizationView {
    public Navigator navigator;
    public AuthRouter keyboardAnimationDelegate;
    public SnackbarDelegate snackbarDelegate;
    public Provider<AuthorizationPresenter> providerPresenter;
    @InjectPresenter
    public AuthorizationPresenter presenter;

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the binding must only be read from one thread;
     * every read here happens in lifecycle or view callbacks.
     */
    public final Lazy bindingLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new AuthorizationActivity$BindingInflater(this));

    /**
     * Moxy calls this through AuthorizationActivity$$PresentersBinder when it needs a new
     * presenter, so the presenter's dependencies come from whatever builds providerPresenter.
     */
    public final AuthorizationPresenter obtainPresenter() {
        Object presenter = this.getProviderPresenter().get();
        return (AuthorizationPresenter) presenter;
    }

    public final void setupListeners() {
        AuthorizationBinding binding = this.getBinding();

        Button login = binding.login;
        Disposable loginDisposable = RxBindingsKt.viewClicks(login).subscribe(it -> {
            // The keyboard is hidden first, then the request starts with whatever the view model
            // holds.
            getKeyboardAnimationDelegate().hideKeyboard();
            getPresenter().auth();
        });
        DisposableKt.addTo(loginDisposable, getDisposables());

        LinearLayout loginViaGosuslugi = binding.loginViaGosuslugi;
        Disposable gosuslugiDisposable = RxBindingsKt.viewClicks(loginViaGosuslugi).subscribe(it -> getPresenter().goToGosuslugi());
        DisposableKt.addTo(gosuslugiDisposable, getDisposables());

        ConstraintLayout schoolContainer = binding.schoolContainer;
        Disposable schoolContainerDisposable = RxBindingsKt.viewClicks(schoolContainer).subscribe(it -> getPresenter().goToSchools());
        DisposableKt.addTo(schoolContainerDisposable, getDisposables());

        // Tapping the school text field fires the container's click, so both reach goToSchools
        // through the subscription above.
        binding.schoolField.setOnClickListener(view -> binding.schoolContainer.performClick());

        // Each field's text is wrapped in its own AuthorizationFieldChange subtype, so the
        // presenter can still tell which field changed after the three streams are merged.
        Observable[] fieldChanges = new Observable[3];
        AppCompatEditText schoolField = binding.schoolField;
        fieldChanges[0] = RxBindingsKt.textChanges2(schoolField).map(it -> new AuthorizationFieldChange.SchoolChange((String) it));
        EditText loginField = binding.loginField;
        fieldChanges[1] = RxBindingsKt.textChanges2(loginField).map(it -> new AuthorizationFieldChange.LoginChange((String) it));
        EditText passwordField = binding.passwordField;
        fieldChanges[2] = RxBindingsKt.textChanges2(passwordField).map(it -> new AuthorizationFieldChange.PasswordChange((String) it));
        List textChangeEvents = CollectionsKt.listOf(fieldChanges);

        Function0 updatePasswordVisibilityImage = new AuthorizationActivity$PasswordIconUpdater(binding);
        // Called once here so the icon matches the field's starting input type before any toggle.
        updatePasswordVisibilityImage.invoke();

        AppCompatImageView passwordVisibility = binding.passwordVisibility;
        // Toggles between plain text (1) and password (129) input, keeping the cursor selection.
        Disposable passwordVisibilityDisposable = RxBindingsKt.viewClicks(passwordVisibility).subscribe(it -> {
            Pair selection = new Pair(binding.passwordField.getSelectionStart(), binding.passwordField.getSelectionEnd());
            TextView field = binding.passwordField;
            field.setInputType(field.getInputType() == 1 ? 129 : 1);
            binding.passwordField.setSelection(((Number) selection.component1()).intValue(), ((Number) selection.component2()).intValue());
            updatePasswordVisibilityImage.invoke();
        });
        DisposableKt.addTo(passwordVisibilityDisposable, getDisposables());

        // The error consumer does nothing, so an error from any field stream ends the merged
        // subscription without being reported.
        Disposable fieldChangesDisposable = Observable.merge((Iterable) textChangeEvents)
                .subscribe(it -> getPresenter().changedField((AuthorizationFieldChange) it), error -> { });
        DisposableKt.addTo(fieldChangesDisposable, getDisposables());
        // Both alternate-login views are set visible whatever the layout declares.
        binding.loginViaVendorGroup.setVisibility(View.VISIBLE);
        binding.loginViaGosuslugi.setVisibility(View.VISIBLE);
        this.updateSchoolVisibility();
    }

    @Override
    public AuthorizationBinding getBinding() {
        return (AuthorizationBinding) this.bindingLazy.getValue();
    }

    @Override
    public void handleError() {
        AuthorizationView.AuthorizationViewBridge.handleError(this);
    }

    @Override
    public void showMessage(NoticeType type, String text) {
        this.getSnackbarDelegate().show(type, text);
    }

    @Override
    public void enableLoginButton(boolean enable) {
        this.getBinding().login.setEnabled(enable);
    }

    @Override
    public void setLoginViewModel(LoginViewModel loginViewModel) {
        // Sets school and login only; the password field keeps what the user typed. The login
        // cursor moves to the end of the restored text.
        AuthorizationBinding binding = this.getBinding();
        binding.schoolField.setText(loginViewModel.getSchool());
        binding.loginField.setText(loginViewModel.getLogin());
        binding.loginField.setSelection(loginViewModel.getLogin().length());
    }

    @Override
    public Navigator getNavigator() {
        return this.navigator;
    }

    @Override
    public void initViews() {
        this.setupListeners();
        this.getEventLogger().trackScreen(Screen.AUTH_COMMON);
    }

    @Override
    public void hideLoading() {
        MKLoader progressBar = this.getBinding().progressBarLayout.progressBar;
        ViewUtils.setVisible(progressBar, false);
    }

    /**
     * This and hideLoading switch only the progress bar inside the included progress layout; the
     * login button's enabled state is left to updateButtonState.
     */
    @Override
    public void showLoading() {
        MKLoader progressBar = this.getBinding().progressBarLayout.progressBar;
        ViewUtils.setVisible(progressBar, true);
    }

    // When a school name is preset, the school picker is hidden and the field is filled in.
    public final void updateSchoolVisibility() {
        AuthorizationBinding binding = this.getBinding();
        // Example: the literal has length 7 and differs from "null", so both checks pass, the
        // container goes GONE and schoolField receives the literal.
        boolean isEmpty = "nschool".length() == 0;
        if (!isEmpty) {
            String nullText = "null";
            boolean isNullText = Intrinsics.areEqual("nschool", nullText);
            if (!isNullText) {
                binding.schoolContainer.setVisibility(View.GONE);
                binding.schoolField.setText("nschool");
                return;
            }
        }

        binding.schoolContainer.setVisibility(View.VISIBLE);
    }

    /**
     * The alternate-login row is lifted above the keyboard and the spinner starts hidden. Both
     * steps call getBinding, so the binding is inflated here if it has not been already.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AuthRouter keyboardAnimationDelegate = this.getKeyboardAnimationDelegate();
        LinearLayout loginViaGosuslugi = this.getBinding().loginViaGosuslugi;
        keyboardAnimationDelegate.showAboveKeyboard(loginViaGosuslugi);
        MKLoader progressBar = this.getBinding().progressBarLayout.progressBar;
        ViewUtils.setVisible(progressBar, false);
    }

    public void onResume() {
        super.onResume();
        this.getKeyboardAnimationDelegate().resetTranslation();
    }

    public final AuthRouter getKeyboardAnimationDelegate() {
        return this.keyboardAnimationDelegate;
    }

    public final SnackbarDelegate getSnackbarDelegate() {
        return this.snackbarDelegate;
    }

    public final Provider<AuthorizationPresenter> getProviderPresenter() {
        return this.providerPresenter;
    }

    public final AuthorizationPresenter getPresenter() {
        return this.presenter;
    }
}
