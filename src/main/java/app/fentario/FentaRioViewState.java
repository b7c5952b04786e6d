/*
 * Stands between the presenter and the attached FentaRio views. Each view method wraps its
 * arguments in a command and hands it to the command queue with beforeApply. It then calls the
 * same method on every attached view and, only if a view was there, calls afterApply. A command's
 * strategy sets what the queue keeps for views that attach later. AddToEndSingleStrategy keeps
 * just the newest command of a tag. OneExecutionStateStrategy drops a command once it has been
 * delivered.
 */
package app.fentario;

import java.util.Iterator;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import app.course.ListItem;
import k4.NoticeType;
import app.views.WeeksView;

public class FentaRioViewState extends MvpViewState implements FentaRioView {
    public class HandleErrorCommand extends ViewCommand {
        public HandleErrorCommand() {
            // With AddToEndSingleStrategy, repeated errors leave one handleError in the queue,
            // which a view attaching later still receives.
            super("handleError", AddToEndSingleStrategy.class);
        }

        public void execute(FentaRioView view) {
            view.handleError();
        }

        /**
         * Used when the queue replays this command to a view that attaches later; the cast holds
         * because only FentaRio views are attached.
         */
        public void apply(MvpView view) {
            this.execute((FentaRioView)view);
        }
    }

    public void handleError() {
        FentaRioViewState.HandleErrorCommand command = new FentaRioViewState.HandleErrorCommand();
        // beforeApply comes first and runs even with no view attached, so the command is kept and
        // delivered once a view attaches.
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            // Calls each attached view in turn; with two views attached, both get handleError
            // before afterApply runs.
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                FentaRioView view = (FentaRioView) iterator.next();
                view.handleError();
            }
            this.viewCommands.afterApply(command);
        }
    }

    public class ShowMessageCommand extends ViewCommand {
        public final NoticeType type;
        public final String msg;

        public ShowMessageCommand(NoticeType type, String msg) {
            // A message is shown once; a view that attaches after delivery does not show it again.
            super("showMessage", OneExecutionStateStrategy.class);
            this.type = type;
            this.msg = msg;
        }

        public void execute(FentaRioView view) {
            view.showMessage(this.type, this.msg);
        }

        public void apply(MvpView view) {
            this.execute((FentaRioView)view);
        }
    }

    public void showMessage(NoticeType type, String msg) {
        FentaRioViewState.ShowMessageCommand command = new FentaRioViewState.ShowMessageCommand(type, msg);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                FentaRioView view = (FentaRioView)iterator.next();
                view.showMessage(type, msg);
            }

            this.viewCommands.afterApply(command);
        }

    }

    public class RestartApplicationCommand extends ViewCommand {
        public RestartApplicationCommand() {
            // The restart stays queued under its tag, so a view that attaches later also gets
            // restartApplication.
            super("restartApplication", AddToEndSingleStrategy.class);
        }

        public void execute(FentaRioView view) {
            view.restartApplication();
        }

        public void apply(MvpView view) {
            this.execute((FentaRioView)view);
        }
    }

    public void restartApplication() {
        FentaRioViewState.RestartApplicationCommand command = new FentaRioViewState.RestartApplicationCommand();
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                FentaRioView view = (FentaRioView) iterator.next();
                view.restartApplication();
            }

            this.viewCommands.afterApply(command);
        }
    }

    public class UpdateInfoCommand extends ViewCommand {

        public final FentaRioView.Filter filter;
        public final WeeksView.WeeksInfo weeksInfo;
        public final int position;

        public UpdateInfoCommand(FentaRioView.Filter filter, WeeksView.WeeksInfo weeksInfo, int position) {
            // Only the newest updateInfo is kept, so a view that attaches later gets the latest
            // filter, weeks and index, not every step.
            super("updateInfo", AddToEndSingleStrategy.class);
            this.filter = filter;
            this.weeksInfo = weeksInfo;
            this.position = position;
        }

        public void execute(FentaRioView view) {
            view.updateInfo(this.filter, this.weeksInfo, this.position);
        }

        public void apply(MvpView view) {
            this.execute((FentaRioView)view);
        }

    }


    /**
     * position is passed where the interface has selectedSubjectIndex, unchanged.
     */
    public void updateInfo(FentaRioView.Filter filter, WeeksView.WeeksInfo weeksInfo, int position) {
        FentaRioViewState.UpdateInfoCommand command = new FentaRioViewState.UpdateInfoCommand(filter, weeksInfo, position);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();
            while(iterator.hasNext()) {
                FentaRioView view = (FentaRioView)iterator.next();
                view.updateInfo(filter, weeksInfo, position);
            }

            this.viewCommands.afterApply(command);
        }

    }

    public class CoursesItemClickCommand extends ViewCommand {
        public final ListItem item;
        public final Object payload;

        public CoursesItemClickCommand(ListItem item, Object payload) {
            // The click is delivered once and then dropped, so a view that attaches later never
            // acts on an old click again.
            super("onItemClick", OneExecutionStateStrategy.class);
            this.item = item;
            this.payload = payload;
        }

        public void execute(FentaRioView view) {
            view.onItemClick(this.item, this.payload);
        }

        public void apply(MvpView view) {
            this.execute((FentaRioView)view);
        }

    }

    /**
     * Delivered like the other commands; with no view attached the click waits in the queue until
     * one attaches.
     */
    public void onItemClick(ListItem item, Object payload) {
        FentaRioViewState.CoursesItemClickCommand command = new FentaRioViewState.CoursesItemClickCommand(item, payload);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                FentaRioView view = (FentaRioView)iterator.next();
                view.onItemClick(item, payload);
            }

            this.viewCommands.afterApply(command);
        }

    }
}
