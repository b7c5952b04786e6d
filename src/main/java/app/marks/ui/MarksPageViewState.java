/*
 * Sits between the presenter and the attached MarksPageViews. Each view method wraps its arguments
 * in a command and hands it to the command queue. It then calls the same method on every attached
 * view and reports the command as applied. The strategy each command names decides whether it is
 * kept for views that attach later. With no view attached, the command is queued but not applied
 * here.
 */
package app.marks.ui;

import java.util.List;

import k4.NoticeType;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class MarksPageViewState extends MvpViewState<MarksPageView> implements MarksPageView {
  @Override
  public void handleError() {
    HandleErrorCommand handleErrorCommand = new HandleErrorCommand();
    // beforeApply runs before the early return, so the command is queued even when no view is
    // attached; only afterApply is skipped then.
    viewCommands.beforeApply(handleErrorCommand);

    if (hasNotView()) return;

    // Each attached view gets the direct call; the command object is used only for the queue and
    // for later replay.
    for (MarksPageView view : views) {
      view.handleError();
    }

    viewCommands.afterApply(handleErrorCommand);
  }

  @Override
  public void showLessonsMarks(List lessons) {
    ShowLessonsMarksCommand showLessonsMarksCommand = new ShowLessonsMarksCommand(lessons);
    viewCommands.beforeApply(showLessonsMarksCommand);

    if (hasNotView()) return;

    for (MarksPageView view : views) {
      view.showLessonsMarks(lessons);
    }

    viewCommands.afterApply(showLessonsMarksCommand);
  }

  /**
   * AddToEndSingleStrategy keeps only the newest command of this type, so a repeated handleError
   * replaces the earlier queued one.
   */
  public class HandleErrorCommand extends ViewCommand<MarksPageView> {
    public HandleErrorCommand() {
      super("handleError", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(MarksPageView view) {
      view.handleError();
    }
  }

  public class ShowLessonsMarksCommand extends ViewCommand<MarksPageView> {
    /**
     * Holds the caller's list reference as given, and that list is what a later replay shows.
     */
    public final List lessons;

    public ShowLessonsMarksCommand(List lessons) {
      super("showLessonsMarks", AddToEndSingleStrategy.class);
      this.lessons = lessons;
    }

    @Override
    public void apply(MarksPageView view) {
      view.showLessonsMarks(lessons);
    }
  }

	
	/**
	 * Loading and hiding are separate command types, so the queue can hold one of each at the same
	 * time.
	 */
	public class ShowLoadingCommand extends ViewCommand<MarksPageView> {
		public ShowLoadingCommand() {
			super("showLoading", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(MarksPageView view) {
			view.showLoading();
		}
	}

	
	public class HideLoadingCommand extends ViewCommand<MarksPageView> {
		public HideLoadingCommand() {
			super("hideLoading", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(MarksPageView view) {
			view.hideLoading();
		}
	}

	
	public class ShowMessageCommand extends ViewCommand<MarksPageView> {
		public final NoticeType message;
		public final String tag;

		public ShowMessageCommand(NoticeType message, String tag) {
			// OneExecutionStateStrategy drops the message once it has been applied, so a view that
			// attaches again does not show it twice.
			super("showMessage", OneExecutionStateStrategy.class);
			this.message = message;
			this.tag = tag;
		}

		@Override
		public void apply(MarksPageView view) {
			view.showMessage(message, tag);
		}
	}

	
	public class RestartApplicationCommand extends ViewCommand<MarksPageView> {
		public RestartApplicationCommand() {
			super("restartApplication", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(MarksPageView view) {
			view.restartApplication();
		}
	}

	@Override
	public void showLoading() {
		ShowLoadingCommand showProgressCommand = new ShowLoadingCommand();
		viewCommands.beforeApply(showProgressCommand);

		if (hasNotView()) return;

		for (MarksPageView view : views) {
			view.showLoading();
		}

		viewCommands.afterApply(showProgressCommand);
	}

	@Override
	public void hideLoading() {
		HideLoadingCommand hideProgressCommand = new HideLoadingCommand();
		viewCommands.beforeApply(hideProgressCommand);

		if (hasNotView()) return;

		for (MarksPageView view : views) {
			view.hideLoading();
		}

		viewCommands.afterApply(hideProgressCommand);
	}

	@Override
	public void showMessage(NoticeType message, String tag) {
		ShowMessageCommand showMessageCommand = new ShowMessageCommand(message, tag);
		viewCommands.beforeApply(showMessageCommand);

		if (hasNotView()) return;

		for (MarksPageView view : views) {
			view.showMessage(message, tag);
		}

		viewCommands.afterApply(showMessageCommand);
	}

	@Override
	public void restartApplication() {
		// Uses AddToEndSingle, unlike showMessage, so the restart command stays queued and is
		// replayed to a view that attaches after this call.
		RestartApplicationCommand restartApplicationCommand = new RestartApplicationCommand();
		viewCommands.beforeApply(restartApplicationCommand);

		if (hasNotView()) return;

		for (MarksPageView view : views) {
			view.restartApplication();
		}

		viewCommands.afterApply(restartApplicationCommand);
	}
}
