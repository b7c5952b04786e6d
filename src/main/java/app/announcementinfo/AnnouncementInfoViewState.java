/*
 * Moxy view state that stands in for AnnouncementInfoView: each view call is wrapped in a command,
 * given to the command queue, and then replayed on every attached view. The queue keeps commands
 * according to each command's strategy, so a view that attaches later gets the remembered state
 * replayed. The six overriding methods follow the same order: build the command, call beforeApply,
 * return if no view is attached, call every view, then call afterApply.
 */
package app.announcementinfo;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import k4.NoticeType;

import app.viewmodel.AnnouncementViewModel;

public class AnnouncementInfoViewState extends MvpViewState<AnnouncementInfoView> implements AnnouncementInfoView {
    @Override
    public void handleError() {
        HandleErrorCommand command = new HandleErrorCommand();
        // beforeApply comes before the view check, so the command is queued even when no view is
        // attached; this is what lets a later view receive it on attach.
        this.viewCommands.beforeApply(command);
        // With no attached view the method returns here, so afterApply is skipped and the command
        // stays as its strategy left it in the queue.
        if (this.hasNotView()) {
            return;
        }
        Iterator<AnnouncementInfoView> iterator = this.views.iterator();

        // Calls each attached view directly rather than through the command's apply, using the
        // same arguments that were stored in the command.
        while (iterator.hasNext()) {
            AnnouncementInfoView view = iterator.next();
            view.handleError();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(NoticeType noticeType, String message) {
        ShowMessageCommand command = new ShowMessageCommand(noticeType, message);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator<AnnouncementInfoView> iterator = this.views.iterator();

        while (iterator.hasNext()) {
            AnnouncementInfoView view = iterator.next();
            view.showMessage(noticeType, message);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator<AnnouncementInfoView> iterator = this.views.iterator();

        while (iterator.hasNext()) {
            AnnouncementInfoView view = iterator.next();
            view.showLoading();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator<AnnouncementInfoView> iterator = this.views.iterator();

        while (iterator.hasNext()) {
            AnnouncementInfoView view = iterator.next();
            view.hideLoading();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showInfo(AnnouncementViewModel announcement) {
        ShowInfoCommand command = new ShowInfoCommand(announcement);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator<AnnouncementInfoView> iterator = this.views.iterator();

        while (iterator.hasNext()) {
            AnnouncementInfoView view = iterator.next();
            view.showInfo(announcement);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void restartApplication() {
        RestartApplicationCommand command = new RestartApplicationCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator<AnnouncementInfoView> iterator = this.views.iterator();

        while (iterator.hasNext()) {
            AnnouncementInfoView view = iterator.next();
            view.restartApplication();
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Under Moxy's AddToEndSingleStrategy an earlier command of the same type is removed and this
     * one goes to the end of the queue. HideLoadingCommand and ShowLoadingCommand are different
     * types, so one of each can sit in the queue, and their order decides the replayed state.
     * Example: showLoading, hideLoading, showLoading leaves hideLoading then showLoading in the
     * queue, so a view that attaches later ends up showing loading.
     */
    public class HideLoadingCommand extends ViewCommand<AnnouncementInfoView> {
        public HideLoadingCommand() {
            // The string is the command's tag in Moxy; it matches the view method the command
            // calls.
            super("hideLoading", AddToEndSingleStrategy.class);
        }

        public void apply(AnnouncementInfoView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<AnnouncementInfoView> {
        public ShowLoadingCommand() {
            super("showLoading", AddToEndSingleStrategy.class);
        }

        public void apply(AnnouncementInfoView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * Fields are final and public so the command can be replayed later with exactly the notice
     * type and text it was created with.
     */
    public class ShowMessageCommand extends ViewCommand<AnnouncementInfoView> {
        public final NoticeType noticeType;
        public final String message;

        public ShowMessageCommand(NoticeType noticeType, String message) {
            // OneExecutionStateStrategy delivers a message once and then drops it, so a view that
            // attaches later does not see the same message again.
            super("showMessage", OneExecutionStateStrategy.class);
            this.noticeType = noticeType;
            this.message = message;
        }

        public void apply(AnnouncementInfoView mvpView) {
            mvpView.showMessage(this.noticeType, this.message);
        }
    }

    public class ShowInfoCommand extends ViewCommand<AnnouncementInfoView> {
        public final AnnouncementViewModel announcement;

        public ShowInfoCommand(AnnouncementViewModel announcement) {
            // Because of AddToEndSingleStrategy, only the latest announcement stays queued; a view
            // that attaches later is shown that one, not every earlier one.
            super("showInfo", AddToEndSingleStrategy.class);
            this.announcement = announcement;
        }

        public void apply(AnnouncementInfoView mvpView) {
            mvpView.showInfo(this.announcement);
        }
    }

    public class RestartApplicationCommand extends ViewCommand<AnnouncementInfoView> {
        public RestartApplicationCommand() {
            super("restartApplication", AddToEndSingleStrategy.class);
        }

        public void apply(AnnouncementInfoView mvpView) {
            mvpView.restartApplication();
        }
    }

    /**
     * Also uses AddToEndSingleStrategy, so the queue holds at most one pending handleError however
     * many times it was called.
     */
    public class HandleErrorCommand extends ViewCommand<AnnouncementInfoView> {
        public HandleErrorCommand() {
            super("handleError", AddToEndSingleStrategy.class);
        }

        public void apply(AnnouncementInfoView mvpView) {
            mvpView.handleError();
        }
    }
}
