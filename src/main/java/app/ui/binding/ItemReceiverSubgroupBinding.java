/*
 * Binds the item_receiver_subgroup layout, a FrameLayout holding a single name TextView. bind
 * finds the TextView by id or throws a NullPointerException carrying the missing id's resource
 * name. inflate creates the view and delegates to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tornetra.nschool.R;

public final class ItemReceiverSubgroupBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final TextView tvName;

    public ItemReceiverSubgroupBinding(FrameLayout rootView, TextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemReceiverSubgroupBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvName;
            // The search covers only the root's children and their descendants, so a tvName id on
            // the root itself would not match.
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the bound root is not a FrameLayout.
            return new ItemReceiverSubgroupBinding((FrameLayout) rootView, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemReceiverSubgroupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemReceiverSubgroupBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                      boolean attachToParent) {
        // With attachToParent true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.item_receiver_subgroup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
