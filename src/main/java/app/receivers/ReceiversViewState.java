/*
 * Moxy view state for ReceiversView. Each call becomes a ViewCommand that is queued under its
 * strategy and then sent to every attached view. A view that attaches later replays the queue
 * through each command's apply. The loading, list, item update, error and restart commands use
 * AddToEndSingleStrategy and stay queued. showMessage uses OneExecutionStateStrategy, so it runs
 * once and is then removed.
 */
package app.receivers;

import app.viewmodel.ReceiverViewModel;

import k4.NoticeType;

import java.util.Iterator;
import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

// Records each call as a view command and forwards it to all attached views.
public class ReceiversViewState extends MvpViewState<ReceiversView> implements ReceiversView {
    public ReceiversViewState() {
    }

    @Override
    public void handleError() {
        // handleError is kept after delivery, so a view that attaches later runs it again during
        // replay.
        ReceiversViewState.HandleErrorCommand command = new ReceiversViewState.HandleErrorCommand();
        this.viewCommands.beforeApply(command);
        // beforeApply has already queued the command, so returning here only skips delivery and
        // afterApply.
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            ReceiversView view = (ReceiversView)iterator.next();
            view.handleError();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(NoticeType noticeType, String text) {
        ReceiversViewState.ShowMessageCommand command = new ReceiversViewState.ShowMessageCommand(noticeType, text);
        this.viewCommands.beforeApply(command);
        // With no view attached, the message stays queued until a view attaches and shows it once.
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            ReceiversView view = (ReceiversView)iterator.next();
            view.showMessage(noticeType, text);
        }

        // For this one-execution command, afterApply removes it from the queue so it is never
        // replayed.
        this.viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        // showLoading and hideLoading are separate command classes, so both stay queued. After
        // showLoading then hideLoading, replay ends with loading hidden; in the reverse order it
        // ends with loading shown.
        ReceiversViewState.HideLoadingCommand command = new ReceiversViewState.HideLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            ReceiversView view = (ReceiversView)iterator.next();
            view.hideLoading();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        ReceiversViewState.ShowLoadingCommand command = new ReceiversViewState.ShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            ReceiversView view = (ReceiversView)iterator.next();
            view.showLoading();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void displayReceivers(List receivers) {
        // A newer list replaces the older DisplayReceiversCommand and moves to the end. After
        // displayReceivers(A), updateItem(2, x), displayReceivers(B), replay applies the update
        // first and then list B.
        ReceiversViewState.DisplayReceiversCommand command = new ReceiversViewState.DisplayReceiversCommand(receivers);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            ReceiversView view = (ReceiversView)iterator.next();
            view.displayReceivers(receivers);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void updateItem(int position, ReceiverViewModel item) {
        // Only the newest UpdateItemCommand survives: updateItem(1, a) then updateItem(4, b)
        // leaves one command for position 4, so replay restores only the last single-item change.
        ReceiversViewState.UpdateItemCommand command = new ReceiversViewState.UpdateItemCommand(position, item);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            ReceiversView view = (ReceiversView)iterator.next();
            view.updateItem(position, item);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void restartApplication() {
        // restartApplication stays queued, so a view that attaches after delivery receives it
        // again.
        ReceiversViewState.RestartApplicationCommand command = new ReceiversViewState.RestartApplicationCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            ReceiversView view = (ReceiversView)iterator.next();
            view.restartApplication();
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Position and item are captured when the call is made; apply hands the same values to the
     * view without checking them against the current list.
     */
    public class UpdateItemCommand extends ViewCommand<ReceiversView> {
        public final int position;
        public final ReceiverViewModel item;

        public UpdateItemCommand(int position, ReceiverViewModel item) {
            super("updateItem", AddToEndSingleStrategy.class);
            this.position = position;
            this.item = item;
        }

        @Override
        public void apply(ReceiversView view) {
            view.updateItem(this.position, this.item);
        }
    }

    public class DisplayReceiversCommand extends ViewCommand<ReceiversView> {
        /**
         * The field keeps the caller's list reference, so changes made to that list after the call
         * are visible when the command is replayed.
         */
        public final List receivers;

        public DisplayReceiversCommand(List receivers) {
            super("displayReceivers", AddToEndSingleStrategy.class);
            this.receivers = receivers;
        }

        @Override
        public void apply(ReceiversView view) {
            view.displayReceivers(this.receivers);
        }
    }

    public class ShowMessageCommand extends ViewCommand<ReceiversView> {
        public final NoticeType noticeType;
        public final String text;

        public ShowMessageCommand(NoticeType noticeType, String text) {
            // OneExecutionStateStrategy makes this the only command here that leaves the queue
            // once it has been delivered.
            super("showMessage", OneExecutionStateStrategy.class);
            this.noticeType = noticeType;
            this.text = text;
        }

        @Override
        public void apply(ReceiversView view) {
            view.showMessage(this.noticeType, this.text);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<ReceiversView> {
        public ShowLoadingCommand() {
            // The tag names the view method; like hideLoading below, it has no arguments to store.
            super("showLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ReceiversView view) {
            view.showLoading();
        }
    }

    public class RestartApplicationCommand extends ViewCommand<ReceiversView> {
        public RestartApplicationCommand() {
            super("restartApplication", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ReceiversView view) {
            view.restartApplication();
        }
    }

    public class HideLoadingCommand extends ViewCommand<ReceiversView> {
        public HideLoadingCommand() {
            super("hideLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ReceiversView view) {
            view.hideLoading();
        }
    }

    public class HandleErrorCommand extends ViewCommand<ReceiversView> {
        public HandleErrorCommand() {
            super("handleError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ReceiversView view) {
            view.handleError();
        }
    }
}
