/*
 * Binds the item_diary_online_lesson layout, an icon and a text in a FrameLayout root. bind looks
 * up iconOnlineLesson and then textOnlineLesson. If either is absent it throws
 * NullPointerException naming that id; otherwise it builds the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tornetra.nschool.R;

public final class DiaryOnlineLessonItemBinding implements ViewBinding {
    /**
     * Taken from the id iconOnlineLesson, while text comes from textOnlineLesson.
     */
    public final AppCompatImageView icon;
    public final FrameLayout rootView;
    public final TextView text;

    public DiaryOnlineLessonItemBinding(FrameLayout rootView, AppCompatImageView iconView, TextView textView) {
        this.rootView = rootView;
        this.icon = iconView;
        this.text = textView;
    }

    public static DiaryOnlineLessonItemBinding bind(View rootView) {
        int id2 = R.id.iconOnlineLesson;
        AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iconOnlineLesson);
        if (iconView != null) {
            int id3 = R.id.textOnlineLesson;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.textOnlineLesson);
            if (textView != null) {
                // The root is cast to FrameLayout here, so any other root type throws
                // ClassCastException after both children were found.
                return new DiaryOnlineLessonItemBinding((FrameLayout) rootView, iconView, textView);
            }
            // Reached only when the icon was found and the text was not, so the message names
            // textOnlineLesson.
            id2 = id3;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id2)));
    }

    public static DiaryOnlineLessonItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * parent supplies layout params and is then added to with addView. It must not be null when
     * attachToParent is true.
     */
    public static DiaryOnlineLessonItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_diary_online_lesson, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
