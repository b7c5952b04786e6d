/*
 * Binds the item_receiver_user layout: a ConstraintLayout root holding a selection image, name and
 * info texts, and a plain view. bind looks up four children by id and reuses the root for the
 * container field. The first id it cannot find produces a NullPointerException with that id's
 * name. inflate makes the view and delegates to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tornetra.nschool.R;

public final class ItemReceiverUserBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView imgSelect;

    /**
     * container is the root itself under a second name, so it and rootView are always the same
     * object.
     */
    public final ConstraintLayout container;

    public final TextView tvInfo;

    public final TextView tvName;

    public final View view;

    public ItemReceiverUserBinding(ConstraintLayout rootView, ImageView imgSelect,
                                   ConstraintLayout container, TextView tvInfo, TextView tvName, View view) {
        this.rootView = rootView;
        this.imgSelect = imgSelect;
        this.container = container;
        this.tvInfo = tvInfo;
        this.tvName = tvName;
        this.view = view;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemReceiverUserBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.imgSelect;
            ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
            if (imgSelect == null) {
                break missingId;
            }

            // The root is cast rather than searched, so container can never be reported missing; a
            // root of another class throws ClassCastException here.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.tvInfo;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.view;
            // view is looked up as a plain View, so a view of any class under this id is accepted.
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // rootView and container receive the same root, cast twice.
            return new ItemReceiverUserBinding((ConstraintLayout) rootView, imgSelect, container,
                    tvInfo, tvName, view);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemReceiverUserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemReceiverUserBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                  boolean attachToParent) {
        // parent supplies layout params only; the view is attached below when attachToParent is
        // true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.item_receiver_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
