package k4;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows a notice on a screen as a snackbar: the notice type gives the background colour and the icon
 * beside the text. A notice type that carries a handler makes the snackbar clickable: a click runs the
 * handler and dismisses it.
 */
public final class SnackbarDelegate {
    public final View view;
    public final WeakReference<Activity> activityRef;

    public SnackbarDelegate(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        // With a fixed view, activityRef stays null; getView returns before it is read.
        this.activityRef = null;
    }

    /**
     * The activity's content view is looked up on each show, so the delegate can be made before the
     * activity has its layout and never keeps the activity alive.
     */
    public SnackbarDelegate(WeakReference<Activity> activityRef) {
        Intrinsics.checkNotNullParameter(activityRef, "activityRef");
        this.view = null;
        this.activityRef = activityRef;
    }

    public final View getView() {
        View view = this.view;
        if (view != null) {
            return view;
        }
        // Reached only when view is null, and the constructors pair a null view with a non-null
        // activityRef.
        Activity activity = this.activityRef.get();
        if (activity == null) {
            return null;
        }
        return activity.findViewById(android.R.id.content);
    }

    /**
     * Nothing is shown once the activity behind a weak reference is gone.
     */
    public final void show(NoticeType type, String text) {
        Intrinsics.checkNotNullParameter(type, "type");
        View view = getView();
        if (view == null) {
            return;
        }
        // A null text is shown as an empty snackbar rather than rejected.
        final Snackbar snackbar = Snackbar.make(view, text == null ? "" : text, Snackbar.LENGTH_LONG);
        Intrinsics.checkNotNullExpressionValue(snackbar, "make(view, text, Snackbar.LENGTH_LONG)");
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(ContextCompat.getColor(view.getContext(), type.getColorRes()));
        // Looked up by the library's id; if it is missing, the background colour still applies,
        // but the icon and the line limit do not.
        TextView textView = (TextView) snackbarView.findViewById(com.google.android.material.R.id.snackbar_text);
        if (textView != null) {
            // Allows up to five lines, so long messages wrap instead of being cut short.
            textView.setMaxLines(5);
            textView.setCompoundDrawablesWithIntrinsicBounds(type.getIconRes(), 0, 0, 0);
            // 8dp in pixels: 8 at density 1, 24 at density 3.
            textView.setCompoundDrawablePadding((int) (8 * view.getResources().getDisplayMetrics().density));
        }
        final Function0 handler = type.getHandler();
        if (handler != null) {
            snackbarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handler.invoke();
                    snackbar.dismiss();
                }
            });
        }
        snackbar.show();
    }
}
