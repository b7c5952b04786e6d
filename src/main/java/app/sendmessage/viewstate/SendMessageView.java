/*
 * Declares the operations a send-message view must support, adding reply, signature, recipient and
 * file-upload calls to the error, restart and dialog calls it inherits.
 */
package app.sendmessage.viewstate;

import android.net.Uri;

import java.util.Set;

import moxy.MvpView;

import app.views.DialogView;
import app.views.ErrorRestartView;

public interface SendMessageView extends MvpView, ErrorRestartView, DialogView {

    void addSignature(String str);

    void displayRecipients(Set set);

    void displayUploadedFileInfo(String str, long j, String str2, Uri uri);

    void setupForReply(String str, String str2, String str3, String str4);

    void updateUploadFileInfo(String fileName, float uploadProgress, String uploadStatus, String uploadId);

    abstract class SendMessageViewHelper {
        /**
         * Reuses the ErrorRestartView default for handleError.
         */
        public static void handleError(SendMessageView view) {
            ErrorRestartView.ErrorRestartDefaults.handleError(view);
        }
    }
}
