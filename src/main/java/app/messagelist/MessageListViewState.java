/*
 * Queues and forwards message-list view calls for the presenter. Each method wraps its arguments
 * in a command, records it in the inherited viewCommands, calls every attached view, then marks
 * the command applied. The strategy chosen per command decides what is replayed to a view that
 * attaches later. Page data accumulates, while most other calls keep only their newest copy, so a
 * recreated list can rebuild its pages without the presenter resending them.
 */
package app.messagelist;

import java.util.List;

import k4.NoticeType;

import app.viewmodel.MessageViewModel;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class MessageListViewState extends MvpViewState<MessageListView> implements MessageListView {
  @Override
  public void handleError() {
    MessageListViewState.HandleErrorCommand command = new MessageListViewState.HandleErrorCommand();
    // Recording before checking for views keeps the command even when nothing is attached yet.
    viewCommands.beforeApply(command);

    // Returning here skips afterApply, so a one-execution command stays queued until a view
    // attaches and receives it.
    if (hasNotView()) {
      return;
    }
    for (MessageListView view : views) {
      view.handleError();
    }

    // afterApply runs after each attached view handled the call; it is where one-execution
    // commands are removed.
    viewCommands.afterApply(command);
  }

  @Override
  public void loadNextPage() {
    MessageListViewState.LoadNextPageCommand command = new MessageListViewState.LoadNextPageCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }
    for (MessageListView view : views) {
      view.loadNextPage();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showMessage(NoticeType message, String text) {
    MessageListViewState.ShowMessageCommand command = new MessageListViewState.ShowMessageCommand(message, text);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }
    for (MessageListView view : views) {
      view.showMessage(message, text);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void hideLoading() {
    MessageListViewState.HideLoadingCommand command = new MessageListViewState.HideLoadingCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }
    for (MessageListView view : views) {
      view.hideLoading();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void finishLoadingPage() {
    MessageListViewState.FinishLoadingPageCommand command = new MessageListViewState.FinishLoadingPageCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }
    for (MessageListView view : views) {
      view.finishLoadingPage();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showLoading() {
    MessageListViewState.ShowLoadingCommand command = new MessageListViewState.ShowLoadingCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }
    for (MessageListView view : views) {
      view.showLoading();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void insertOrUpdateMessage(MessageViewModel message) {
    MessageListViewState.InsertOrUpdateMessageCommand command = new MessageListViewState.InsertOrUpdateMessageCommand(message);
    // Only the latest insertOrUpdateMessage command is queued: with two calls, message A then
    // message B, while detached, a view attaching afterwards sees only B inserted.
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }
    for (MessageListView view : views) {
      view.insertOrUpdateMessage(message);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void clearData() {
    MessageListViewState.ClearDataCommand command = new MessageListViewState.ClearDataCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }
    for (MessageListView view : views) {
      view.clearData();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void restartApplication() {
    MessageListViewState.RestartApplicationCommand command = new MessageListViewState.RestartApplicationCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }
    for (MessageListView view : views) {
      view.restartApplication();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void addData(List items) {
    MessageListViewState.AddDataCommand command = new MessageListViewState.AddDataCommand(items);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }
    for (MessageListView view : views) {
      view.addData(items);
    }

    viewCommands.afterApply(command);
  }

  /** ======================= Return state commands ========================= */

  public class InsertOrUpdateMessageCommand extends ViewCommand<MessageListView> {

    public final MessageViewModel message;

    public InsertOrUpdateMessageCommand(MessageViewModel message) {
      super("insertOrUpdateMessage", AddToEndSingleStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(MessageListView value) {
      value.insertOrUpdateMessage(message);
    }

    public void callView(MessageListView view) {
      view.insertOrUpdateMessage(this.message);
    }
  }

  public class ClearDataCommand extends ViewCommand<MessageListView> {

    public ClearDataCommand() {
      // clearData keeps one queued copy, placed after the addData commands that came before it.
      // After addData(p1), clearData, addData(p2) the queue is p1, clear, p2, and replay ends
      // showing only p2.
      super("clearData", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(MessageListView value) {
      value.clearData();
    }

    public void callView(MessageListView view) {
      view.clearData();
    }
  }

  public class FinishLoadingPageCommand extends ViewCommand<MessageListView> {

    public FinishLoadingPageCommand() {
      // finishLoadingPage is one-execution: it reaches a view once and is then removed, so a
      // reattached list does not get it again.
      super("finishLoadingPage", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(MessageListView value) {
      value.finishLoadingPage();
    }

    public void callView(MessageListView view) {
      view.finishLoadingPage();
    }
  }

  public class AddDataCommand extends ViewCommand<MessageListView> {

    public final List items;

    public AddDataCommand(List items) {
      // AddToEndStrategy appends each addData without dropping earlier ones: pages p1, p2, p3 sent
      // in order are all replayed in that order, rebuilding the full list on a new view.
      super("addData", AddToEndStrategy.class);
      // The command holds the caller's list reference, not a copy, so a list changed after this
      // call replays with its changed contents.
      this.items = items;
    }

    @Override
    public void apply(MessageListView value) {
      value.addData(items);
    }

    public void callView(MessageListView view) {
      view.addData(this.items);
    }
  }

  public class LoadNextPageCommand extends ViewCommand<MessageListView> {

    public LoadNextPageCommand() {
      // loadNextPage keeps only its newest queued copy, so several requests made while detached
      // replay as a single one.
      super("loadNextPage", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(MessageListView value) {
      value.loadNextPage();
    }

    public void callView(MessageListView view) {
      view.loadNextPage();
    }
  }

  public class ShowLoadingCommand extends ViewCommand<MessageListView> {

    public ShowLoadingCommand() {
      // Loading show and hide have distinct tags; after showLoading then hideLoading the queue
      // holds both in that order, and replay leaves loading hidden.
      super("showLoading", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(MessageListView value) {
      value.showLoading();
    }

    public void callView(MessageListView view) {
      view.showLoading();
    }
  }

  public class HideLoadingCommand extends ViewCommand<MessageListView> {

    public HideLoadingCommand() {
      super("hideLoading", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(MessageListView value) {
      value.hideLoading();
    }

    public void callView(MessageListView view) {
      view.hideLoading();
    }
  }

  public class HandleErrorCommand extends ViewCommand<MessageListView> {

    public HandleErrorCommand() {
      // Queued like other single-copy commands, so an error reported while detached is still
      // handled when a view attaches.
      super("handleError", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(MessageListView value) {
      value.handleError();
    }

    public void callView(MessageListView view) {
      view.handleError();
    }
  }

  public class RestartApplicationCommand extends ViewCommand<MessageListView> {

    public RestartApplicationCommand() {
      // A restart request survives in the queue and is replayed to any view attaching afterwards.
      super("restartApplication", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(MessageListView value) {
      value.restartApplication();
    }

    public void callView(MessageListView view) {
      view.restartApplication();
    }
  }

  public class ShowMessageCommand extends ViewCommand<MessageListView> {

    public final NoticeType message;
public final String text;

    public ShowMessageCommand(NoticeType message, String text) {
      // Notices are one-execution, so each reaches a view once and is not shown again on reattach.
      super("showMessage", OneExecutionStateStrategy.class);
      this.message = message;
this.text = text;
    }

    @Override
    public void apply(MessageListView value) {
      value.showMessage(message, text);
    }

    public void callView(MessageListView view) {
      view.showMessage(this.message, this.text);
    }
  }
}
