package com.tornetra.client.utils.dialogs;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import app.views.DialogView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the dialogs a view is asked for, one at a time: a new one replaces the one on screen. The first
 * button is the positive one, the second the negative and the third the neutral; a click runs the
 * button's action and closes the dialog. Added to a lifecycle, it closes the dialog when the owner is
 * destroyed, so the window does not leak.
 */
public final class DialogLifecycleObserver implements LifecycleEventObserver {
    public final Context context;
    public AlertDialog dialog;

    public DialogLifecycleObserver(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final void showDialog(DialogView.DialogViewModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        // Any dialog already shown is closed first, so at most one stays on screen.
        dismiss();
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context).setTitle(model.getTitle()).setMessage(model.getText());
        List buttons = model.getButtons();
        // An AlertDialog has three button slots, so buttons after the third are ignored; a null
        // list gives a dialog without buttons.
        for (int i = 0; buttons != null && i < buttons.size() && i < 3; i++) {
            final DialogView.ButtonViewModel button = (DialogView.ButtonViewModel) buttons.get(i);
            DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    // The action runs before the dialog closes; a button without an action only
                    // closes it.
                    Function0 action = button.getAction();
                    if (action != null) {
                        action.invoke();
                    }
                    dialogInterface.dismiss();
                }
            };
            if (i == 0) {
                builder.setPositiveButton(button.getText(), listener);
            } else if (i == 1) {
                builder.setNegativeButton(button.getText(), listener);
            } else {
                builder.setNeutralButton(button.getText(), listener);
            }
        }
        // Kept so a later showDialog or ON_DESTROY can close it.
        this.dialog = builder.show();
    }

    public final void dismiss() {
        AlertDialog alertDialog = this.dialog;
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        // Cleared so later calls do nothing until the next showDialog.
        this.dialog = null;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(event, "event");
        if (event == Lifecycle.Event.ON_DESTROY) {
            dismiss();
            // The observer removes itself, so the destroyed lifecycle holds no reference to it.
            source.getLifecycle().removeObserver(this);
        }
    }
}
