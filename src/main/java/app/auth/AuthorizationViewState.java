/*
 * Sits between the presenter and any attached AuthorizationView. Each method wraps its call in a
 * command, passes it to the queue's beforeApply, forwards the call to every attached view, then
 * passes it to afterApply. The queue keeps commands so that a view attached later gets them
 * replayed. AddToEndSingleStrategy keeps only the latest command of each kind, while showMessage
 * uses OneExecutionStateStrategy, which drops the command once it has been applied.
 */
package app.auth;

import app.viewmodel.LoginViewModel;

import k4.NoticeType;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class AuthorizationViewState extends MvpViewState<AuthorizationView> implements AuthorizationView {
    @Override
    public void handleError() {
        HandleErrorCommand command = new HandleErrorCommand();
        // beforeApply comes first so the command is queued even when no view is attached.
        viewCommands.beforeApply(command);

        // With no view the method returns before afterApply, so the command stays queued and runs
        // when a view attaches.
        if (hasNotView()) {
            return;
        }

        for (AuthorizationView view : views) {
            view.handleError();
        }

        viewCommands.afterApply(command);
    }

    /**
     * A message sent with no view waits in the queue and is shown once when a view attaches. After
     * delivery afterApply removes it, so it is not shown again on a later attach.
     */
    @Override
    public void showMessage(NoticeType noticeType, String msg) {
        ShowMessageCommand command = new ShowMessageCommand(noticeType, msg);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AuthorizationView view : views) {
            view.showMessage(noticeType, msg);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Show and hide loading are separate kinds. After showLoading, hideLoading, showLoading, the
     * queue holds HideLoading then ShowLoading, so a newly attached view ends up showing the
     * loader.
     */
    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AuthorizationView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Only the latest model is kept, so a reattached view is filled once with the most recent
     * data.
     */
    @Override
    public void setLoginViewModel(LoginViewModel loginViewModel) {
        SetLoginViewModelCommand command = new SetLoginViewModelCommand(loginViewModel);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AuthorizationView view : views) {
            view.setLoginViewModel(loginViewModel);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AuthorizationView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    /**
     * The argument is named hasLogin here. After enableLoginButton(false) and then (true), only
     * the true command remains to replay.
     */
    @Override
    public void enableLoginButton(boolean hasLogin) {
        EnableLoginButtonCommand command = new EnableLoginButtonCommand(hasLogin);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AuthorizationView view : views) {
            view.enableLoginButton(hasLogin);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Kept for replay like the other single commands, so a view attaching after the request also
     * receives it.
     */
    @Override
    public void restartApplication() {
        RestartApplicationCommand command = new RestartApplicationCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AuthorizationView view : views) {
            view.restartApplication();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Each command class gives its view method name and strategy to super, and in apply repeats
     * the call on the given view with the stored arguments.
     */
    public class EnableLoginButtonCommand extends ViewCommand<AuthorizationView> {
        public final boolean hasLogin;

        public EnableLoginButtonCommand(boolean hasLogin) {
            super("enableLoginButton", AddToEndSingleStrategy.class);
            this.hasLogin = hasLogin;
        }

        @Override
        public void apply(AuthorizationView mvpView) {
            mvpView.enableLoginButton(hasLogin);
        }
    }

    public class SetLoginViewModelCommand extends ViewCommand<AuthorizationView> {
        public final LoginViewModel loginViewModel;

        public SetLoginViewModelCommand(LoginViewModel loginViewModel) {
            super("setLoginViewModel", AddToEndSingleStrategy.class);
            this.loginViewModel = loginViewModel;
        }

        @Override
        public void apply(AuthorizationView mvpView) {
            mvpView.setLoginViewModel(loginViewModel);
        }
    }

    public class HandleErrorCommand extends ViewCommand<AuthorizationView> {
        public HandleErrorCommand() {
            super("handleError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AuthorizationView mvpView) {
            mvpView.handleError();
        }
    }

    public class RestartApplicationCommand extends ViewCommand<AuthorizationView> {
        public RestartApplicationCommand() {
            super("restartApplication", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AuthorizationView mvpView) {
            mvpView.restartApplication();
        }
    }

    /**
     * Fields end in an underscore; this is the only command in the class that uses
     * OneExecutionStateStrategy.
     */
    public class ShowMessageCommand extends ViewCommand<AuthorizationView> {
        public final NoticeType type_;
        public final String msg_;

        public ShowMessageCommand(NoticeType type_, String msg_) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.type_ = type_;
            this.msg_ = msg_;
        }

        @Override
        public void apply(AuthorizationView mvpView) {
            mvpView.showMessage(type_, msg_);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<AuthorizationView> {
        public ShowLoadingCommand() {
            super("showLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AuthorizationView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<AuthorizationView> {
        public HideLoadingCommand() {
            super("hideLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AuthorizationView mvpView) {
            mvpView.hideLoading();
        }
    }
}
