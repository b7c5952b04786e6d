/*
 * Shows an about dialog whose support section is filled twice: first with an all-empty placeholder
 * while the dialog is built, then with the profile's support info when the repository's Single
 * emits on the ui scheduler. `populateInfo` chooses the support description, toggles each contact
 * view by whether its value is empty, and binds each link to an intent. Dependencies arrive by
 * injection in `onAttach`, and the getters throw if a field was never set. The subscription lives
 * in `disposables` until `onDestroy` clears it.
 */
package app.about2;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.analytics.Screen;
import app.analytics.ScreenListener;
import app.model.ProfileEntity;
import app.ui.binding.AboutAppDialogBinding;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.tornetra.nschool.R;

import threading.RxSchedulers;

import domain.ProfileRepository;

import ui.ViewUtils;

public final class AboutDialogFragment extends DialogFragment {

    public ScreenListener eventLogger;

    /**
     * Throws an uninitialized-property exception instead of returning null when injection has not
     * run.
     */
    public final @NotNull ScreenListener getEventLogger() {
        ScreenListener screenListener = eventLogger;
        if (screenListener != null) {
            return screenListener;
        }
        Intrinsics.throwUninitializedPropertyAccessException("eventLogger");
        return null;
    }

    /**
     * Stays null until `onCreateDialog` inflates it, so `getBinding` throws before then.
     */
    @Nullable
    public AboutAppDialogBinding binding;
    /**
     * Holds the profile subscription so that `onDestroy` can dispose it.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public ProfileRepository profileRepository;
    public RxSchedulers schedulers;

    private void onCloseClicked(DialogInterface dialog, int which) {
        dismiss();
    }

    /**
     * Needs the binding from `onCreateDialog`, and each call overwrites every text, visibility and
     * click listener set by the call before.
     */
    public final void populateInfo(ProfileEntity.SupportInfo info){

        Context ctx = requireContext();
        AboutAppDialogBinding bnd = getBinding();

        bnd.textVersion.setText(ctx.getString(R.string.version, "1.2.3"));
        GregorianCalendar gregorianCalendar = new GregorianCalendar();
        int year = gregorianCalendar.get(Calendar.YEAR);
        bnd.textCopyright.setText(ctx.getString(R.string.copyright));

        // The no-contacts text is chosen only when phone, email and helpdesk are all empty, and
        // `TextUtils.isEmpty` counts null as empty, so the placeholder info gets this text.
        String supportLinksText = TextUtils.isEmpty(info.getPhone()) && TextUtils.isEmpty(info.getEmail()) && TextUtils.isEmpty(info.getHelpdesk()) ?
                getString(R.string.support_links_text_no_contacts) :
                getString(R.string.default_support_links_text);
        bnd.supportDescription.setText(supportLinksText);

        bnd.supportDescription.setText(
                TextUtils.isEmpty(info.getPhone()) && TextUtils.isEmpty(info.getEmail()) && TextUtils.isEmpty(info.getHelpdesk()) ?
                        getString(R.string.support_links_text_no_contacts) :
                        getString(R.string.default_support_links_text)
        );

        ViewUtils.setVisibleOrGone(bnd.phoneLink,!TextUtils.isEmpty(info.getPhone()));
        bnd.phoneLink.setPaintFlags(bnd.supportLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        bnd.phoneLink.setText(info.getPhone());
        // `ACTION_DIAL` opens the dialer with the number filled in without placing a call, and a
        // toast replaces the crash when no app can handle it.
        bnd.phoneLink.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + info.getPhone()));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(requireContext(),ctx.getString(R.string.error_phone),Toast.LENGTH_LONG).show();
            }
        });

        ViewUtils.setVisibleOrGone(bnd.emailLink,!TextUtils.isEmpty(info.getEmail()));
        bnd.emailLink.setPaintFlags(bnd.supportLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        bnd.emailLink.setText(info.getEmail());
        // `ACTION_SENDTO` with a mailto URI limits the handlers to email apps.
        bnd.emailLink.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:" + info.getEmail()));
            try {
                startActivity(intent);
            }  catch (ActivityNotFoundException e) {
                Toast.makeText(requireContext(),ctx.getString(R.string.error_send_email),Toast.LENGTH_LONG).show();
            }
        });

        ViewUtils.setVisibleOrGone(bnd.supportLink,!TextUtils.isEmpty(info.getHelpdesk()));
        bnd.supportLink.setPaintFlags(bnd.supportLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        bnd.supportLink.setOnClickListener(view -> {

            String helpdesk = info.getHelpdesk();
            if (helpdesk == null) {
                helpdesk = "";
            }
            String url = (!helpdesk.startsWith("http://") && !helpdesk.startsWith("https://")) ?
                    "http://" + helpdesk : helpdesk;

            final Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse(url), "text/html");
            // Wraps the intent in a chooser so the user picks which app opens the link.
            startActivity(Intent.createChooser(intent,getString(R.string.file_dialog_chooser_title)));

        });

        ViewUtils.setVisibleOrGone(bnd.workHours,!TextUtils.isEmpty(info.getDescription()));
        bnd.workHours.setText(info.getDescription());

    }

    @Override
    public void onAttach(@NotNull  Context context) {
        // Injecting before `super.onAttach` sets the fields before any later lifecycle callback
        // reads them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // The binding must exist before the subscription and the dialog builder, because both read
        // it.
        binding = AboutAppDialogBinding.inflate(LayoutInflater.from(requireContext()));
        // Work runs on the io scheduler and the result is delivered on the ui scheduler, so
        // `populateInfo` can touch views.
        Single<ProfileEntity> single = getProfileRepository().observeProfile()
                .subscribeOn(getSchedulers().io())
                .observeOn(getSchedulers().ui());

        DisposableKt.addTo(
          SubscribersKt.subscribeBy(single, (Throwable error) -> {
              // subscribeBy's default onError: the error goes to RxJavaPlugins as not implemented.
              RxJavaPlugins.onError(new OnErrorNotImplementedException(error));
              // On error the dialog keeps its placeholder content.
              return Unit.INSTANCE;
          }, (ProfileEntity profileEntity) -> {
              renderInfo(this,profileEntity.getSupportInfo());
              return Unit.INSTANCE;
          }),
        disposables);

        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme);
        final AlertDialog alertDialog =
        builder.setView(getBinding().getRoot())
                .setPositiveButton(R.string.close,(dialogInterface, i) -> onCloseClicked(dialogInterface,i))
                .create();
        // Puts the dialog into a defined state before data arrives, with all contacts null, so
        // every contact link is hidden and the no-contacts text is shown.
        populateInfo(new ProfileEntity.SupportInfo(null,null,null,null,15,null));
        // The screen is tracked each time a dialog is created.
        getEventLogger().trackScreen(Screen.ABOUT_APP_DIALOG);
        return alertDialog;
    }

    public static final void renderInfo(final AboutDialogFragment fragment,final ProfileEntity.SupportInfo supportInfo) {
        fragment.populateInfo(supportInfo);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing the subscription stops a late emission from calling `populateInfo` on a
        // destroyed fragment.
        this.disposables.clear();
    }

    @NotNull
    public final AboutAppDialogBinding getBinding() {
        AboutAppDialogBinding aboutAppDialogBinding = this.binding;
        if (aboutAppDialogBinding != null) {
            return aboutAppDialogBinding;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            return null;
        }
    }


    public final void setBinding(@NotNull AboutAppDialogBinding binding) {
        this.binding = binding;
    }

    /**
     * Throws when the repository was never injected.
     */
    public final ProfileRepository getProfileRepository() {
        ProfileRepository profileRepository = this.profileRepository;
        if (profileRepository != null) {
            return profileRepository;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("profileRepository");
            return null;
        }
    }

    public final RxSchedulers getSchedulers() {
        RxSchedulers errorMapper = this.schedulers;
        if (errorMapper != null) {
            return errorMapper;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("schedulers");
            return null;
        }
    }
}
