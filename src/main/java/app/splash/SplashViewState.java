/*
 * Queues and forwards the three splash view calls for Moxy, using the same record, check-for-view,
 * forward and finish sequence as the scan view state. Message commands use the one-execution
 * strategy and are dropped after delivery. Error handling and restart requests use the single
 * strategy and stay queued for views that attach later.
 */
package app.splash;

import java.util.Iterator;

import k4.NoticeType;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class SplashViewState extends MvpViewState<SplashView> implements SplashView {

    public class SplashShowMessageCommand extends ViewCommand<SplashView> {
        public final NoticeType message;
        public final String text;

        public SplashShowMessageCommand(NoticeType message, String str) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
            this.text = str;
        }

        @Override
        public void apply(SplashView view1) {
            view1.showMessage(this.message, this.text);
        }
    }

    /**
     * Takes no arguments, so repeated handleError calls collapse to one stored command that a
     * newly attached view replays once.
     */
    public class SplashHandleErrorCommand extends ViewCommand<SplashView> {
        public SplashHandleErrorCommand() {
            super("handleError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SplashView view1) {
            view1.handleError();
        }
    }

    public class SplashRestartApplicationCommand extends ViewCommand<SplashView> {
        public SplashRestartApplicationCommand() {
            super("restartApplication", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SplashView view1) {
            view1.restartApplication();
        }
    }

    /**
     * With no view attached the method returns before afterApply, leaving the command queued;
     * otherwise each attached view is called directly.
     */
    @Override
    public void handleError() {
        SplashHandleErrorCommand command = new SplashHandleErrorCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((SplashView) it.next()).handleError();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(NoticeType message, String str) {
        SplashShowMessageCommand command = new SplashShowMessageCommand(message, str);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((SplashView) it.next()).showMessage(message, str);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Restart follows the same path, so a restart request made before any view attaches is still
     * delivered when one does.
     */
    @Override
    public void restartApplication() {
        SplashRestartApplicationCommand command = new SplashRestartApplicationCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((SplashView) it.next()).restartApplication();
        }
        this.viewCommands.afterApply(command);
    }
}
