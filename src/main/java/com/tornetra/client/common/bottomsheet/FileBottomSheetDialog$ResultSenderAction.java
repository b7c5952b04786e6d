/*
 * Sends a success result for a file that already exists and that the user chose not to download
 * again, then closes the dialog. The stored file info is copied with its first property replaced
 * by the found Uri. It is wrapped in a DialogResult with the given action and posted to the parent
 * fragment manager under the shared result key.
 */
package com.tornetra.client.common.bottomsheet;

import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.tornetra.client.model.FileViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FileBottomSheetDialog$ResultSenderAction extends Lambda implements Function0
{
    public final Uri $uri;
    public final FileViewModel $fileInfo;
    public final FileBottomSheetDialog this$0;
    public final FileBottomSheetDialog.Action $action;

    public final void sendResult()
    {
        String uriStr = $uri.toString();
        // Mask 14 marks the second to fourth properties as defaults, so only the first is replaced
        // by the Uri string.
        FileViewModel newFileInfo = FileViewModel.copy$default($fileInfo, uriStr, null, null, false, 14, null);

        try
        {
            // getParentFragmentManager throws IllegalStateException once the dialog is detached;
            // then nothing is sent, but the finally block still hides progress and dismisses.
            FragmentManager parentFragmentManager = this.this$0.getParentFragmentManager();
            Bundle bundle = new Bundle();
            FileBottomSheetDialog.Action action = this.$action;
            bundle.putParcelable("com.tornetra.client.common.bottomsheet.dialogResultKey", new FileBottomSheetDialog.DialogResult(action, newFileInfo, true));
            Unit unit = Unit.INSTANCE;
            parentFragmentManager.setFragmentResult("com.tornetra.client.common.bottomsheet.dialogResultKey", bundle);
        }
        catch (IllegalStateException ex)
        {
        }
        finally
        {
            this.this$0.hideLoading();
            this.this$0.dismiss();
        }

    }

    public FileBottomSheetDialog$ResultSenderAction(Uri uri, FileViewModel fileInfo, FileBottomSheetDialog dialog, FileBottomSheetDialog.Action action)
    {
        super(0);
        this.$uri = uri;
        this.$fileInfo = fileInfo;
        this.this$0 = dialog;
        this.$action = action;
    }

    @Override
    public Object invoke()
    {
        this.sendResult();
        return Unit.INSTANCE;
    }
}
