/*
 * Binds the item_diary_topic layout, whose FrameLayout root holds one text view with id textTopic,
 * exposed as topicText. Both inflate overloads end in bind, which throws naming textTopic when
 * that view is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tornetra.nschool.R;

public final class DiaryTopicItemBinding implements ViewBinding {
    public final FrameLayout rootView;
    /**
     * The field name differs from its id, textTopic.
     */
    public final TextView topicText;

    public DiaryTopicItemBinding(FrameLayout rootView, TextView textView) {
        this.rootView = rootView;
        this.topicText = textView;
    }

    public static DiaryTopicItemBinding bind(View rootView) {
        TextView topicText2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textTopic);
        if (topicText2 != null) {
            return new DiaryTopicItemBinding((FrameLayout) rootView, topicText2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.textTopic)));
    }

    public static DiaryTopicItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * parent is used only for layout params during inflation and is then added to explicitly when
     * attachToParent is true, so it must be non-null in that case.
     */
    public static DiaryTopicItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_diary_topic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
