/*
 * Binds item_recommendations_image, whose root is itself an ImageView, so no child lookup happens
 * and the one view fills both fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.tornetra.nschool.R;

/**
 * ViewBinding-класс разметки {@code item_recommendations_image}
 */
public final class ItemRecommendationsImageBinding implements ViewBinding {
    @NonNull
    public final ImageView rootView;

    /**
     * Same object as rootView; bind passes the single ImageView twice.
     */
    @NonNull
    public final ImageView image;

    public ItemRecommendationsImageBinding(@NonNull ImageView rootView, @NonNull ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecommendationsImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecommendationsImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation is shared with the other bindings: parent for layout params only, with
        // attaching done separately and requiring a non-null parent.
        View root = inflater.inflate(R.layout.item_recommendations_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecommendationsImageBinding bind(@NonNull View rootView) {
        // Prevents a null root from passing the cast below and producing a binding with null
        // fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not an ImageView.
        ImageView imageView = (ImageView) rootView;

        return new ItemRecommendationsImageBinding(imageView, imageView);
    }
}
