/*
 * Sits between the presenter and any attached SchoolsView in Moxy. Each view method wraps its call
 * in a command, records it in viewCommands, and forwards it to every attached view. Commands kept
 * in that queue let Moxy replay state to a view that attaches later, so the screen can be rebuilt
 * after it is recreated. ShowMessageCommand uses OneExecutionStateStrategy, so a message is shown
 * once and not replayed; all other commands use AddToEndSingleStrategy, so they stay queued for
 * replay.
 */
package ui.schools;

import java.util.Iterator;
import java.util.List;

import k4.NoticeType;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class SchoolsViewState extends MvpViewState implements SchoolsView {
  @Override
	public void handleError() {
		ViewCommand command = new HandleErrorCommand();
		// beforeApply records the command in the queue first, so it is kept even when no view is
		// attached.
		viewCommands.beforeApply(command);
		// With no attached view the call ends here, and the queued command is applied once a view
		// attaches.
		if(hasNotView()) {
			return;
		}
		for (Iterator iterator = views.iterator(); iterator.hasNext(); ) {
			SchoolsView view = (SchoolsView) iterator.next();
			view.handleError();
		}
		// afterApply lets the command's strategy update the queue after every view has run it.
		viewCommands.afterApply(command);
	}

  @Override
	public void showMessage(NoticeType info, String message) {
		// Under OneExecutionStateStrategy this message reaches the views attached now, or the next
		// one to attach, and is not replayed after that.
		ViewCommand command = new ShowMessageCommand(info, message);
		viewCommands.beforeApply(command);
		if(hasNotView()) {
			return;
		}
		for (Iterator iterator = views.iterator(); iterator.hasNext(); ) {
			SchoolsView view = (SchoolsView) iterator.next();
			view.showMessage(info, message);
		}
		viewCommands.afterApply(command);
	}

  @Override
	public void hideLoading() {
		ViewCommand command = new HideLoadingCommand();
		viewCommands.beforeApply(command);
		if(hasNotView()) {
			return;
		}
		for (Iterator iterator = views.iterator(); iterator.hasNext(); ) {
			SchoolsView view = (SchoolsView) iterator.next();
			view.hideLoading();
		}
		viewCommands.afterApply(command);
	}

  @Override
	public void showLoading() {
		ViewCommand command = new ShowLoadingCommand();
		viewCommands.beforeApply(command);
		if(hasNotView()) {
			return;
		}
		for (Iterator iterator = views.iterator(); iterator.hasNext(); ) {
			SchoolsView view = (SchoolsView) iterator.next();
			view.showLoading();
		}
		viewCommands.afterApply(command);
	}

  @Override
	public void showSchools(List schools) {
		// The command keeps this list reference and replays it as it stands to views that attach
		// later.
		ViewCommand command = new ShowSchoolsCommand(schools);
		viewCommands.beforeApply(command);
		if(hasNotView()) {
			return;
		}

		for (Iterator iterator = views.iterator(); iterator.hasNext(); ) {
			SchoolsView view = (SchoolsView) iterator.next();
			view.showSchools(schools);
		}
		viewCommands.afterApply(command);
	}

  @Override
  public void restartApplication() {
  		ViewCommand command = new RestartApplicationCommand();
  		viewCommands.beforeApply(command);
  		if(hasNotView()) {
  			return;
  		}
  		for (Iterator iterator = views.iterator(); iterator.hasNext(); ) {
  			SchoolsView view = (SchoolsView) iterator.next();
  			view.restartApplication();
  		}
  		viewCommands.afterApply(command);
  	}

  @Override
	public void showNotFoundMessage() {
		ViewCommand command = new ShowNotFoundMessageCommand();
		viewCommands.beforeApply(command);
		if(hasNotView()) {
			return;
		}
		for (Iterator iterator = views.iterator(); iterator.hasNext(); ) {
			SchoolsView view = (SchoolsView) iterator.next();
			view.showNotFoundMessage();
		}
		viewCommands.afterApply(command);
	}

  /**
   * apply casts the generic MvpView to SchoolsView, so these commands must only be applied to
   * views of that type.
   */
  public class ShowSchoolsCommand extends ViewCommand {
    public final List schools;

    public ShowSchoolsCommand(List schools) {
    	super("showSchools", AddToEndSingleStrategy.class);
    	this.schools = schools;
    }

    public void callView(SchoolsView view) {
    view.showSchools( schools);

    }

    @Override
    public void apply(MvpView view) {
    callView( (SchoolsView) view);

    }
  }

  public class ShowNotFoundMessageCommand extends ViewCommand {
    public ShowNotFoundMessageCommand() {
    	super("showNotFoundMessage", AddToEndSingleStrategy.class);
    }

    public void callView(SchoolsView view) {
    view.showNotFoundMessage();
    }

    @Override
    public void apply(MvpView view) {
    callView( (SchoolsView) view);
    }
  }

  public class HandleErrorCommand extends ViewCommand {
    public HandleErrorCommand() {
    	super("handleError", AddToEndSingleStrategy.class);
    }

    public void callView(SchoolsView view) {
    view.handleError();
    }

    @Override
    public void apply(MvpView view) {
    callView( (SchoolsView) view);
    }
  }

  public class RestartApplicationCommand extends ViewCommand {
    public RestartApplicationCommand() {
    	super("restartApplication", AddToEndSingleStrategy.class);
    }

    public void callView(SchoolsView view) {
    view.restartApplication();
    }

    @Override
    public void apply(MvpView view) {
    callView( (SchoolsView) view);
    }
  }

  public class ShowMessageCommand extends ViewCommand {
    /**
     * message holds the notice type and text holds the message string, and both are passed to
     * showMessage in that order.
     */
    public final NoticeType message;
    public final String text;

    public ShowMessageCommand(NoticeType message, String text) {
    	super("showMessage", OneExecutionStateStrategy.class);
    	this.message = message;
    	this.text = text;
    }

    public void callView(SchoolsView view) {
    view.showMessage( message, text);

    }

    @Override
    public void apply(MvpView view) {
    callView( (SchoolsView) view);

    }
  }

  public class ShowLoadingCommand extends ViewCommand {
    public ShowLoadingCommand() {
    	super("showLoading", AddToEndSingleStrategy.class);
    }

    public void callView(SchoolsView view) {
    view.showLoading();

    }

    @Override
    public void apply(MvpView view) {
    callView( (SchoolsView) view);

    }
  }

  public class HideLoadingCommand extends ViewCommand {
    public HideLoadingCommand() {
    	super("hideLoading", AddToEndSingleStrategy.class);
    }

    public void callView(SchoolsView view) {
    view.hideLoading();

    }

    @Override
    public void apply(MvpView view) {
    callView( (SchoolsView) view);

    }
  }
}
