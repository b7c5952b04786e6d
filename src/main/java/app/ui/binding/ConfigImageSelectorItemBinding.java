/*
 * Binds the configuration_image_selector_item layout, a FrameLayout holding one RecyclerView under
 * the id list. With a single required child, bind needs no id tracking: a missing list always
 * produces the message for list.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tornetra.nschool.R;

public final class ConfigImageSelectorItemBinding implements ViewBinding {
    public final RecyclerView list;
    public final FrameLayout rootView;

    public ConfigImageSelectorItemBinding(FrameLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.list = recyclerView;
    }

    public static ConfigImageSelectorItemBinding bind(View rootView) {
        RecyclerView list2 = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.list);
        if (list2 != null) {
            // The root is cast to FrameLayout here, so a root of another type throws
            // ClassCastException after list was found.
            return new ConfigImageSelectorItemBinding((FrameLayout) rootView, list2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.list)));
    }

    public static ConfigImageSelectorItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Attachment is done with addView after inflation, so parent must be non-null when
     * attachToParent is true.
     */
    public static ConfigImageSelectorItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.configuration_image_selector_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
