/*
 * Moxy view state that stands in for FentaRioPageView. A presenter calls it instead of a real
 * view, and each call becomes a command that goes through the command queue before being forwarded
 * to every attached view. When no view is attached, the command stays queued and is replayed to a
 * view that attaches later. Loading, error, restart and list updates use AddToEndSingleStrategy,
 * so only the latest command of each kind is kept for replay. showMessage uses
 * OneExecutionStateStrategy and is delivered once.
 */
package coursesummary;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import k4.NoticeType;

public class FentaRioPageViewState extends MvpViewState<FentaRioPageView> implements FentaRioPageView {

    /**
     * The string passed to super names the view method. apply only calls execute, which lets the
     * queue replay the command on a newly attached view.
     */
    public class HandleErrorCommand extends ViewCommand<FentaRioPageView> {
        public HandleErrorCommand() {
            super("handleError", AddToEndSingleStrategy.class);
        }

        public void execute(FentaRioPageView fentaRioPageView) {
            fentaRioPageView.handleError();
        }

        @Override
        public void apply(FentaRioPageView fentaRioPageView) {
            execute(fentaRioPageView);
        }
    }

    public class HideLoadingCommand extends ViewCommand<FentaRioPageView> {
        public HideLoadingCommand() {
            super("hideLoading", AddToEndSingleStrategy.class);
        }

        public void execute(FentaRioPageView fentaRioPageView) {
            fentaRioPageView.hideLoading();
        }

        @Override
        public void apply(FentaRioPageView fentaRioPageView) {
            execute(fentaRioPageView);
        }
    }

    public class RestartApplicationCommand extends ViewCommand<FentaRioPageView> {
        public RestartApplicationCommand() {
            super("restartApplication", AddToEndSingleStrategy.class);
        }

        public void execute(FentaRioPageView fentaRioPageView) {
            fentaRioPageView.restartApplication();
        }

        @Override
        public void apply(FentaRioPageView fentaRioPageView) {
            execute(fentaRioPageView);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<FentaRioPageView> {
        public ShowLoadingCommand() {
            super("showLoading", AddToEndSingleStrategy.class);
        }

        public void execute(FentaRioPageView fentaRioPageView) {
            fentaRioPageView.showLoading();
        }

        @Override
        public void apply(FentaRioPageView fentaRioPageView) {
            execute(fentaRioPageView);
        }
    }

    /**
     * Keeps the list reference it was given rather than a copy, so a replay hands a later view
     * that same list object, including any changes made to it since.
     */
    public class UpdateInfoCommand extends ViewCommand<FentaRioPageView> {
        public final List items;

        public UpdateInfoCommand(List list) {
            super("updateInfo", AddToEndSingleStrategy.class);
            this.items = list;
        }

        public void execute(FentaRioPageView fentaRioPageView) {
            fentaRioPageView.updateInfo(this.items);
        }

        @Override
        public void apply(FentaRioPageView fentaRioPageView) {
            execute(fentaRioPageView);
        }
    }

    /**
     * Under OneExecutionStateStrategy this command leaves the queue once it has been applied, so a
     * view that reattaches afterwards does not see the same message again.
     */
    public class ShowMessageCommand extends ViewCommand<FentaRioPageView> {
        public final NoticeType message;
        public final String text;

        public ShowMessageCommand(NoticeType message, String text) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
            this.text = text;
        }

        public void execute(FentaRioPageView fentaRioPageView) {
            fentaRioPageView.showMessage(this.message, this.text);
        }

        @Override
        public void apply(FentaRioPageView fentaRioPageView) {
            execute(fentaRioPageView);
        }
    }

    @Override
    public void handleError() {
        ViewCommand<FentaRioPageView> fentaRioPageViewViewCommand = new HandleErrorCommand();
        // beforeApply runs before the attached-view check, so the queue records the command even
        // when the method returns early below.
        this.viewCommands.beforeApply(fentaRioPageViewViewCommand);

        // Returning here skips afterApply. The command waits in the queue until a view attaches
        // and receives it by replay.
        if (this.hasNotView()) {
            return;
        }

        // Attached views get the call directly. The command object only matters for views that
        // attach later.
        for (FentaRioPageView fentaRioPageView : this.views) {
            fentaRioPageView.handleError();
        }

        // afterApply lets the strategy act once every attached view has been called. For this
        // strategy the command stays queued for future views.
        this.viewCommands.afterApply(fentaRioPageViewViewCommand);
    }

    @Override
    public void showMessage(NoticeType message, String text) {
        ViewCommand<FentaRioPageView> showMessageCommand = new ShowMessageCommand(message, text);
        this.viewCommands.beforeApply(showMessageCommand);

        // With no view attached, the message stays queued and goes to the next view that attaches.
        // For that later delivery the queue itself removes it, because this afterApply is skipped.
        if (this.hasNotView()) {
            return;
        }

        for (FentaRioPageView fentaRioPageView : this.views) {
            fentaRioPageView.showMessage(message, text);
        }

        // This is where OneExecutionStateStrategy drops the message from the queue, after all
        // attached views have shown it.
        this.viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void hideLoading() {
        ViewCommand<FentaRioPageView> hideLoadingCommand = new HideLoadingCommand();
        this.viewCommands.beforeApply(hideLoadingCommand);

        if (this.hasNotView()) {
            return;
        }

        for (FentaRioPageView fentaRioPageView : this.views) {
            fentaRioPageView.hideLoading();
        }

        this.viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showLoading() {
        ViewCommand<FentaRioPageView> showLoadingCommand = new ShowLoadingCommand();
        this.viewCommands.beforeApply(showLoadingCommand);

        if (this.hasNotView()) {
            return;
        }

        for (FentaRioPageView fentaRioPageView : this.views) {
            fentaRioPageView.showLoading();
        }

        this.viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void updateInfo(List list) {
        // A new updateInfo replaces any earlier queued one. For example, after updateInfo(A) then
        // updateInfo(B), a view that attaches later receives only B.
        ViewCommand<FentaRioPageView> updateInfoCommand = new UpdateInfoCommand(list);
        this.viewCommands.beforeApply(updateInfoCommand);

        if (this.hasNotView()) {
            return;
        }

        for (FentaRioPageView fentaRioPageView : this.views) {
            fentaRioPageView.updateInfo(list);
        }

        this.viewCommands.afterApply(updateInfoCommand);
    }

    @Override
    public void restartApplication() {
        // Also queued with AddToEndSingleStrategy, so a view that attaches after this call still
        // receives restartApplication when it is replayed.
        ViewCommand<FentaRioPageView> restartApplicationCommand = new RestartApplicationCommand();
        this.viewCommands.beforeApply(restartApplicationCommand);

        if (this.hasNotView()) {
            return;
        }

        for (FentaRioPageView fentaRioPageView : this.views) {
            fentaRioPageView.restartApplication();
        }

        this.viewCommands.afterApply(restartApplicationCommand);
    }
}
