/*
 * Binds visits_text_with_icon_item, a LinearLayout root holding two TextViews, an ImageView and a
 * SwitchCompat, with the root also exposed as itemContainer. inflate creates the layout and calls
 * bind. bind looks up endText, image, text and visitsItemSwitch in that order. It throws
 * NullPointerException with the first missing view's resource name, so a returned instance has
 * every field non-null.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tornetra.nschool.R;

/**
 * ViewBinding-класс разметки {@code visits_text_with_icon_item}
 */
public final class VisitsTextWithIconItemBinding implements ViewBinding {
    /**
     * Root returned by getRoot; it is the same object as itemContainer.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView endText;

    @NonNull
    public final ImageView image;

    /**
     * Not a child lookup: bind stores the root itself here.
     */
    @NonNull
    public final LinearLayout itemContainer;

    @NonNull
    public final TextView text;

    /**
     * The view under R.id.visitsItemSwitch must be a SwitchCompat; the generic lookup result is
     * assigned to this type, so another class fails with ClassCastException.
     */
    @NonNull
    public final SwitchCompat visitsItemSwitch;

    public VisitsTextWithIconItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView endText, @NonNull ImageView image,
            @NonNull LinearLayout itemContainer, @NonNull TextView text,
            @NonNull SwitchCompat visitsItemSwitch) {
        this.rootView = rootView;
        this.endText = endText;
        this.image = image;
        this.itemContainer = itemContainer;
        this.text = text;
        this.visitsItemSwitch = visitsItemSwitch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VisitsTextWithIconItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container layout params are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VisitsTextWithIconItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the layout params; attaching is a separate step that requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.visits_text_with_icon_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VisitsTextWithIconItemBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: each null lookup records its ID and exits, so only the first missing
        // child is named.
        missingId: {
            TextView endText = ViewBindings.findChildViewById(rootView, R.id.endText);
            if (endText == null) {
                id = R.id.endText;
                break missingId;
            }
            ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
            if (image == null) {
                id = R.id.image;
                break missingId;
            }
            // The cast happens after endText and image are found, so a missing one of those is
            // reported before a wrong root class would raise ClassCastException.
            LinearLayout itemContainer = (LinearLayout) rootView;
            TextView text = ViewBindings.findChildViewById(rootView, R.id.text);
            if (text == null) {
                id = R.id.text;
                break missingId;
            }
            SwitchCompat visitsItemSwitch = ViewBindings.findChildViewById(rootView, R.id.visitsItemSwitch);
            if (visitsItemSwitch == null) {
                id = R.id.visitsItemSwitch;
                break missingId;
            }
            // The root is cast again for rootView; it is the same object as itemContainer.
            return new VisitsTextWithIconItemBinding((LinearLayout) rootView, endText, image,
                    itemContainer, text, visitsItemSwitch);
        }
        // For example, if endText exists but image does not, id becomes R.id.image and the message
        // ends with the full resource name of image.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
