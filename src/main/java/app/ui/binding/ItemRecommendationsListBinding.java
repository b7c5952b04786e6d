/*
 * Binds item_recommendations_list, a ConstraintLayout root that must contain a RecyclerView with
 * ID list. inflate builds the layout and bind checks for that child. bind either returns the
 * binding or throws NullPointerException naming the missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tornetra.nschool.R;

/**
 * ViewBinding-класс разметки {@code item_recommendations_list}
 */
public final class ItemRecommendationsListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The only looked-up child; its adapter and layout manager are set elsewhere, not here.
     */
    @NonNull
    public final RecyclerView list;

    public ItemRecommendationsListBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView list) {
        this.rootView = rootView;
        this.list = list;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecommendationsListBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached view with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecommendationsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied manually after inflation; true with a null parent fails in
        // addView.
        View root = inflater.inflate(R.layout.item_recommendations_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecommendationsListBinding bind(@NonNull View rootView) {
        // One required child, so it is checked and thrown on directly, without a labelled block.
        RecyclerView list = ViewBindings.findChildViewById(rootView, R.id.list);
        if (list == null) {
            String missingId = rootView.getResources().getResourceName(R.id.list);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Casting the root after the lookup means a missing list is reported before a wrong root
        // class would raise ClassCastException.
        return new ItemRecommendationsListBinding((ConstraintLayout) rootView, list);
    }
}
