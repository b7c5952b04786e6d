/*
 * Moxy view state for UpdatesView. Every view call becomes a command that goes through the command
 * queue and is then forwarded to each attached view. This lets a presenter issue calls while no
 * view is attached and have them replayed once one attaches. Which commands survive for replay
 * depends on each command's strategy. addData uses AddToEndStrategy, so every list is kept in
 * order; finishLoadingPage and showMessage use OneExecutionStateStrategy and are delivered once;
 * all the rest use AddToEndSingleStrategy, which keeps only the latest command of each kind.
 */
package updates;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import k4.NoticeType;

public class UpdatesViewState extends MvpViewState<UpdatesView> implements UpdatesView {

    /**
     * AddToEndStrategy never drops earlier addData commands. A view that attaches later therefore
     * receives every appended list in its original order; for example, addData(A), addData(B),
     * addData(C) replays as A, then B, then C.
     */
    public class AddDataCommand extends ViewCommand<UpdatesView> {
        public final List items;

        public AddDataCommand(List list) {
            super("addData", AddToEndStrategy.class);
            this.items = list;
        }

        public void execute(UpdatesView updatesView) {
            updatesView.addData(this.items);
        }

        @Override
        public void apply(UpdatesView updatesView) {
            execute(updatesView);
        }
    }

    /**
     * AddToEndSingleStrategy keeps only the newest clearData, moved to the end of the queue, and
     * does not touch addData entries. For example, a queue of addData(A), clearData, addData(B)
     * plus a new clearData becomes A, B, clearData.
     */
    public class ClearDataCommand extends ViewCommand<UpdatesView> {
        public ClearDataCommand() {
            super("clearData", AddToEndSingleStrategy.class);
        }

        public void execute(UpdatesView updatesView) {
            updatesView.clearData();
        }

        @Override
        public void apply(UpdatesView updatesView) {
            execute(updatesView);
        }
    }

    /**
     * Disable and enable are separate command classes, so one of each can sit in the queue.
     * Whichever was issued last is also last in the queue: enable, disable, enable replays as
     * disable then enable.
     */
    public class DisablePaginationScrollCommand extends ViewCommand<UpdatesView> {
        public DisablePaginationScrollCommand() {
            super("disablePaginationScroll", AddToEndSingleStrategy.class);
        }

        public void execute(UpdatesView updatesView) {
            updatesView.disablePaginationScroll();
        }

        @Override
        public void apply(UpdatesView updatesView) {
            execute(updatesView);
        }
    }

    public class EnablePaginationScrollCommand extends ViewCommand<UpdatesView> {
        public EnablePaginationScrollCommand() {
            super("enablePaginationScroll", AddToEndSingleStrategy.class);
        }

        public void execute(UpdatesView updatesView) {
            updatesView.enablePaginationScroll();
        }

        @Override
        public void apply(UpdatesView updatesView) {
            execute(updatesView);
        }
    }

    /**
     * Delivered once and then removed, so a view that reattaches is not told again that a page
     * finished loading.
     */
    public class FinishLoadingPageCommand extends ViewCommand<UpdatesView> {
        public FinishLoadingPageCommand() {
            super("finishLoadingPage", OneExecutionStateStrategy.class);
        }

        public void execute(UpdatesView updatesView) {
            updatesView.finishLoadingPage();
        }

        @Override
        public void apply(UpdatesView updatesView) {
            execute(updatesView);
        }
    }

    public class HandleErrorCommand extends ViewCommand<UpdatesView> {
        public HandleErrorCommand() {
            super("handleError", AddToEndSingleStrategy.class);
        }

        public void execute(UpdatesView updatesView) {
            updatesView.handleError();
        }

        @Override
        public void apply(UpdatesView updatesView) {
            execute(updatesView);
        }
    }

    public class HideLoadingCommand extends ViewCommand<UpdatesView> {
        public HideLoadingCommand() {
            super("hideLoading", AddToEndSingleStrategy.class);
        }

        public void execute(UpdatesView updatesView) {
            updatesView.hideLoading();
        }

        @Override
        public void apply(UpdatesView updatesView) {
            execute(updatesView);
        }
    }

    /**
     * Under AddToEndSingleStrategy this command stays queued after delivery. Each view that
     * attaches later receives loadNextPage again during replay.
     */
    public class LoadNextPageCommand extends ViewCommand<UpdatesView> {
        public LoadNextPageCommand() {
            super("loadNextPage", AddToEndSingleStrategy.class);
        }

        public void execute(UpdatesView updatesView) {
            updatesView.loadNextPage();
        }

