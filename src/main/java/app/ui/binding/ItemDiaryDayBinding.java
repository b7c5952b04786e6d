/*
 * Binds item_diary_day, whose LinearLayout root must contain a TextView with ID textDayName;
 * inflate builds the layout and bind checks for that one child before wrapping both views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tornetra.nschool.R;

/**
 * ViewBinding-класс разметки {@code item_diary_day}
 */
public final class ItemDiaryDayBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView textDayName;

    public ItemDiaryDayBinding(@NonNull LinearLayout rootView, @NonNull TextView textDayName) {
        this.rootView = rootView;
        this.textDayName = textDayName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDiaryDayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container layout params are applied and the view is
        // attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDiaryDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; it is attached below only on request, and
        // that step needs a non-null parent.
        View root = inflater.inflate(R.layout.item_diary_day, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDiaryDayBinding bind(@NonNull View rootView) {
        // With one required child, the check throws directly instead of using a labelled block;
        // the message is the fixed prefix plus the full resource name of textDayName.
        TextView textDayName = ViewBindings.findChildViewById(rootView, R.id.textDayName);
        if (textDayName == null) {
            String missingId = rootView.getResources().getResourceName(R.id.textDayName);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root is cast only after the child is found, so a missing child is reported before a
        // wrong root class would raise ClassCastException.
        return new ItemDiaryDayBinding((LinearLayout) rootView, textDayName);
    }
}
