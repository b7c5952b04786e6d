/*
 * Binds fragment_diary_page, whose FrameLayout root holds a RecyclerView inside a
 * SwipeRefreshLayout, an error LinearLayout with a button and a text view, and an included layout
 * under textEmpty. inflate builds the layout and calls bind. bind checks the children one at a
 * time and wraps the included view in its own LayoutNoInfoBinding, so the nested layout is reached
 * through a binding rather than a plain View. Either every field ends up set, or a
 * NullPointerException names the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tornetra.nschool.R;

/**
 * ViewBinding-класс разметки {@code fragment_diary_page}
 */
public final class FragmentDiaryPageBinding implements ViewBinding {
    /**
     * Root returned by getRoot; bind casts the root view to FrameLayout, so any other root class
     * throws ClassCastException.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final Button buttonRefresh;

    @NonNull
    public final LinearLayout layoutError;

    @NonNull
    public final SwipeRefreshLayout layoutRefresh;

    @NonNull
    public final RecyclerView recyclerDiary;

    /**
     * Holds the nested binding built from the view found under R.id.textEmpty, not the raw view
     * itself.
     */
    @NonNull
    public final LayoutNoInfoBinding textEmpty;

    @NonNull
    public final TextView textError;

    public FragmentDiaryPageBinding(@NonNull FrameLayout rootView, @NonNull Button buttonRefresh,
            @NonNull LinearLayout layoutError, @NonNull SwipeRefreshLayout layoutRefresh,
            @NonNull RecyclerView recyclerDiary, @NonNull LayoutNoInfoBinding textEmpty,
            @NonNull TextView textError) {
        this.rootView = rootView;
        this.buttonRefresh = buttonRefresh;
        this.layoutError = layoutError;
        this.layoutRefresh = layoutRefresh;
        this.recyclerDiary = recyclerDiary;
        this.textEmpty = textEmpty;
        this.textError = textError;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDiaryPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload for a binding whose root is not yet placed in any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDiaryPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the root get layout params suited to it, while attaching stays
        // under the flag below; attachToParent set to true requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_diary_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDiaryPageBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: a null lookup sets id and jumps to the throw after the block, skipping
        // every later lookup and the constructor.
        missingId: {
            Button buttonRefresh = ViewBindings.findChildViewById(rootView, R.id.buttonRefresh);
            if (buttonRefresh == null) {
                id = R.id.buttonRefresh;
                break missingId;
            }
            LinearLayout layoutError = ViewBindings.findChildViewById(rootView, R.id.layoutError);
            if (layoutError == null) {
                id = R.id.layoutError;
                break missingId;
            }
            SwipeRefreshLayout layoutRefresh = ViewBindings.findChildViewById(rootView, R.id.layoutRefresh);
            if (layoutRefresh == null) {
                id = R.id.layoutRefresh;
                break missingId;
            }
            RecyclerView recyclerDiary = ViewBindings.findChildViewById(rootView, R.id.recyclerDiary);
            if (recyclerDiary == null) {
                id = R.id.recyclerDiary;
                break missingId;
            }
            // Looked up as a plain View because its concrete class is decided by the included
            // layout, not by this one.
            View textEmpty = ViewBindings.findChildViewById(rootView, R.id.textEmpty);
            if (textEmpty == null) {
                id = R.id.textEmpty;
                break missingId;
            }
            // The included root is bound by its own class; anything that call throws is raised
            // before textError is looked up.
            LayoutNoInfoBinding binding_textEmpty = LayoutNoInfoBinding.bind(textEmpty);
            TextView textError = ViewBindings.findChildViewById(rootView, R.id.textError);
            if (textError == null) {
                id = R.id.textError;
                break missingId;
            }
            return new FragmentDiaryPageBinding((FrameLayout) rootView, buttonRefresh, layoutError,
                    layoutRefresh, recyclerDiary, binding_textEmpty, textError);
        }
        // Message is the fixed prefix followed by the full resource name, for example one ending
        // in id/textError when only that child is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
