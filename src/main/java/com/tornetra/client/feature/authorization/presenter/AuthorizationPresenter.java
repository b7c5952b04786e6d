/*
 * Drives the login form. It keeps the school, login and password typed so far in one
 * LoginViewModel, restores the saved school and user name when the view first attaches, and
 * enables the login button only while all three are filled. Both use-case calls run on the io
 * scheduler and report back on the ui scheduler, and each subscription is added to
 * getDisposables(). Loading, errors and navigation go out through the view state, the error
 * handler and the router.
 */
package com.tornetra.client.feature.authorization.presenter;

import app.auth.AuthorizationView;
import app.authorization.AuthorizationFieldChange;
import app.model.AuthPersistEntity;
import app.navigation.screens.SolreTixScreen;
import app.navigation.screens.MainScreen;
import app.navigation.screens.Router;
import app.navigation.screens.SchoolsScreen;
import app.viewmodel.LoginViewModel;
import auth.usecase.GetSessionUseCase;
import auth.usecase.LoginWithCredentialsUseCase;

import com.tornetra.client.base.BasePresenter;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.SubscribersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import moxy.InjectViewState;

@InjectViewState
public final class AuthorizationPresenter extends BasePresenter<AuthorizationView> {
    public final Router router;
    public final LoginWithCredentialsUseCase authorizeUserUseCase;
    public final GetSessionUseCase getAuthEntityUseCase;
    /**
     * This is the one mutable copy of the form's values: changedField writes to it, loadLoginData
     * fills school and login, and auth reads all three when it builds its request.
     */
    public final LoginViewModel loginViewModel = new LoginViewModel(null, null, null, 7, null);

    public AuthorizationPresenter(
            Router router,
            LoginWithCredentialsUseCase authorizeUserUseCase,
            GetSessionUseCase getAuthEntityUseCase) {
        super();
        this.router = router;
        this.authorizeUserUseCase = authorizeUserUseCase;
        this.getAuthEntityUseCase = getAuthEntityUseCase;
    }

    /**
     * The Params are built from the view model at the moment of the call, so later edits don't
     * change a request already in flight. The spinner is shown on subscribe and hidden in
     * doFinally, so it goes away after success, after an error, and when the subscription is
     * disposed.
     */
    public final void auth() {
        Completable authorizeCompletable = this.authorizeUserUseCase.execute(new LoginWithCredentialsUseCase.Params(this.loginViewModel.getSchool(), this.loginViewModel.getLogin(), this.loginViewModel.getPassword())).subscribeOn(getSchedulers().io()).observeOn(getSchedulers().ui()).doOnSubscribe(disposable -> showLoadingState(disposable)).doFinally(() -> hideLoadingState());
        Disposable authorizeDisposable = SubscribersKt.subscribeBy(authorizeCompletable, new Function1() {
            public Object invoke(Object error) {
                this.handle((Throwable) error);
                return Unit.INSTANCE;
            }

            public final void handle(Throwable it) {
                getErrorHandler().handleError(it);
            }
        }, new Function0() {
            public Object invoke() {
                this.handle();
                return Unit.INSTANCE;
            }

            public final void handle() {
                // Only success leaves this screen; a failure stays here and goes to the error
                // handler.
                router.navigateTo(new MainScreen(null, 1, null));
            }
        });
        getDisposables().add(authorizeDisposable);
    }

    /**
     * Only school and user name are copied from the saved entity. The password in the view model
     * is not touched, so the user still has to type it.
     */
    public final void loadLoginData() {
        Single ssGetPersistLoginParams = this.getAuthEntityUseCase.execute(new GetSessionUseCase.Params()).subscribeOn(getSchedulers().io()).observeOn(getSchedulers().ui());
        Disposable loadLoginDataDisposable = SubscribersKt.subscribeBy(ssGetPersistLoginParams, new Function1() {
            public Object invoke(Object error) {
                this.handle((Throwable) error);
                return Unit.INSTANCE;
            }

            public final void handle(Throwable it) {
                getErrorHandler().handleError(it);
            }
        }, new Function1() {
            public Object invoke(Object entity) {
                this.handle((AuthPersistEntity) entity);
                return Unit.INSTANCE;
            }

            public final void handle(AuthPersistEntity it) {
                loginViewModel.setSchool(it.getSchool());
                loginViewModel.setLogin(it.getUserName());
                renderLoginViewModel(loginViewModel);
            }
        });
        getDisposables().add(loadLoginDataDisposable);
    }

    /**
     * The disposable handed in by doOnSubscribe is not used; only the view's spinner is switched
     * on.
     */
    private void showLoadingState(Disposable val) {
        this.getViewState().showLoading();
    }

    private void hideLoadingState() {
        this.getViewState().hideLoading();
    }

    /**
     * Each event carries one field's new text, and only the matching view model field changes. An
     * event of any other subtype changes nothing but still reaches updateButtonState, so the
     * button is re-checked on every event.
     */
    public final void changedField(AuthorizationFieldChange field) {
        if (field instanceof AuthorizationFieldChange.SchoolChange) {
            AuthorizationFieldChange.SchoolChange schoolChange = (AuthorizationFieldChange.SchoolChange) field;
            this.loginViewModel.setSchool(schoolChange.getValue());
        } else if (field instanceof AuthorizationFieldChange.LoginChange) {
            AuthorizationFieldChange.LoginChange loginChange = (AuthorizationFieldChange.LoginChange) field;
            this.loginViewModel.setLogin(loginChange.getValue());
        } else if (field instanceof AuthorizationFieldChange.PasswordChange) {
            AuthorizationFieldChange.PasswordChange passwordChange = (AuthorizationFieldChange.PasswordChange) field;
            this.loginViewModel.setPassword(passwordChange.getValue());
        }

        this.updateButtonState(loginViewModel);
    }

    public final void renderLoginViewModel(LoginViewModel loginViewModel) {
        this.getViewState().setLoginViewModel(loginViewModel);
    }

    // The login button is enabled only when school, login and password are all non-empty.
    public final void updateButtonState(LoginViewModel loginViewModel) {
        boolean isSchoolEmpty;
        boolean isLoginEmpty;
        boolean isPasswordEmpty;
        // Example: school "A", login "", password "x" fails the second check, skips the break and
        // reaches enableLoginButton(false). Only when all three are non-empty does the code take
        // the break after enableLoginButton(true).
        label36: {
            isSchoolEmpty = loginViewModel.getSchool().length() == 0;
            if (!isSchoolEmpty) {
                isLoginEmpty = loginViewModel.getLogin().length() == 0;
                if (!isLoginEmpty) {
                    isPasswordEmpty = loginViewModel.getPassword().length() == 0;
                    if (!isPasswordEmpty) {
                        this.getViewState().enableLoginButton(true);
                        break label36;
                    }
                }
            }

            this.getViewState().enableLoginButton(false);
        }
    }

    public final void goToGosuslugi() {
        this.router.navigateTo(SolreTixScreen.INSTANCE);
    }

    public final void goToSchools() {
        this.router.navigateTo(SchoolsScreen.INSTANCE);
    }

    /**
     * Moxy calls this once, when the first view attaches, so the saved data is loaded a single
     * time rather than on every reattach.
     */
    @Override
    public void onFirstViewAttach() {
        this.loadLoginData();
    }
}
