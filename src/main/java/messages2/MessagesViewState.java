/*
 * Moxy view state that sits between the presenter and any attached MessagesView instances. Each
 * MessagesView call builds a command object, registers it with viewCommands, forwards the call to
 * every attached view, then marks the command applied. When no view is attached, the method
 * returns right after registering, which leaves the command queued so Moxy can replay it on the
 * next attach. The nested command classes carry the call's arguments and a strategy that decides
 * how long the command is kept.
 */
package messages2;

import java.util.Iterator;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import k4.NoticeType;

public class MessagesViewState extends MvpViewState<MessagesView>
		implements MessagesView {
	@Override
	public void handleError() {
		MessagesViewState.HandleErrorCommand command =
				new MessagesViewState.HandleErrorCommand();
		// Registering before the view check matters: under AddToEndSingleStrategy only the newest
		// handleError command is kept, so a view that attaches later sees it once.
		viewCommands.beforeApply(command);

		// Returning here skips afterApply, and that is what keeps the command pending for views
		// that attach later.
		if (hasNotView()) return;
		Iterator iterator = views.iterator();

		while (iterator.hasNext()) {
			MessagesView v = (MessagesView) iterator.next();
			v.handleError();
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void showMessage(NoticeType message, String text) {
		MessagesViewState.ShowMessageCommand command =
				new MessagesViewState.ShowMessageCommand(message, text);
		viewCommands.beforeApply(command);
		if (hasNotView()) return;
		Iterator iterator = views.iterator();

		while (iterator.hasNext()) {
			MessagesView v = (MessagesView) iterator.next();
			v.showMessage(message, text);
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void restartApplication() {
		RestartApplicationCommand command = new RestartApplicationCommand();
		viewCommands.beforeApply(command);

		if (hasNotView()) return;
		Iterator iterator = views.iterator();

		while (iterator.hasNext()) {
			MessagesView v = (MessagesView) iterator.next();
			v.restartApplication();
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void showOutcomeMessages() {
		MessagesViewState.ShowOutcomeMessagesCommand command =
				new MessagesViewState.ShowOutcomeMessagesCommand();
		viewCommands.beforeApply(command);
		if (hasNotView()) return;
		Iterator iterator = views.iterator();

		while (iterator.hasNext()) {
			MessagesView v = (MessagesView) iterator.next();
			v.showOutcomeMessages();
		}

		viewCommands.afterApply(command);
	}

	public class ShowOutcomeMessagesCommand
			extends ViewCommand<MessagesView> {
		public ShowOutcomeMessagesCommand() {
			super("showOutcomeMessages",
					AddToEndSingleStrategy.class
			);
		}

		@Override
		public void apply(MessagesView view) {
			view.showOutcomeMessages();
		}
	}

	public class HandleErrorCommand extends ViewCommand<MessagesView> {
		public HandleErrorCommand() {
			super("handleError",
					AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(MessagesView view) {
			view.handleError();
		}
	}

	public class RestartApplicationCommand
			extends ViewCommand<MessagesView> {
		public RestartApplicationCommand() {
			super("restartApplication",
					AddToEndSingleStrategy.class
			);
		}

		@Override
		public void apply(MessagesView view) {
			view.restartApplication();
		}
	}

	public class ShowMessageCommand extends ViewCommand<MessagesView> {
		public final String text;
		public final NoticeType message;

		public ShowMessageCommand(NoticeType messageType, String messageText) {
			// OneExecutionStateStrategy shows a message once: it waits in the queue while no view
			// is attached and is dropped after it has been applied.
			super("showMessage", OneExecutionStateStrategy.class
			);
			message = messageType;
			text = messageText;
		}

		@Override
		public void apply(MessagesView view) {
			view.showMessage(message, text);
		}
	}
}