        @Override
        public void apply(UpdatesView updatesView) {
            execute(updatesView);
        }
    }

    public class RestartApplicationCommand extends ViewCommand<UpdatesView> {
        public RestartApplicationCommand() {
            super("restartApplication", AddToEndSingleStrategy.class);
        }

        public void execute(UpdatesView updatesView) {
            updatesView.restartApplication();
        }

        @Override
        public void apply(UpdatesView updatesView) {
            execute(updatesView);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<UpdatesView> {
        public ShowLoadingCommand() {
            super("showLoading", AddToEndSingleStrategy.class);
        }

        public void execute(UpdatesView updatesView) {
            updatesView.showLoading();
        }

        @Override
        public void apply(UpdatesView updatesView) {
            execute(updatesView);
        }
    }

    /**
     * OneExecutionStateStrategy delivers the message once and then drops it, so reattached views
     * do not repeat it.
     */
    public class ShowMessageCommand extends ViewCommand<UpdatesView> {
        public final NoticeType message;
        public final String text;

        public ShowMessageCommand(NoticeType message, String text) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
            this.text = text;
        }

        public void execute(UpdatesView updatesView) {
            updatesView.showMessage(this.message, this.text);
        }

        @Override
        public void apply(UpdatesView updatesView) {
            execute(updatesView);
        }
    }

    /**
     * Stays queued after delivery and is replayed to views that attach later. A new call only
     * replaces it, keeping a single copy.
     */
    public class ShowNeedToPayErrorCommand extends ViewCommand<UpdatesView> {
        public ShowNeedToPayErrorCommand() {
            super("showNeedToPayError", AddToEndSingleStrategy.class);
        }

        public void execute(UpdatesView updatesView) {
            updatesView.showNeedToPayError();
        }

        @Override
        public void apply(UpdatesView updatesView) {
            execute(updatesView);
        }
    }

    /**
     * Stores both arguments so a replay passes the same list reference and int. A newer
     * showStudents replaces this command in the queue.
     */
    public class ShowStudentsCommand extends ViewCommand<UpdatesView> {
        public final int page;
        public final List students;

        public ShowStudentsCommand(List list, int i) {
            super("showStudents", AddToEndSingleStrategy.class);
            this.students = list;
            this.page = i;
        }

        public void execute(UpdatesView updatesView) {
            updatesView.showStudents(this.students, this.page);
        }

        @Override
        public void apply(UpdatesView updatesView) {
            execute(updatesView);
        }
    }

    @Override
    public void handleError() {
        ViewCommand<UpdatesView> handleErrorCommand = new HandleErrorCommand();
        // beforeApply runs before the attached-view check, so the queue is updated even when no
        // view is attached.
        this.viewCommands.beforeApply(handleErrorCommand);
        // Returning early skips afterApply. The command then waits in the queue and is replayed
        // when a view attaches.
        if (this.hasNotView()) {
            return;
        }
        for (UpdatesView updatesView : this.views) {
            updatesView.handleError();
        }

        this.viewCommands.afterApply(handleErrorCommand);
    }

    @Override
    public void loadNextPage() {
        ViewCommand<UpdatesView> loadNextPageCommand = new LoadNextPageCommand();
        // A queued loadNextPage replaces any earlier one, so at most one of them is ever waiting
        // for replay.
        this.viewCommands.beforeApply(loadNextPageCommand);
        if (this.hasNotView()) {
            return;
        }

        for (UpdatesView updatesView : this.views) {
            updatesView.loadNextPage();
        }

        this.viewCommands.afterApply(loadNextPageCommand);
    }

    @Override
    public void disablePaginationScroll() {
        ViewCommand<UpdatesView> disablePaginationScrollCommand = new DisablePaginationScrollCommand();
        // Issuing disable does not remove a queued enable. Replay order between the two follows
        // the order in which they were last called.
        this.viewCommands.beforeApply(disablePaginationScrollCommand);
        if (this.hasNotView()) {
            return;
        }

        for (UpdatesView updatesView : this.views) {
            updatesView.disablePaginationScroll();
        }

        this.viewCommands.afterApply(disablePaginationScrollCommand);
    }

