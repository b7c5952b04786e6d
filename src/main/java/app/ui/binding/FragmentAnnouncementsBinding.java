/*
 * Holds the views of the fragment_announcements layout, whose root is a SwipeRefreshLayout around
 * an error panel with a retry button, a list and an empty-state include. bind looks each child up
 * by id, wraps the empty-state view in LayoutNoInfoBinding, and builds the instance. Any missing
 * id ends in a NullPointerException with that id's resource name. inflate produces the view tree
 * and delegates to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tornetra.nschool.R;

public final class FragmentAnnouncementsBinding implements ViewBinding {
    public final SwipeRefreshLayout rootView;

    public final Button buttonRetry;

    public final LinearLayout layoutError;

    /**
     * swipeRoot and rootView refer to the same object, the root itself exposed under a second
     * name.
     */
    public final SwipeRefreshLayout swipeRoot;

    public final RecyclerView recyclerAnnouncements;

    /**
     * textEmpty is a binding over an included layout, not a TextView despite its name; its views
     * are reached through its fields.
     */
    public final LayoutNoInfoBinding textEmpty;

    public final TextView textError;

    public FragmentAnnouncementsBinding(SwipeRefreshLayout rootView, Button buttonRetry,
                                        LinearLayout layoutError, SwipeRefreshLayout swipeRoot,
                                        RecyclerView recyclerAnnouncements, LayoutNoInfoBinding textEmpty, TextView textError) {
        this.rootView = rootView;
        this.buttonRetry = buttonRetry;
        this.layoutError = layoutError;
        this.swipeRoot = swipeRoot;
        this.recyclerAnnouncements = recyclerAnnouncements;
        this.textEmpty = textEmpty;
        this.textError = textError;
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    public static FragmentAnnouncementsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.buttonRetry;
            Button buttonRetry = ViewBindings.findChildViewById(rootView, id);
            if (buttonRetry == null) {
                break missingId;
            }

            id = R.id.layoutError;
            LinearLayout layoutError = ViewBindings.findChildViewById(rootView, id);
            if (layoutError == null) {
                break missingId;
            }

            // The root is cast directly rather than searched by id, so this step cannot fail as
            // missing; it throws ClassCastException if the root is not a SwipeRefreshLayout.
            SwipeRefreshLayout swipeRoot = (SwipeRefreshLayout) rootView;

            id = R.id.recyclerAnnouncements;
            RecyclerView recyclerAnnouncements = ViewBindings.findChildViewById(rootView, id);
            if (recyclerAnnouncements == null) {
                break missingId;
            }

            id = R.id.textEmpty;
            View textEmpty = ViewBindings.findChildViewById(rootView, id);
            if (textEmpty == null) {
                break missingId;
            }
            // The included empty-state view is handed to its own bind right after it is found.
            LayoutNoInfoBinding binding_textEmpty = LayoutNoInfoBinding.bind(textEmpty);

            id = R.id.textError;
            TextView textError = ViewBindings.findChildViewById(rootView, id);
            if (textError == null) {
                break missingId;
            }

            // Passing the same cast root twice keeps rootView and swipeRoot identical.
            return new FragmentAnnouncementsBinding((SwipeRefreshLayout) rootView, buttonRetry,
                    layoutError, swipeRoot, recyclerAnnouncements, binding_textEmpty, textError);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FragmentAnnouncementsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentAnnouncementsBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                       boolean attachToParent) {
        // parent is given only for layout params; with attachToRoot false the view is not yet
        // attached.
        View root = inflater.inflate(R.layout.fragment_announcements, parent, false);
        if (attachToParent) {
            // Attachment happens only on request, and parent must then be non-null or addView
            // throws.
            parent.addView(root);
        }
        return bind(root);
    }
}
