/*
 * Records each StudentsView call so that views attaching later can replay it. Each view method
 * wraps its call and arguments in a ViewCommand tagged with the method name, and then passes the
 * command to viewCommands.beforeApply. If no view is attached, the call stops there and the
 * command stays queued. Otherwise, the method forwards the call to every attached view and then
 * calls afterApply. The strategy attached to each command decides what stays in the queue.
 */
package studentview;

import java.util.Iterator;
import java.util.List;

import k4.NoticeType;
import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import studentview.StudentsView.StudentData;

public class StudentsViewState extends MvpViewState implements StudentsView {

    /**
     * Under AddToEndSingleStrategy, a new command removes any queued command with the same tag and
     * is added at the end. Only the latest handleError is kept.
     */
    public class HandleErrorCommand extends ViewCommand {
        public HandleErrorCommand() {
            super("handleError", AddToEndSingleStrategy.class);
        }

        public void dispatch(StudentsView view) {
            view.handleError();
        }

        @Override
        public void apply(MvpView view) {
            dispatch((StudentsView) view);
        }
    }

    @Override
    public void handleError() {
        HandleErrorCommand command = new HandleErrorCommand();
        this.viewCommands.beforeApply(command);
        // Returning before the loop leaves the command queued, so a view that attaches later
        // receives it. afterApply is skipped in this case.
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((StudentsView) it.next()).handleError();
        }

        // Runs only after every attached view received the call, so the strategy can drop one-shot
        // commands.
        this.viewCommands.afterApply(command);
    }

    public class ShowStudentSelectionCommand extends ViewCommand {
        public final boolean visible;

        public ShowStudentSelectionCommand(boolean visible) {
            super("showStudentSelection", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        /**
         * visible is captured at construction, so a replay shows the value from the latest call.
         */
        public void dispatch(StudentsView view) {
            view.showStudentSelection(visible);
        }

        @Override
        public void apply(MvpView view) {
            dispatch((StudentsView) view);
        }
    }

    @Override
    public void showStudentSelection(boolean visible) {
        ShowStudentSelectionCommand command = new ShowStudentSelectionCommand(visible);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((StudentsView) it.next()).showStudentSelection(visible);
        }

        this.viewCommands.afterApply(command);
    }


    /**
     * Under OneExecutionStateStrategy, the command is removed from the queue after it is applied.
     * The message reaches views once and is not replayed on a later attach. If no view is
     * attached, it waits until one arrives.
     */
    public class ShowMessageCommand extends ViewCommand {
        /**
         * Holds the notice type, while text holds the message string.
         */
        public final NoticeType message;
        public final String text;

        public ShowMessageCommand(NoticeType message, String text) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
            this.text = text;
        }

        public void dispatch(StudentsView view) {
            view.showMessage(message, text);
        }

        @Override
        public void apply(MvpView view) {
            dispatch((StudentsView) view);
        }
    }

    @Override
    public void showMessage(NoticeType type, String message) {
        ShowMessageCommand command = new ShowMessageCommand(type, message);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((StudentsView) it.next()).showMessage(type, message);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Loading and hiding use separate tags, so both can sit in the queue. After the calls hide,
     * show, hide, the queue ends with show and then hide, and a new view replays them in that
     * order.
     */
    public class ShowLoadingCommand extends ViewCommand {
        public ShowLoadingCommand() {
            super("showLoading", AddToEndSingleStrategy.class);
        }

        public void dispatch(StudentsView view) {
            view.showLoading();
        }

        @Override
        public void apply(MvpView view) {
            dispatch((StudentsView) view);
        }
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((StudentsView) it.next()).showLoading();
        }

        this.viewCommands.afterApply(command);
    }

    public class HideLoadingCommand extends ViewCommand {
        public HideLoadingCommand() {
            super("hideLoading", AddToEndSingleStrategy.class);
        }

        public void dispatch(StudentsView view) {
            view.hideLoading();
        }

        @Override
        public void apply(MvpView view) {
            dispatch((StudentsView) view);
        }
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((StudentsView) it.next()).hideLoading();
        }

        this.viewCommands.afterApply(command);
    }


    /**
     * Each call replaces the queued update, so a new view gets only the most recent StudentData.
     */
    public class UpdateCommand extends ViewCommand {
        public final StudentData data;

        public UpdateCommand(StudentData data) {
            super("update", AddToEndSingleStrategy.class);
            this.data = data;
        }

        public void dispatch(StudentsView view) {
            view.update(data);
        }

        @Override
        public void apply(MvpView view) {
            dispatch((StudentsView) view);
        }
    }

    @Override
    public void update(StudentData data) {
        UpdateCommand command = new UpdateCommand(data);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((StudentsView) it.next()).update(data);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Replays the most recent list and position together, because both are stored in one command.
     */
    public class ShowStudentsCommand extends ViewCommand {
        public final List students;
        public final int position;

        public ShowStudentsCommand(List students, int position) {
            super("showStudents", AddToEndSingleStrategy.class);
            this.students = students;
            this.position = position;
        }

        public void dispatch(StudentsView view) {
            view.showStudents(students, position);
        }

        @Override
        public void apply(MvpView view) {
            dispatch((StudentsView) view);
        }
    }

    @Override
    public void showStudents(List students, int position) {
        ShowStudentsCommand command = new ShowStudentsCommand(students, position);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((StudentsView) it.next()).showStudents(students, position);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Uses AddToEndSingleStrategy, so the command stays queued after it is applied. A view that
     * attaches later receives restartApplication as well.
     */
    public class RestartApplicationCommand extends ViewCommand {
        public RestartApplicationCommand() {
            super("restartApplication", AddToEndSingleStrategy.class);
        }

        public void dispatch(StudentsView view) {
            view.restartApplication();
        }

        @Override
        public void apply(MvpView view) {
            dispatch((StudentsView) view);
        }
    }

    @Override
    public void restartApplication() {
        RestartApplicationCommand command = new RestartApplicationCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((StudentsView) it.next()).restartApplication();
        }

        this.viewCommands.afterApply(command);
    }
}
