/*
 * Binds item_diary_holiday_stub, a layout whose root is itself a TextView, so bind needs no child
 * lookup and stores the one view twice.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.tornetra.nschool.R;

/**
 * ViewBinding-класс разметки {@code item_diary_holiday_stub}
 */
public final class ItemDiaryHolidayStubBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    /**
     * The same object as rootView, because bind passes the single TextView for both.
     */
    @NonNull
    public final TextView text;

    public ItemDiaryHolidayStubBinding(@NonNull TextView rootView, @NonNull TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDiaryHolidayStubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDiaryHolidayStubBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation goes through the same parent and attach handling as the other bindings;
        // attaching requires a non-null parent.
        View root = inflater.inflate(R.layout.item_diary_holiday_stub, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDiaryHolidayStubBinding bind(@NonNull View rootView) {
        // Without this check, a null root would pass the cast below and produce a binding whose
        // fields are null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is any view other than a TextView.
        TextView textView = (TextView) rootView;

        return new ItemDiaryHolidayStubBinding(textView, textView);
    }
}
