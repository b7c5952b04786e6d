/*
 * Binds the visits_item_item layout: a LinearLayout root with date and text TextViews, the root
 * also being exposed as visitsItemContainer. inflate creates the layout and delegates to bind.
 * bind checks date, then text, and throws NullPointerException with the resource name of the first
 * one missing. A successful instance has every field non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tornetra.nschool.R;

/**
 * ViewBinding-класс разметки {@code visits_item_item}
 */
public final class VisitsItemBinding implements ViewBinding {
    /**
     * Root returned by getRoot; it is the same object as visitsItemContainer.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView date;

    /**
     * Filled with the root itself rather than a looked-up child.
     */
    @NonNull
    public final LinearLayout visitsItemContainer;

    @NonNull
    public final TextView text;

    public VisitsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
            @NonNull LinearLayout visitsItemContainer, @NonNull TextView text) {
        this.rootView = rootView;
        this.date = date;
        this.visitsItemContainer = visitsItemContainer;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VisitsItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Overload for a view that is not yet placed in any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VisitsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent fixed at false; the flag is applied below and needs a
        // non-null parent when true.
        View root = inflater.inflate(R.layout.visits_item_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VisitsItemBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup stores its ID and breaks to the throw, skipping later checks and the
        // constructor.
        missingId: {
            TextView date = ViewBindings.findChildViewById(rootView, R.id.date);
            if (date == null) {
                id = R.id.date;
                break missingId;
            }
            // The cast follows the date lookup, so a missing date is reported before a wrong root
            // class would raise ClassCastException.
            LinearLayout visitsItemContainer = (LinearLayout) rootView;
            TextView text = ViewBindings.findChildViewById(rootView, R.id.text);
            if (text == null) {
                id = R.id.text;
                break missingId;
            }
            return new VisitsItemBinding((LinearLayout) rootView, date, visitsItemContainer, text);
        }
        // For example, with date present but text absent, id holds R.id.text and the message ends
        // with that full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
