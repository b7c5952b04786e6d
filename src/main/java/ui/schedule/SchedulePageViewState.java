/*
 * Sits between the presenter and any attached SchedulePageView: each view method wraps its
 * arguments in a ViewCommand, registers it with viewCommands.beforeApply, forwards the call to
 * every attached view, and then calls afterApply. When no view is attached the method returns
 * after beforeApply, leaving the command queued so Moxy can replay it once a view attaches.
 * Commands under AddToEndSingleStrategy keep only the newest command of each kind, while
 * showMessage uses OneExecutionStateStrategy, so a message is delivered once and is not repeated
 * on later attaches.
 */
package ui.schedule;

import java.util.List;

import k4.NoticeType;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class SchedulePageViewState extends MvpViewState<SchedulePageView> implements SchedulePageView {

    public class HandleErrorCommand extends ViewCommand<SchedulePageView> {
        public HandleErrorCommand() {
            // AddToEndSingleStrategy keeps this command queued after delivery, so a view attaching
            // later receives handleError again.
            super("handleError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SchedulePageView mvpView) {
            mvpView.handleError();
        }
    }

    @Override
    public void handleError() {

        HandleErrorCommand command = new HandleErrorCommand();
        // Registration comes before the view check so the command is kept for replay even when no
        // view is attached.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SchedulePageView view : this.views) {
            view.handleError();
        }

        // Called only after every attached view has run the call, letting the strategy finish with
        // the command.
        viewCommands.afterApply(command);
    }


    public class ShowScheduleCommand extends ViewCommand<SchedulePageView> {
        /**
         * Holds the caller's List reference without copying it, so a later change to that list is
         * what a replay shows.
         */
        public final List list;

        public ShowScheduleCommand(List list) {
            super("showSchedule", AddToEndSingleStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(SchedulePageView mvpView) {
            mvpView.showSchedule(list);
        }
    }

    @Override
    public void showSchedule(List list) {

        ShowScheduleCommand command = new ShowScheduleCommand(list);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SchedulePageView view : this.views) {
            // Attached views get the call directly; the queued command serves only views that
            // attach later.
            view.showSchedule(list);
        }

        viewCommands.afterApply(command);
    }


    public class ShowMessageCommand extends ViewCommand<SchedulePageView> {
        public final NoticeType noticeType;
        public final String message;

        public ShowMessageCommand(NoticeType noticeType, String message) {
            // Under OneExecutionStateStrategy the message is shown once rather than replayed on
            // each attach.
            super("showMessage", OneExecutionStateStrategy.class);
            this.noticeType = noticeType;
            this.message = message;
        }

        @Override
        public void apply(SchedulePageView mvpView) {
            mvpView.showMessage(noticeType, message);
        }
    }

    @Override
    public void showMessage(NoticeType noticeType, String message) {

        ShowMessageCommand command = new ShowMessageCommand(noticeType, message);
        viewCommands.beforeApply(command);

        // Returning before afterApply keeps the message queued, so the first view that attaches
        // later still receives it, once.
        if (hasNotView()) {
            return;
        }

        for (SchedulePageView view : this.views) {
            view.showMessage(noticeType, message);
        }

        viewCommands.afterApply(command);
    }


    public class ShowLoadingCommand extends ViewCommand<SchedulePageView> {
        public ShowLoadingCommand() {
            super("showLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SchedulePageView mvpView) {
            mvpView.showLoading();
        }
    }

    @Override
    public void showLoading() {

        ShowLoadingCommand command = new ShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SchedulePageView view : this.views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }


    public class HideLoadingCommand extends ViewCommand<SchedulePageView> {
        public HideLoadingCommand() {
            // Shares AddToEndSingleStrategy with showLoading, but under a different tag, so both
            // commands can stay in the queue at once.
            super("hideLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SchedulePageView mvpView) {
            mvpView.hideLoading();
        }
    }

    @Override
    public void hideLoading() {

        HideLoadingCommand command = new HideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SchedulePageView view : this.views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }


    public class RestartApplicationCommand extends ViewCommand<SchedulePageView> {
        public RestartApplicationCommand() {
            // Stays queued under AddToEndSingleStrategy, so a view attaching later is asked to
            // restart again.
            super("restartApplication", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SchedulePageView mvpView) {
            mvpView.restartApplication();
        }
    }

    @Override
    public void restartApplication() {

        RestartApplicationCommand command = new RestartApplicationCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SchedulePageView view : this.views) {
            view.restartApplication();
        }

        viewCommands.afterApply(command);
    }


    public class UpdateExtraLessonCommand extends ViewCommand<SchedulePageView> {
        public final String appointmentId;
        public final boolean isExtra;

        public UpdateExtraLessonCommand(String appointmentId, boolean isExtra) {
            // Only the newest command of this kind stays queued, so after updates to several
            // appointments, a replay restores just the last one.
            super("updateExtraLesson", AddToEndSingleStrategy.class);
            this.appointmentId = appointmentId;
            this.isExtra = isExtra;
        }

        @Override
        public void apply(SchedulePageView mvpView) {
            mvpView.updateExtraLesson(appointmentId, isExtra);
        }
    }

    @Override
    public void updateExtraLesson(String appointmentId, boolean isExtra) {

        UpdateExtraLessonCommand command = new UpdateExtraLessonCommand(appointmentId, isExtra);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SchedulePageView view : this.views) {
            view.updateExtraLesson(appointmentId, isExtra);
        }

        // Runs only when at least one view was attached; otherwise the command stays queued for
        // the next attach.
        viewCommands.afterApply(command);
    }
}
