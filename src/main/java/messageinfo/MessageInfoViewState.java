/*
 * A Moxy view state standing in for MessageInfoView, which records each call as a command and
 * forwards it to every attached view. Every method follows the same order: build a command holding
 * the arguments, pass it to viewCommands.beforeApply, return early when no view is attached,
 * otherwise call the same method on each view, then call afterApply. Because the command is queued
 * before the view check, a view that attaches later still receives it through the command's apply.
 * Each nested command class picks the Moxy strategy that decides how long it stays queued.
 */
package messageinfo;

import app.viewmodel.MessageViewModel;

import k4.NoticeType;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class MessageInfoViewState extends MvpViewState<MessageInfoView> implements MessageInfoView {
	@Override
	public void handleError() {
		HandleErrorCommand command = new HandleErrorCommand();
		// Queued first so the call is not lost when no view is attached. Under
		// AddToEndSingleStrategy, a newer handleError command replaces any older one in the queue.
		viewCommands.beforeApply(command);

		// The early return also skips afterApply, so the command stays queued until a view
		// attaches.
		if (hasNotView()) {
			return;
		}

		for (MessageInfoView view : this.views) {
			view.handleError();
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void showMessage(NoticeType message, String text) {
		// OneExecutionStateStrategy keeps this command only until it is delivered, and afterApply
		// then drops it. A message already shown is not replayed to a view that attaches later.
		ShowMessageCommand command = new ShowMessageCommand(message, text);
		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		for (MessageInfoView view : this.views) {
			view.showMessage(message, text);
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void showLoading() {
		ShowLoadingCommand command = new ShowLoadingCommand();
		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		// The loop variable is typed as ProgressView. This compiles because every element is a
		// MessageInfoView, which extends ProgressView.
		for (app.views.ProgressView view : this.views) {
			view.showLoading();
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void hideLoading() {
		HideLoadingCommand command = new HideLoadingCommand();
		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		for (MessageInfoView view : this.views) {
			view.hideLoading();
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void showMessageInfo(MessageViewModel messageInfo) {
		ShowMessageInfoCommand command = new ShowMessageInfoCommand(messageInfo);
		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		for (MessageInfoView view : this.views) {
			view.showMessageInfo(messageInfo);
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

		for (app.views.ErrorRestartView view : this.views) {
			view.restartApplication();
		}

		viewCommands.afterApply(command);
	}

	/**
	 * Keeps the model reference so it can be replayed on attach. AddToEndSingleStrategy leaves
	 * only the latest showMessageInfo in the queue.
	 */
	public class ShowMessageInfoCommand extends ViewCommand<MessageInfoView>{
		public final MessageViewModel messageInfo;

		public ShowMessageInfoCommand(MessageViewModel messageInfo) {
			super("showMessageInfo", AddToEndSingleStrategy.class);
			this.messageInfo = messageInfo;
		}

		@Override
		public void apply(MessageInfoView mvpView) {
			mvpView.showMessageInfo(messageInfo);
		}

	}

	public class ShowLoadingCommand extends ViewCommand<MessageInfoView>{
		public ShowLoadingCommand() {
			super("showLoading", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(MessageInfoView mvpView) {
			mvpView.showLoading();
		}

	}

	public class HideLoadingCommand extends ViewCommand<MessageInfoView>{
		public HideLoadingCommand() {
			super("hideLoading", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(MessageInfoView mvpView) {
			mvpView.hideLoading();
		}

	}

	public class HandleErrorCommand extends ViewCommand<MessageInfoView>{
		public HandleErrorCommand() {
			super("handleError", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(MessageInfoView mvpView) {
			mvpView.handleError();
		}

	}

	public class RestartApplicationCommand extends ViewCommand<MessageInfoView>{
		public RestartApplicationCommand() {
			super("restartApplication", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(MessageInfoView mvpView) {
			mvpView.restartApplication();
		}

	}

	/**
	 * Both arguments are kept so that apply can repeat the exact call on a view that attaches
	 * before delivery.
	 */
	public class ShowMessageCommand extends ViewCommand<MessageInfoView>{
		public final NoticeType message;
		public final String text;

		public ShowMessageCommand(NoticeType message, String text) {
			super("showMessage", OneExecutionStateStrategy.class);
			this.message = message;
			this.text = text;
		}

		@Override
		public void apply(MessageInfoView mvpView) {
			mvpView.showMessage(message, text);
		}

	}
}
