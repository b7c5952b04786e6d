/*
 * Buffers and forwards final-grades view calls. Every method builds a command holding its
 * arguments, records it in the inherited viewCommands queue, passes the call on to each attached
 * view, then marks it applied. What the queue keeps depends on each command's strategy. That
 * retained set is replayed to a view when it attaches, so a recreated screen gets back its student
 * list, grade table and loading state. All methods share this record, forward, mark order.
 */
package app.finalgrades;

import java.util.List;

import k4.NoticeType;

import app.viewmodel.FinalGradesTableViewModel;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class FinalGradesViewState extends MvpViewState<FinalGradesView> implements FinalGradesView {
  @Override
  public void handleError() {
    FinalGradesViewState.HandleErrorCommand command = new FinalGradesViewState.HandleErrorCommand();
    // The command is recorded first so it survives even when the early return below skips
    // forwarding.
    viewCommands.beforeApply(command);

    // No attached view means no forwarding and no afterApply; the queued command waits for the
    // next attach.
    if (hasNotView()) {
      return;
    }
    for (FinalGradesView view : views) {
      view.handleError();
    }

    // afterApply comes last, after all attached views ran the call; one-execution commands leave
    // the queue here.
    viewCommands.afterApply(command);
  }

  @Override
  public void showGrades(FinalGradesTableViewModel grades, boolean forceReload, boolean animated) {
    // forceReload and animated are captured in the command, so a replay repeats the same flags as
    // the last live showGrades call.
    FinalGradesViewState.ShowGradesCommand command = new FinalGradesViewState.ShowGradesCommand(grades, forceReload, animated);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }
    for (FinalGradesView view : views) {
      view.showGrades(grades, forceReload, animated);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showMessage(NoticeType message, String text) {
    FinalGradesViewState.ShowMessageCommand command = new FinalGradesViewState.ShowMessageCommand(message, text);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }
    for (FinalGradesView view : views) {
      view.showMessage(message, text);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void hideLoading() {
    FinalGradesViewState.HideLoadingCommand command = new FinalGradesViewState.HideLoadingCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }
    for (FinalGradesView view : views) {
      view.hideLoading();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showLoading() {
    FinalGradesViewState.ShowLoadingCommand command = new FinalGradesViewState.ShowLoadingCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }
    for (FinalGradesView view : views) {
      view.showLoading();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showStudents(List students, int student) {
    FinalGradesViewState.ShowStudentsCommand command = new FinalGradesViewState.ShowStudentsCommand(students, student);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }
    for (FinalGradesView view : views) {
      view.showStudents(students, student);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void restartApplication() {
    FinalGradesViewState.RestartApplicationCommand command = new FinalGradesViewState.RestartApplicationCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }
    for (FinalGradesView view : views) {
      view.restartApplication();
    }

    viewCommands.afterApply(command);
  }

  /** ======================= Return state commands ========================= */

  public class ShowStudentsCommand extends ViewCommand<FinalGradesView> {

    public final List students;
    public final int student;

    public ShowStudentsCommand(List students, int student) {
      // Tag showStudents with AddToEndSingleStrategy: showStudents(listA, 0) then
      // showStudents(listB, 2) while detached leaves only the second queued, so a new view gets
      // listB and 2.
      super("showStudents", AddToEndSingleStrategy.class);
      this.students = students;
this.student = student;
    }

    @Override
    public void apply(FinalGradesView value) {
      value.showStudents(students, student);
    }

    public void callView(FinalGradesView view) {
      view.showStudents(this.students, this.student);
    }
  }

  public class ShowMessageCommand extends ViewCommand<FinalGradesView> {

    public final NoticeType message;
    public final String text;

    public ShowMessageCommand(NoticeType message, String text) {
      // Messages use OneExecutionStateStrategy, so a notice is delivered once and not shown again
      // when the screen reattaches.
      super("showMessage", OneExecutionStateStrategy.class);
      this.message = message;
      this.text = text;
    }

    @Override
    public void apply(FinalGradesView value) {
      value.showMessage(message, text);
    }

    public void callView(FinalGradesView view) {
      view.showMessage(this.message, this.text);
    }
  }

  public class RestartApplicationCommand extends ViewCommand<FinalGradesView> {

    public RestartApplicationCommand() {
      // restartApplication stays queued under AddToEndSingleStrategy, so a view attaching after it
      // is told to restart as well.
      super("restartApplication", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(FinalGradesView value) {
      value.restartApplication();
    }

    public void callView(FinalGradesView view) {
      view.restartApplication();
    }
  }

  public class ShowLoadingCommand extends ViewCommand<FinalGradesView> {

    public ShowLoadingCommand() {
      // showLoading and hideLoading have separate tags, so each keeps its latest copy, and replay
      // order follows which one was called last.
      super("showLoading", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(FinalGradesView value) {
      value.showLoading();
    }

    public void callView(FinalGradesView view) {
      view.showLoading();
    }
  }

  public class HideLoadingCommand extends ViewCommand<FinalGradesView> {

    public HideLoadingCommand() {
      super("hideLoading", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(FinalGradesView value) {
      value.hideLoading();
    }

    public void callView(FinalGradesView view) {
      view.hideLoading();
    }
  }

  public class ShowGradesCommand extends ViewCommand<FinalGradesView> {

    public final FinalGradesTableViewModel grades;
public final boolean forceReload;
public final boolean animated;

    public ShowGradesCommand(FinalGradesTableViewModel grades, boolean forceReload, boolean animated) {
      // Only the newest showGrades command stays queued; an older grade table with its flags is
      // dropped when a new one arrives.
      super("showGrades", AddToEndSingleStrategy.class);
      this.grades = grades;
this.forceReload = forceReload;
this.animated = animated;
    }

    @Override
    public void apply(FinalGradesView value) {
      value.showGrades(grades, forceReload, animated);
    }

    public void callView(FinalGradesView view) {
      view.showGrades(this.grades, this.forceReload, this.animated);
    }
  }

  public class HandleErrorCommand extends ViewCommand<FinalGradesView> {

    public HandleErrorCommand() {
      // handleError is kept and replayed like the others, so a view attached after an error still
      // runs its error handling.
      super("handleError", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(FinalGradesView value) {
      value.handleError();
    }

    public void callView(FinalGradesView view) {
      view.handleError();
    }
  }
}
