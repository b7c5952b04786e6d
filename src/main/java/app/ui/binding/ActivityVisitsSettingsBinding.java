/*
 * Holds references to the views of the activity_visits_settings layout: a coordinator root
 * containing two switch rows, an info block, a scroll container, a loader and a toolbar. inflate
 * creates the view tree, and bind resolves each child by id. Included rows are wrapped in their
 * own binding classes. The first id that cannot be found ends binding with a NullPointerException
 * naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tuyenmonkey.mkloader.MKLoader;

import ru.tornetra.nschool.R;

public final class ActivityVisitsSettingsBinding implements ViewBinding {
    public final CoordinatorLayout rootView;

    /**
     * emailSwitch and pushSwitch share the VisitsTextWithIconItemBinding type but wrap two
     * distinct included views found under different ids.
     */
    public final VisitsTextWithIconItemBinding emailSwitch;

    public final VisitsInfoItemBinding infoLayout;

    /**
     * The field name differs from the id it is read from, R.id.mesageContentContainer, so
     * searching the layout for the field name will not find it.
     */
    public final NestedScrollView messageContentContainer;

    public final MKLoader progressBar;

    public final VisitsTextWithIconItemBinding pushSwitch;

    public final ToolbarBinding toolbarLayout;

    public ActivityVisitsSettingsBinding(CoordinatorLayout rootView,
                                         VisitsTextWithIconItemBinding emailSwitch, VisitsInfoItemBinding infoLayout,
                                         NestedScrollView messageContentContainer, MKLoader progressBar,
                                         VisitsTextWithIconItemBinding pushSwitch, ToolbarBinding toolbarLayout) {
        this.rootView = rootView;
        this.emailSwitch = emailSwitch;
        this.infoLayout = infoLayout;
        this.messageContentContainer = messageContentContainer;
        this.progressBar = progressBar;
        this.pushSwitch = pushSwitch;
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static ActivityVisitsSettingsBinding bind(View rootView) {
        int id;
        // Any null lookup breaks out of this block to the shared error path, with id still holding
        // the id that failed.
        missingId: {
            id = R.id.emailSwitch;
            View emailSwitch = ViewBindings.findChildViewById(rootView, id);
            if (emailSwitch == null) {
                break missingId;
            }
            // The included row is bound as soon as it is found, so a failure inside that row
            // surfaces before later ids are checked.
            VisitsTextWithIconItemBinding binding_emailSwitch = VisitsTextWithIconItemBinding.bind(emailSwitch);

            id = R.id.infoLayout;
            View infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }
            VisitsInfoItemBinding binding_infoLayout = VisitsInfoItemBinding.bind(infoLayout);

            id = R.id.mesageContentContainer;
            NestedScrollView messageContentContainer = ViewBindings.findChildViewById(rootView, id);
            if (messageContentContainer == null) {
                break missingId;
            }

            id = R.id.progressBar;
            MKLoader progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.pushSwitch;
            View pushSwitch = ViewBindings.findChildViewById(rootView, id);
            if (pushSwitch == null) {
                break missingId;
            }
            VisitsTextWithIconItemBinding binding_pushSwitch = VisitsTextWithIconItemBinding.bind(pushSwitch);

            id = R.id.toolbarLayout;
            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

            // The root is cast to CoordinatorLayout; a root of any other class throws
            // ClassCastException here rather than the missing-view exception.
            return new ActivityVisitsSettingsBinding((CoordinatorLayout) rootView,
                    binding_emailSwitch, binding_infoLayout, messageContentContainer, progressBar,
                    binding_pushSwitch, binding_toolbarLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivityVisitsSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityVisitsSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                        boolean attachToParent) {
        // parent is passed only for layout params; attachToRoot is false, so the view is attached
        // below only when asked.
        View root = inflater.inflate(R.layout.activity_visits_settings, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent, this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }
}
