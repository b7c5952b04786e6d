/*
 * Moxy view state that stands between the presenter and any attached TasksView. Each TasksView
 * call builds a ViewCommand carrying its arguments, registers it with viewCommands through
 * beforeApply, forwards it to each attached view and then calls afterApply. When no view is
 * attached, the method returns after beforeApply, leaving the command queued so a later attach can
 * replay it. Most commands use AddToEndSingleStrategy, and showMessage uses
 * OneExecutionStateStrategy.
 */
package tasks.view;

import app.course.TaskStatus;

import app.views.WeeksView;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import k4.NoticeType;

public class TasksViewState extends MvpViewState<TasksView> implements TasksView {

    /**
     * Tagged "handleError"; apply reruns it on a view that attaches after the call.
     */
    public class HandleErrorCommand extends ViewCommand<TasksView> {
        public HandleErrorCommand() {
            super("handleError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(TasksView tasksView) {
            tasksView.handleError();
        }
    }

    public class RestartApplicationCommand extends ViewCommand<TasksView> {
        public RestartApplicationCommand() {
            super("restartApplication", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(TasksView tasksView) {
            tasksView.restartApplication();
        }
    }

    /**
     * Holds both arguments so a replay calls showCourses with the same list and position.
     */
    public class ShowCoursesCommand extends ViewCommand<TasksView> {
        public final List courses;
        public final int position;

        public ShowCoursesCommand(List list, int i) {
            // Under AddToEndSingleStrategy a newer showCourses replaces an older queued one. After
            // two calls while detached, only the second list reaches the view.
            super("showCourses", AddToEndSingleStrategy.class);
            this.courses = list;
            this.position = i;
        }

        @Override
        public void apply(TasksView tasksView) {
            tasksView.showCourses(this.courses, this.position);
        }
    }

    public class ShowMessageCommand extends ViewCommand<TasksView> {
        public final NoticeType message;
        public final String text;

        public ShowMessageCommand(NoticeType noticeType, String str) {
            // Under OneExecutionStateStrategy the message is delivered once, and a view that
            // attaches later does not see it again after that delivery.
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = noticeType;
            this.text = str;
        }

        @Override
        public void apply(TasksView tasksView) {
            tasksView.showMessage(this.message, this.text);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<TasksView> {
        public ShowLoadingCommand() {
            super("showLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(TasksView tasksView) {
            tasksView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<TasksView> {
        public HideLoadingCommand() {
            super("hideLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(TasksView tasksView) {
            tasksView.hideLoading();
        }
    }

    /**
     * Tagged "showPeriods", yet it applies showWeeks, the WeeksView method it records.
     */
    public class ShowPeriodsCommand extends ViewCommand<TasksView> {
        public final WeeksView.WeeksInfo periods;

        public ShowPeriodsCommand(WeeksView.WeeksInfo weeksInfo) {
            super("showPeriods", AddToEndSingleStrategy.class);
            this.periods = weeksInfo;
        }

        @Override
        public void apply(TasksView tasksView) {
            tasksView.showWeeks(this.periods);
        }
    }

    public class UpdateInfoCommand extends ViewCommand<TasksView> {
        public final TaskStatus info;
        public final List items;

        /**
         * The constructor takes the list first and then the status, matching the parameter order
         * of updateInfo.
         */
        public UpdateInfoCommand(List list, TaskStatus tasks) {
            super("updateInfo", AddToEndSingleStrategy.class);
            this.items = list;
            this.info = tasks;
        }

        @Override
        public void apply(TasksView tasksView) {
            tasksView.updateInfo(this.items, this.info);
        }
    }

    @Override
    public void handleError() {
        HandleErrorCommand handleErrorCommand = new HandleErrorCommand();
        // beforeApply runs first so the command is queued even when no view is attached to receive
        // it now.
        this.viewCommands.beforeApply(handleErrorCommand);
        // With no view attached, this returns without afterApply, and the queued command waits for
        // the next view to attach.
        if (hasNotView()) {
            return;
        }
        // Each attached view gets the call directly, with the same arguments the command holds.
        for (TasksView tasksView : this.views) {
            tasksView.handleError();
        }
        // afterApply lets the strategy update the queue once every attached view has received the
        // call.
        this.viewCommands.afterApply(handleErrorCommand);
    }

    @Override
    public void showMessage(NoticeType noticeType, String msg) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(noticeType, msg);
        this.viewCommands.beforeApply(showMessageCommand);
        // With no view attached, the message stays queued and is shown once on the next attach.
        if (hasNotView()) {
            return;
        }
        for (TasksView tasksView : this.views) {
            // For this one-shot strategy, the afterApply below is what drops the message from the
            // queue after delivery.
            tasksView.showMessage(noticeType, msg);
        }
        this.viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        this.viewCommands.beforeApply(hideLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (TasksView tasksView : this.views) {
            tasksView.hideLoading();
        }
        this.viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void updateInfo(List items, TaskStatus info) {
        UpdateInfoCommand updateInfoCommand = new UpdateInfoCommand(items, info);
        this.viewCommands.beforeApply(updateInfoCommand);
        if (hasNotView()) {
            return;
        }
        for (TasksView tasksView : this.views) {
            tasksView.updateInfo(items, info);
        }
        this.viewCommands.afterApply(updateInfoCommand);
    }

    @Override
    public void showLoading() {
        // showLoading and hideLoading are separate commands, so calling both while detached keeps
        // both queued in call order.
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        this.viewCommands.beforeApply(showLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (TasksView tasksView : this.views) {
            tasksView.showLoading();
        }
        this.viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void showWeeks(WeeksView.WeeksInfo periods) {
        ShowPeriodsCommand showPeriodsCommand = new ShowPeriodsCommand(periods);
        this.viewCommands.beforeApply(showPeriodsCommand);
        if (hasNotView()) {
            return;
        }
        for (TasksView tasksView : this.views) {
            tasksView.showWeeks(periods);
        }
        // The arguments reach the view through showWeeks, while the queued command carries the
        // "showPeriods" tag.
        this.viewCommands.afterApply(showPeriodsCommand);
    }

    @Override
    public void showCourses(List courses, int position) {
        ShowCoursesCommand showCoursesCommand = new ShowCoursesCommand(courses, position);
        this.viewCommands.beforeApply(showCoursesCommand);
        if (hasNotView()) {
            return;
        }
        for (TasksView tasksView : this.views) {
            tasksView.showCourses(courses, position);
        }
        this.viewCommands.afterApply(showCoursesCommand);
    }

    @Override
    public void restartApplication() {
        RestartApplicationCommand restartApplicationCommand = new RestartApplicationCommand();
        this.viewCommands.beforeApply(restartApplicationCommand);
        if (hasNotView()) {
            return;
        }
        for (TasksView tasksView : this.views) {
            tasksView.restartApplication();
        }
        // restartApplication follows the same order of queueing and then delivering. While no view
        // is attached, it stays queued until one attaches.
        this.viewCommands.afterApply(restartApplicationCommand);
    }
}
