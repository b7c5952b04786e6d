/*
 * Moxy view state for the course screen. Each view method wraps its arguments in a ViewCommand,
 * queues it through viewCommands.beforeApply, calls the same method on every attached view, then
 * reports it with afterApply. With no view attached, the method returns right after queuing, and
 * the queued command is replayed to a view that attaches later. The strategy class given to each
 * command decides what stays queued: AddToEndSingleStrategy keeps only the newest command of a
 * kind, and OneExecutionStateStrategy drops one after it has run.
 */
package feature.course.viewstate;

import java.util.List;

import k4.NoticeType;
import app.views.WeeksView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class CourseViewState extends MvpViewState<CourseView> implements CourseView
{
    @Override
    public void handleError()
    {
        // The command is queued before any view is checked, so it is kept even when no view is
        // attached.
        HandleErrorCommand handleErrorCommand = new HandleErrorCommand();
        viewCommands.beforeApply(handleErrorCommand);
        // With no view, afterApply is skipped and the queued command waits for a view to attach.
        if (hasNotView())
        {
            return;
        }

        for (CourseView view : views)
        {
            view.handleError();
        }
        // afterApply lets the command's strategy update the queue now that the views have run it.
        viewCommands.afterApply(handleErrorCommand);
    }

    @Override
    public void showMessage(NoticeType messageType, String message)
    {
        // Uses OneExecutionStateStrategy, so a message already shown is dropped after afterApply.
        // A message queued with no view is shown once to the next view that attaches.
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(messageType, message);
        viewCommands.beforeApply(showMessageCommand);
        if (hasNotView())
        {
            return;
        }

        for (CourseView view : views)
        {
            view.showMessage(messageType, message);
        }
        viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void hideLoading()
    {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);
        if (hasNotView())
        {
            return;
        }

        for (CourseView view : views)
        {
            view.hideLoading();
        }
        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showLoading()
    {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);
        if (hasNotView())
        {
            return;
        }

        for (CourseView view : views)
        {
            view.showLoading();
        }
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void showWeeks(WeeksView.WeeksInfo info)
    {
        // Replaces any earlier ShowPeriodsCommand in the queue, so a newly attached view sees only
        // the latest weeks info.
        ShowPeriodsCommand showPeriodsCommand = new ShowPeriodsCommand(info);
        viewCommands.beforeApply(showPeriodsCommand);
        if (hasNotView())
        {
            return;
        }

        for (CourseView view : views)
        {
            view.showWeeks(info);
        }
        viewCommands.afterApply(showPeriodsCommand);
    }

    @Override
    public void updateInfo(List courses)
    {
        UpdateInfoCommand updateInfoCommand = new UpdateInfoCommand(courses);
        viewCommands.beforeApply(updateInfoCommand);
        if (hasNotView())
        {
            return;
        }

        for (CourseView view : views)
        {
            view.updateInfo(courses);
        }
        viewCommands.afterApply(updateInfoCommand);
    }

    @Override
    public void showCourses(List courses, int selectedPeriodIndex)
    {
        // The list and index are captured in the command, so a view attaching later receives the
        // same values.
        ShowCoursesCommand showCoursesCommand = new ShowCoursesCommand(courses, selectedPeriodIndex);
        viewCommands.beforeApply(showCoursesCommand);
        if (hasNotView())
        {
            return;
        }

        for (CourseView view : views)
        {
            view.showCourses(courses, selectedPeriodIndex);
        }
        viewCommands.afterApply(showCoursesCommand);
    }

    @Override
    public void restartApplication()
    {
        RestartAppCommand restartAppCommand = new RestartAppCommand();
        viewCommands.beforeApply(restartAppCommand);
        if (hasNotView())
        {
            return;
        }

        for (CourseView view : views)
        {
            view.restartApplication();
        }
        viewCommands.afterApply(restartAppCommand);
    }

    /**
     * Each command class stores the arguments of one view call and replays them in apply; the
     * string passed to super is the command's tag.
     */
    public class UpdateInfoCommand extends ViewCommand<CourseView>
    {
        public final List courses;

        public UpdateInfoCommand(List courses)
        {
            // Only the latest updateInfo survives in the queue; older ones are removed when this
            // one is added.
            super("updateInfo", AddToEndSingleStrategy.class);
            this.courses = courses;
        }

        @Override
        public void apply(CourseView view)
        {
            view.updateInfo(this.courses);
        }
    }

    public class ShowCoursesCommand extends ViewCommand<CourseView>
    {
        public final List courses;
        public final int selectedPeriodIndex;

        public ShowCoursesCommand(List courses, int selectedPeriodIndex)
        {
            super("showCourses", AddToEndSingleStrategy.class);
            this.courses = courses;
            this.selectedPeriodIndex = selectedPeriodIndex;
        }

        @Override
        public void apply(CourseView view)
        {
            view.showCourses(this.courses, this.selectedPeriodIndex);
        }
    }

    public class HandleErrorCommand extends ViewCommand<CourseView>
    {

        public HandleErrorCommand()
        {
            // Kept in the queue like the others, so a view attaching later also runs handleError.
            super("handleError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CourseView view)
        {
            view.handleError();
        }
    }

    public class RestartAppCommand extends ViewCommand<CourseView>
    {

        public RestartAppCommand()
        {
            // Queued with AddToEndSingleStrategy, so a view attaching later also receives
            // restartApplication.
            super("restartApplication", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CourseView view)
        {
            view.restartApplication();
        }
    }

    public class ShowMessageCommand extends ViewCommand<CourseView>
    {
        public final NoticeType messageType;
        public final String text;

        public ShowMessageCommand(NoticeType messageType, String text)
        {
            // The only command here that uses OneExecutionStateStrategy.
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageType = messageType;
            this.text = text;
        }

        @Override
        public void apply(CourseView view)
        {
            view.showMessage(messageType, text);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<CourseView>
    {

        public ShowLoadingCommand()
        {
            // showLoading and hideLoading are different classes, so neither replaces the other.
            // Both can sit in the queue and are replayed in order.
            super("showLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CourseView view)
        {
            view.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<CourseView>
    {

        public HideLoadingCommand()
        {
            super("hideLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CourseView view)
        {
            view.hideLoading();
        }
    }

    public class ShowPeriodsCommand extends ViewCommand<CourseView>
    {
        public final WeeksView.WeeksInfo periods;

        public ShowPeriodsCommand(WeeksView.WeeksInfo periods)
        {
            super("showWeeks", AddToEndSingleStrategy.class);
            this.periods = periods;
        }

        @Override
        public void apply(CourseView view)
        {
            view.showWeeks(this.periods);
        }
    }
}
