/*
 * Moxy view state for the students screen. Each view method wraps its arguments in a command,
 * records it in the command queue, then forwards the call to every attached view. The queue keeps
 * commands so that a view attaching later has them replayed, and each command's strategy decides
 * which ones stay. The presenter calls this object as if it were the view, while the command
 * classes only carry arguments and route apply to the matching view method.
 */
package app.students.view;

import java.util.List;

import k4.NoticeType;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class StudentsViewState extends MvpViewState<StudentsView> implements StudentsView {

    @Override
    public void handleError() {
        HandleErrorCommand command = new HandleErrorCommand();
        // The command is queued first, so it is kept even when no view is attached and can be
        // replayed on attach.
        viewCommands.beforeApply(command);

        // With no views, afterApply is skipped, so a one-execution command stays queued until a
        // view attaches and receives it.
        if (hasNotView()) {
            return;
        }

        for (StudentsView view : views) {
            view.handleError();
        }
        // Once every view has run the command, its strategy may drop it from the queue.
        viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(NoticeType error, String message) {
        ShowMessageCommand command = new ShowMessageCommand(error, message);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (StudentsView view : views) {
            view.showMessage(error, message);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showStudents(List students, int spinnerSelection) {
        ShowStudentsCommand command = new ShowStudentsCommand(students, spinnerSelection);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (StudentsView view : views) {
            view.showStudents(students, spinnerSelection);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void updatePage(String tagName) {
        UpdatePageCommand command = new UpdatePageCommand(tagName);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (StudentsView view : views) {
            view.updatePage(tagName);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void restartApplication() {
        RestartApplicationCommand command = new RestartApplicationCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (StudentsView view : views) {
            view.restartApplication();
        }
        viewCommands.afterApply(command);
    }

    /**
     * The tag and strategy passed to super drive the queue behaviour: under add-to-end-single, a
     * new command replaces any queued command with the same tag.
     */
    public class HandleErrorCommand extends ViewCommand {
        public HandleErrorCommand() {
            super("handleError", AddToEndSingleStrategy.class);
        }

        public void dispatchTo(StudentsView view) {
            view.handleError();
        }

        @Override
        public void apply(MvpView view) {
            dispatchTo((StudentsView) view);
        }
    }

    public class ShowMessageCommand extends ViewCommand {
        public final NoticeType error;
        public final String message;

        public ShowMessageCommand(NoticeType error, String message) {
            // Runs once and is removed after delivery, so the message is not shown again when a
            // view reattaches.
            super("showMessage", OneExecutionStateStrategy.class);
            this.error = error;
            this.message = message;
        }

        public void dispatchTo(StudentsView view) {
            view.showMessage(error, message);
        }

        @Override
        public void apply(MvpView view) {
            dispatchTo((StudentsView) view);
        }
    }

    public class ShowStudentsCommand extends ViewCommand {
        public final List students;
        public final int spinnerSelection;

        public ShowStudentsCommand(List students, int spinnerSelection) {
            // Only the latest list survives in the queue. After showStudents(A, 0) and then
            // showStudents(B, 2) with no view attached, an attaching view receives only B with
            // selection 2.
            super("showStudents", AddToEndSingleStrategy.class);
            this.students = students;
            this.spinnerSelection = spinnerSelection;
        }

        public void dispatchTo(StudentsView view) {
            view.showStudents(students, spinnerSelection);
        }

        @Override
        public void apply(MvpView view) {
            dispatchTo((StudentsView) view);
        }
    }

    public class UpdatePageCommand extends ViewCommand {
        public final String tagName;

        public UpdatePageCommand(String tagName) {
            super("updatePage", AddToEndSingleStrategy.class);
            this.tagName = tagName;
        }

        public void dispatchTo(StudentsView view) {
            view.updatePage(tagName);
        }

        @Override
        public void apply(MvpView view) {
            dispatchTo((StudentsView) view);
        }
    }

    public class RestartApplicationCommand extends ViewCommand {
        public RestartApplicationCommand() {
            // Same-tag replacement means at most one restart command waits in the queue.
            super("restartApplication", AddToEndSingleStrategy.class);
        }

        public void dispatchTo(StudentsView view) {
            view.restartApplication();
        }

        @Override
        public void apply(MvpView view) {
            dispatchTo((StudentsView) view);
        }
    }

}
