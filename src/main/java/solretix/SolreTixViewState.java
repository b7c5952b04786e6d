/*
 * Implements SolreTixView as a Moxy view state. Every method wraps its call in a command, queues
 * it through viewCommands.beforeApply, and then forwards the call to each attached view before
 * calling afterApply. When no view is attached, the method returns after queuing, and the command
 * is replayed through apply once a view attaches. The nested command classes choose the queue
 * strategy.
 */
package solretix;

import k4.NoticeType;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class SolreTixViewState extends MvpViewState<SolreTixView> implements SolreTixView {
	@Override
	public void handleError() {
		HandleErrorCommand command = new HandleErrorCommand();
		// Queuing happens before the attachment check so that a call made while detached is still
		// delivered later.
		viewCommands.beforeApply(command);

		// Returning here skips afterApply, which leaves the command queued for the next view that
		// attaches.
		if (hasNotView()) {
			return;
		}

		for (SolreTixView view : this.views) {
			view.handleError();
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void showMessage(NoticeType message, String text) {
		ShowMessageCommand command = new ShowMessageCommand(message, text);
		// The command uses OneExecutionStateStrategy, so afterApply removes it once delivered. The
		// notice is shown a single time instead of reappearing on reattach.
		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		for (SolreTixView view : this.views) {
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

		for (SolreTixView view : this.views) {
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

		for (SolreTixView view : this.views) {
			view.hideLoading();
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

		for (SolreTixView view : this.views) {
			view.restartApplication();
		}

		viewCommands.afterApply(command);
	}

	/**
	 * With AddToEndSingleStrategy, queuing this command drops any earlier handleError command, so
	 * at most one of its kind waits to be replayed.
	 */
	public class HandleErrorCommand extends ViewCommand<SolreTixView>{
		public HandleErrorCommand() {
			super("handleError", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(SolreTixView mvpView) {
			mvpView.handleError();
		}

	}

	public class RestartApplicationCommand extends ViewCommand<SolreTixView>{
		public RestartApplicationCommand() {
			super("restartApplication", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(SolreTixView mvpView) {
			mvpView.restartApplication();
		}

	}

	/**
	 * Holds the notice type and text so a view that attaches before delivery receives the same
	 * arguments.
	 */
	public class ShowMessageCommand extends ViewCommand<SolreTixView>{
		public final NoticeType message;
		public final String text;

		public ShowMessageCommand(NoticeType message, String text) {
			super("showMessage", OneExecutionStateStrategy.class);
			this.message = message;
			this.text = text;
		}

		@Override
		public void apply(SolreTixView mvpView) {
			mvpView.showMessage(message, text);
		}

	}

	public class ShowLoadingCommand extends ViewCommand<SolreTixView>{
		public ShowLoadingCommand() {
			super("showLoading", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(SolreTixView mvpView) {
			mvpView.showLoading();
		}

	}

	public class HideLoadingCommand extends ViewCommand<SolreTixView>{
		public HideLoadingCommand() {
			super("hideLoading", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(SolreTixView mvpView) {
			mvpView.hideLoading();
		}

	}
}
