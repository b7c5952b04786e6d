/*
 * Moxy view state for the diary screen. Every view method wraps its arguments in a command, queues
 * it, forwards the call to each attached view and then lets the command's strategy settle the
 * queue. Views that attach later get the queued commands replayed, so they catch up on students,
 * weeks, current period, errors and restart without the presenter repeating itself. Every command
 * except the message keeps only its latest instance; the message runs once and is then dropped.
 */
package app.diary2;

import java.util.List;

import k4.NoticeType;
import app.views.WeeksView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class DiaryViewState extends MvpViewState<DiaryView> implements DiaryView {
    @Override
    public void handleError() {
        HandleErrorCommand command = new HandleErrorCommand();
        // beforeApply queues the command under its strategy first, so it is stored even when no
        // view is attached.
        this.viewCommands.beforeApply(command);

        // With no view attached, the method returns before afterApply, leaving the command queued
        // to be applied when a view attaches.
        if(hasNotView()) return;

        for(DiaryView view : this.views)
            view.handleError();

        // afterApply lets the strategy trim the queue once the views have run the command; the
        // same sequence repeats in every method below.
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(NoticeType message, String text) {
        ShowMessageCommand command = new ShowMessageCommand(message, text);
        this.viewCommands.beforeApply(command);

        // A message sent with no view attached stays queued and is shown once on the next attach.
        if(hasNotView()) return;

        for(DiaryView view : this.views)
            view.showMessage(message, text);

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showStudents(List students, int defaultStudent) {
        ShowStudentsCommand command = new ShowStudentsCommand(students, defaultStudent);
        this.viewCommands.beforeApply(command);

        if(hasNotView()) return;

        for(DiaryView view : this.views)
            view.showStudents(students, defaultStudent);

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showWeeks(WeeksView.WeeksInfo data) {
        ShowPeriodsCommand command = new ShowPeriodsCommand(data);
        this.viewCommands.beforeApply(command);

        if(hasNotView()) return;

        for(DiaryView view : this.views)
            view.showWeeks(data);

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showCurrentPeriod(int activePeriod) {
        ShowCurrentPeriodCommand command = new ShowCurrentPeriodCommand(activePeriod);
        this.viewCommands.beforeApply(command);

        if(hasNotView()) return;

        for(DiaryView view : this.views)
            view.showCurrentPeriod(activePeriod);

        this.viewCommands.afterApply(command);
    }

    @Override
    public void restartApplication() {
        RestartApplicationCommand command = new RestartApplicationCommand();
        this.viewCommands.beforeApply(command);

        if(hasNotView()) return;

        for(DiaryView view : this.views)
            view.restartApplication();

        this.viewCommands.afterApply(command);
    }

    /**
     * Add-to-end-single: a new handleError call replaces any earlier one still queued, so only one
     * error state is replayed.
     */
    public class HandleErrorCommand extends ViewCommand<DiaryView> {
        public HandleErrorCommand() {
            super("handleError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(DiaryView mvpView) {
            mvpView.handleError();
        }
    }

    public class ShowMessageCommand extends ViewCommand<DiaryView> {
        public final NoticeType message;
        public final String text;

        public ShowMessageCommand(NoticeType message, String text) {
            // One-execution: the command is applied once and then removed, so a message is not
            // shown again when a view re-attaches.
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
            this.text = text;
        }

        @Override
        public void apply(DiaryView mvpView) {
            mvpView.showMessage(this.message, this.text);
        }
    }

    public class ShowStudentsCommand extends ViewCommand<DiaryView> {
        public final List students;
        public final int defaultStudent;

        public ShowStudentsCommand(List students, int defaultStudent) {
            // Replay brings back only the latest student list and its default selection.
            super("showStudents", AddToEndSingleStrategy.class);
            this.students = students;
            this.defaultStudent = defaultStudent;
        }

        @Override
        public void apply(DiaryView mvpView) {
            mvpView.showStudents(this.students, this.defaultStudent);
        }
    }

    public class ShowPeriodsCommand extends ViewCommand<DiaryView> {
        public final WeeksView.WeeksInfo periods;

        public ShowPeriodsCommand(WeeksView.WeeksInfo periods) {
            // Replays the latest weeks info through showWeeks.
            super("showPeriods", AddToEndSingleStrategy.class);
            this.periods = periods;
        }

        @Override
        public void apply(DiaryView mvpView) {
            mvpView.showWeeks(this.periods);
        }
    }

    public class ShowCurrentPeriodCommand extends ViewCommand<DiaryView> {
        public final int period;

        public ShowCurrentPeriodCommand(int period) {
            super("showCurrentPeriod", AddToEndSingleStrategy.class);
            this.period = period;
        }

        @Override
        public void apply(DiaryView mvpView) {
            mvpView.showCurrentPeriod(this.period);
        }
    }

    public class RestartApplicationCommand extends ViewCommand<DiaryView> {
        public RestartApplicationCommand() {
            // Stays queued like the others, so a view that attaches after the call still receives
            // restartApplication.
            super("restartApplication", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(DiaryView mvpView) {
            mvpView.restartApplication();
        }
    }

}
