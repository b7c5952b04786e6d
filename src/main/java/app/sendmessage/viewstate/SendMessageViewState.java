/*
 * Records each SendMessageView call as a command object and forwards it to every attached view, so
 * views that attach later can be brought up to date from the queue kept in viewCommands. Each
 * interface method builds its command, passes it to viewCommands.beforeApply, calls the same
 * method on every view in views, then calls afterApply. Each command's strategy class decides what
 * stays queued, and a command's apply repeats the original call with the arguments it stored.
 */
package app.sendmessage.viewstate;

import android.net.Uri;

import java.util.Set;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import k4.NoticeType;

import app.views.DialogView;

public class SendMessageViewState extends MvpViewState<SendMessageView> implements SendMessageView {

    @Override
    public void handleError() {
        HandleErrorCommand handleErrorCommand = new HandleErrorCommand();
        // Recording comes before delivery so the command is queued even when no view is attached
        // yet.
        this.viewCommands.beforeApply(handleErrorCommand);
        // Without a view the method stops after recording and afterApply is not called; the queued
        // command is applied once a view attaches.
        if (hasNotView()) {
            return;
        }
        // Every attached view gets the call, not only the most recent one.
        for (SendMessageView sendMessageView : this.views) {
            sendMessageView.handleError();
        }
        // afterApply lets the command's strategy update the queue after delivery.
        this.viewCommands.afterApply(handleErrorCommand);
    }

