/*
 * Binds item_diary_homework, a FrameLayout root holding an ImageView, a nested RecyclerView and a
 * TextView. inflate creates the layout and passes the root to bind. bind looks the three children
 * up in field order, and on the first miss it throws NullPointerException carrying the missing
 * view's resource name. A returned instance therefore has all four fields non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tornetra.nschool.R;

/**
 * ViewBinding-класс разметки {@code item_diary_homework}
 */
public final class ItemDiaryHomeworkBinding implements ViewBinding {
    /**
     * Root returned by getRoot; bind casts to FrameLayout, so another root class throws
     * ClassCastException.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView imageHomework;

    /**
     * A second RecyclerView inside this item; it is only referenced here, and its adapter and
     * layout manager are left to the caller.
     */
    @NonNull
    public final RecyclerView recyclerFilesAndResources;

    @NonNull
    public final TextView textHomework;

    public ItemDiaryHomeworkBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView imageHomework,
            @NonNull RecyclerView recyclerFilesAndResources, @NonNull TextView textHomework) {
        this.rootView = rootView;
        this.imageHomework = imageHomework;
        this.recyclerFilesAndResources = recyclerFilesAndResources;
        this.textHomework = textHomework;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDiaryHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
        // Overload for a view that is not yet placed in any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDiaryHomeworkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent fixed at false, so the result is the layout root; attaching
        // then depends on the flag and a non-null parent.
        View root = inflater.inflate(R.layout.item_diary_homework, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDiaryHomeworkBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: a null lookup stores its ID and breaks to the throw, so later children
        // are not checked.
        missingId: {
            ImageView imageHomework = ViewBindings.findChildViewById(rootView, R.id.imageHomework);
            if (imageHomework == null) {
                id = R.id.imageHomework;
                break missingId;
            }
            RecyclerView recyclerFilesAndResources = ViewBindings.findChildViewById(rootView, R.id.recyclerFilesAndResources);
            if (recyclerFilesAndResources == null) {
                id = R.id.recyclerFilesAndResources;
                break missingId;
            }
            TextView textHomework = ViewBindings.findChildViewById(rootView, R.id.textHomework);
            if (textHomework == null) {
                id = R.id.textHomework;
                break missingId;
            }
            // Only reached when imageHomework, recyclerFilesAndResources and textHomework were all
            // found.
            return new ItemDiaryHomeworkBinding((FrameLayout) rootView, imageHomework,
                    recyclerFilesAndResources, textHomework);
        }
        // For example, if only textHomework is missing, the first two lookups pass and the message
        // ends with the full resource name of textHomework.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
