/*
 * Binds the bottom_sheet_file layout: a root ConstraintLayout holding three button-and-layout
 * pairs, a separate copyUrlButton and a LinearProgressIndicator. inflate creates the layout and
 * hands it to bind. bind looks up the eight required children in declaration order and either
 * returns a fully populated instance or throws NullPointerException naming the first missing ID. A
 * caller that already has the root view can call bind directly. The instance keeps only final
 * references and does no work of its own.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import ru.tornetra.nschool.R;

/**
 * ViewBinding-класс разметки {@code bottom_sheet_file}
 */
public final class BottomSheetFileBinding implements ViewBinding {
    /**
     * Top-level view returned by getRoot; the same object is also stored in container.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Filled by bind with the root itself rather than a looked-up child.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView copyUrlButton;

    @NonNull
    public final TextView downloadButton;

    @NonNull
    public final ConstraintLayout downloadLayout;

    @NonNull
    public final TextView downloadOpenButton;

    @NonNull
    public final ConstraintLayout downloadOpenLayout;

    @NonNull
    public final TextView openButton;

    @NonNull
    public final ConstraintLayout openLayout;

    /**
     * The view under R.id.progress_bar must really be a LinearProgressIndicator: the generic
     * lookup result is assigned to this type, so a view of another class fails with
     * ClassCastException.
     */
    @NonNull
    public final LinearProgressIndicator progressBar;

    public BottomSheetFileBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container, @NonNull TextView copyUrlButton,
            @NonNull TextView downloadButton, @NonNull ConstraintLayout downloadLayout,
            @NonNull TextView downloadOpenButton, @NonNull ConstraintLayout downloadOpenLayout,
            @NonNull TextView openButton, @NonNull ConstraintLayout openLayout,
            @NonNull LinearProgressIndicator progressBar) {
        this.rootView = rootView;
        this.container = container;
        this.copyUrlButton = copyUrlButton;
        this.downloadButton = downloadButton;
        this.downloadLayout = downloadLayout;
        this.downloadOpenButton = downloadOpenButton;
        this.downloadOpenLayout = downloadOpenLayout;
        this.openButton = openButton;
        this.openLayout = openLayout;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetFileBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached view: no parent, so no layout params are supplied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent fixed at false, so the returned view is the layout root and
        // not the parent; attaching is a separate step that needs a non-null parent.
        View root = inflater.inflate(R.layout.bottom_sheet_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetFileBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup stores its ID and leaves this block, so later lookups are skipped and
        // only the first missing child is reported.
        missingId: {
            // No lookup is needed because the root serves as container; the cast comes before any
            // child check, so a root of the wrong class throws ClassCastException even when every
            // child is present.
            ConstraintLayout container = (ConstraintLayout) rootView;
            TextView copyUrlButton = ViewBindings.findChildViewById(rootView, R.id.copy_url_button);
            if (copyUrlButton == null) {
                id = R.id.copy_url_button;
                break missingId;
            }
            TextView downloadButton = ViewBindings.findChildViewById(rootView, R.id.download_button);
            if (downloadButton == null) {
                id = R.id.download_button;
                break missingId;
            }
            ConstraintLayout downloadLayout = ViewBindings.findChildViewById(rootView, R.id.download_layout);
            if (downloadLayout == null) {
                id = R.id.download_layout;
                break missingId;
            }
            TextView downloadOpenButton = ViewBindings.findChildViewById(rootView, R.id.downloadOpen_button);
            if (downloadOpenButton == null) {
                id = R.id.downloadOpen_button;
                break missingId;
            }
            ConstraintLayout downloadOpenLayout = ViewBindings.findChildViewById(rootView, R.id.downloadOpen_layout);
            if (downloadOpenLayout == null) {
                id = R.id.downloadOpen_layout;
                break missingId;
            }
            TextView openButton = ViewBindings.findChildViewById(rootView, R.id.open_button);
            if (openButton == null) {
                id = R.id.open_button;
                break missingId;
            }
            ConstraintLayout openLayout = ViewBindings.findChildViewById(rootView, R.id.open_layout);
            if (openLayout == null) {
                id = R.id.open_layout;
                break missingId;
            }
            LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
            if (progressBar == null) {
                id = R.id.progress_bar;
                break missingId;
            }
            // Reached only after all eight lookups returned non-null views; the constructor just
            // stores the references.
            return new BottomSheetFileBinding((ConstraintLayout) rootView, container, copyUrlButton,
                    downloadButton, downloadLayout, downloadOpenButton, downloadOpenLayout,
                    openButton, openLayout, progressBar);
        }
        // For example, if only download_layout is missing, copy_url_button and download_button
        // pass, id becomes R.id.download_layout, and the message ends with that ID's full resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
