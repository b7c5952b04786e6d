/*
 * Binds the visits button row layout: inflate builds the views and passes the root to bind. bind
 * finds the single text view by id among the root's children and keeps it with the root
 * LinearLayout. If the text view is missing, bind throws a NullPointerException whose message ends
 * with the resource name of that id.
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
 * ViewBinding-класс разметки {@code visits_button_item}
 */
public final class VisitsButtonItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView text;

    public VisitsButtonItemBinding(@NonNull LinearLayout rootView, @NonNull TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VisitsButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VisitsButtonItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent only for layout params; with attaching off it returns the
        // row's own root, which is then added to the parent by hand if requested.
        View root = inflater.inflate(R.layout.visits_button_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VisitsButtonItemBinding bind(@NonNull View rootView) {
        int id = R.id.text;
        TextView text = ViewBindings.findChildViewById(rootView, id);
        if (text == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a LinearLayout, or this cast fails.
        return new VisitsButtonItemBinding((LinearLayout) rootView, text);
    }
}
