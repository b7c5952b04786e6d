/*
 * Moxy view state for MainView that turns each call into a ViewCommand, queues it under its
 * strategy, then passes it to every attached view. A view that attaches later is brought up to
 * date by running the queued commands' apply methods. Each inner command class stores the call's
 * arguments and repeats the same call in apply. Most commands use AddToEndSingleStrategy, which
 * keeps only the newest command of each class. showMessage uses OneExecutionStateStrategy, so a
 * message is delivered once and then dropped.
 */
package app.main2;

import app.views.DialogView;

import k4.NoticeType;

import java.util.Iterator;
import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

// Records each call as a view command and forwards it to all attached views.
public class MainViewState extends MvpViewState<MainView> implements MainView {
    public MainViewState() {
    }

    @Override
    public void showDrawerMenu(List drawerMenuItems) {
        // The command is built before the view check so the queue records the call even when no
        // view is attached.
        MainViewState.ShowDrawerMenuCommand command = new MainViewState.ShowDrawerMenuCommand(drawerMenuItems);
        // beforeApply places the command by its strategy; AddToEndSingleStrategy first removes any
        // earlier ShowDrawerMenuCommand, so only the newest menu is replayed.
        this.viewCommands.beforeApply(command);
        // With no view attached the call ends here, leaving the command queued for the next view
        // to attach, and afterApply is skipped.
        if (this.hasNotView()) {
            return;
        }
        // Each attached view gets the same list reference that the command holds, so later changes
        // to that list also show up on replay.
        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            MainView view = (MainView)iterator.next();
            view.showDrawerMenu(drawerMenuItems);
        }