    @Override
    public void showMessage(NoticeType noticeType, String str) {
        // A message sent while no view is attached is still queued, so it shows once a view
        // attaches.
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(noticeType, str);
        this.viewCommands.beforeApply(showMessageCommand);
        if (hasNotView()) {
            return;
        }
        for (SendMessageView sendMessageView : this.views) {
            sendMessageView.showMessage(noticeType, str);
        }
        this.viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void showDialog(DialogView.DialogViewModel dialogViewModel) {
        ShowDialogCommand showDialogCommand = new ShowDialogCommand(dialogViewModel);
        this.viewCommands.beforeApply(showDialogCommand);
        if (hasNotView()) {
            return;
        }
        for (SendMessageView sendMessageView : this.views) {
            sendMessageView.showDialog(dialogViewModel);
        }
        this.viewCommands.afterApply(showDialogCommand);
    }

    @Override
    public void displayUploadedFileInfo(String str, long j, String str2, Uri uri) {
        // The arguments become fileName, fileSize, fileMimeType and fileUri in the command.
        DisplayUploadedFileInfoCommand displayUploadedFileInfoCommand = new DisplayUploadedFileInfoCommand(str, j, str2, uri);
        this.viewCommands.beforeApply(displayUploadedFileInfoCommand);
        if (hasNotView()) {
            return;
        }
        for (SendMessageView sendMessageView : this.views) {
            sendMessageView.displayUploadedFileInfo(str, j, str2, uri);
        }
        this.viewCommands.afterApply(displayUploadedFileInfoCommand);
    }

    @Override
    public void setupForReply(String str, String str2, String str3, String str4) {
        // The command stores str2 as replySubject and str4 as replyAddress, and apply passes all
        // four back in the order they arrived.
        SetupForReplyCommand setupForReplyCommand = new SetupForReplyCommand(str, str2, str3, str4);
        this.viewCommands.beforeApply(setupForReplyCommand);
        if (hasNotView()) {
            return;
        }
        for (SendMessageView sendMessageView : this.views) {
            sendMessageView.setupForReply(str, str2, str3, str4);
        }
        this.viewCommands.afterApply(setupForReplyCommand);
    }

    @Override
    public void restartApplication() {
        // Stored with AddToEndSingleStrategy like most commands here, so it stays queued after
        // delivery.
        RestartApplicationCommand restartApplicationCommand = new RestartApplicationCommand();
        this.viewCommands.beforeApply(restartApplicationCommand);
        if (hasNotView()) {
            return;
        }
        for (SendMessageView sendMessageView : this.views) {
            sendMessageView.restartApplication();
        }
        this.viewCommands.afterApply(restartApplicationCommand);
    }

    @Override
    public void addSignature(String str) {
        AddSignatureCommand addSignatureCommand = new AddSignatureCommand(str);
        this.viewCommands.beforeApply(addSignatureCommand);
        if (hasNotView()) {
            return;
        }
        for (SendMessageView sendMessageView : this.views) {
            sendMessageView.addSignature(str);
        }
        this.viewCommands.afterApply(addSignatureCommand);
    }

    @Override
    public void displayRecipients(Set set) {
        // The set is stored by reference, so changes the caller makes to it later are visible when
        // the command is replayed.
        DisplayRecipientsCommand displayRecipientsCommand = new DisplayRecipientsCommand(set);
        this.viewCommands.beforeApply(displayRecipientsCommand);
        if (hasNotView()) {
            return;
        }
        for (SendMessageView sendMessageView : this.views) {
            sendMessageView.displayRecipients(set);
        }
        this.viewCommands.afterApply(displayRecipientsCommand);
    }

    @Override
    public void updateUploadFileInfo(String str, float f, String str2, String str3) {
        // Progress updates arrive repeatedly and the strategy keeps only the newest, so a view
        // attaching after updates at 0.3 and 0.8 is given just 0.8.
        UpdateUploadFileInfoCommand updateUploadFileInfoCommand = new UpdateUploadFileInfoCommand(str, f, str2, str3);
        this.viewCommands.beforeApply(updateUploadFileInfoCommand);
        if (hasNotView()) {
            return;
        }
        for (SendMessageView sendMessageView : this.views) {
            sendMessageView.updateUploadFileInfo(str, f, str2, str3);
        }
        this.viewCommands.afterApply(updateUploadFileInfoCommand);
    }

    /**
     * When added, it replaces any earlier queued command of the same class, so only the latest
     * recipient set is replayed.
     */
    public class DisplayRecipientsCommand extends ViewCommand<SendMessageView> {
        public final Set recipients;

        public DisplayRecipientsCommand(Set set) {
            super("displayRecipients", AddToEndSingleStrategy.class);
            this.recipients = set;
        }

        /**
         * Moxy calls this when replaying the queue to a view; the direct call in displayRecipients
         * does not go through it.
         */
        public void apply(SendMessageView sendMessageView) {
            sendMessageView.displayRecipients(this.recipients);
        }
    }

    /**
     * Only the most recent signature stays queued, since a new command replaces the earlier one.
     */
    public class AddSignatureCommand extends ViewCommand<SendMessageView> {
        public final String signature;

        public AddSignatureCommand(String str) {
            super("addSignature", AddToEndSingleStrategy.class);
            this.signature = str;
        }

        public void apply(SendMessageView sendMessageView) {
            sendMessageView.addSignature(this.signature);
        }
    }

    /**
     * Carries no arguments; apply simply repeats the restart call on the given view.
     */
    public class RestartApplicationCommand extends ViewCommand<SendMessageView> {
        public RestartApplicationCommand() {
            super("restartApplication", AddToEndSingleStrategy.class);
        }

        public void apply(SendMessageView sendMessageView) {
            sendMessageView.restartApplication();
        }
    }

    /**
     * Holds the four reply values, and only the latest reply setup is kept in the queue.
     */
    public class SetupForReplyCommand extends ViewCommand<SendMessageView> {
        public final String recipientName;
        public final String replyAddress;
        public final String replyBody;
        public final String replySubject;

        public SetupForReplyCommand(String str, String str2, String str3, String str4) {
            super("setupForReply", AddToEndSingleStrategy.class);
            this.recipientName = str;
            this.replySubject = str2;
            this.replyBody = str3;
            this.replyAddress = str4;
        }

        public void apply(SendMessageView sendMessageView) {
            sendMessageView.setupForReply(this.recipientName, this.replySubject, this.replyBody, this.replyAddress);
        }
    }

    public class UpdateUploadFileInfoCommand extends ViewCommand<SendMessageView> {
        public final String fileName;
        public final String uploadId;
        public final float uploadProgress;
        public final String uploadStatus;

        public UpdateUploadFileInfoCommand(String str, float f, String str2, String str3) {
            super("updateUploadFileInfo", AddToEndSingleStrategy.class);
            this.fileName = str;
            this.uploadProgress = f;
            this.uploadStatus = str2;
            this.uploadId = str3;
        }

        public void apply(SendMessageView sendMessageView) {
            sendMessageView.updateUploadFileInfo(this.fileName, this.uploadProgress, this.uploadStatus, this.uploadId);
        }
    }

    /**
     * Holds one upload's name, size, MIME type and URI, and a later call replaces the queued one.
     */
    public class DisplayUploadedFileInfoCommand extends ViewCommand<SendMessageView> {
        public final String fileMimeType;
        public final String fileName;
        public final long fileSize;
        public final Uri fileUri;

        public DisplayUploadedFileInfoCommand(String str, long j, String str2, Uri uri) {
            super("displayUploadedFileInfo", AddToEndSingleStrategy.class);
            this.fileName = str;
            this.fileSize = j;
            this.fileMimeType = str2;
            this.fileUri = uri;
        }

        public void apply(SendMessageView sendMessageView) {
            sendMessageView.displayUploadedFileInfo(this.fileName, this.fileSize, this.fileMimeType, this.fileUri);
        }
    }

    /**
     * The only command here with OneExecutionStateStrategy, so it is removed from the queue after
     * it reaches a view once rather than replayed.
     */
    public class ShowMessageCommand extends ViewCommand<SendMessageView> {
        public final NoticeType message;
        public final String messageText;

        public ShowMessageCommand(NoticeType noticeType, String str) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = noticeType;
            this.messageText = str;
        }

        public void apply(SendMessageView sendMessageView) {
            sendMessageView.showMessage(this.message, this.messageText);
        }
    }

    /**
     * Uses AddToEndSingleStrategy, so the request remains in the queue for views that attach
     * later.
     */
    public class HandleErrorCommand extends ViewCommand<SendMessageView> {
        public HandleErrorCommand() {
            super("handleError", AddToEndSingleStrategy.class);
        }

        public void apply(SendMessageView sendMessageView) {
            sendMessageView.handleError();
        }
    }

    /**
     * The dialog model is kept as given, and a newer showDialog call replaces the queued one.
     */
    public class ShowDialogCommand extends ViewCommand<SendMessageView> {
        public final DialogView.DialogViewModel dialog;

        public ShowDialogCommand(DialogView.DialogViewModel dialogViewModel) {
            super("showDialog", AddToEndSingleStrategy.class);
            this.dialog = dialogViewModel;
        }

        public void apply(SendMessageView sendMessageView) {
            sendMessageView.showDialog(this.dialog);
        }
    }
}
