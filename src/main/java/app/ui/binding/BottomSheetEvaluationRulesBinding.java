/*
 * Holds typed references to the views of the bottom_sheet_evaluation_rules layout, so callers need
 * no findViewById calls of their own. A caller gets an instance in one of two ways: inflate, which
 * creates the layout and then delegates to bind, or bind on a root view that already exists. bind
 * resolves each required child by ID in a fixed order and throws on the first one it cannot find,
 * so a constructed instance has every field set. All fields are final and are set once in the
 * constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tornetra.nschool.R;

/**
 * ViewBinding-класс разметки {@code bottom_sheet_evaluation_rules}
 */
public final class BottomSheetEvaluationRulesBinding implements ViewBinding {
    /**
     * The top-level view of the layout, returned by getRoot; bind requires it to be a
     * LinearLayoutCompat, otherwise the cast throws ClassCastException.
     */
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView back;

    /**
     * Not a separate child: bind fills it with the root view itself, so content and rootView refer
     * to the same object.
     */
    @NonNull
    public final LinearLayoutCompat content;

    @NonNull
    public final AppCompatImageView close;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final ConstraintLayout titleLayout;

    public BottomSheetEvaluationRulesBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView back, @NonNull LinearLayoutCompat content,
            @NonNull AppCompatImageView close, @NonNull RecyclerView list,
            @NonNull AppCompatTextView title, @NonNull ConstraintLayout titleLayout) {
        this.rootView = rootView;
        this.back = back;
        this.content = content;
        this.close = close;
        this.list = list;
        this.title = title;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetEvaluationRulesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is
        // attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetEvaluationRulesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root;
        // attaching happens separately below, so setting attachToParent to true with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.bottom_sheet_evaluation_rules, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetEvaluationRulesBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: each lookup that returns null records the missing ID and breaks out,
        // skipping the constructor, so reaching the return means all five children were found.
        missingId: {
            AppCompatImageView back = ViewBindings.findChildViewById(rootView, R.id.back);
            if (back == null) {
                id = R.id.back;
                break missingId;
            }
            LinearLayoutCompat content = (LinearLayoutCompat) rootView;
            AppCompatImageView close = ViewBindings.findChildViewById(rootView, R.id.close);
            if (close == null) {
                id = R.id.close;
                break missingId;
            }
            RecyclerView list = ViewBindings.findChildViewById(rootView, R.id.list);
            if (list == null) {
                id = R.id.list;
                break missingId;
            }
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, R.id.title);
            if (title == null) {
                id = R.id.title;
                break missingId;
            }
            ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, R.id.titleLayout);
            if (titleLayout == null) {
                id = R.id.titleLayout;
                break missingId;
            }
            // The root is cast again here for the rootView field; this is the same object already
            // stored as content.
            return new BottomSheetEvaluationRulesBinding((LinearLayoutCompat) rootView, back,
                    content, close, list, title, titleLayout);
        }
        // Turns the numeric ID into its full resource name for the message; for example, a missing
        // close view yields a name of the form package:id/close after the fixed prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
