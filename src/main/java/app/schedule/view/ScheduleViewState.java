/*
 * Moxy view state for ScheduleView. Every view call is wrapped in a command, passed to
 * viewCommands so that its strategy can update the replay queue, and then forwarded to each
 * attached view. AddToEndSingle commands keep only the latest of their kind for replay when a view
 * attaches, while showMessage uses OneExecution and is delivered once. Each command's apply casts
 * the MvpView back to ScheduleView and calls the same method with the stored arguments.
 */
package app.schedule.view;

import java.util.Iterator;
import java.util.List;

import k4.NoticeType;
import app.views.WeeksView;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ScheduleViewState extends MvpViewState implements ScheduleView {
    /**
     * Takes no arguments, so a replay just calls handleError again on the newly attached view.
     */
    public class HandleErrorCommand extends ViewCommand {
        public HandleErrorCommand() {
            super("handleError", AddToEndSingleStrategy.class);
        }

        public void dispatch(ScheduleView view) {
            view.handleError();
        }

        @Override
        public void apply(MvpView view) {
            dispatch((ScheduleView) view);
        }
    }

    public class RestartApplicationCommand extends ViewCommand {
        public RestartApplicationCommand() {
            super("restartApplication", AddToEndSingleStrategy.class);
        }

        public void dispatch(ScheduleView view) {
            view.restartApplication();
        }

        @Override
        public void apply(MvpView view) {
            dispatch((ScheduleView) view);
        }
    }

    /**
     * Registered with OneExecutionStateStrategy, unlike the other commands here, so a message
     * leaves the queue after delivery and does not reappear when a view reattaches.
     */
    public class ShowMessageCommand extends ViewCommand {
        public final NoticeType message;
        public final String text;

        public ShowMessageCommand(NoticeType message, String text) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
            this.text = text;
        }

        public void dispatch(ScheduleView view) {
            view.showMessage(message, text);
        }

        @Override
        public void apply(MvpView view) {
            dispatch((ScheduleView) view);
        }
    }

    public class ShowCurrentPeriodCommand extends ViewCommand {
        public final int period;

        public ShowCurrentPeriodCommand(int period) {
            super("showCurrentPeriod", AddToEndSingleStrategy.class);
            this.period = period;
        }

        public void dispatch(ScheduleView view) {
            view.showCurrentPeriod(period);
        }

        @Override
        public void apply(MvpView view) {
            dispatch((ScheduleView) view);
        }
    }

    /**
     * The tag string is showPeriods, while dispatch calls showWeeks with the stored WeeksInfo.
     */
    public class ShowPeriodsCommand extends ViewCommand {
        public final WeeksView.WeeksInfo periods;

        public ShowPeriodsCommand(WeeksView.WeeksInfo periods) {
            super("showPeriods", AddToEndSingleStrategy.class);
            this.periods = periods;
        }

        public void dispatch(ScheduleView view) {
            view.showWeeks(periods);
        }

        @Override
        public void apply(MvpView view) {
            dispatch((ScheduleView) view);
        }
    }

    /**
     * Stores the student list reference and the selected position together, so a replay restores
     * both in one call.
     */
    public class ShowStudentsCommand extends ViewCommand {
        public final List students;
        public final int position;

        public ShowStudentsCommand(List students, int position) {
            super("showStudents", AddToEndSingleStrategy.class);
            this.students = students;
            this.position = position;
        }

        public void dispatch(ScheduleView view) {
            view.showStudents(students, position);
        }

        @Override
        public void apply(MvpView view) {
            dispatch((ScheduleView) view);
        }
    }

    @Override
    public void handleError() {
        HandleErrorCommand command = new HandleErrorCommand();
        // beforeApply runs before the view check, so the command is recorded even when no view is
        // attached and can be replayed on the next attach.
        viewCommands.beforeApply(command);
        // hasNotView is true when no view is attached; the loop and afterApply are then skipped
        // because nothing received the call.
        if (!hasNotView()) {
            Iterator localIterator = views.iterator();
            while (localIterator.hasNext()) {
                // The cast assumes every entry in views is a ScheduleView; any other MvpView type
                // would throw ClassCastException.
                ScheduleView view = (ScheduleView) localIterator.next();
                view.handleError();
            }
            // afterApply lets the strategy act after delivery; for AddToEndSingle it leaves the
            // queued command in place for later replays.
            viewCommands.afterApply(command);
        }
    }

    @Override
    public void restartApplication() {
        RestartApplicationCommand command = new RestartApplicationCommand();
        viewCommands.beforeApply(command);
        if (!hasNotView()) {
            Iterator localIterator = views.iterator();
            while (localIterator.hasNext()) {
                ScheduleView view = (ScheduleView) localIterator.next();
                // Each attached view is told to restart, so with two views the call runs twice.
                view.restartApplication();
            }
            viewCommands.afterApply(command);
        }
    }

    @Override
    public void showMessage(NoticeType message, String text) {
        ShowMessageCommand command = new ShowMessageCommand(message, text);
        viewCommands.beforeApply(command);
        if (!hasNotView()) {
            Iterator localIterator = views.iterator();
            while (localIterator.hasNext()) {
                ScheduleView view = (ScheduleView) localIterator.next();
                view.showMessage(message, text);
            }
            // For this OneExecution command, afterApply removes it from the queue once the
            // attached views have shown it.
            viewCommands.afterApply(command);
        }
    }

    @Override
    public void showCurrentPeriod(int period) {
        ShowCurrentPeriodCommand command = new ShowCurrentPeriodCommand(period);
        // Because the command is queued first, a later showCurrentPeriod replaces this one in the
        // queue even before any view attaches.
        viewCommands.beforeApply(command);
        if (!hasNotView()) {
            Iterator localIterator = views.iterator();
            while (localIterator.hasNext()) {
                ScheduleView view = (ScheduleView) localIterator.next();
                // The period number passes through unchanged, with no range check here.
                view.showCurrentPeriod(period);
            }
            viewCommands.afterApply(command);
        }
    }

    @Override
    public void showWeeks(WeeksView.WeeksInfo periods) {
        ShowPeriodsCommand command = new ShowPeriodsCommand(periods);
        viewCommands.beforeApply(command);
        if (!hasNotView()) {
            Iterator localIterator = views.iterator();
            while (localIterator.hasNext()) {
                ScheduleView view = (ScheduleView) localIterator.next();
                view.showWeeks(periods);
            }
            viewCommands.afterApply(command);
        }
    }

    @Override
    public void showStudents(List students, int position) {
        ShowStudentsCommand command = new ShowStudentsCommand(students, position);
        viewCommands.beforeApply(command);
        if (!hasNotView()) {
            Iterator iterator = views.iterator();
            // Every attached view receives the same list instance; the list is not copied here.
            while (iterator.hasNext()) {
                ScheduleView view = (ScheduleView) iterator.next();
                view.showStudents(students, position);
            }
            viewCommands.afterApply(command);
        }
    }
}
