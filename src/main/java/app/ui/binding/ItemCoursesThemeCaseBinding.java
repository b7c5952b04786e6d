/*
 * Holds references to the views of the item_courses_theme_case layout: a FrameLayout root with a
 * title, subtitle, image, a tag label and a flexbox of banner labels. bind resolves eight children
 * by id in a fixed order and stops at the first one not found, throwing a NullPointerException
 * that names it. Otherwise it returns a binding with all fields set. The inflate overloads create
 * the view and pass it to bind.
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

import com.google.android.flexbox.FlexboxLayout;

import ru.tornetra.nschool.R;

public final class ItemCoursesThemeCaseBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final TextView banner;

    public final TextView evaluationRuleBanner;

    public final AppCompatImageView image;

    public final FlexboxLayout itemCoursesBannersLayout;

    public final TextView itemCoursesSubtitle;

    public final TextView markTypeBanner;

    public final TextView name;

    public final TextView tagInfo;

    public ItemCoursesThemeCaseBinding(FrameLayout rootView, TextView banner,
                                       TextView evaluationRuleBanner, AppCompatImageView image, FlexboxLayout itemCoursesBannersLayout,
                                       TextView itemCoursesSubtitle, TextView markTypeBanner, TextView name, TextView tagInfo) {
        this.rootView = rootView;
        this.banner = banner;
        this.evaluationRuleBanner = evaluationRuleBanner;
        this.image = image;
        this.itemCoursesBannersLayout = itemCoursesBannersLayout;
        this.itemCoursesSubtitle = itemCoursesSubtitle;
        this.markTypeBanner = markTypeBanner;
        this.name = name;
        this.tagInfo = tagInfo;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemCoursesThemeCaseBinding bind(View rootView) {
        int id;
        // Each lookup below sets id first, so a break leaves id pointing at the absent view; for
        // example, if name is missing, banner through markTypeBanner have already been found and
        // the message names name.
        missingId: {
            id = R.id.banner;
            TextView banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.evaluationRuleBanner;
            TextView evaluationRuleBanner = ViewBindings.findChildViewById(rootView, id);
            if (evaluationRuleBanner == null) {
                break missingId;
            }

            id = R.id.image;
            // The lookup's generic result is cast to AppCompatImageView on assignment, so a view
            // of another class under this id fails with ClassCastException rather than the
            // missing-view exception.
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.itemCoursesBannersLayout;
            FlexboxLayout itemCoursesBannersLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemCoursesBannersLayout == null) {
                break missingId;
            }

            id = R.id.itemCoursesSubtitle;
            TextView itemCoursesSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (itemCoursesSubtitle == null) {
                break missingId;
            }

            id = R.id.markTypeBanner;
            TextView markTypeBanner = ViewBindings.findChildViewById(rootView, id);
            if (markTypeBanner == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.tagInfo;
            TextView tagInfo = ViewBindings.findChildViewById(rootView, id);
            if (tagInfo == null) {
                break missingId;
            }

            // The root is cast to FrameLayout; a root of another class throws ClassCastException.
            return new ItemCoursesThemeCaseBinding((FrameLayout) rootView, banner,
                    evaluationRuleBanner, image, itemCoursesBannersLayout, itemCoursesSubtitle,
                    markTypeBanner, name, tagInfo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent, so no layout params from a container are applied to the root.
     */
    public static ItemCoursesThemeCaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCoursesThemeCaseBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                      boolean attachToParent) {
        // Passing parent with attachToRoot false keeps the parent's layout params while leaving
        // attachment to the check below.
        View root = inflater.inflate(R.layout.item_courses_theme_case, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }
}