        // afterApply lets the strategy act after delivery; under AddToEndSingleStrategy the
        // command stays queued for views that attach later.
        this.viewCommands.afterApply(command);
    }

    @Override
    public void handleError() {
        // Queued like screen state, so a view that attaches later also runs handleError during
        // replay.
        MainViewState.HandleErrorCommand command = new MainViewState.HandleErrorCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            MainView view = (MainView)iterator.next();
            view.handleError();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(NoticeType noticeType, String text) {
        MainViewState.ShowMessageCommand command = new MainViewState.ShowMessageCommand(noticeType, text);
        this.viewCommands.beforeApply(command);
        // With no view attached, the message waits in the queue and is shown once to the next view
        // that attaches.
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();
        while(iterator.hasNext()) {
            MainView view = (MainView)iterator.next();
            view.showMessage(noticeType, text);
        }

        // Under OneExecutionStateStrategy afterApply removes the message, so a view that
        // reattaches does not show it again.
        this.viewCommands.afterApply(command);
    }

    @Override
    public void closeDrawer() {
        // closeDrawer stays queued after delivery, so a view that attaches later also closes its
        // drawer on replay.
        MainViewState.CloseDrawerCommand command = new MainViewState.CloseDrawerCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            MainView view = (MainView)iterator.next();
            view.closeDrawer();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showDialog(DialogView.DialogViewModel dialogViewModel) {
        // The dialog model stays queued, so a view that attaches later shows the last dialog again
        // unless a newer ShowDialogCommand has replaced it.
        MainViewState.ShowDialogCommand command = new MainViewState.ShowDialogCommand(dialogViewModel);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            MainView view = (MainView)iterator.next();
            view.showDialog(dialogViewModel);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showDefaultAvatar(String text) {
        // Repeated calls keep only the newest text: showDefaultAvatar("A") then
        // showDefaultAvatar("B") leaves one command, which holds "B".
        MainViewState.ShowDefaultAvatarCommand command = new MainViewState.ShowDefaultAvatarCommand(text);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            MainView view = (MainView)iterator.next();
            view.showDefaultAvatar(text);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showUserName(String text) {
        MainViewState.ShowUserNameCommand command = new MainViewState.ShowUserNameCommand(text);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            MainView view = (MainView)iterator.next();
            view.showUserName(text);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showBottomBarMenu(List bottomBarItems) {
        // Re-adding moves the command to the end. After showBottomBarMenu(x), showUserName(n),
        // showBottomBarMenu(y), the queue holds showUserName(n) then showBottomBarMenu(y), and
        // replay runs them in that order.
        MainViewState.ShowBottomBarMenuCommand command = new MainViewState.ShowBottomBarMenuCommand(bottomBarItems);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            MainView view = (MainView)iterator.next();
            view.showBottomBarMenu(bottomBarItems);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void restartApplication() {
        // restartApplication stays queued after delivery, so any view that attaches later also
        // receives it during replay.
        MainViewState.RestartApplicationCommand command = new MainViewState.RestartApplicationCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            MainView view = (MainView)iterator.next();
            view.restartApplication();
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * This is a non-static inner class, so each instance also holds its enclosing MainViewState;
     * apply repeats the call with the list captured at creation.
     */
    public class ShowDrawerMenuCommand extends ViewCommand<MainView> {
        public final List drawerMenuItems;

        public ShowDrawerMenuCommand(List drawerMenuItems) {
            // The first argument is the command's tag. The strategy class decides how this command
            // sits in the queue next to earlier ones.
            super("showDrawerMenu", AddToEndSingleStrategy.class);
            this.drawerMenuItems = drawerMenuItems;
        }

        @Override
        public void apply(MainView view) {
            view.showDrawerMenu(this.drawerMenuItems);
        }
    }

    public class ShowUserNameCommand extends ViewCommand<MainView> {
        public final String userName;

        public ShowUserNameCommand(String userName) {
            super("showUserName", AddToEndSingleStrategy.class);
            this.userName = userName;
        }

        @Override
        public void apply(MainView view) {
            view.showUserName(this.userName);
        }
    }

    public class ShowDialogCommand extends ViewCommand<MainView> {
        public final DialogView.DialogViewModel dialog;

        public ShowDialogCommand(DialogView.DialogViewModel dialog) {
            super("showDialog", AddToEndSingleStrategy.class);
            this.dialog = dialog;
        }

        @Override
        public void apply(MainView view) {
            view.showDialog(this.dialog);
        }
    }

    public class ShowMessageCommand extends ViewCommand<MainView> {
        /**
         * Holds the NoticeType argument; the string goes in text.
         */
        public final NoticeType message;
        public final String text;

        public ShowMessageCommand(NoticeType message, String text) {
            // This is the only command here with OneExecutionStateStrategy, so replay on attach
            // shows a pending message at most once.
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
            this.text = text;
        }

        @Override
        public void apply(MainView view) {
            view.showMessage(this.message, this.text);
        }
    }

    public class ShowBottomBarMenuCommand extends ViewCommand<MainView> {
        public final List bottomBarItems;

        public ShowBottomBarMenuCommand(List bottomBarItems) {
            super("showBottomBarMenu", AddToEndSingleStrategy.class);
            this.bottomBarItems = bottomBarItems;
        }

        @Override
        public void apply(MainView view) {
            view.showBottomBarMenu(this.bottomBarItems);
        }
    }

    public class ShowDefaultAvatarCommand extends ViewCommand<MainView> {
        public final String defaultAvatar;

        public ShowDefaultAvatarCommand(String defaultAvatar) {
            super("showDefaultAvatar", AddToEndSingleStrategy.class);
            this.defaultAvatar = defaultAvatar;
        }

        @Override
        public void apply(MainView view) {
            view.showDefaultAvatar(this.defaultAvatar);
        }
    }

    public class HandleErrorCommand extends ViewCommand<MainView> {
        public HandleErrorCommand() {
            // handleError takes no arguments, so the command carries only its tag and strategy.
            super("handleError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MainView view) {
            view.handleError();
        }
    }

    public class RestartApplicationCommand extends ViewCommand<MainView> {
        public RestartApplicationCommand() {
            super("restartApplication", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MainView view) {
            view.restartApplication();
        }
    }

    public class CloseDrawerCommand extends ViewCommand<MainView> {
        public CloseDrawerCommand() {
            super("closeDrawer", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MainView view) {
            view.closeDrawer();
        }
    }
}
