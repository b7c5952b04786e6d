/*
 * Binds the item_task_comment layout, a ConstraintLayout row with a file chip group, date, icon,
 * icon letter, menu icon, text and title. bind looks up all seven children by ids prefixed
 * taskListComment, in the order the constructor takes them. It throws NullPointerException naming
 * the first one missing; otherwise it wraps them together with the root. Both inflate overloads go
 * through bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

import ru.tornetra.nschool.R;

public final class TaskCommentItemBinding implements ViewBinding {
    public final TextView date;
    /**
     * ChipGroup found under taskListCommentFilesLayout.
     */
    public final ChipGroup filesLayout;
    public final AppCompatImageView icon;
    public final TextView iconLetter;
    /**
     * The second AppCompatImageView, from taskListCommentItemMenu. icon is the first, from
     * taskListCommentItemIcon.
     */
    public final AppCompatImageView menu;
    public final ConstraintLayout rootView;
    public final TextView text;
    public final TextView title;

    /**
     * The constructor takes two AppCompatImageView and four TextView arguments, in the order
     * files, date, icon, icon letter, menu, text, title. Exchanging two arguments of the same
     * type, such as icon and menu, compiles but wires the wrong view.
     */
    public TaskCommentItemBinding(ConstraintLayout rootView, ChipGroup chipGroup, TextView textView, AppCompatImageView appCompatImageView, TextView textView2, AppCompatImageView appCompatImageView2, TextView textView3, TextView textView4) {
        this.rootView = rootView;
        this.filesLayout = chipGroup;
        this.date = textView;
        this.icon = appCompatImageView;
        this.iconLetter = textView2;
        this.menu = appCompatImageView2;
        this.text = textView3;
        this.title = textView4;
    }

    public static TaskCommentItemBinding bind(View rootView) {
        // Each nested level records the id about to be tried, so a failure leaves the deepest
        // attempted id to be copied outward.
        int id2 = R.id.taskListCommentFilesLayout;
        ChipGroup filesLayout2 = (ChipGroup) ViewBindings.findChildViewById(rootView, R.id.taskListCommentFilesLayout);
        if (filesLayout2 != null) {
            int id3 = R.id.taskListCommentItemDate;
            TextView date2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.taskListCommentItemDate);
            if (date2 != null) {
                int id4 = R.id.taskListCommentItemIcon;
                AppCompatImageView icon2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.taskListCommentItemIcon);
                if (icon2 != null) {
                    int id5 = R.id.taskListCommentItemIconLetter;
                    TextView iconLetter2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.taskListCommentItemIconLetter);
                    if (iconLetter2 != null) {
                        int id6 = R.id.taskListCommentItemMenu;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.taskListCommentItemMenu);
                        if (appCompatImageView != null) {
                            int id7 = R.id.taskListCommentItemText;
                            TextView text2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.taskListCommentItemText);
                            if (text2 != null) {
                                int id8 = R.id.taskListCommentItemTitle;
                                TextView title2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.taskListCommentItemTitle);
                                if (title2 != null) {
                                    // The root is cast to ConstraintLayout here. Any other root
                                    // type throws ClassCastException after all lookups succeed.
                                    return new TaskCommentItemBinding((ConstraintLayout) rootView, filesLayout2, date2, icon2, iconLetter2, appCompatImageView, text2, title2);
                                }
                                // Trace: if text is present and title is missing, id7 becomes
                                // taskListCommentItemTitle, and id6, id5, id4, id3 and id2 take it
                                // in turn.
                                id7 = id8;
                            }
                            id6 = id7;
                        }
                        id5 = id6;
                    }
                    id4 = id5;
                }
                id3 = id4;
            }
            id2 = id3;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id2)));
    }

    public static TaskCommentItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * parent must be non-null when attachToParent is true, since the view is added to it with
     * addView after inflation.
     */
    public static TaskCommentItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_task_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
