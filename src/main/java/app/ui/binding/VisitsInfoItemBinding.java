/*
 * Gives typed access to the visits info row: inflate creates the view tree, and bind takes its
 * root, looks up infoText among the root's children and keeps both. A layout without infoText
 * makes bind throw a NullPointerException carrying the id's full resource name, in the form
 * package:id/infoText.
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
 * ViewBinding-класс разметки {@code visits_info_item}
 */
public final class VisitsInfoItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView infoText;

    public VisitsInfoItemBinding(@NonNull LinearLayout rootView, @NonNull TextView infoText) {
        this.rootView = rootView;
        this.infoText = infoText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VisitsInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VisitsInfoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the code below, so the returned view is the row's root, and bind
        // receives it rather than the parent.
        View root = inflater.inflate(R.layout.visits_info_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VisitsInfoItemBinding bind(@NonNull View rootView) {
        int id = R.id.infoText;
        TextView infoText = ViewBindings.findChildViewById(rootView, id);
        if (infoText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Expects a LinearLayout root; another root type fails the cast.
        return new VisitsInfoItemBinding((LinearLayout) rootView, infoText);
    }
}
