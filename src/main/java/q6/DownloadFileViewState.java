/*
 * Moxy view state for DownloadFileView: each view method becomes a command that is queued and then
 * applied to every attached view. beforeApply lets the command's strategy update the queue. An
 * early return keeps the command queued when no view is attached, and afterApply runs only after
 * delivery. Queued commands are replayed to views that attach later, as each command's strategy
 * allows.
 */
package q6;

import java.util.Iterator;

import k4.NoticeType;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class DownloadFileViewState extends MvpViewState<DownloadFileView> implements DownloadFileView {

    public class HandleErrorCommand extends ViewCommand<DownloadFileView> {
        public HandleErrorCommand() {
            // AddToEndSingleStrategy keeps at most one handleError command in the queue, the
            // latest, so a reattached view receives it once.
            super("handleError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(DownloadFileView downloadFileView) {
            downloadFileView.handleError();
        }
    }

    @Override
    public void handleError() {
        HandleErrorCommand handleErrorCommand = new HandleErrorCommand();
        this.viewCommands.beforeApply(handleErrorCommand);
        // With no view attached, the command stays queued and afterApply is skipped.
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((DownloadFileView) it.next()).handleError();
        }
        this.viewCommands.afterApply(handleErrorCommand);
    }

    @Override
    public void restartApplication() {
        RestartApplicationCommand restartApplicationCommand = new RestartApplicationCommand();
        this.viewCommands.beforeApply(restartApplicationCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((DownloadFileView) it.next()).restartApplication();
        }
        this.viewCommands.afterApply(restartApplicationCommand);
    }

    public class RestartApplicationCommand extends ViewCommand<DownloadFileView> {
        public RestartApplicationCommand() {
            // Same strategy as handleError: at most one pending restart command is kept.
            super("restartApplication", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(DownloadFileView downloadFileView) {
            downloadFileView.restartApplication();
        }
    }

    @Override
    public void showMessage(NoticeType noticeType, String str) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(noticeType, str);
        this.viewCommands.beforeApply(showMessageCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((DownloadFileView) it.next()).showMessage(noticeType, str);
        }
        this.viewCommands.afterApply(showMessageCommand);
    }

    public class ShowMessageCommand extends ViewCommand<DownloadFileView> {
        /**
         * Holds the notice type passed as the first argument of showMessage.
         */
        public final NoticeType message;
        public final String text;

        public ShowMessageCommand(NoticeType noticeType, String str) {
            // OneExecutionStateStrategy applies the message once and then drops it, so a view
            // attaching later does not show it again. Until a view is attached, the message waits
            // in the queue.
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = noticeType;
            this.text = str;
        }

        @Override
        public void apply(DownloadFileView downloadFileView) {
            downloadFileView.showMessage(this.message, this.text);
        }
    }
}
