/*
 * Shows a fixed, non-cancelable dialog that displays the app version and has a single OK button.
 * The layout comes from a view binding, and the version text is formatted into a string resource.
 * Callers set the listener and OK callback through the setters before the dialog is created. When
 * the dialog is built, the screen is reported to the listener, and pressing OK runs the callback
 * and then dismisses the fragment.
 */
package app.about;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.analytics.Screen;
import app.analytics.ScreenListener;

import app.ui.binding.GooglePlayServicesDialogBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ru.tornetra.nschool.R;

public final class AboutDialogFragment extends DialogFragment {

    public ScreenListener listener;

    /**
     * Starts as a no-op, so the OK handler can call invoke without a null check until
     * setOkCallback replaces it.
     */
    public Function0 okCallback = NoOpCallback.instance;


    public final void setListener(ScreenListener value) {
        this.listener = value;
    }

    public final void setOkCallback(Function0 value) {
        this.okCallback = value;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AboutDialogFragment fragment;
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme);
        GooglePlayServicesDialogBinding binding = GooglePlayServicesDialogBinding.inflate(LayoutInflater.from(this.getContext()), null, false);
        builder.setView(binding.getRoot());
        binding.textVersion.setText((CharSequence)this.requireContext().getString(R.string.version, new Object[]{"1.2.3"}));
        fragment = this;
        this.setCancelable(false);
        // The handler reads okCallback when the button is pressed, not when it is built, so a
        // callback set after creation is still used.
        Dialog dialog = builder.setPositiveButton(R.string.ok, (dialogInterface, which) -> {
            fragment.okCallback.invoke();
            fragment.dismiss();
        }).create();
        // The listener is read once here; if setListener is called after the dialog is created,
        // this screen view is not tracked.
        ScreenListener screenListener = this.listener;
        if (screenListener != null) {
            screenListener.trackScreen(Screen.GOOGLE_PLAY_SERVICES_DIALOG);
        }
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }


    /**
     * Fills the Function0 slot by returning Unit.INSTANCE, because Function0 must return a value.
     */
    private static final class NoOpCallback extends Lambda implements Function0 {
        public static final NoOpCallback instance = new NoOpCallback();

        NoOpCallback() {
            super(0);
        }

        public final void doNothing() {}

        @Override
        public Object invoke() {
            this.doNothing();
            return Unit.INSTANCE;
        }
    }


}
