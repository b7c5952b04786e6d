/*
 * Stands between the presenter and any attached courses views. Each view call is wrapped in a
 * command object, recorded in the shared viewCommands queue, then forwarded to every attached
 * view. The queue keeps commands according to their strategy, so a view that attaches later is
 * brought up to date by replaying what is left. Each method follows the same order: record first,
 * forward second, mark applied last. The nested command classes carry the call's arguments and
 * re-run it on one view.
 */
package app.courses;

import java.util.List;

import k4.NoticeType;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class CoursesViewState extends MvpViewState<CoursesView> implements CoursesView {
  @Override
  public void handleError() {
    CoursesViewState.HandleErrorCommand command = new CoursesViewState.HandleErrorCommand();
    // Recording happens before the attached-view check, so the command is kept even when no view
    // is there to receive it.
    viewCommands.beforeApply(command);

    // With no view attached the method returns before afterApply, so the command stays queued and
    // runs when a view next attaches.
    if (hasNotView()) {
      return;
    }
    for (CoursesView view : views) {
      view.handleError();
    }

    // afterApply runs only after every attached view got the call; for one-execution commands this
    // is the step that drops them from the queue.
    viewCommands.afterApply(command);
  }

  @Override
  public void showMessage(NoticeType message, String text) {
    CoursesViewState.ShowMessageCommand command = new CoursesViewState.ShowMessageCommand(message, text);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }
    for (CoursesView view : views) {
      view.showMessage(message, text);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void hideLoading() {
    CoursesViewState.HideLoadingCommand command = new CoursesViewState.HideLoadingCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }
    for (CoursesView view : views) {
      view.hideLoading();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showLoading() {
    CoursesViewState.ShowLoadingCommand command = new CoursesViewState.ShowLoadingCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }
    for (CoursesView view : views) {
      view.showLoading();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void updateCourses(List courses) {
    CoursesViewState.UpdateCoursesCommand command = new CoursesViewState.UpdateCoursesCommand(courses);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }
    for (CoursesView view : views) {
      view.updateCourses(courses);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void restartApplication() {
    CoursesViewState.RestartApplicationCommand command = new CoursesViewState.RestartApplicationCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }
    for (CoursesView view : views) {
      view.restartApplication();
    }

    viewCommands.afterApply(command);
  }

  /** ======================= Return state commands ========================= */

  public class UpdateCoursesCommand extends ViewCommand<CoursesView> {

    public final List courses;

    public UpdateCoursesCommand(List courses) {
      // The tag with AddToEndSingleStrategy keeps only the newest updateCourses command queued:
      // calling it with list A then list B while detached replays just list B.
      super("updateCourses", AddToEndSingleStrategy.class);
      this.courses = courses;
    }

    @Override
    public void apply(CoursesView value) {
      value.updateCourses(courses);
    }

    public void callView(CoursesView view) {
      view.updateCourses(this.courses);
    }
  }

  public class HideLoadingCommand extends ViewCommand<CoursesView> {

    public HideLoadingCommand() {
      super("hideLoading", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(CoursesView value) {
      value.hideLoading();
    }

    public void callView(CoursesView view) {
      view.hideLoading();
    }
  }

  public class ShowLoadingCommand extends ViewCommand<CoursesView> {

    public ShowLoadingCommand() {
      // Show and hide loading use different tags, so both stay queued. After showLoading,
      // hideLoading, showLoading the queue ends with showLoading, and a reattached view shows
      // loading.
      super("showLoading", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(CoursesView value) {
      value.showLoading();
    }

    public void callView(CoursesView view) {
      view.showLoading();
    }
  }

  public class ShowMessageCommand extends ViewCommand<CoursesView> {

    public final NoticeType message;
public final String text;

    public ShowMessageCommand(NoticeType message, String text) {
      // OneExecutionStateStrategy lets a message reach a view once; a message sent while no view
      // is attached is shown to the next view, then removed.
      super("showMessage", OneExecutionStateStrategy.class);
      this.message = message;
this.text = text;
    }

    @Override
    public void apply(CoursesView value) {
      value.showMessage(message, text);
    }

    public void callView(CoursesView view) {
      view.showMessage(this.message, this.text);
    }
  }

  public class RestartApplicationCommand extends ViewCommand<CoursesView> {

    public RestartApplicationCommand() {
      super("restartApplication", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(CoursesView value) {
      value.restartApplication();
    }

    public void callView(CoursesView view) {
      view.restartApplication();
    }
  }

  public class HandleErrorCommand extends ViewCommand<CoursesView> {

    public HandleErrorCommand() {
      super("handleError", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(CoursesView value) {
      value.handleError();
    }

    public void callView(CoursesView view) {
      view.handleError();
    }
  }
}
