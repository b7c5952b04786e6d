/*
 * Holds the image, text and title views of one recommendation item. inflate creates the item and
 * calls bind. bind looks the three views up in that order and either builds the binding or throws
 * naming the first absent one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tornetra.nschool.R;

/**
 * ViewBinding-класс разметки {@code item_recommendation}
 */
public final class ItemRecommendationBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView title;

    public ItemRecommendationBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
            @NonNull TextView text, @NonNull TextView title) {
        this.rootView = rootView;
        this.image = image;
        this.text = text;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecommendationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, then added by hand when asked; attachToParent true with a
        // null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.item_recommendation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecommendationBinding bind(@NonNull View rootView) {
        // Unlike the other bindings, id is set only on the failing branch, but the effect is the
        // same: the exception names the view whose lookup returned null.
        int id;
        missingId: {
            ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
            if (image == null) {
                id = R.id.image;
                break missingId;
            }
            TextView text = ViewBindings.findChildViewById(rootView, R.id.text);
            if (text == null) {
                id = R.id.text;
                break missingId;
            }
            TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
            if (title == null) {
                id = R.id.title;
                break missingId;
            }
            // Reached only with all three views found; the root is cast unchecked, so another root
            // type throws ClassCastException.
            return new ItemRecommendationBinding((LinearLayout) rootView, image, text, title);
        }
        // getResourceName yields the package-qualified name of the id, so the message points at
        // the layout's missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
