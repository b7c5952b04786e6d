/*
 * Sits between a presenter and any attached MarksView instances, so calls made while no view is
 * attached are not lost. Each method wraps its arguments in a command and hands it to
 * viewCommands.beforeApply, which queues it under the command's strategy. It then forwards the
 * call to every attached view and finishes with afterApply. The strategies decide replay: under
 * AddToEndSingleStrategy a newer command of the same kind replaces the queued one, so a view that
 * attaches later sees only the latest students, weeks, error or restart call.
 * OneExecutionStateStrategy drops a message once it has been shown.
 */
package ui.marks.mvp;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import k4.NoticeType;

import app.views.WeeksView;

public class MarksViewState extends MvpViewState<MarksView> implements MarksView {

    @Override
    public void handleError() {

        HandleErrorCommand handleErrorCommand = new HandleErrorCommand();
        // Queueing has to come first so the command is kept even when the method returns early
        // below.
        viewCommands.beforeApply(handleErrorCommand);

        // With no view attached, the method stops before afterApply and leaves the command queued,
        // to be applied when a view attaches.
        if (hasNotView()) return;

        // Attached views receive the call directly; the queued command serves views that attach
        // afterwards.
        for (MarksView viewState : views) {
            viewState.handleError();
        }

        viewCommands.afterApply(handleErrorCommand);
    }

    @Override
    public void showMessage(NoticeType noticeType, String message) {

        ShowMessageCommand showMessageCommand = new ShowMessageCommand(noticeType, message);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) return;

        for (MarksView viewState : views) {
            viewState.showMessage(noticeType, message);
        }

        // Under OneExecutionStateStrategy this removes the message from the queue, so it is shown
        // once and not replayed to views that attach later.
        viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void showStudents(List studs, int defaultPeriod) {

        ShowStudentsCommand showStudentsCommand = new ShowStudentsCommand(studs, defaultPeriod);
        viewCommands.beforeApply(showStudentsCommand);

        if (hasNotView()) return;

        for (MarksView viewState : views) {
            viewState.showStudents(studs, defaultPeriod);
        }

        viewCommands.afterApply(showStudentsCommand);
    }

    @Override
    public void showWeeks(WeeksView.WeeksInfo periodsInfo) {

        ShowPeriodsCommand showPeriodsCommand = new ShowPeriodsCommand(periodsInfo);
        viewCommands.beforeApply(showPeriodsCommand);

        if (hasNotView()) return;

        for (MarksView viewState : views) {
            viewState.showWeeks(periodsInfo);
        }

        viewCommands.afterApply(showPeriodsCommand);
    }

    @Override
    public void restartApplication() {

        RestartApplicationCommand restartApplicationCommand = new RestartApplicationCommand();
        viewCommands.beforeApply(restartApplicationCommand);

        if (hasNotView()) return;

        for (MarksView viewState : views) {
            viewState.restartApplication();
        }

        viewCommands.afterApply(restartApplicationCommand);
    }

    public class HandleErrorCommand extends ViewCommand<MarksView> {
        public HandleErrorCommand() {
            super("handleError", AddToEndSingleStrategy.class);
        }

        /**
         * apply, which runs when queued commands are replayed, just delegates here.
         */
        public void dispatch(MarksView view) {
            view.handleError();
        }

        @Override
        public void apply(MarksView view) {
            dispatch(view);
        }
    }

    public class ShowMessageCommand extends ViewCommand<MarksView> {

        /**
         * Despite the names, message holds the NoticeType and text holds the string.
         */
        public final NoticeType message;
        public final String text;

        public ShowMessageCommand(NoticeType message, String text) {
            super("showMessage", OneExecutionStateStrategy.class);

            this.message = message;
            this.text = text;
        }

        public void dispatch(MarksView view) {
            view.showMessage(message, text);
        }

        @Override
        public void apply(MarksView view) {
            dispatch(view);
        }
    }

    public class ShowStudentsCommand extends ViewCommand<MarksView> {

        public final List students;
        public final int position;

        /**
         * The defaultPeriod argument is stored as position and passed back unchanged on replay.
         */
        public ShowStudentsCommand(List studs, int defaultPeriod) {
            super("showStudents", AddToEndSingleStrategy.class);

            students = studs;
            position = defaultPeriod;
        }

        public void dispatch(MarksView view) {
            view.showStudents(students, position);
        }

        @Override
        public void apply(MarksView view) {
            dispatch(view);
        }
    }

    public class ShowPeriodsCommand extends ViewCommand<MarksView> {

        public final WeeksView.WeeksInfo periods;

        public ShowPeriodsCommand(WeeksView.WeeksInfo periodsInfo) {
            // The tag is showPeriods, while dispatch calls showWeeks.
            super("showPeriods", AddToEndSingleStrategy.class);

            periods = periodsInfo;
        }

        public void dispatch(MarksView view) {
            view.showWeeks(periods);
        }

        @Override
        public void apply(MarksView view) {
            dispatch(view);
        }
    }

    public class RestartApplicationCommand extends ViewCommand<MarksView> {
        public RestartApplicationCommand() {
            super("restartApplication", AddToEndSingleStrategy.class);
        }

        public void dispatch(MarksView view) {
            view.restartApplication();
        }

        @Override
        public void apply(MarksView view) {
            dispatch(view);
        }
    }
}
