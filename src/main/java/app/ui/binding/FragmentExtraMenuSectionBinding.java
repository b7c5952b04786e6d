/*
 * Binds fragment_extra_menu_section, a ConstraintLayout root holding an image button, a
 * FrameLayout content area, an MKLoader, an AppCompatSpinner inside its own container, and a
 * TextView. inflate creates the view tree and passes it to bind. bind looks up six children by ID
 * in field order, reuses the root for rootLayout, and throws NullPointerException with the first
 * missing ID's resource name. A successful instance has all fields non-null and never changes
 * them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tuyenmonkey.mkloader.MKLoader;

import ru.tornetra.nschool.R;

/**
 * ViewBinding-класс разметки {@code fragment_extra_menu_section}
 */
public final class FragmentExtraMenuSectionBinding implements ViewBinding {
    /**
     * Top-level view returned by getRoot; the same object as rootLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final FrameLayout contentLayout;

    /**
     * The view under R.id.progressBar must be an MKLoader from the mkloader library; the generic
     * lookup result is assigned to this type, so another class fails with ClassCastException.
     */
    @NonNull
    public final MKLoader progressBar;

    /**
     * Not a child lookup: bind stores the root itself here.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatSpinner spStudents;

    @NonNull
    public final ConstraintLayout spinnerContainer;

    @NonNull
    public final TextView webExtraMenuSectionNoView;

    public FragmentExtraMenuSectionBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView backButton, @NonNull FrameLayout contentLayout,
            @NonNull MKLoader progressBar, @NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatSpinner spStudents, @NonNull ConstraintLayout spinnerContainer,
            @NonNull TextView webExtraMenuSectionNoView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
        this.spStudents = spStudents;
        this.spinnerContainer = spinnerContainer;
        this.webExtraMenuSectionNoView = webExtraMenuSectionNoView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentExtraMenuSectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent and so no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentExtraMenuSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied manually after inflation; true with a null parent fails when
        // addView is called.
        View root = inflater.inflate(R.layout.fragment_extra_menu_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentExtraMenuSectionBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup records its ID and breaks out of this block, so only the first
        // missing child is reported.
        missingId: {
            AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, R.id.backButton);
            if (backButton == null) {
                id = R.id.backButton;
                break missingId;
            }
            FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.contentLayout);
            if (contentLayout == null) {
                id = R.id.contentLayout;
                break missingId;
            }
            MKLoader progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
            if (progressBar == null) {
                id = R.id.progressBar;
                break missingId;
            }
            // The cast comes after the first three lookups, so a missing backButton, contentLayout
            // or progressBar is reported before a wrong root class would raise ClassCastException.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
            AppCompatSpinner spStudents = ViewBindings.findChildViewById(rootView, R.id.spStudents);
            if (spStudents == null) {
                id = R.id.spStudents;
                break missingId;
            }
            ConstraintLayout spinnerContainer = ViewBindings.findChildViewById(rootView, R.id.spinnerContainer);
            if (spinnerContainer == null) {
                id = R.id.spinnerContainer;
                break missingId;
            }
            TextView webExtraMenuSectionNoView = ViewBindings.findChildViewById(rootView, R.id.webExtraMenuSectionNoView);
            if (webExtraMenuSectionNoView == null) {
                id = R.id.webExtraMenuSectionNoView;
                break missingId;
            }
            // The root is cast a second time for rootView; it is the same object as rootLayout.
            return new FragmentExtraMenuSectionBinding((ConstraintLayout) rootView, backButton,
                    contentLayout, progressBar, rootLayout, spStudents, spinnerContainer,
                    webExtraMenuSectionNoView);
        }
        // For example, if spStudents is absent, id holds R.id.spStudents and the message ends with
        // that ID's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