    @Override
    public void showMessage(NoticeType message, String text) {
        ViewCommand<UpdatesView> showMessageCommand = new ShowMessageCommand(message, text);
        this.viewCommands.beforeApply(showMessageCommand);
        // With no view attached, the message stays queued and goes to the next view that attaches,
        // which then drops it.
        if (this.hasNotView()) {
            return;
        }

        for (UpdatesView updatesView : this.views) {
            updatesView.showMessage(message, text);
        }

        // afterApply is where OneExecutionStateStrategy removes the message, after all attached
        // views have received it.
        this.viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void hideLoading() {
        ViewCommand<UpdatesView> hideLoadingCommand = new HideLoadingCommand();
        this.viewCommands.beforeApply(hideLoadingCommand);
        if (this.hasNotView()) {
            return;
        }

        for (UpdatesView updatesView : this.views) {
            updatesView.hideLoading();
        }

        this.viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void finishLoadingPage() {
        ViewCommand<UpdatesView> finishLoadingPageCommand = new FinishLoadingPageCommand();
        this.viewCommands.beforeApply(finishLoadingPageCommand);
        // Without a view, the finish signal waits in the queue. It reaches only the first view
        // that attaches before being dropped.
        if (this.hasNotView()) {
            return;
        }

        for (UpdatesView updatesView : this.views) {
            updatesView.finishLoadingPage();
        }

        // Removes the command under OneExecutionStateStrategy once every attached view has been
        // told.
        this.viewCommands.afterApply(finishLoadingPageCommand);
    }

    @Override
    public void showLoading() {
        ViewCommand<UpdatesView> showLoadingCommand = new ShowLoadingCommand();
        this.viewCommands.beforeApply(showLoadingCommand);
        if (this.hasNotView()) {
            return;
        }

        for (UpdatesView updatesView : this.views) {
            updatesView.showLoading();
        }

        this.viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void showStudents(List list, int i) {
        ViewCommand<UpdatesView> showStudentsCommand = new ShowStudentsCommand(list, i);
        // The list and int are captured in the command before any view is called, so both reach
        // views that attach later.
        this.viewCommands.beforeApply(showStudentsCommand);
        if (this.hasNotView()) {
            return;
        }

        for (UpdatesView updatesView : this.views) {
            updatesView.showStudents(list, i);
        }

        this.viewCommands.afterApply(showStudentsCommand);
    }

    @Override
    public void clearData() {
        ViewCommand<UpdatesView> clearDataCommand = new ClearDataCommand();
        // Views that attach later replay the queue in order, so this clearData runs after any
        // addData commands queued before it.
        this.viewCommands.beforeApply(clearDataCommand);
        if (this.hasNotView()) {
            return;
        }

        for (UpdatesView updatesView : this.views) {
            updatesView.clearData();
        }

        this.viewCommands.afterApply(clearDataCommand);
    }

    @Override
    public void showNeedToPayError() {
        ViewCommand<UpdatesView> showNeedToPayErrorCommand = new ShowNeedToPayErrorCommand();
        // Queued even without a view, so the payment error is shown as soon as a view attaches.
        this.viewCommands.beforeApply(showNeedToPayErrorCommand);
        if (this.hasNotView()) {
            return;
        }

        for (UpdatesView updatesView : this.views) {
            updatesView.showNeedToPayError();
        }

        this.viewCommands.afterApply(showNeedToPayErrorCommand);
    }

    @Override
    public void restartApplication() {
        ViewCommand<UpdatesView> restartApplicationCommand = new RestartApplicationCommand();
        // Kept in the queue after delivery, so a view created later also receives
        // restartApplication.
        this.viewCommands.beforeApply(restartApplicationCommand);
        if (this.hasNotView()) {
            return;
        }

        for (UpdatesView updatesView : this.views) {
            updatesView.restartApplication();
        }

        this.viewCommands.afterApply(restartApplicationCommand);
    }

    @Override
    public void addData(List list) {
        ViewCommand<UpdatesView> addDataCommand = new AddDataCommand(list);
        // Each call appends a further command that this class never removes, so the queue grows by
        // one entry per addData call.
        this.viewCommands.beforeApply(addDataCommand);
        if (this.hasNotView()) {
            return;
        }

        for (UpdatesView updatesView : this.views) {
            // Attached views get the list directly. The command holds the same reference for views
            // that attach later.
            updatesView.addData(list);
        }

        this.viewCommands.afterApply(addDataCommand);
    }

    @Override
    public void enablePaginationScroll() {
        ViewCommand<UpdatesView> enablePaginationScrollCommand = new EnablePaginationScrollCommand();
        // Replaces any earlier queued enable and moves it after a queued disable, so a replay ends
        // in the state of the most recent call.
        this.viewCommands.beforeApply(enablePaginationScrollCommand);
        if (this.hasNotView()) {
            return;
        }

        for (UpdatesView updatesView : this.views) {
            updatesView.enablePaginationScroll();
        }

        this.viewCommands.afterApply(enablePaginationScrollCommand);
    }
}
