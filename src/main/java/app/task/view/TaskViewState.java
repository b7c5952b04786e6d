/*
 * Moxy view state for TaskView. Each view call becomes a command, which viewCommands.beforeApply
 * adds to the replay queue through its strategy, and which is then forwarded to every attached
 * view before afterApply runs. With no view attached the command stays queued and reaches the view
 * on attach. Most commands use AddToEndSingle and keep only the latest of each kind, while
 * showMessage and initiateUploadScan use OneExecution and leave the queue after one delivery. Each
 * command's apply casts the MvpView back to TaskView.
 */
package app.task.view;

import java.util.Iterator;
import java.util.List;

import app.course.TaskInfoViewModel;
import k4.NoticeType;
import app.views.DialogView;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class TaskViewState extends MvpViewState implements TaskView {
    /**
     * OneExecution: the scan request runs once and is then removed, never replayed on reattach.
     */
    public class InitiateUploadScanCommand extends ViewCommand {
        /**
         * Holds the scan id string given to initiateUploadScan, forwarded unchanged on dispatch.
         */
        public final String scanId;

        public InitiateUploadScanCommand(String scanId) {
            super("initiateUploadScan", OneExecutionStateStrategy.class);
            this.scanId = scanId;
        }

        /**
         * Called from apply during replay, with the id captured when the command was created.
         */
        public void dispatch(TaskView view) {
            view.initiateUploadScan(scanId);
        }

        @Override
        public void apply(MvpView view) {
            dispatch((TaskView) view);
        }
    }

    /**
     * Takes no arguments, and under AddToEndSingle a repeated handleError leaves only one such
     * command queued.
     */
    public class HandleErrorCommand extends ViewCommand {
        public HandleErrorCommand() {
            super("handleError", AddToEndSingleStrategy.class);
        }

        public void dispatch(TaskView view) {
            view.handleError();
        }

        @Override
        public void apply(MvpView view) {
            dispatch((TaskView) view);
        }
    }

    /**
     * Replaying this after a view attaches calls restartApplication again, because AddToEndSingle
     * keeps it queued.
     */
    public class RestartApplicationCommand extends ViewCommand {
        public RestartApplicationCommand() {
            super("restartApplication", AddToEndSingleStrategy.class);
        }

        public void dispatch(TaskView view) {
            view.restartApplication();
        }

        @Override
        public void apply(MvpView view) {
            dispatch((TaskView) view);
        }
    }

    /**
     * Stores the file list reference, and a later setAnswerAttachedFilesInfo replaces this
     * command, so a replay delivers only the latest list.
     */
    public class SetAnswerAttachedFilesCommand extends ViewCommand {
        public final List files;

        public SetAnswerAttachedFilesCommand(List files) {
            super("setAnswerAttachedFilesInfo", AddToEndSingleStrategy.class);
            this.files = files;
        }

        public void dispatch(TaskView view) {
            // The command holds a reference, not a snapshot, so a replay passes the list as it is
            // at that time.
            view.setAnswerAttachedFilesInfo(files);
        }

        @Override
        public void apply(MvpView view) {
            dispatch((TaskView) view);
        }
    }

    /**
     * This is a separate class from the answer-files command, so answer and commentary lists are
     * queued and replayed independently.
     */
    public class SetCommentaryAttachedFilesCommand extends ViewCommand {
        public final List files;

        public SetCommentaryAttachedFilesCommand(List files) {
            super("setCommentaryAttachedFilesInfo", AddToEndSingleStrategy.class);
            this.files = files;
        }

        public void dispatch(TaskView view) {
            view.setCommentaryAttachedFilesInfo(files);
        }

        @Override
        public void apply(MvpView view) {
            dispatch((TaskView) view);
        }
    }

    /**
     * target names the task type whose commentaries to scroll to, and only the last request stays
     * queued.
     */
    public class ScrollToCommentariesCommand extends ViewCommand {
        public final TaskInfoViewModel.TaskInfo.TaskType target;

        public ScrollToCommentariesCommand(TaskInfoViewModel.TaskInfo.TaskType target) {
            super("scrollToCommentaries", AddToEndSingleStrategy.class);
            this.target = target;
        }

        public void dispatch(TaskView view) {
            view.scrollToCommentaries(target);
        }

        @Override
        public void apply(MvpView view) {
            dispatch((TaskView) view);
        }
    }

    /**
     * OneExecution means a message is delivered once and then dropped, so it does not reappear
     * when a view reattaches.
     */
    public class ShowMessageCommand extends ViewCommand {
        public final NoticeType message;
        public final String text;

        public ShowMessageCommand(NoticeType message, String text) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
            this.text = text;
        }

        public void dispatch(TaskView view) {
            view.showMessage(message, text);
        }

        @Override
        public void apply(MvpView view) {
            dispatch((TaskView) view);
        }
    }

    /**
     * This is a separate class from HideLoadingCommand, so the queue can hold one of each. A new
     * command moves to the end, so show, hide, show leaves hide then show queued, and a replay
     * ends with loading shown.
     */
    public class ShowLoadingCommand extends ViewCommand {
        public ShowLoadingCommand() {
            super("showLoading", AddToEndSingleStrategy.class);
        }

        public void dispatch(TaskView view) {
            view.showLoading();
        }

        @Override
        public void apply(MvpView view) {
            dispatch((TaskView) view);
        }
    }

    /**
     * Stores the rules object for replay, and a newer showEvaluationRulesInfo replaces it in the
     * queue.
     */
    public class ShowEvaluationRulesInfoCommand extends ViewCommand {
        public final TaskInfoViewModel.EvaluationRulesInfo rules;

        public ShowEvaluationRulesInfoCommand(TaskInfoViewModel.EvaluationRulesInfo rules) {
            super("showEvaluationRulesInfo", AddToEndSingleStrategy.class);
            this.rules = rules;
        }

        public void dispatch(TaskView view) {
            view.showEvaluationRulesInfo(rules);
        }

        @Override
        public void apply(MvpView view) {
            dispatch((TaskView) view);
        }
    }

    public class HideLoadingCommand extends ViewCommand {
        public HideLoadingCommand() {
            super("hideLoading", AddToEndSingleStrategy.class);
        }

        /**
         * Calls hideLoading with no arguments, both on live delivery and during replay.
         */
        public void dispatch(TaskView view) {
            view.hideLoading();
        }

        @Override
        public void apply(MvpView view) {
            dispatch((TaskView) view);
        }
    }

    /**
     * Uses AddToEndSingle, so unlike showMessage a dialog stays queued after delivery and is shown
     * again when a view reattaches.
     */
    public class ShowDialogCommand extends ViewCommand {
        public final DialogView.DialogViewModel dialog;

        public ShowDialogCommand(DialogView.DialogViewModel dialog) {
            super("showDialog", AddToEndSingleStrategy.class);
            this.dialog = dialog;
        }

        public void dispatch(TaskView view) {
            view.showDialog(dialog);
        }

        @Override
        public void apply(MvpView view) {
            dispatch((TaskView) view);
        }
    }

    /**
     * The whole TaskInfoViewModel is kept, and only the most recent updateInfo survives in the
     * queue.
     */
    public class UpdateInfoCommand extends ViewCommand {
        public final TaskInfoViewModel info;

        public UpdateInfoCommand(TaskInfoViewModel info) {
            super("updateInfo", AddToEndSingleStrategy.class);
            this.info = info;
        }

        /**
         * Runs during replay with the info captured at creation, not any newer value.
         */
        public void dispatch(TaskView view) {
            view.updateInfo(info);
        }

        @Override
        public void apply(MvpView view) {
            dispatch((TaskView) view);
        }
    }

    @Override
    public void handleError() {
        HandleErrorCommand command = new HandleErrorCommand();
        // beforeApply comes first, so the command is recorded whether or not a view is attached.
        viewCommands.beforeApply(command);
        // hasNotView is true when no view is attached, and the loop and afterApply are then
        // skipped.
        if (!hasNotView()) {
            Iterator localIterator = views.iterator();
            while (localIterator.hasNext()) {
                // The cast assumes each attached view is a TaskView; any other type would throw
                // ClassCastException.
                TaskView view = (TaskView) localIterator.next();
                view.handleError();
            }
            // For AddToEndSingle commands afterApply leaves the queue unchanged, which keeps the
            // command for later replays.
            viewCommands.afterApply(command);
        }
    }

    @Override
    public void restartApplication() {
        // Follows the same order as handleError: record the command first, then deliver it to each
        // attached view.
        RestartApplicationCommand command = new RestartApplicationCommand();
        viewCommands.beforeApply(command);
        if (!hasNotView()) {
            Iterator localIterator = views.iterator();
            while (localIterator.hasNext()) {
                TaskView view = (TaskView) localIterator.next();
                view.restartApplication();
            }
            viewCommands.afterApply(command);
        }
    }

    @Override
    public void showLoading() {
        // showLoading and hideLoading each queue their own command; ShowLoadingCommand explains
        // how their order settles on replay.
        ShowLoadingCommand command = new ShowLoadingCommand();
        viewCommands.beforeApply(command);
        if (!hasNotView()) {
            Iterator localIterator = views.iterator();
            while (localIterator.hasNext()) {
                TaskView view = (TaskView) localIterator.next();
                view.showLoading();
            }
            viewCommands.afterApply(command);
        }
    }

    @Override
    public void hideLoading() {
        // Queues a HideLoadingCommand, which displaces only an earlier HideLoadingCommand and not
        // a pending show.
        HideLoadingCommand command = new HideLoadingCommand();
        viewCommands.beforeApply(command);
        if (!hasNotView()) {
            Iterator localIterator = views.iterator();
            while (localIterator.hasNext()) {
                TaskView view = (TaskView) localIterator.next();
                view.hideLoading();
            }
            viewCommands.afterApply(command);
        }
    }

    @Override
    public void showMessage(NoticeType message, String text) {
        ShowMessageCommand command = new ShowMessageCommand(message, text);
        viewCommands.beforeApply(command);
        if (!hasNotView()) {
            Iterator localIterator = views.iterator();
            while (localIterator.hasNext()) {
                TaskView view = (TaskView) localIterator.next();
                view.showMessage(message, text);
            }
            // With OneExecution, afterApply removes this message from the queue once the attached
            // views have shown it.
            viewCommands.afterApply(command);
        }
    }

    @Override
    public void showDialog(DialogView.DialogViewModel dialog) {
        // The command stores the dialog model object itself; no copy is made here.
        ShowDialogCommand command = new ShowDialogCommand(dialog);
        viewCommands.beforeApply(command);
        if (!hasNotView()) {
            Iterator localIterator = views.iterator();
            while (localIterator.hasNext()) {
                TaskView view = (TaskView) localIterator.next();
                view.showDialog(dialog);
            }
            viewCommands.afterApply(command);
        }
    }

    @Override
    public void updateInfo(TaskInfoViewModel info) {
        // The info is stored and then delivered, so a view that attaches later sees only the
        // latest info.
        UpdateInfoCommand command = new UpdateInfoCommand(info);
        viewCommands.beforeApply(command);
        if (!hasNotView()) {
            Iterator localIterator = views.iterator();
            while (localIterator.hasNext()) {
                TaskView view = (TaskView) localIterator.next();
                view.updateInfo(info);
            }
            viewCommands.afterApply(command);
        }
    }

    @Override
    public void showEvaluationRulesInfo(TaskInfoViewModel.EvaluationRulesInfo rules) {
        // Queued before delivery, so rules sent while no view is attached still reach the view
        // when one attaches.
        ShowEvaluationRulesInfoCommand command = new ShowEvaluationRulesInfoCommand(rules);
        viewCommands.beforeApply(command);
        if (!hasNotView()) {
            Iterator localIterator = views.iterator();
            while (localIterator.hasNext()) {
                TaskView view = (TaskView) localIterator.next();
                view.showEvaluationRulesInfo(rules);
            }
            viewCommands.afterApply(command);
        }
    }

    @Override
    public void initiateUploadScan(String scanId) {
        InitiateUploadScanCommand command = new InitiateUploadScanCommand(scanId);
        // Queued even with no view, so the one-shot request waits for the next attach.
        viewCommands.beforeApply(command);
        if (!hasNotView()) {
            Iterator localIterator = views.iterator();
            while (localIterator.hasNext()) {
                TaskView view = (TaskView) localIterator.next();
                // initiateUploadScan runs once for each attached view, with the same id.
                view.initiateUploadScan(scanId);
            }
            viewCommands.afterApply(command);
        }
    }

    @Override
    public void setAnswerAttachedFilesInfo(List files) {
        SetAnswerAttachedFilesCommand command = new SetAnswerAttachedFilesCommand(files);
        viewCommands.beforeApply(command);
        if (!hasNotView()) {
            Iterator localIterator = views.iterator();
            while (localIterator.hasNext()) {
                TaskView view = (TaskView) localIterator.next();
                // Each view receives the same list reference that the caller passed in.
                view.setAnswerAttachedFilesInfo(files);
            }
            viewCommands.afterApply(command);
        }
    }

    @Override
    public void setCommentaryAttachedFilesInfo(List files) {
        SetCommentaryAttachedFilesCommand command = new SetCommentaryAttachedFilesCommand(files);
        // Commentary files are queued under their own command class, so this call does not
        // displace queued answer files.
        viewCommands.beforeApply(command);
        if (!hasNotView()) {
            Iterator localIterator = views.iterator();
            while (localIterator.hasNext()) {
                TaskView view = (TaskView) localIterator.next();
                view.setCommentaryAttachedFilesInfo(files);
            }
            viewCommands.afterApply(command);
        }
    }

    @Override
    public void scrollToCommentaries(TaskInfoViewModel.TaskInfo.TaskType target) {
        // The TaskType target is stored for replay and also sent now, and a later call replaces
        // the stored one.
        ScrollToCommentariesCommand command = new ScrollToCommentariesCommand(target);
        viewCommands.beforeApply(command);
        if (!hasNotView()) {
            Iterator localIterator = views.iterator();
            while (localIterator.hasNext()) {
                TaskView view = (TaskView) localIterator.next();
                view.scrollToCommentaries(target);
            }
            viewCommands.afterApply(command);
        }
    }
}
