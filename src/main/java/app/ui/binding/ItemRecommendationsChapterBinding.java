/*
 * Binds item_recommendations_chapter, a ConstraintLayout root with description and title TextViews
 * and an icon ImageView. inflate builds the layout and calls bind. bind checks description, icon
 * and title in that order, then either returns the binding or throws NullPointerException with the
 * first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tornetra.nschool.R;

/**
 * ViewBinding-класс разметки {@code item_recommendations_chapter}
 */
public final class ItemRecommendationsChapterBinding implements ViewBinding {
    /**
     * Root returned by getRoot; it must be a ConstraintLayout or the cast in bind throws
     * ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView description;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    public ItemRecommendationsChapterBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView description, @NonNull ImageView icon, @NonNull TextView title) {
        this.rootView = rootView;
        this.description = description;
        this.icon = icon;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecommendationsChapterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecommendationsChapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here; attaching is done below and requires a
        // non-null parent when the flag is true.
        View root = inflater.inflate(R.layout.item_recommendations_chapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecommendationsChapterBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup records its ID and leaves the block, so the constructor runs only
        // when all three children exist.
        missingId: {
            TextView description = ViewBindings.findChildViewById(rootView, R.id.description);
            if (description == null) {
                id = R.id.description;
                break missingId;
            }
            ImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
            if (icon == null) {
                id = R.id.icon;
                break missingId;
            }
            // Looked up by R.id.title; other layouts in the app may reuse the same ID name, so the
            // lookup is scoped to this root.
            TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
            if (title == null) {
                id = R.id.title;
                break missingId;
            }
            return new ItemRecommendationsChapterBinding((ConstraintLayout) rootView, description,
                    icon, title);
        }
        // For example, a layout that lacks only icon passes the description check, sets id to
        // R.id.icon, and throws with that resource name after the prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
