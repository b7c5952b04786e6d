/*
 * Binds the configuration_image_selector_child_item layout, an image and a text inside a
 * LinearLayout root, into typed fields. Both inflate overloads route to bind, which requires both
 * children and throws naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tornetra.nschool.R;

public final class ConfigImageSelectorChildItemBinding implements ViewBinding {
    public final AppCompatImageView image;
    /**
     * Same object as rootView: bind casts the root itself into this field rather than looking up a
     * child.
     */
    public final LinearLayout layout;
    public final LinearLayout rootView;
    public final TextView text;

    /**
     * bind passes the root twice, once as rootView and once as linearLayout2.
     */
    public ConfigImageSelectorChildItemBinding(LinearLayout rootView, AppCompatImageView imageView, LinearLayout linearLayout2, TextView textView) {
        this.rootView = rootView;
        this.image = imageView;
        this.layout = linearLayout2;
        this.text = textView;
    }

    public static ConfigImageSelectorChildItemBinding bind(View rootView) {
        // If image is missing, id2 stays image. If only text is missing, id2 takes id3 below, so
        // the message names text.
        int id2 = R.id.image;
        AppCompatImageView image2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.image);
        if (image2 != null) {
            // The cast happens before the text lookup, so a root that is not a LinearLayout fails
            // with ClassCastException even when text is missing.
            LinearLayout layout2 = (LinearLayout) rootView;
            int id3 = R.id.text;
            TextView text2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.text);
            if (text2 != null) {
                return new ConfigImageSelectorChildItemBinding((LinearLayout) rootView, image2, layout2, text2);
            }
            id2 = id3;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id2)));
    }

    public static ConfigImageSelectorChildItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * parent is used only for layout params during inflation. It must be non-null when
     * attachToParent is true.
     */
    public static ConfigImageSelectorChildItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.configuration_image_selector_child_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
