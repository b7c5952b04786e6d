/*
 * Shows a two-button bottom sheet that opens fully expanded and reports the user's choice to an
 * optional Callback before closing itself. A caller gets an instance from Companion.create, sets a
 * Callback with setListener, and shows the sheet. onCreateView inflates the layout and wires both
 * buttons. Each click goes through a static handler that notifies the listener, if one is set, and
 * then dismisses the sheet. The listener is read at click time, so setting it any time before a
 * click is enough.
 */
package app.bottomsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.ui.binding.UploadingFileErrorBottomSheetBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A confirm bottom sheet
 */
public final class ConfirmBottomSheet extends BottomSheetDialogFragment {

    public static final Companion Companion = new Companion(null);

    /**
     * Receives the confirm and cancel events; it may stay null, and then a click only dismisses
     * the sheet.
     */
    public Callback listener;

    /**
     * Set in onCreateView; reading it through getBinding before then throws instead of returning
     * null.
     */
    public UploadingFileErrorBottomSheetBinding binding;

    /**
     * The confirm button is the binding's removeUploadedFile view and the cancel button is its
     * retryUploading view, as assigned in onCreateView.
     */
    public TextView confirmButton;
    public TextView cancelButton;

    /**
     * Returns the binding stored by onCreateView, or throws an uninitialized-property exception
     * naming "binding" if none was stored yet, so the trailing return null is never reached.
     */
    public final UploadingFileErrorBottomSheetBinding getBinding() {
        UploadingFileErrorBottomSheetBinding uploadingFileErrorBottomSheetBinding = this.binding;
        if (uploadingFileErrorBottomSheetBinding != null) {
            return uploadingFileErrorBottomSheetBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    /**
     * Rejects a null binding with an exception rather than storing it.
     */
    public final void setBinding(UploadingFileErrorBottomSheetBinding uploadingFileErrorBottomSheetBinding) {
        Intrinsics.checkNotNullParameter(uploadingFileErrorBottomSheetBinding, "<set-?>");
        this.binding = uploadingFileErrorBottomSheetBinding;
    }

    public final void setListener(
            Callback listener
    ) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(
            LayoutInflater layoutInflater,
            ViewGroup viewGroup,
            Bundle bundle
    ) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflates from the fragment's own context rather than the inflater it was passed, and
        // with no parent, so the container argument plays no part.
        UploadingFileErrorBottomSheetBinding inflate = UploadingFileErrorBottomSheetBinding.inflate(LayoutInflater.from(getContext()));
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(this.context))");
        setBinding(inflate);
        confirmButton = getBinding().removeUploadedFile;
        cancelButton = getBinding().retryUploading;

        // These null checks mean a missing view does not throw; a sheet without that button simply
        // has no handler for it.
        if (confirmButton != null) {
            confirmButton.setOnClickListener(view ->
                    ConfirmBottomSheet.onConfirmClick(ConfirmBottomSheet.this, view)
            );
        }
        if (cancelButton != null) {
            cancelButton.setOnClickListener(view ->
                    ConfirmBottomSheet.onCancelClick(ConfirmBottomSheet.this, view)
            );
        }

        // The layout's root ConstraintLayout becomes the fragment's view.
        ConstraintLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();

        // The BottomSheetBehavior sits on the container that holds this fragment's view, not on
        // the view itself, so it is looked up on the parent. With no view, or a parent that is not
        // a View, the sheet keeps its default state.
        View view = getView();
        ViewParent parent = view != null ? view.getParent() : null;
        View parentView = parent instanceof View ? (View) parent : null;
        if (parentView != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(parentView);
            Intrinsics.checkNotNullExpressionValue(behavior, "from(view)");
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * Notifies the listener before dismissing, so the callback runs while the sheet is still
     * attached; the clicked view is ignored.
     */
    public static final void onConfirmClick(
            ConfirmBottomSheet confirmBottomSheet,
            View view
    ) {
        Intrinsics.checkNotNullParameter(confirmBottomSheet, "this$0");
        Callback callback = confirmBottomSheet.listener;
        if (callback != null) {
            callback.onConfirm();
        }
        confirmBottomSheet.dismiss();
    }

    /**
     * Follows the same order as onConfirmClick, but calls onCancel.
     */
    public static final void onCancelClick(
            ConfirmBottomSheet confirmBottomSheet,
            View view
    ) {
        Intrinsics.checkNotNullParameter(confirmBottomSheet, "this$0");
        Callback callback = confirmBottomSheet.listener;
        if (callback != null) {
            callback.onCancel();
        }
        confirmBottomSheet.dismiss();
    }

    /**
     * A companion for ConfirmBottomSheet.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns a new sheet with no listener; setListener must be called before a click for
         * anyone to be notified.
         */
        public final ConfirmBottomSheet create() {
            return new ConfirmBottomSheet();
        }

        public Companion() {
        }
    }

    /**
     * A Callback is a {@link ConfirmBottomSheet} callback.
     */
    public interface Callback {
        void onCancel();

        void onConfirm();
    }
}
